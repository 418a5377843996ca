/*
 * Represents a parenthesised expression wrapping one inner expression. setExp handles the parent
 * links, removeChild clears the inner expression, and both clone forms deep-copy it. toString adds
 * parentheses around the inner text, and equals compares that result. apply dispatches to the
 * parenthesised-expression case of each analysis.
 */
package org.galvobex.maestro.ast.node;

import java.util.HashMap;
import java.util.Map;

import org.galvobex.maestro.ast.analysis.AnalysisException;
import org.galvobex.maestro.ast.analysis.intf.IAnalysis;
import org.galvobex.maestro.ast.analysis.intf.IAnswer;
import org.galvobex.maestro.ast.analysis.intf.IQuestion;
import org.galvobex.maestro.ast.analysis.intf.IQuestionAnswer;

@SuppressWarnings("nls")
public class AParExp extends PExpBase {
    private static final long serialVersionUID = 1L;
    /**
     * The wrapped expression; it may be null after removeChild or when built with the no-argument
     * constructor.
     */
    private PExp _exp;

    public AParExp(PExp exp_) {
        setExp(exp_);
    }

    public AParExp() {
    }

    /**
     * Sets the field to null only when given the wrapped expression itself, so the node is left
     * empty rather than rebuilt.
     */
    public void removeChild(INode child) {
        // Check if non-optional node
        if (this._exp == child) {
            this._exp = null;
            return;
        }

        throw new RuntimeException("Not a child.");
    }

    public Map<String, Object> getChildren(Boolean includeInheritedFields) {
        Map<String, Object> fields = new HashMap<String, Object>();

        if (includeInheritedFields) {
            fields.putAll(super.getChildren(includeInheritedFields));
        }
        fields.put("_exp", this._exp);

        return fields;
    }

    public boolean equals(Object o) {
        // Parenthesised expressions match when their inner expressions print identically.
        if (o != null && o instanceof AParExp) {
            return this.toString().equals(o.toString());
        }
        return false;
    }

    public String toString() {
        // An inner expression that prints as x gives (x), and a missing one gives (null).
        return "(" + this._exp + ")";
    }

    public AParExp clone(Map<INode, INode> oldToNewMap) {
        // Copies the inner expression through the map first, so the copy is adopted by the new
        // node in its constructor.
        AParExp node = new AParExp(cloneNode(this._exp, oldToNewMap));
        oldToNewMap.put(this, node);
        return node;
    }

    public int hashCode() {
        return super.hashCode();
    }

    public AParExp clone() {
        return new AParExp(cloneNode(this._exp));
    }

    public void setExp(PExp value) {
        // The replaced expression loses its parent link before the new one is installed.
        if (this._exp != null) {
            this._exp.parent(null);
        }
        if (value != null) {
            // Removes the value from wherever it was attached, so it is never left as a child of
            // two nodes.
            if (value.parent() != null) {
                value.parent().removeChild(value);
            }
            value.parent(this);
        }
        this._exp = value;
    }

    public PExp getExp() {
        return this._exp;
    }

    public void apply(IAnalysis caller) throws AnalysisException {
        caller.caseAParExp(this);
    }

    public <A> A apply(IAnswer<A> caller) throws AnalysisException {
        return caller.caseAParExp(this);
    }

    public <Q> void apply(IQuestion<Q> caller, Q question) throws AnalysisException {
        caller.caseAParExp(this, question);
    }

    public <Q, A> A apply(IQuestionAnswer<Q, A> caller, Q question) throws AnalysisException {
        return caller.caseAParExp(this, question);
    }
}
