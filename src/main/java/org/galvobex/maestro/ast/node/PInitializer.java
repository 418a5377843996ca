/*
 * Type of the initializer child held by a declaration; adds no members.
 */
package org.galvobex.maestro.ast.node;

public interface PInitializer extends INode {
}
