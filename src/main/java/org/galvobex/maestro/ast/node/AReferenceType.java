/*
 * Represents a reference type wrapping one target type. The target is a child node that setType
 * adopts and that removeChild or either clone form detaches or copies. toString prefixes the
 * target's text with ref, and equals compares that result. apply routes the node to the
 * reference-type case of each analysis.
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
public class AReferenceType extends PTypeBase {
    private static final long serialVersionUID = 1L;
    /**
     * The referenced type; null when built with the no-argument constructor or after removeChild.
     */
    private PType _type;

    public AReferenceType() {
    }

    public AReferenceType(PType type_) {
        setType(type_);
    }

    public Map<String, Object> getChildren(Boolean includeInheritedFields) {
        Map<String, Object> fields = new HashMap<String, Object>();

        if (includeInheritedFields) {
            fields.putAll(super.getChildren(includeInheritedFields));
        }
        // Listed under the key _type even when null.
        fields.put("_type", this._type);

        return fields;
    }

    public int hashCode() {
        return super.hashCode();
    }

    public String toString() {
        // With an AIntNumericPrimitiveType target this gives ref int; with no target it gives ref
        // null.
        return "ref " + this._type;
    }

    public AReferenceType clone(Map<INode, INode> oldToNewMap) {
        // The target type is deep-copied with the shared map, so a type reached twice during one
        // cloning pass maps to one copy.
        AReferenceType node = new AReferenceType(cloneNode(this._type, oldToNewMap));
        oldToNewMap.put(this, node);
        return node;
    }

    public void removeChild(INode child) {
        // Check if non-optional node
        if (this._type == child) {
            this._type = null;
            return;
        }

        throw new RuntimeException("Not a child.");
    }

    public boolean equals(Object o) {
        // Since an int type always prints as int, two references to separate int type nodes
        // compare equal.
        if (o != null && o instanceof AReferenceType) {
            return this.toString().equals(o.toString());
        }
        return false;
    }

    public AReferenceType clone() {
        // Uses cloneNode on the target so the copy owns its own type node.
        return new AReferenceType(cloneNode(this._type));
    }

    public void setType(PType value) {
        // The previous target is detached first so it no longer names this node as its parent.
        if (this._type != null) {
            this._type.parent(null);
        }
        if (value != null) {
            // Takes the value away from its former parent before adopting it, so the type node
            // stays in a single tree.
            if (value.parent() != null) {
                value.parent().removeChild(value);
            }
            value.parent(this);
        }
        this._type = value;
    }

    public PType getType() {
        return this._type;
    }

    public void apply(IAnalysis caller) throws AnalysisException {
        caller.caseAReferenceType(this);
    }

    public <A> A apply(IAnswer<A> caller) throws AnalysisException {
        return caller.caseAReferenceType(this);
    }

    public <Q> void apply(IQuestion<Q> caller, Q question) throws AnalysisException {
        caller.caseAReferenceType(this, question);
    }

    public <Q, A> A apply(IQuestionAnswer<Q, A> caller, Q question) throws AnalysisException {
        return caller.caseAReferenceType(this, question);
    }
}
