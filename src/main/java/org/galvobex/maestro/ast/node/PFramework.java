/*
 * Marker type for framework nodes; it declares nothing beyond INode.
 */
package org.galvobex.maestro.ast.node;

public interface PFramework extends INode {
}
