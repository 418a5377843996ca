/*
 * Defines the contract for declaration nodes: the general node operations with both clone forms
 * narrowed to return a PDeclaration, plus a getter and setter for the LexIdentifier name.
 */
package org.galvobex.maestro.ast;

import java.util.Map;

import org.galvobex.maestro.ast.node.INode;

public interface PDeclaration extends INode {
    @Override
    public boolean equals(Object obj);

    @Override
    PDeclaration clone();

    @Override
    public int hashCode();

    @Override
    public void removeChild(INode child);

    @Override
    public String toString();

    @Override
    public Map<String,Object> getChildren(Boolean includeInheritedFields);

    @Override
    PDeclaration clone(Map<INode,INode> oldToNewMap);

    public void setName(LexIdentifier value);

    public LexIdentifier getName();
}
