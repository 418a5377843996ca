/*
 * Contract every tree node meets, tying together parent links, child removal, field listing,
 * cloning and the four visitor kinds. Setting a parent only records the link; setters and NodeList
 * keep the former parent's side consistent through removeChild.
 */
package org.galvobex.maestro.ast.node;

import java.util.Map;

import org.galvobex.maestro.ast.analysis.AnalysisException;
import org.galvobex.maestro.ast.analysis.intf.IAnalysis;
import org.galvobex.maestro.ast.analysis.intf.IAnswer;
import org.galvobex.maestro.ast.analysis.intf.IQuestion;
import org.galvobex.maestro.ast.analysis.intf.IQuestionAnswer;

/**
 * A node of the syntax tree: it knows its parent, gives up its children, lists its fields, clones
 * itself and accepts visitors.
 */
public interface INode {
    public INode parent();

    public void parent(INode parent);

    public void removeChild(INode child);

    public Map<String, Object> getChildren(Boolean includeInheritedFields);

    public INode clone();

    /**
     * The shown implementations record each original node in the map with its copy as value.
     */
    public INode clone(Map<INode, INode> oldToNewMap);

    public void apply(IAnalysis analysis) throws AnalysisException;

    public <A> A apply(IAnswer<A> analysis) throws AnalysisException;

    public <Q> void apply(IQuestion<Q> analysis, Q question) throws AnalysisException;

    public <Q, A> A apply(IQuestionAnswer<Q, A> analysis, Q question) throws AnalysisException;
}
