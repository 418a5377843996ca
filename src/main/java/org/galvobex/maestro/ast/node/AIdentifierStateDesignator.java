/*
 * Leaf state-designator node that refers to a name token by plain reference: it never sets the
 * token's parent, never accepts a removeChild, and hands the same token to its clones. Its text is
 * the name's text, and equality compares that text.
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
 * A state designator that names a variable; it prints as the name, a plain field, not a child.
 */
@SuppressWarnings("nls")
public class AIdentifierStateDesignator extends PStateDesignatorBase {
    private static final long serialVersionUID = 1L;
    /**
     * Held, not owned; since clones share it, one token can sit in several nodes at once.
     */
    private LexIdentifier _name;

    public AIdentifierStateDesignator() {
    }

    public AIdentifierStateDesignator(LexIdentifier name_) {
        setName(name_);
    }

    /**
     * Equal to any designator printing the same name, even one built around a different token;
     * never equal to an AIdentifierExp, which fails the instanceof test.
     */
    public boolean equals(Object o) {
        if (o != null && o instanceof AIdentifierStateDesignator) {
            return this.toString().equals(o.toString());
        }
        return false;
    }

    /**
     * The copy points at the very same LexIdentifier, so renaming that token affects both nodes.
     */
    public AIdentifierStateDesignator clone() {
        return new AIdentifierStateDesignator(this._name);
    }

    /**
     * Nothing is registered as a child here, so every call ends in this exception.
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

    public AIdentifierStateDesignator clone(Map<INode, INode> oldToNewMap) {
        // The map records this node alone; lookups for the shared name find nothing.
        AIdentifierStateDesignator node = new AIdentifierStateDesignator(this._name);
        oldToNewMap.put(this, node);
        return node;
    }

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
        caller.caseAIdentifierStateDesignator(this);
    }

    public <A> A apply(IAnswer<A> caller) throws AnalysisException {
        return caller.caseAIdentifierStateDesignator(this);
    }

    public <Q> void apply(IQuestion<Q> caller, Q question) throws AnalysisException {
        caller.caseAIdentifierStateDesignator(this, question);
    }

    public <Q, A> A apply(IQuestionAnswer<Q, A> caller, Q question) throws AnalysisException {
        return caller.caseAIdentifierStateDesignator(this, question);
    }
}
