/*
 * Abstract base joining Node's shared behaviour to the expression type.
 */
package org.galvobex.maestro.ast.node;

public abstract class PExpBase extends Node implements PExp {
    private static final long serialVersionUID = 1L;
}
