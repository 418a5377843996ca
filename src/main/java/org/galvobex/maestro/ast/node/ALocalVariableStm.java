/*
 * Wraps a single variable declaration as a statement. setDeclaration keeps the parent links
 * consistent: it detaches the old declaration, pulls the new one out of any previous parent, then
 * adopts it. removeChild clears the field when given that declaration. Cloning copies the
 * declaration with cloneNode, and toString renders just the declaration, which is also what equals
 * compares. The apply overloads route the node to the local-variable-statement case of each
 * analysis.
 */
package org.galvobex.maestro.ast.node;

import java.util.HashMap;
import java.util.Map;

import org.galvobex.maestro.ast.AVariableDeclaration;
import org.galvobex.maestro.ast.analysis.AnalysisException;
import org.galvobex.maestro.ast.analysis.intf.IAnalysis;
import org.galvobex.maestro.ast.analysis.intf.IAnswer;
import org.galvobex.maestro.ast.analysis.intf.IQuestion;
import org.galvobex.maestro.ast.analysis.intf.IQuestionAnswer;

@SuppressWarnings("nls")
public class ALocalVariableStm extends PStmBase {
    private static final long serialVersionUID = 1L;
    private AVariableDeclaration _declaration;

    public ALocalVariableStm() {
    }

    public ALocalVariableStm(AVariableDeclaration declaration_) {
        setDeclaration(declaration_);
    }

    /**
     * Only the current declaration counts as a child; matching is by reference, not by equals.
     */
    public void removeChild(INode child) {
        // Check if non-optional node
        if (this._declaration == child) {
            this._declaration = null;
            return;
        }

        throw new RuntimeException("Not a child.");
    }

    public int hashCode() {
        return super.hashCode();
    }

    public ALocalVariableStm clone(Map<INode, INode> oldToNewMap) {
        ALocalVariableStm node = new ALocalVariableStm(cloneNode(this._declaration, oldToNewMap));
        oldToNewMap.put(this, node);
        return node;
    }

    public ALocalVariableStm clone() {
        // Deep-copies the declaration, so the copy never shares it with this statement.
        return new ALocalVariableStm(cloneNode(this._declaration));
    }

    public String toString() {
        // Concatenating with an empty string turns a missing declaration into the text null
        // instead of throwing.
        return "" + this._declaration;
    }

    public Map<String, Object> getChildren(Boolean includeInheritedFields) {
        Map<String, Object> fields = new HashMap<String, Object>();

        if (includeInheritedFields) {
            fields.putAll(super.getChildren(includeInheritedFields));
        }
        fields.put("_declaration", this._declaration);

        return fields;
    }

    public boolean equals(Object o) {
        // Two statements are equal when their declarations print the same way.
        if (o != null && o instanceof ALocalVariableStm) {
            return this.toString().equals(o.toString());
        }
        return false;
    }

    public void setDeclaration(AVariableDeclaration value) {
        // The old declaration is released first, so it no longer names this statement as parent
        // after being replaced.
        if (this._declaration != null) {
            this._declaration.parent(null);
        }
        if (value != null) {
            // Taking the value from its former parent keeps a node from sitting in two trees. If
            // it is already this statement's declaration, the line above has cleared its parent,
            // so this removal is skipped.
            if (value.parent() != null) {
                value.parent().removeChild(value);
            }
            value.parent(this);
        }
        this._declaration = value;
    }

    public AVariableDeclaration getDeclaration() {
        return this._declaration;
    }

    public void apply(IAnalysis caller) throws AnalysisException {
        caller.caseALocalVariableStm(this);
    }

    public <A> A apply(IAnswer<A> caller) throws AnalysisException {
        return caller.caseALocalVariableStm(this);
    }

    public <Q> void apply(IQuestion<Q> caller, Q question) throws AnalysisException {
        caller.caseALocalVariableStm(this, question);
    }

    public <Q, A> A apply(IQuestionAnswer<Q, A> caller, Q question) throws AnalysisException {
        return caller.caseALocalVariableStm(this, question);
    }
}
