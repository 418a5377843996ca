/*
 * Abstract base joining the shared Node behaviour to the type interface.
 */
package org.galvobex.maestro.ast.node;

public abstract class PTypeBase extends Node implements PType {
    private static final long serialVersionUID = 1L;
}
