/*
 * Represents the int primitive type as a leaf node that adds no child fields. toString always
 * yields int, both clone forms build a fresh instance with nothing to copy, and the four apply
 * overloads send the node to the int-type case of a plain, answering, question or question-answer
 * analysis.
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
public class AIntNumericPrimitiveType extends SNumericPrimitiveBase {
    private static final long serialVersionUID = 1L;

    public String toString() {
        return "int";
    }

    public AIntNumericPrimitiveType clone() {
        return new AIntNumericPrimitiveType();
    }

    /**
     * Always throws, because no field here can hold a child node.
     */
    public void removeChild(INode child) {
        // nothing to remove
        throw new RuntimeException("Not a child.");
    }

    /**
     * Adds no entries of its own, so the map is empty unless inherited fields are requested.
     */
    public Map<String, Object> getChildren(Boolean includeInheritedFields) {
        Map<String, Object> fields = new HashMap<String, Object>();

        if (includeInheritedFields) {
            fields.putAll(super.getChildren(includeInheritedFields));
        }

        return fields;
    }

    /**
     * Equality goes through toString, which is the constant int, so any two instances of this
     * class compare equal.
     */
    public boolean equals(Object o) {
        if (o != null && o instanceof AIntNumericPrimitiveType) {
            return this.toString().equals(o.toString());
        }
        return false;
    }

    /**
     * Delegates to the base class rather than hashing the toString text that equals compares.
     */
    public int hashCode() {
        return super.hashCode();
    }

    /**
     * Puts this node and its new copy into oldToNewMap, the same map every clone(Map) overload in
     * these nodes fills.
     */
    public AIntNumericPrimitiveType clone(Map<INode, INode> oldToNewMap) {
        AIntNumericPrimitiveType node = new AIntNumericPrimitiveType();
        oldToNewMap.put(this, node);
        return node;
    }

    public void apply(IAnalysis caller) throws AnalysisException {
        caller.caseAIntNumericPrimitiveType(this);
    }

    public <A> A apply(IAnswer<A> caller) throws AnalysisException {
        return caller.caseAIntNumericPrimitiveType(this);
    }

    public <Q> void apply(IQuestion<Q> caller, Q question) throws AnalysisException {
        caller.caseAIntNumericPrimitiveType(this, question);
    }

    public <Q, A> A apply(IQuestionAnswer<Q, A> caller, Q question) throws AnalysisException {
        return caller.caseAIntNumericPrimitiveType(this, question);
    }
}
