/*
 * Represents a boolean literal that holds a Boolean value rather than a child node. Its text is
 * the value's string form, and equality compares that text. Both clone forms build a new literal
 * with the same value, and the apply overloads dispatch to caseABoolLiteralExp.
 */
package org.galvobex.maestro.ast.node;

import java.util.HashMap;
import java.util.Map;

import org.galvobex.maestro.ast.analysis.AnalysisException;
import org.galvobex.maestro.ast.analysis.intf.IAnalysis;
import org.galvobex.maestro.ast.analysis.intf.IAnswer;
import org.galvobex.maestro.ast.analysis.intf.IQuestion;
import org.galvobex.maestro.ast.analysis.intf.IQuestionAnswer;

public class ABoolLiteralExp extends SLiteralExpBase {
    private static final long serialVersionUID = 1L;

    /**
     * The no-argument constructor leaves this null, and toString then yields "null".
     */
    private Boolean _value;

    public ABoolLiteralExp(Boolean value) {
        this.setValue(value);
    }

    public ABoolLiteralExp() {
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public Map<String, Object> getChildren(Boolean includeInheritedFields) {

        Map<String, Object> fields = new HashMap<String, Object>();
        if (includeInheritedFields) {
            fields.putAll(super.getChildren(includeInheritedFields));
        }
        // The value is always reported, even when includeInheritedFields is false.
        fields.put("_value", this._value);
        return fields;
    }

    @Override
    public ABoolLiteralExp clone() {
        // Original and copy hold the same Boolean object, which cannot change.
        return new ABoolLiteralExp(this._value);
    }

    @Override
    public boolean equals(Object obj) {

        if (obj != null && obj instanceof ABoolLiteralExp) {
            // Literals holding true compare equal because both render "true"; an unset literal
            // equals only another unset one.
            return this.toString().equals(obj.toString());
        } else {
            return false;
        }
    }

    @Override
    public void removeChild(INode child) {
        // Nothing to remove
        throw new RuntimeException("Not a child.");
    }

    @Override
    public ABoolLiteralExp clone(Map<INode, INode> oldToNewMap) {
        ABoolLiteralExp node = new ABoolLiteralExp(this._value);

        // Pairs this literal with its copy, so a caller cloning a larger tree can find the copy.
        oldToNewMap.put(this, node);
        return node;
    }

    @Override
    public String toString() {
        return "" + this._value;
    }

    public void setValue(Boolean value) {
        // A plain assignment: the value is not a node, so no parent links are touched.
        this._value = value;
    }

    public Boolean getValue() {
        return this._value;
    }

    @Override
    public void apply(IAnalysis analysis) throws AnalysisException {
        analysis.caseABoolLiteralExp(this);
    }

    @Override
    public <A> A apply(IAnswer<A> analysis) throws AnalysisException {
        return analysis.caseABoolLiteralExp(this);
    }

    @Override
    public <Q> void apply(IQuestion<Q> analysis, Q question) throws AnalysisException {
        analysis.caseABoolLiteralExp(this, question);
    }

    @Override
    public <Q, A> A apply(IQuestionAnswer<Q, A> analysis, Q question) throws AnalysisException {
        return analysis.caseABoolLiteralExp(this, question);
    }

}
