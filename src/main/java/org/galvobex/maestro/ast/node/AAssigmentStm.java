/*
 * Represents an assignment statement from a state designator target to an expression. Both
 * children are attached through setTarget and setExp. Each setter detaches the old child and takes
 * the new one away from any previous parent before adopting it, so a node moved here leaves its
 * former parent. The remaining members read these two slots for text rendering, text-based
 * equality, field reporting, the two clone forms and visitor dispatch.
 */
package org.galvobex.maestro.ast.node;

import java.util.HashMap;
import java.util.Map;

import org.galvobex.maestro.ast.analysis.AnalysisException;
import org.galvobex.maestro.ast.analysis.intf.IAnalysis;
import org.galvobex.maestro.ast.analysis.intf.IAnswer;
import org.galvobex.maestro.ast.analysis.intf.IQuestion;
import org.galvobex.maestro.ast.analysis.intf.IQuestionAnswer;

public class AAssigmentStm extends PStmBase {
    private static final long serialVersionUID = 1L;

    private PStateDesignator _target;
    private PExp _exp;

    public AAssigmentStm() {
    }

    public AAssigmentStm(PStateDesignator target, PExp exp) {
        this.setTarget(target);
        this.setExp(exp);
    }

    @Override
    public void removeChild(INode child) {
        // Slots are matched by identity, target first; a node held in neither slot makes this
        // method throw.
        if (this._target == child) {
            this._target = null;
            return;
        }

        if (this._exp == child) {
            this._exp = null;
            return;
        }

        throw new RuntimeException("Not a child.");
    }

    @Override
    public Map<String, Object> getChildren(Boolean includeInheritedFields) {

        Map<String, Object> fields = new HashMap<String, Object>();
        if (includeInheritedFields) {
            fields.putAll(super.getChildren(includeInheritedFields));
        }
        fields.put("_target", this._target);
        fields.put("_exp", this._exp);
        return fields;
    }

    @Override
    public int hashCode() {

        return super.hashCode();
    }

    @Override
    public String toString() {

        // A target printing as x and an expression printing as 1 give "x = 1;".
        return this._target + " = " + this._exp + ";";
    }

    @Override
    public AAssigmentStm clone(Map<INode, INode> oldToNewMap) {
        AAssigmentStm node =
                new AAssigmentStm(this.cloneNode(this._target, oldToNewMap), this.cloneNode(this._exp, oldToNewMap));

        // The entry is added after both children are cloned, pairing this statement with its copy.
        oldToNewMap.put(this, node);
        return node;
    }

    @Override
    public boolean equals(Object obj) {

        if (obj != null && obj instanceof AAssigmentStm) {
            return this.toString().equals(obj.toString());
        }
        return false;
    }

    @Override
    public AAssigmentStm clone() {
        // Goes through the constructor, so the setters attach the cloned children to the new
        // statement.
        return new AAssigmentStm(this.cloneNode(this._target), this.cloneNode(this._exp));
    }

    public void setTarget(PStateDesignator node) {
        // The old target is detached first, so once it is replaced it no longer names this
        // statement as its parent.
        if (this._target != null) {
            this._target.parent(null);
        }

        if (node != null) {
            // A node still attached elsewhere is removed from its old parent before adoption. For
            // example, moving an expression out of another assignment clears that assignment's
            // slot.
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }
            node.parent(this);
        }

        // Assigned last, after the parent links are settled; passing null just empties the slot.
        this._target = node;
    }

    public PStateDesignator getTarget() {
        return this._target;
    }

    /**
     * Follows the same order as setTarget: detach the old child, remove the new one from its
     * previous parent, then adopt it.
     */
    public void setExp(PExp node) {
        if (this._exp != null) {
            this._exp.parent(null);
        }

        if (node != null) {
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }
            node.parent(this);
        }

        this._exp = node;
    }

    public PExp getExp() {
        return this._exp;
    }

    @Override
    public void apply(IAnalysis analysis) throws AnalysisException {
        analysis.caseAAssigmentStm(this);
    }

    @Override
    public <A> A apply(IAnswer<A> analysis) throws AnalysisException {
        return analysis.caseAAssigmentStm(this);
    }

    @Override
    public <Q> void apply(IQuestion<Q> analysis, Q question) throws AnalysisException {
        analysis.caseAAssigmentStm(this, question);
    }

    @Override
    public <Q, A> A apply(IQuestionAnswer<Q, A> analysis, Q question) throws AnalysisException {
        return analysis.caseAAssigmentStm(this, question);
    }

}
