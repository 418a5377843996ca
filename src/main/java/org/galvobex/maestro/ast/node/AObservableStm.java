/*
 * Represents an observable statement attached to one identifier expression. The identifier is a
 * proper child: it is adopted by setIdentifier, cleared by removeChild and deep-copied by both
 * clone forms. toString is the fixed text observable; and does not include the identifier. apply
 * hands the node to the observable-statement case of each analysis.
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
public class AObservableStm extends PStmBase
{
	private static final long serialVersionUID = 1L;

	/**
	 * Set through setIdentifier so that its parent link always points back at this statement.
	 */
	private AIdentifierExp _identifier;

	public AObservableStm()
	{
	}

	public AObservableStm(AIdentifierExp identifier_)
	{

		setIdentifier(identifier_);

	}

	public boolean equals(Object o)
	{
		// Because toString is constant, two observable statements with different identifiers still
		// compare equal here.
		if (o != null && o instanceof AObservableStm)
		{
			return this.toString().equals(o.toString());
		}
		return false;
	}

	public AObservableStm clone(Map<INode, INode> oldToNewMap)
	{
		// The identifier goes through cloneNode with the shared map, and only then is this node
		// recorded against its copy.
		AObservableStm node = new AObservableStm(cloneNode(this._identifier, oldToNewMap));
		oldToNewMap.put(this, node);
		return node;
	}

	/**
	 * Only the current identifier, matched by reference, can be removed; anything else throws.
	 */
	public void removeChild(INode child)
	{
		// Check if non-optional node
		if (this._identifier == child)
		{
			this._identifier = null;
			return;
		}

		throw new RuntimeException("Not a child.");
	}

	public Map<String, Object> getChildren(Boolean includeInheritedFields)
	{
		Map<String, Object> fields = new HashMap<String, Object>();

		if (includeInheritedFields)
		{
			fields.putAll(super.getChildren(includeInheritedFields));
		}
		fields.put("_identifier", this._identifier);

		return fields;
	}

	public String toString()
	{

		// Constant output that leaves out the identifier.
		return "observable;";

	}

	public AObservableStm clone()
	{
		return new AObservableStm(cloneNode(this._identifier));
	}

	public int hashCode()
	{
		return super.hashCode();
	}

	public void setIdentifier(AIdentifierExp value)
	{
		// Unlinks the outgoing identifier so it no longer names this statement as parent.
		if (this._identifier != null)
		{
			this._identifier.parent(null);
		}
		if (value != null)
		{
			// When the value already belongs to another node, that node gives it up before this
			// statement adopts it.
			if (value.parent() != null)
			{
				value.parent().removeChild(value);
			}
			value.parent(this);
		}
		this._identifier = value;
	}

	public AIdentifierExp getIdentifier()
	{
		return this._identifier;
	}

	public void apply(IAnalysis caller) throws AnalysisException
	{
		caller.caseAObservableStm(this);
	}

	public <A> A apply(IAnswer<A> caller) throws AnalysisException
	{
		return caller.caseAObservableStm(this);
	}

	public <Q> void apply(IQuestion<Q> caller, Q question) throws AnalysisException
	{
		caller.caseAObservableStm(this, question);
	}

	public <Q, A> A apply(IQuestionAnswer<Q, A> caller, Q question) throws AnalysisException
	{
		return caller.caseAObservableStm(this, question);
	}
}
