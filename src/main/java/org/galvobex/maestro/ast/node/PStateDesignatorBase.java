/*
 * Abstract base joining the shared Node behaviour to the state designator interface.
 */
package org.galvobex.maestro.ast.node;

public abstract class PStateDesignatorBase extends Node implements PStateDesignator {
    private static final long serialVersionUID = 1L;
}
