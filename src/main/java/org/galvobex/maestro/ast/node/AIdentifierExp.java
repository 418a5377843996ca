/*
 * Leaf expression node that stores a name token without owning it: setName sets no parent,
 * removeChild always throws, and clones share the same token. Printing and equality both go
 * through the name's text.
 */
package org.galvobex.maestro.ast.node;

import java.util.HashMap;
import java.util.Map;

import org.galvobex.maestro.ast.LexIdentifier;
import org.galvobex.maestro.ast.analysis.AnalysisException;
import org.galvobex.maestro.ast.analysis.intf.IAnalysis;
import org.galvobex.maestro.ast.analysis.intf.IAnswer;
import org.galvobex.maestro.ast.analysis.intf.IQuestion;
import org.galvobex.maestro.ast.analysis.intf.IQuestionAnswer;

/**
 * An expression that names something; it prints as the name, which is a plain field, not a child.
 */
@SuppressWarnings("nls")
public class AIdentifierExp extends PExpBase {
    private static final long serialVersionUID = 1L;
    /**
     * Not adopted: assigning it leaves the token's parent as it was.
     */
    private LexIdentifier _name;

    public AIdentifierExp() {
    }

    public AIdentifierExp(LexIdentifier name_) {
        setName(name_);
    }

    /**
     * Two expressions over different LexIdentifier objects with the same text, say x, are equal,
     * since only the printed strings are compared.
     */
    public boolean equals(Object o) {
        if (o != null && o instanceof AIdentifierExp) {
            return this.toString().equals(o.toString());
        }
        return false;
    }

    /**
     * Shares the token, so calling setText on the original's name also changes what the copy
     * prints.
     */
    public AIdentifierExp clone() {
        return new AIdentifierExp(this._name);
    }

    /**
     * Throws for every argument, the name included, because this node tracks no children.
     */
    public void removeChild(INode child) {
        throw new RuntimeException("Not a child.");
    }

    public Map<String, Object> getChildren(Boolean includeInheritedFields) {
        Map<String, Object> fields = new HashMap<String, Object>();

        if (includeInheritedFields) {
            fields.putAll(super.getChildren(includeInheritedFields));
        }
        fields.put("_name", this._name);

        return fields;
    }

    public AIdentifierExp clone(Map<INode, INode> oldToNewMap) {
        // Only this node enters the map; the shared name gets no entry.
        AIdentifierExp node = new AIdentifierExp(this._name);
        oldToNewMap.put(this, node);
        return node;
    }

    /**
     * A missing name prints as null.
     */
    public String toString() {
        return "" + this._name;
    }

    public int hashCode() {
        return super.hashCode();
    }

    public void setName(LexIdentifier value) {
        this._name = value;
    }

    public LexIdentifier getName() {
        return this._name;
    }

    public void apply(IAnalysis caller) throws AnalysisException {
        caller.caseAIdentifierExp(this);
    }

    public <A> A apply(IAnswer<A> caller) throws AnalysisException {
        return caller.caseAIdentifierExp(this);
    }

    public <Q> void apply(IQuestion<Q> caller, Q question) throws AnalysisException {
        caller.caseAIdentifierExp(this, question);
    }

    public <Q, A> A apply(IQuestionAnswer<Q, A> caller, Q question) throws AnalysisException {
        return caller.caseAIdentifierExp(this, question);
    }
}
