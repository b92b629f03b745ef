/*
 * Builds a trie keyed by Unicode code points, storing each inserted word on the node for its last
 * code point.
 */
package unnamed;

import android.util.SparseArray;

public final class CodepointTrieNode {
    public CodepointList metadata;
    public final SparseArray children;

    /**
     * end is an inclusive index: for a three-code-point word called with start 0 and end 2, nodes
     * are found or created for code points 0, 1 and 2, and the word is stored as metadata on the
     * third.
     */
    public final void addSequence(CodepointList word, int start, int end) {
        int codepoint = word.getCodepoint(start);
        CodepointTrieNode node = (CodepointTrieNode) this.children.get(codepoint);
        if (node == null) {
            node = new CodepointTrieNode(1);
            this.children.put(word.getCodepoint(start), node);
        }
        if (end > start) {
            node.addSequence(word, start + 1, end);
        } else {
            node.metadata = word;
        }
    }

    public CodepointTrieNode(int capacity) {
        this.children = new SparseArray(capacity);
    }
}
