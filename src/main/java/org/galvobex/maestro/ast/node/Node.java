/*
 * Abstract root of the node classes: it stores the parent reference and offers null-tolerant
 * helpers that subclasses call from their own clone methods, for single children and lists, with
 * or without an old-to-new map.
 */
package org.galvobex.maestro.ast.node;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Base of every node: holds the parent link and the helpers that subclasses clone their children
 * with.
 */
public abstract class Node implements INode, Serializable {
    private static final long serialVersionUID = 1L;

    private INode _parent;

    @Override
    public INode parent() {
        return _parent;
    }

    @Override
    public void parent(INode parent) {
        // Sets only this side of the link; the old parent still holds the node unless the caller
        // removes it.
        this._parent = parent;
    }

    @Override
    public abstract INode clone();

    /**
     * Node has no fields of its own to report.
     */
    @Override
    public Map<String, Object> getChildren(Boolean includeInheritedFields) {
        return new HashMap<String, Object>();
    }

    /**
     * The unchecked cast holds because the node classes shown override clone with their own class
     * as return type.
     */
    @SuppressWarnings("unchecked")
    protected <T extends INode> T cloneNode(T node) {
        if (node == null) {
            return null;
        }
        return (T) node.clone();
    }

    @SuppressWarnings("unchecked")
    protected <T extends INode> T cloneNode(T node, Map<INode, INode> oldToNewMap) {
        if (node == null) {
            return null;
        }
        return (T) node.clone(oldToNewMap);
    }

    /**
     * Keeps order and null entries; the result is a plain LinkedList, so the list itself sets no
     * parents.
     */
    protected <T extends INode> List<T> cloneList(List<T> list) {
        List<T> clones = new LinkedList<T>();
        for (T node : list) {
            clones.add(cloneNode(node));
        }
        return clones;
    }

    protected <T extends INode> List<T> cloneList(List<T> list, Map<INode, INode> oldToNewMap) {
        List<T> clones = new LinkedList<T>();
        for (T node : list) {
            clones.add(cloneNode(node, oldToNewMap));
        }
        return clones;
    }
}
