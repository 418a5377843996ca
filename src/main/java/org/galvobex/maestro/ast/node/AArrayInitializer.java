/*
 * Represents an array initializer as an ordered list of element expressions, kept in a NodeList
 * created with this node as owner. The constructor and setExp fill that list, and getExp exposes
 * it directly. toString, equals, getChildren and both clone forms all read the same list, so any
 * change made through getExp shows in each of them.
 */
package org.galvobex.maestro.ast.node;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.galvobex.maestro.ast.analysis.AnalysisException;
import org.galvobex.maestro.ast.analysis.intf.IAnalysis;
import org.galvobex.maestro.ast.analysis.intf.IAnswer;
import org.galvobex.maestro.ast.analysis.intf.IQuestion;
import org.galvobex.maestro.ast.analysis.intf.IQuestionAnswer;

public class AArrayInitializer extends PInitializerBase {
    private static final long serialVersionUID = 1L;

    /**
     * Both constructors create this list before anything uses it, and it is never reassigned, so
     * it is never null; setExp refills it rather than replacing it.
     */
    private NodeList<PExp> _exp;

    public AArrayInitializer(List<? extends PExp> exp) {
        this._exp = new NodeList<PExp>(this);
        setExp(exp);
    }

    public AArrayInitializer() {
        this._exp = new NodeList<PExp>(this);
    }

    @Override
    public String toString() {
        // Elements are joined with " , " between a leading and a trailing space. Elements 1 and 2
        // give "{ 1 , 2 }", and an empty list gives "{  }".
        return ("{" + this._exp.stream().map(x -> x.toString()).collect(Collectors.joining(" , ", " ", " ")) + "}");
    }

    @Override
    public void removeChild(INode child) {

        // Success depends only on whether the list reports a removal; otherwise a RuntimeException
        // is thrown.
        if (this._exp.remove(child)) {
            return;
        }

        throw new RuntimeException("Not a child.");
    }

    @Override
    public AArrayInitializer clone() {
        return new AArrayInitializer(this.cloneList(this._exp));
    }

    @Override
    public Map<String, Object> getChildren(Boolean includeInheritedFields) {

        Map<String, Object> fields = new HashMap<String, Object>();
        if (includeInheritedFields) {
            fields.putAll(super.getChildren(includeInheritedFields));
        }
        fields.put("_exp", this._exp);
        return fields;
    }

    @Override
    public boolean equals(Object obj) {

        if (obj != null && obj instanceof AArrayInitializer) {
            return this.toString().equals(obj.toString());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public AArrayInitializer clone(Map<INode, INode> oldToNewMap) {
        AArrayInitializer node =
                new AArrayInitializer(this.cloneList(this._exp, oldToNewMap));
        oldToNewMap.put(this, node);
        return node;
    }

    public void setExp(List<? extends PExp> nodeList) {

        // The early return matters when a caller passes back the list obtained from getExp.
        // Without it, clear would empty that source list before addAll could copy from it.
        if (this._exp.equals(nodeList))
            return;

        this._exp.clear();

        // A null argument leaves the list empty.
        if (nodeList != null) {
            this._exp.addAll(nodeList);
        }
    }

    public LinkedList<PExp> getExp() {
        // Returns the live list, so edits made through it change this node.
        return this._exp;
    }

    @Override
    public void apply(IAnalysis analysis) throws AnalysisException {
        analysis.caseAArrayInitializer(this);
    }

    @Override
    public <A> A apply(IAnswer<A> analysis) throws AnalysisException {
        return analysis.caseAArrayInitializer(this);
    }

    @Override
    public <Q> void apply(IQuestion<Q> analysis, Q question) throws AnalysisException {
        analysis.caseAArrayInitializer(this, question);
    }

    @Override
    public <Q, A> A apply(IQuestionAnswer<Q, A> analysis, Q question) throws AnalysisException {
        return analysis.caseAArrayInitializer(this, question);
    }

}
