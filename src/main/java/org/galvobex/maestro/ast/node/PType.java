/*
 * Marker interface grouping type nodes under the common node interface.
 */
package org.galvobex.maestro.ast.node;

public interface PType extends INode {
}
