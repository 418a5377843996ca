/*
 * Represents a framework configuration entry made of a LexIdentifier name and a configuration
 * string, neither of which is attached as a child node. It renders as an @FrameworkConfig
 * annotation with both values quoted. It compares equal to any other entry with the same rendered
 * text. Both clone forms pass the same name and config objects to a new instance.
 */
package org.galvobex.maestro.ast.node;

import java.util.HashMap;
import java.util.Map;

import org.galvobex.maestro.ast.LexIdentifier;
import org.galvobex.maestro.ast.analysis.AnalysisException;
import org.galvobex.maestro.ast.analysis.intf.IAnalysis;
import org.galvobex.maestro.ast.analysis.intf.IAnswer;
import org.galvobex.maestro.ast.analysis.intf.IQuestion;
import org.galvobex.maestro.ast.analysis.intf.IQuestionAnswer;

public class AConfigFramework extends PFrameworkBase {
    private static final long serialVersionUID = 1L;

    /**
     * Stored by plain assignment in setName; its parent link is not touched.
     */
    private LexIdentifier _name;
    private String _config;

    public AConfigFramework() {
    }

    public AConfigFramework(LexIdentifier name, String config) {
        this.setName(name);
        this.setConfig(config);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof AConfigFramework) {
            return this.toString().equals(obj.toString());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public AConfigFramework clone(Map<INode, INode> oldToNewMap) {
        // The name is passed on as is rather than cloned, so original and copy share one
        // LexIdentifier object.
        AConfigFramework node = new AConfigFramework(this._name, this._config);

        oldToNewMap.put(this, node);
        return node;

    }

    @Override
    public AConfigFramework clone() {
        return new AConfigFramework(this._name, this._config);
    }

    @Override
    public Map<String, Object> getChildren(Boolean includeInheritedFields) {

        Map<String, Object> fields = new HashMap<String, Object>();
        if (includeInheritedFields) {
            fields.putAll(super.getChildren(includeInheritedFields));
        }
        // Both fields are always reported, whatever includeInheritedFields is.
        fields.put("_name", this._name);
        fields.put("_config", this._config);
        return fields;
    }

    @Override
    public void removeChild(INode child) {
        // Always throws, because name and config are held as values, not removable children.
        throw new RuntimeException("Not a child.");
    }

    @Override
    public String toString() {
        // With config a.json and a name whose text is N, this gives @FrameworkConfig("N",
        // "a.json"). Both values are inserted without escaping, and an unset value appears as
        // null.
        return "@FrameworkConfig(\"" + this._name + "\", \"" + this._config + "\")";
    }

    public void setName(LexIdentifier value) {
        this._name = value;
    }

    public LexIdentifier getName() {
        return this._name;
    }

    public void setConfig(String value) {
        this._config = value;
    }

    public String getConfig() {
        return this._config;
    }

    @Override
    public void apply(IAnalysis analysis) throws AnalysisException {
        // Dispatches this node to caseAConfigFramework on the given visitor; the other overloads
        // do the same, passing a question through or returning the answer.
        analysis.caseAConfigFramework(this);
    }

    @Override
    public <A> A apply(IAnswer<A> analysis) throws AnalysisException {
        return analysis.caseAConfigFramework(this);
    }

    @Override
    public <Q> void apply(IQuestion<Q> analysis, Q question) throws AnalysisException {
        analysis.caseAConfigFramework(this, question);
    }

    @Override
    public <Q, A> A apply(IQuestionAnswer<Q, A> analysis, Q question) throws AnalysisException {
        return analysis.caseAConfigFramework(this, question);
    }

}
