/*
 * Leaf node holding a single string; it has no child nodes, so removeChild always throws, and
 * getChildren reports the string under its field name rather than a node. Copies carry only the
 * text.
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
import org.galvobex.maestro.ast.node.Node;

/**
 * A token of the source text; it prints as that text.
 */
public class LexToken extends Node {
    private static final long serialVersionUID = 1L;

    /**
     * The text is a plain value, not a child node.
     */
    private String _text;

    public LexToken() {
    }

    public LexToken(String text) {
        this.setText(text);
    }

    @Override
    public LexToken clone() {
        return new LexToken(this._text);
    }

    @Override
    public LexToken clone(Map<INode, INode> oldToNewMap) {
        LexToken node = new LexToken(this._text);
        oldToNewMap.put(this, node);
        return node;
    }

    /**
     * The _text entry holds a String, not an INode, so code walking these maps must not cast every
     * value to a node; a null flag fails when unboxed.
     */
    @Override
    public Map<String, Object> getChildren(Boolean includeInheritedFields) {
        Map<String, Object> fields = new HashMap<String, Object>();

        if (includeInheritedFields) {
            fields.putAll(super.getChildren(includeInheritedFields));
        }
        fields.put("_text", this._text);

        return fields;
    }

    /**
     * Accepts any LexToken subclass, so new LexIdentifier("x") equals new LexToken("x"), as both
     * print x.
     */
    @Override
    public boolean equals(Object o) {
        if (o != null && o instanceof LexToken) {
            return this.toString().equals(o.toString());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public void removeChild(INode child) {
        // A token has no child nodes.
        throw new RuntimeException("Not a child.");
    }

    /**
     * A null text prints as the word null, since string concatenation turns null into that word.
     */
    @Override
    public String toString() {
        return "" + this._text;
    }

    /**
     * No parent bookkeeping is needed, since the value is a string rather than a node.
     */
    public void setText(String value) {
        this._text = value;
    }

    public String getText() {
        return this._text;
    }

    /**
     * Inherited unchanged by LexIdentifier, so identifiers also dispatch to caseLexToken.
     */
    @Override
    public void apply(IAnalysis caller) throws AnalysisException {
        caller.caseLexToken(this);
    }

    @Override
    public <A> A apply(IAnswer<A> caller) throws AnalysisException {
        return caller.caseLexToken(this);
    }

    @Override
    public <Q> void apply(IQuestion<Q> caller, Q question) throws AnalysisException {
        caller.caseLexToken(this, question);
    }

    @Override
    public <Q, A> A apply(IQuestionAnswer<Q, A> caller, Q question) throws AnalysisException {
        return caller.caseLexToken(this, question);
    }
}
