/*
 * Represents a configuration statement that carries a single string. Its text is an @Config
 * annotation around that string, and equality compares that text. Both clone forms build a new
 * statement from the same string, and apply dispatches to caseAConfigStm on each visitor kind.
 */
package org.galvobex.maestro.ast.node;

import java.util.HashMap;
import java.util.Map;

import org.galvobex.maestro.ast.analysis.AnalysisException;
import org.galvobex.maestro.ast.analysis.intf.IAnalysis;
import org.galvobex.maestro.ast.analysis.intf.IAnswer;
import org.galvobex.maestro.ast.analysis.intf.IQuestion;
import org.galvobex.maestro.ast.analysis.intf.IQuestionAnswer;

public class AConfigStm extends PStmBase {
    private static final long serialVersionUID = 1L;

    /**
     * Null until set when the no-argument constructor is used; it is a plain value, not a child
     * node.
     */
    private String _config;

    public AConfigStm() {
    }


    public AConfigStm(String config) {
        this.setConfig(config);
    }

    @Override
    public AConfigStm clone(Map<INode, INode> oldToNewMap) {
        AConfigStm node = new AConfigStm(this._config);
        // Records this statement against its copy, so a caller cloning a larger tree can find the
        // copy in the map.
        oldToNewMap.put(this, node);
        return node;
    }

    @Override
    public AConfigStm clone() {
        return new AConfigStm(this._config);
    }

    @Override
    public Map<String, Object> getChildren(Boolean includeInheritedFields) {

        Map<String, Object> fields = new HashMap<String, Object>();
        if (includeInheritedFields) {
            fields.putAll(super.getChildren(includeInheritedFields));
        }
        // The config string is always reported, even when includeInheritedFields is false.
        fields.put("_config", this._config);
        return fields;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof AConfigStm) {
            // Two statements with config "x" both render @Config("x") and so are equal.
            return this.toString().equals(obj.toString());
        }
        return false;
    }

    @Override
    public void removeChild(INode child) {
        // Throws on every call, because the statement has no child nodes.
        throw new RuntimeException("Not a child.");
    }

    @Override
    public String toString() {
        // The string is placed between quotes as is; an unset config renders as @Config("null").
        return "@Config(\"" + this._config + "\")";
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    public void setConfig(String value) {
        this._config = value;
    }

    public String getConfig() {
        return this._config;
    }

    @Override
    public void apply(IAnalysis analysis) throws AnalysisException {
        // The apply overloads hand this node, and any question, to caseAConfigStm and return
        // whatever answer the visitor gives.
        analysis.caseAConfigStm(this);
    }

    @Override
    public <A> A apply(IAnswer<A> analysis) throws AnalysisException {
        return analysis.caseAConfigStm(this);
    }

    @Override
    public <Q> void apply(IQuestion<Q> analysis, Q question) throws AnalysisException {
        analysis.caseAConfigStm(this, question);
    }

    @Override
    public <Q, A> A apply(IQuestionAnswer<Q, A> analysis, Q question) throws AnalysisException {
        return analysis.caseAConfigStm(this, question);
    }

}
