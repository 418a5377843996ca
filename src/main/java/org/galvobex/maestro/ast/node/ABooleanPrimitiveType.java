/*
 * Represents the boolean primitive type as a node with no fields of its own. It always renders as
 * "bool", so every instance equals every other one. Both clone forms simply build a fresh
 * instance, and the apply overloads dispatch to caseABooleanPrimitiveType.
 */
package org.galvobex.maestro.ast.node;

import java.util.HashMap;
import java.util.Map;

import org.galvobex.maestro.ast.analysis.AnalysisException;
import org.galvobex.maestro.ast.analysis.intf.IAnalysis;
import org.galvobex.maestro.ast.analysis.intf.IAnswer;
import org.galvobex.maestro.ast.analysis.intf.IQuestion;
import org.galvobex.maestro.ast.analysis.intf.IQuestionAnswer;

public class ABooleanPrimitiveType extends SPrimitiveTypeBase {
    private static final long serialVersionUID = 1L;

    @Override
    public Map<String, Object> getChildren(Boolean includeInheritedFields) {

        Map<String, Object> fields = new HashMap<String, Object>();
        if (includeInheritedFields) {
            fields.putAll(super.getChildren(includeInheritedFields));
        }
        // With includeInheritedFields false the map is empty; true adds only inherited fields.
        return fields;
    }

    @Override
    public String toString() {
        // This constant text is what equals compares, so the type's equality rests on it.
        return "bool";
    }

    @Override
    public ABooleanPrimitiveType clone(Map<INode, INode> oldToNewMap) {
        ABooleanPrimitiveType node = new ABooleanPrimitiveType();

        // The pairing is recorded even though there are no children to copy, so a lookup for this
        // node in the map succeeds.
        oldToNewMap.put(this, node);
        return node;

    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public ABooleanPrimitiveType clone() {
        return new ABooleanPrimitiveType();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof ABooleanPrimitiveType) {
            return this.toString().equals(obj.toString());
        } else {
            return false;
        }
    }

    @Override
    public void removeChild(INode child) {
        // Always throws, because this node holds no children.
        throw new RuntimeException("Not a child.");
    }

    @Override
    public void apply(IAnalysis analysis) throws AnalysisException {
        // Each overload passes this node, and any question, to the visitor's
        // caseABooleanPrimitiveType method and returns its answer.
        analysis.caseABooleanPrimitiveType(this);
    }

    @Override
    public <A> A apply(IAnswer<A> analysis) throws AnalysisException {
        return analysis.caseABooleanPrimitiveType(this);
    }

    @Override
    public <Q> void apply(IQuestion<Q> analysis, Q question) throws AnalysisException {
        analysis.caseABooleanPrimitiveType(this, question);
    }

    @Override
    public <Q, A> A apply(IQuestionAnswer<Q, A> analysis, Q question) throws AnalysisException {
        return analysis.caseABooleanPrimitiveType(this, question);
    }

}
