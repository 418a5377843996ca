/*
 * Represents a type referred to by name. It holds a single identifier as a plain value, which is
 * shared between copies and never parented, and it prints as that name for equality checks. apply
 * dispatches to the name-type case of each analysis.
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

@SuppressWarnings("nls")
public class ANameType extends PTypeBase {
    private static final long serialVersionUID = 1L;
    /**
     * Listed by getChildren under the key _name, yet removeChild below never clears it.
     */
    private LexIdentifier _name;

    public ANameType() {
    }

    public ANameType(LexIdentifier name_) {
        setName(name_);
    }

    public boolean equals(Object o) {
        // Only another ANameType can match, and only if its name renders to the same text.
        if (o != null && o instanceof ANameType) {
            return this.toString().equals(o.toString());
        }
        return false;
    }

    public ANameType clone() {
        // Shallow copy: the new node reuses this identifier object instead of cloning it.
        return new ANameType(this._name);
    }

    /**
     * Always throws; the name field cannot be removed through this method.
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

    public ANameType clone(Map<INode, INode> oldToNewMap) {
        ANameType node = new ANameType(this._name);
        oldToNewMap.put(this, node);
        return node;
    }

    public String toString() {
        // A null name renders as the text null rather than failing.
        return "" + this._name;
    }

    public int hashCode() {
        return super.hashCode();
    }

    /**
     * No parent bookkeeping happens here, unlike the setters of node-typed children such as
     * AParExp.setExp.
     */
    public void setName(LexIdentifier value) {
        this._name = value;
    }

    public LexIdentifier getName() {
        return this._name;
    }

    public void apply(IAnalysis caller) throws AnalysisException {
        caller.caseANameType(this);
    }

    public <A> A apply(IAnswer<A> caller) throws AnalysisException {
        return caller.caseANameType(this);
    }

    public <Q> void apply(IQuestion<Q> caller, Q question) throws AnalysisException {
        caller.caseANameType(this, question);
    }

    public <Q, A> A apply(IQuestionAnswer<Q, A> caller, Q question) throws AnalysisException {
        return caller.caseANameType(this, question);
    }
}
