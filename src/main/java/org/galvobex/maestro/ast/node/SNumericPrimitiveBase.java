/*
 * Abstract base for numeric primitive types beneath the primitive type base.
 */
package org.galvobex.maestro.ast.node;

public abstract class SNumericPrimitiveBase extends SPrimitiveTypeBase {
    private static final long serialVersionUID = 1L;
}
