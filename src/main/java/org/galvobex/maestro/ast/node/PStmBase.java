/*
 * Abstract base joining the shared Node behaviour to the statement interface.
 */
package org.galvobex.maestro.ast.node;

public abstract class PStmBase extends Node implements PStm {
    private static final long serialVersionUID = 1L;
}
