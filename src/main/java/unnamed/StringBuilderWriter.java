/*
 * A Writer that appends every output call directly to a wrapped StringBuilder and buffers nothing
 * itself. Char-array writes go through one reused CharArrayString rather than copying the array.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.io.Writer;
import java.util.Objects;

public final class StringBuilderWriter extends Writer {

    public final StringBuilder builder;
    public final CharArrayString buffer = new CharArrayString();

    public StringBuilderWriter(StringBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final Writer append(CharSequence paramCharSequence) throws IOException {
        builder.append(paramCharSequence);
        return this;
    }

    @Override
    public final void close() throws IOException {
        StringBuilder builder = this.builder;
        // StringBuilder implements neither Closeable nor Flushable, so close and flush never reach
        // the builder.
        if ((Object) builder instanceof Closeable) {
            ((Closeable) (Object) builder).close();
        }
    }

    @Override
    public final void flush() throws IOException {
        StringBuilder builder = this.builder;
        if ((Object) builder instanceof Flushable) {
            ((Flushable) (Object) builder).flush();
        }
    }

    @Override
    public final void write(char[] chars, int startElement, int len) throws IOException {
        CharArrayString chars1 = buffer;
        // Points the reused wrapper at the caller's array and resets cached on every call.
        chars1.chars = chars;
        chars1.cached = null;

        // Writer's offset and length become StringBuilder's start and end: offset 2 with length 3
        // appends chars 2 to 4.
        builder.append(chars1, startElement, len + startElement);
    }

    @Override
    public final Writer append(CharSequence csq, int start, int end) throws IOException {
        builder.append(csq, start, end);
        return this;
    }

    @Override
    public final void write(String s, int off, int len) throws IOException {
        Objects.requireNonNull(s);
        // The same offset-and-length to start-and-end conversion as the char-array write.
        builder.append(s, off, len + off);
    }

    @Override
    public final void write(int c) throws IOException {
        // The cast keeps only the low 16 bits of c.
        builder.append((char) c);
    }
}
