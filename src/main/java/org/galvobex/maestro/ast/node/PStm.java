/*
 * Marker interface grouping statement nodes under the common node interface.
 */
package org.galvobex.maestro.ast.node;

public interface PStm extends INode {
}
