/*
 * Keeps the two operands of a binary expression as owned children. Each setter detaches the
 * operand it replaces, takes the new operand away from any former parent and then claims it, so a
 * node never sits under two parents at once. getChildren reports both operands by field name, and
 * can add the fields of ancestor classes, so generic tree walks can reach them.
 */
package org.galvobex.maestro.ast.node;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of binary expressions; holds the left and right operands as children.
 */
public abstract class SBinaryExpBase extends PExpBase {
    private static final long serialVersionUID = 1L;

    protected PExp _left;
    protected PExp _right;

    public SBinaryExpBase() {
    }

    public SBinaryExpBase(PExp left, PExp right) {
        this.setLeft(left);
        this.setRight(right);
    }

    @Override
    public Map<String, Object> getChildren(Boolean includeInheritedFields) {
        Map<String, Object> fields = new HashMap<String, Object>();

        // With false, the ancestors' fields are left out, but _left and _right are always added at
        // this level.
        if (includeInheritedFields) {
            fields.putAll(super.getChildren(includeInheritedFields));
        }
        fields.put("_left", this._left);
        fields.put("_right", this._right);

        return fields;
    }

    public void setLeft(PExp value) {
        // The operand being replaced is detached first, so it no longer names this node as its
        // parent.
        if (this._left != null) {
            this._left.parent(null);
        }
        if (value != null) {
            // Taking the value out of its old parent keeps each node under one parent; otherwise
            // the old parent would still hold it.
            if (value.parent() != null) {
                value.parent().removeChild(value);
            }
            value.parent(this);
        }
        this._left = value;
    }

    public PExp getLeft() {
        return this._left;
    }

    /**
     * Follows the same detach, move and claim order as setLeft.
     */
    public void setRight(PExp value) {
        if (this._right != null) {
            this._right.parent(null);
        }
        if (value != null) {
            if (value.parent() != null) {
                value.parent().removeChild(value);
            }
            value.parent(this);
        }
        this._right = value;
    }

    public PExp getRight() {
        return this._right;
    }
}
