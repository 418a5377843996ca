/*
 * Abstract base for literal expressions, adding nothing to the expression base.
 */
package org.galvobex.maestro.ast.node;

public abstract class SLiteralExpBase extends PExpBase {
    private static final long serialVersionUID = 1L;
}
