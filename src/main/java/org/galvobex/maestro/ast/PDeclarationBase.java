/*
 * Gives declaration nodes a shared base that stores the name and reports it among the node's
 * fields. Both clone forms are left abstract for each concrete declaration to supply.
 */
package org.galvobex.maestro.ast;

import java.util.HashMap;
import java.util.Map;

import org.galvobex.maestro.ast.node.INode;
import org.galvobex.maestro.ast.node.Node;

public abstract class PDeclarationBase extends Node implements PDeclaration {
    private static final long serialVersionUID = 1L;

    /**
     * The name is set by plain assignment with no parent handling, so setName simply replaces it
     * and removeChild has nothing to clear.
     */
    protected LexIdentifier _name;

    public PDeclarationBase(LexIdentifier name) {
        setName(name);
    }

    public PDeclarationBase() {
    }

    @Override
    public boolean equals(Object obj) {

        // The instanceof test accepts any subclass, so two declarations of different kinds that
        // render the same text are equal.
        if (obj != null && obj instanceof PDeclarationBase) {
            return this.toString().equals(obj.toString());
        }
        return false;
    }

    @Override
    public abstract PDeclaration clone();

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public void removeChild(INode child) {
        // Always throws, because the name is not treated as a removable child.
        throw new RuntimeException("Not a child.");
    }

    @Override
    public String toString() {
        return super.toString();
    }

    @Override
    public Map<String, Object> getChildren(Boolean includeInheritedFields) {

        Map<String, Object> fields = new HashMap<String, Object>();
        if (includeInheritedFields) {
            fields.putAll(super.getChildren(includeInheritedFields));
        }
        // The name is always reported, whatever includeInheritedFields is.
        fields.put("_name", _name);
        return fields;
    }

    @Override
    public abstract PDeclaration clone(Map<INode, INode> oldToNewMap);

    @Override
    public void setName(LexIdentifier value) {

        this._name = value;
    }

    @Override
    public LexIdentifier getName() {
        return _name;
    }
}
