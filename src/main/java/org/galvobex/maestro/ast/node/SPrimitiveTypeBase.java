/*
 * Abstract base for primitive types, adding nothing to the type base.
 */
package org.galvobex.maestro.ast.node;

public abstract class SPrimitiveTypeBase extends PTypeBase {
    private static final long serialVersionUID = 1L;
}
