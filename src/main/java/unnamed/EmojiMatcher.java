/*
 * Holds the state of a walk through a codepoint trie: the root, the current node and the last
 * codepoint seen. reset returns the walk to the root with state 1 and a zero sequence length.
 * isEmojiPresentation decides on the current node.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiMatcher {
    public final CodepointTrieNode start;
    public int lastCodePoint;
    public CodepointTrieNode pending;
    public byte state = 1;
    public CodepointTrieNode current;
    public int sequenceLength;

    public EmojiMatcher(CodepointTrieNode root) {
        this.start = root;
        this.current = root;
    }

    public final void reset() {
        this.state = (byte) 1;
        this.current = this.start;
        this.sequenceLength = 0;
    }

    public final boolean isEmojiPresentation() {
        CodepointTrieNode t = this.current;
        FlatTable metadata = t.metadata.getTable();
        int fieldOff = metadata.offset(6);
        // A zero offset is treated as field 6 being absent. In that case, and also when the field
        // is present but its byte is zero, the result rests only on the last codepoint.
        if (fieldOff != 0) {
            int idx = fieldOff + metadata.position;
            if (((ByteBuffer) metadata.buffer).get(idx) != 0) {
                return true;
            }
        }
        // 65039 is U+FE0F, the emoji presentation variation selector
        return this.lastCodePoint == 65039;
    }
}
