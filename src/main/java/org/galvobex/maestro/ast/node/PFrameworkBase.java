/*
 * Abstract base joining Node's shared behaviour to the framework type.
 */
package org.galvobex.maestro.ast.node;

public abstract class PFrameworkBase extends Node implements PFramework {
    private static final long serialVersionUID = 1L;
}
