/*
 * Represents a binary plus expression in the syntax tree, with its two operands held in fields
 * inherited from SBinaryExpBase. Copies are built by cloning both operands, optionally recording
 * the pairing of original and copy in a caller's map. Equality is decided by comparing rendered
 * text. Each apply overload hands this node to the matching case method of a visitor, so analyses
 * choose their behaviour by node class.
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
import org.galvobex.maestro.ast.node.SBinaryExpBase;

public class APlusBinaryExp extends SBinaryExpBase {
    private static final long serialVersionUID = 1L;

    public APlusBinaryExp() {
    }

    public APlusBinaryExp(PExp left, PExp right) {
        super(left, right);
    }

    @Override
    public APlusBinaryExp clone() {
        // Unlike the map-taking clone below, this form keeps no record of how original nodes pair
        // with their copies.
        return new APlusBinaryExp(this.cloneNode(this._left), this.cloneNode(this._right));
    }

    @Override
    public Map<String, Object> getChildren(Boolean includeInheritedFields) {

        Map<String, Object> fields = new HashMap<String, Object>();
        if (includeInheritedFields) {
            // Only when includeInheritedFields is true are the inherited operand fields reported;
            // with false the map is empty.
            fields.putAll(super.getChildren(includeInheritedFields));
        }
        return fields;
    }

    @Override
    public String toString() {
        // Operands printing as a and 1 give "a + 1". No parentheses are added, so the grouping of
        // nested operands is not visible in the text.
        return _left + " + " + _right;
    }

    @Override
    public APlusBinaryExp clone(Map<INode, INode> oldToNewMap) {
        APlusBinaryExp node = new APlusBinaryExp(this.cloneNode(this._left, oldToNewMap),
                this.cloneNode(this._right, oldToNewMap));

        // The entry is added after both operands are cloned and is keyed by this original node, so
        // a caller can look up this node's copy in the same map.
        oldToNewMap.put(this, node);
        return node;
    }

    @Override
    public int hashCode() {

        return super.hashCode();
    }

    @Override
    public boolean equals(Object obj) {

        if (obj != null && obj instanceof APlusBinaryExp) {
            // Equality rests on rendered text alone: two plus nodes that both print as "a + 1" are
            // equal even when they are distinct objects in different trees.
            return this.toString().equals(obj.toString());
        } else {
            return false;
        }
    }

    @Override
    public void removeChild(INode child) {
        // Slots are compared by identity, left first. If neither slot holds the given node, a
        // RuntimeException is thrown.
        if (_left == child) {
            _left = null;
            return;
        }

        if (_right == child) {
            _right = null;
            return;
        }

        throw new RuntimeException("Not a child.");
    }

    @Override
    public void apply(IAnalysis analysis) throws AnalysisException {
        // Each apply overload calls this class's case method on the given visitor, passing any
        // question through and returning the visitor's answer unchanged.
        analysis.caseAPlusBinaryExp(this);
    }

    @Override
    public <A> A apply(IAnswer<A> analysis) throws AnalysisException {
        return analysis.caseAPlusBinaryExp(this);
    }

    @Override
    public <Q> void apply(IQuestion<Q> analysis, Q question) throws AnalysisException {
        analysis.caseAPlusBinaryExp(this, question);
    }

    @Override
    public <Q, A> A apply(IQuestionAnswer<Q, A> analysis, Q question) throws AnalysisException {
        return analysis.caseAPlusBinaryExp(this, question);
    }

}
