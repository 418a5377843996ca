/*
 * Holds the single operand of a unary expression as an owned child. setExp moves the operand out
 * of any former parent and claims it, and getChildren exposes it as _exp, optionally alongside the
 * ancestors' fields.
 */
package org.galvobex.maestro.ast.node;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of unary expressions; holds the operand as a child.
 */
public abstract class SUnaryExpBase extends PExpBase {
    private static final long serialVersionUID = 1L;

    protected PExp _exp;

    public SUnaryExpBase() {
    }

    public SUnaryExpBase(PExp exp) {
        this.setExp(exp);
    }

    @Override
    public Map<String, Object> getChildren(Boolean includeInheritedFields) {
        Map<String, Object> fields = new HashMap<String, Object>();

        if (includeInheritedFields) {
            fields.putAll(super.getChildren(includeInheritedFields));
        }
        fields.put("_exp", this._exp);

        return fields;
    }

    public void setExp(PExp value) {
        // The old operand is released first, so it stops naming this node as its parent.
        if (this._exp != null) {
            this._exp.parent(null);
        }
        if (value != null) {
            // Removing the value from its previous parent keeps the rule that a node has only one
            // parent.
            if (value.parent() != null) {
                value.parent().removeChild(value);
            }
            value.parent(this);
        }
        this._exp = value;
    }

    public PExp getExp() {
        return this._exp;
    }
}
