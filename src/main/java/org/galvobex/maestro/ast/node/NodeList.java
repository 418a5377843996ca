/*
 * Only add, addAll and clear do parent bookkeeping; other ways of changing the list leave parent
 * links as they were.
 */
package org.galvobex.maestro.ast.node;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * A list of child nodes: an element added to it is taken from its former parent and becomes a
 * child of the owner; a cleared element is left with no parent.
 */
public class NodeList<T extends INode> extends LinkedList<T> {
    private static final long serialVersionUID = 1L;

    private final INode _owner;

    public NodeList(INode owner) {
        this._owner = owner;
    }

    @Override
    public boolean add(T element) {
        // A null element is stored as is, with no parent work.
        if (element != null) {
            if (element.parent() != null) {
                element.parent().removeChild(element);
            }
            element.parent(_owner);
        }
        return super.add(element);
    }

    @Override
    public boolean addAll(Collection<? extends T> elements) {
        // A copy, since taking an element from its former parent may change the given list.
        List<T> copy = new ArrayList<T>(elements);
        for (T element : copy) {
            add(element);
        }
        // Reports true whenever at least one element was given, as each add returns true.
        return !copy.isEmpty();
    }

    @Override
    public void clear() {
        // Parents are cleared before the elements are dropped, while the list can still be walked.
        for (T element : this) {
            if (element != null) {
                element.parent(null);
            }
        }
        super.clear();
    }
}
