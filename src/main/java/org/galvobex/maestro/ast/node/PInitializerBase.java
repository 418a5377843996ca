/*
 * Abstract base joining Node's shared behaviour to the initializer type.
 */
package org.galvobex.maestro.ast.node;

public abstract class PInitializerBase extends Node implements PInitializer {
    private static final long serialVersionUID = 1L;
}
