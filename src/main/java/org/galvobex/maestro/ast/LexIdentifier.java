/*
 * Name token that adds only clones typed as LexIdentifier; printing, equality and visiting come
 * from LexToken, so visitors reach it through caseLexToken.
 */
package org.galvobex.maestro.ast;

import java.util.Map;

import org.galvobex.maestro.ast.node.INode;

/**
 * A token that is a name.
 */
public class LexIdentifier extends LexToken {
    private static final long serialVersionUID = 1L;

    public LexIdentifier() {
    }

    public LexIdentifier(String text) {
        super(text);
    }

    @Override
    public LexIdentifier clone() {
        return new LexIdentifier(this.getText());
    }

    @Override
    public LexIdentifier clone(Map<INode, INode> oldToNewMap) {
        // Only the text is carried over; the copy starts with no parent.
        LexIdentifier node = new LexIdentifier(this.getText());
        oldToNewMap.put(this, node);
        return node;
    }
}
