/*
 * Represents a null literal that may carry the lexical token it came from. The token is a true
 * child: setToken adopts it, removeChild clears it, and both clone forms copy it. toString ignores
 * the token and always returns null, so equality never depends on it. apply dispatches to the
 * null-expression case of each analysis.
 */
package org.galvobex.maestro.ast.node;

import java.util.HashMap;
import java.util.Map;

import org.galvobex.maestro.ast.LexToken;
import org.galvobex.maestro.ast.analysis.AnalysisException;
import org.galvobex.maestro.ast.analysis.intf.IAnalysis;
import org.galvobex.maestro.ast.analysis.intf.IAnswer;
import org.galvobex.maestro.ast.analysis.intf.IQuestion;
import org.galvobex.maestro.ast.analysis.intf.IQuestionAnswer;

@SuppressWarnings("nls")
public class ANullExp extends PExpBase {
    private static final long serialVersionUID = 1L;
    /**
     * Optional source token; a node built with the no-argument constructor leaves it null.
     */
    private LexToken _token;

    public ANullExp(LexToken token_) {
        setToken(token_);
    }

    public ANullExp() {
    }

    public int hashCode() {
        return super.hashCode();
    }

    /**
     * Clears the token only when the very same object is passed in.
     */
    public void removeChild(INode child) {
        // Check if non-optional node
        if (this._token == child) {
            this._token = null;
            return;
        }

        throw new RuntimeException("Not a child.");
    }

    public ANullExp clone(Map<INode, INode> oldToNewMap) {
        // The token is copied through the shared oldToNewMap, so a token reached twice maps to one
        // copy.
        ANullExp node = new ANullExp(cloneNode(this._token, oldToNewMap));
        oldToNewMap.put(this, node);
        return node;
    }

    public String toString() {
        // Fixed text regardless of the token, so any two null expressions compare equal.
        return "null";
    }

    public ANullExp clone() {
        return new ANullExp(cloneNode(this._token));
    }

    public Map<String, Object> getChildren(Boolean includeInheritedFields) {
        Map<String, Object> fields = new HashMap<String, Object>();

        if (includeInheritedFields) {
            fields.putAll(super.getChildren(includeInheritedFields));
        }
        // The key is included even when the token is null, so callers see a null value under
        // _token.
        fields.put("_token", this._token);

        return fields;
    }

    public boolean equals(Object o) {
        if (o != null && o instanceof ANullExp) {
            return this.toString().equals(o.toString());
        }
        return false;
    }

    public void setToken(LexToken value) {
        // Detaches the previous token before replacing it, so it stops naming this node as parent.
        if (this._token != null) {
            this._token.parent(null);
        }
        if (value != null) {
            // Removes the value from its old parent first, so the token ends up in exactly one
            // tree.
            if (value.parent() != null) {
                value.parent().removeChild(value);
            }
            value.parent(this);
        }
        this._token = value;
    }

    public LexToken getToken() {
        return this._token;
    }

    public void apply(IAnalysis caller) throws AnalysisException {
        caller.caseANullExp(this);
    }

    public <A> A apply(IAnswer<A> caller) throws AnalysisException {
        return caller.caseANullExp(this);
    }

    public <Q> void apply(IQuestion<Q> caller, Q question) throws AnalysisException {
        caller.caseANullExp(this, question);
    }

    public <Q, A> A apply(IQuestionAnswer<Q, A> caller, Q question) throws AnalysisException {
        return caller.caseANullExp(this, question);
    }
}
