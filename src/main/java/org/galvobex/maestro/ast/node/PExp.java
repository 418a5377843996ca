/*
 * Marker type for expression nodes; it adds nothing to INode.
 */
package org.galvobex.maestro.ast.node;

public interface PExp extends INode {
}
