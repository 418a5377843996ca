/*
 * Represents a unary plus expression with one operand, held in _exp inherited from SUnaryExpBase.
 * It renders as a plus sign before the operand's text and compares equal to any other unary plus
 * whose text matches. It can be copied with or without recording the pairing of original and copy,
 * and it dispatches to visitors through caseAPlusUnaryExp.
 */
package org.galvobex.maestro.ast;

import java.util.HashMap;
import java.util.Map;

import org.galvobex.maestro.ast.analysis.AnalysisException;
import org.galvobex.maestro.ast.analysis.intf.IAnalysis;
import org.galvobex.maestro.ast.analysis.intf.IAnswer;
import org.galvobex.maestro.ast.analysis.intf.IQuestion;
import org.galvobex.maestro.ast.analysis.intf.IQuestionAnswer;
import org.galvobex.maestro.ast.node.INode;
import org.galvobex.maestro.ast.node.PExp;
import org.galvobex.maestro.ast.node.SUnaryExpBase;

public class APlusUnaryExp extends SUnaryExpBase {
    private static final long serialVersionUID = 1L;

    public APlusUnaryExp(PExp exp) {
        super(exp);
    }

    public APlusUnaryExp() {
    }

    @Override
    public String toString() {
        // An operand printing as x gives "+x"; a null operand gives "+null".
        return "+" + _exp;
    }

    @Override
    public APlusUnaryExp clone(Map<INode, INode> oldToNewMap) {
        APlusUnaryExp node = new APlusUnaryExp(this.cloneNode(this._exp, oldToNewMap));
        // The entry is recorded after the operand is cloned, so the map pairs this node with its
        // new copy.
        oldToNewMap.put(this, node);
        return node;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public void removeChild(INode child) {
        // Only the operand slot can be cleared, and it is matched by identity; any other node
        // makes this method throw.
        if (_exp == child) {
            _exp = null;
            return;
        }

        throw new RuntimeException("Not a child.");
    }

    @Override
    public Map<String, Object> getChildren(Boolean includeInheritedFields) {

        Map<String, Object> fields = new HashMap<String, Object>();
        // With includeInheritedFields false no fields are returned, not even the operand.
        if (includeInheritedFields) {
            fields.putAll(super.getChildren(includeInheritedFields));
        }
        return fields;
    }

    @Override
    public boolean equals(Object obj) {

        if (obj != null && obj instanceof APlusUnaryExp) {
            // Compares rendered text, so any two unary plus nodes whose operands print the same
            // are equal.
            return this.toString().equals(obj.toString());
        } else {
            return false;
        }
    }

    @Override
    public APlusUnaryExp clone() {
        return new APlusUnaryExp(this.cloneNode(this._exp));
    }

    @Override
    public void apply(IAnalysis analysis) throws AnalysisException {
        // The four apply overloads route this node to caseAPlusUnaryExp on the matching visitor
        // kind, passing any question through.
        analysis.caseAPlusUnaryExp(this);
    }

    @Override
    public <A> A apply(IAnswer<A> analysis) throws AnalysisException {
        return analysis.caseAPlusUnaryExp(this);
    }

    @Override
    public <Q> void apply(IQuestion<Q> analysis, Q question) throws AnalysisException {
        analysis.caseAPlusUnaryExp(this, question);
    }

    @Override
    public <Q, A> A apply(IQuestionAnswer<Q, A> analysis, Q question) throws AnalysisException {
        return analysis.caseAPlusUnaryExp(this, question);
    }

}
