/*
 * Models a load expression holding an ordered list of argument expressions. The list is a NodeList
 * owned by this node, so setArgs and the copy constructor fill that list rather than replacing it.
 * Both clone forms copy each argument through cloneList, and toString renders the call form that
 * equals compares. The apply overloads hand the node to the load-expression case of each analysis
 * kind.
 */
package org.galvobex.maestro.ast.node;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.galvobex.maestro.ast.analysis.AnalysisException;
import org.galvobex.maestro.ast.analysis.intf.IAnalysis;
import org.galvobex.maestro.ast.analysis.intf.IAnswer;
import org.galvobex.maestro.ast.analysis.intf.IQuestion;
import org.galvobex.maestro.ast.analysis.intf.IQuestionAnswer;

@SuppressWarnings("nls")
public class ALoadExp extends PExpBase {
    private static final long serialVersionUID = 1L;
    /**
     * Created with this node as owner and never reassigned, so every change to the arguments goes
     * through this one list.
     */
    private NodeList<PExp> _args = new NodeList<PExp>(this);

    public ALoadExp(List<? extends PExp> args_) {
        setArgs(args_);
    }

    public ALoadExp() {
    }

    public ALoadExp clone(Map<INode, INode> oldToNewMap) {
        ALoadExp node = new ALoadExp(cloneList(this._args, oldToNewMap));
        oldToNewMap.put(this, node);
        return node;
    }

    public void removeChild(INode child) {
        // Succeeds only when the list actually held the child; otherwise it falls through to the
        // exception.
        if (this._args.remove(child)) {
            return;
        }

        throw new RuntimeException("Not a child.");
    }

    public boolean equals(Object o) {
        // Compares rendered text, so two loads with arguments that print alike are equal even if
        // the argument nodes differ.
        if (o != null && o instanceof ALoadExp) {
            return this.toString().equals(o.toString());
        }
        return false;
    }

    public int hashCode() {
        return super.hashCode();
    }

    public Map<String, Object> getChildren(Boolean includeInheritedFields) {
        Map<String, Object> fields = new HashMap<String, Object>();

        if (includeInheritedFields) {
            fields.putAll(super.getChildren(includeInheritedFields));
        }
        fields.put("_args", this._args);

        return fields;
    }

    public ALoadExp clone() {
        return new ALoadExp(cloneList(this._args));
    }

    public String toString() {
        // Joins each argument's text with a comma and space: arguments printing as x and y give
        // load(x, y), and an empty list gives load().
        return "load(" + this._args.stream().map(Object::toString).collect(Collectors.joining(", ")) + ")";
    }

    public void setArgs(List<? extends PExp> value) {
        // Returns early when the new list equals the current one. Passing getArgs() back in lands
        // here too, where clear() would otherwise empty the very list about to be copied.
        if (this._args.equals(value)) {
            return;
        }
        this._args.clear();
        // A null value leaves the argument list empty, because it was cleared just above.
        if (value != null) {
            this._args.addAll(value);
        }
    }

    /**
     * Returns the live list, so edits made through it change this node's arguments directly.
     */
    public LinkedList<PExp> getArgs() {
        return this._args;
    }

    public void apply(IAnalysis caller) throws AnalysisException {
        caller.caseALoadExp(this);
    }

    public <A> A apply(IAnswer<A> caller) throws AnalysisException {
        return caller.caseALoadExp(this);
    }

    public <Q> void apply(IQuestion<Q> caller, Q question) throws AnalysisException {
        caller.caseALoadExp(this, question);
    }

    public <Q, A> A apply(IQuestionAnswer<Q, A> caller, Q question) throws AnalysisException {
        return caller.caseALoadExp(this, question);
    }
}
