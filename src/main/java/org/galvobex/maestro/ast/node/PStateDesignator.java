/*
 * Marker interface grouping state designator nodes under the common node interface.
 */
package org.galvobex.maestro.ast.node;

public interface PStateDesignator extends INode {
}
