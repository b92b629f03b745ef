/*
 * Plain mutable record of parser fields: counters, positions, label arrays, buffers and text. It
 * has no behaviour, and fields start at zero or null.
 */
package unnamed;

public final class ParserState {

    public int count;
    public int depth;
    public CodeLabel[] ready;
    public int index;
    public CodeLabel[] pending;
    public String name;
    public Object[] extras;
    public byte mode;
    public int position;
    public char[] chars;
    public int length;
    public ByteBuffer2  buffer;
    public int start;
    public int flags;
    public Object[]  values;
    public String text;
    public CodeLabel[] stack;
    public int[] offsets;
    public StyledAttributes[] tokens;
}
