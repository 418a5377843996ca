/*
 * Represents a module type identified by a name. The name is stored as a plain value: setName does
 * not set its parent, both clone forms reuse the same identifier object, and removeChild rejects
 * every argument. toString gives the name's text, which equals compares, and apply dispatches to
 * the module-type case of each analysis.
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
public class AModuleType extends PTypeBase {
    private static final long serialVersionUID = 1L;
    /**
     * Although getChildren lists this field, it is never parented or cloned the way child nodes in
     * the other node classes are.
     */
    private LexIdentifier _name;

    public AModuleType(LexIdentifier name_) {
        setName(name_);
    }

    public AModuleType() {
    }

    public boolean equals(Object o) {
        // Equal whenever the names print alike; a missing name on both sides prints as null and
        // also matches.
        if (o != null && o instanceof AModuleType) {
            return this.toString().equals(o.toString());
        }
        return false;
    }

    public AModuleType clone(Map<INode, INode> oldToNewMap) {
        // Passes the same identifier instance to the copy, so the original and the clone share it.
        AModuleType node = new AModuleType(this._name);
        oldToNewMap.put(this, node);
        return node;
    }

    public int hashCode() {
        return super.hashCode();
    }

    public String toString() {
        return "" + this._name;
    }

    public Map<String, Object> getChildren(Boolean includeInheritedFields) {
        Map<String, Object> fields = new HashMap<String, Object>();

        if (includeInheritedFields) {
            fields.putAll(super.getChildren(includeInheritedFields));
        }
        fields.put("_name", this._name);

        return fields;
    }

    public AModuleType clone() {
        return new AModuleType(this._name);
    }

    /**
     * Throws for any argument, including the name listed by getChildren, so the name cannot be
     * detached this way.
     */
    public void removeChild(INode child) {
        //nothing to remove
        throw new RuntimeException("Not a child.");
    }

    public void setName(LexIdentifier value) {
        // Stores the value without touching its parent link.
        this._name = value;
    }

    public LexIdentifier getName() {
        return this._name;
    }

    public void apply(IAnalysis caller) throws AnalysisException {
        caller.caseAModuleType(this);
    }

    public <A> A apply(IAnswer<A> caller) throws AnalysisException {
        return caller.caseAModuleType(this);
    }

    public <Q> void apply(IQuestion<Q> caller, Q question) throws AnalysisException {
        caller.caseAModuleType(this, question);
    }

    public <Q, A> A apply(IQuestionAnswer<Q, A> caller, Q question) throws AnalysisException {
        return caller.caseAModuleType(this, question);
    }
}
