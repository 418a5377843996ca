/*
 * Declaration node owning two replaceable children, a type and an initializer, whose parent links
 * the setters keep consistent. Each setter detaches the old child, pulls the new one out of any
 * former parent through removeChild, then adopts it. The name lives in the base class and is
 * shared rather than owned, so clones reuse it and removeChild never matches it. Equality is
 * decided by the printed text.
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
import org.galvobex.maestro.ast.node.PInitializer;
import org.galvobex.maestro.ast.node.PType;

/**
 * Variable declaration "type name = initializer;", or "type name;" without an initializer; the
 * type and the initializer are children, the name is a plain field.
 */
public class AVariableDeclaration extends PDeclarationBase {
    private static final long serialVersionUID = 1L;

    private PType _type;
    private PInitializer _initializer;

    public AVariableDeclaration() {
    }

    /**
     * Goes through the setters, so a type or initializer that already has a parent is taken away
     * from it before this node adopts it.
     */
    public AVariableDeclaration(LexIdentifier name, PType type, PInitializer initializer) {
        super(name);
        this.setType(type);
        this.setInitializer(initializer);
    }

    /**
     * cloneNode gives back null for a missing initializer, so a declaration without one clones to
     * a declaration without one.
     */
    @Override
    public AVariableDeclaration clone() {
        // The name is shared with the copy, as in the other named nodes.
        return new AVariableDeclaration(this._name, this.cloneNode(this._type), this.cloneNode(this._initializer));
    }

    /**
     * The children are cloned and entered in the map before this node is, and the shared name gets
     * no entry of its own.
     */
    @Override
    public AVariableDeclaration clone(Map<INode, INode> oldToNewMap) {
        AVariableDeclaration node = new AVariableDeclaration(this._name, this.cloneNode(this._type, oldToNewMap),
                this.cloneNode(this._initializer, oldToNewMap));
        oldToNewMap.put(this, node);
        return node;
    }

    @Override
    public Map<String, Object> getChildren(Boolean includeInheritedFields) {
        Map<String, Object> fields = new HashMap<String, Object>();

        if (includeInheritedFields) {
            fields.putAll(super.getChildren(includeInheritedFields));
        }
        fields.put("_type", this._type);
        fields.put("_initializer", this._initializer);

        return fields;
    }

    /**
     * Compares printed text only, so two separately built declarations that print the same are
     * equal, whatever their parents.
     */
    @Override
    public boolean equals(Object o) {
        if (o != null && o instanceof AVariableDeclaration) {
            return this.toString().equals(o.toString());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    /**
     * Matches by identity, not equals, so a node that merely prints like the type is rejected; the
     * name is never matched.
     */
    @Override
    public void removeChild(INode child) {
        if (this._type == child) {
            this._type = null;
            return;
        }

        if (this._initializer == child) {
            this._initializer = null;
            return;
        }

        throw new RuntimeException("Not a child.");
    }

    /**
     * For a name with text flags and no initializer this gives the type's text followed by "
     * flags;"; with an initializer it is " flags = ", the initializer's text and ";".
     */
    @Override
    public String toString() {
        if (this._initializer == null) {
            return this._type + " " + this._name + ";";
        }
        return this._type + " " + this._name + " = " + this._initializer + ";";
    }

    /**
     * Order matters: the old type loses its parent first, so setType(getType()) skips removeChild
     * and just re-adopts the same node; a null value only detaches the current type.
     */
    public void setType(PType value) {
        if (this._type != null) {
            this._type.parent(null);
        }
        if (value != null) {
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

    /**
     * Same steps as setType; pulling the value out of its former parent first keeps one node from
     * being a child in two places.
     */
    public void setInitializer(PInitializer value) {
        if (this._initializer != null) {
            this._initializer.parent(null);
        }
        if (value != null) {
            if (value.parent() != null) {
                value.parent().removeChild(value);
            }
            value.parent(this);
        }
        this._initializer = value;
    }

    public PInitializer getInitializer() {
        return this._initializer;
    }

    @Override
    public void apply(IAnalysis caller) throws AnalysisException {
        caller.caseAVariableDeclaration(this);
    }

    @Override
    public <A> A apply(IAnswer<A> caller) throws AnalysisException {
        return caller.caseAVariableDeclaration(this);
    }

    @Override
    public <Q> void apply(IQuestion<Q> caller, Q question) throws AnalysisException {
        caller.caseAVariableDeclaration(this, question);
    }

    @Override
    public <Q, A> A apply(IQuestionAnswer<Q, A> caller, Q question) throws AnalysisException {
        return caller.caseAVariableDeclaration(this, question);
    }
}
