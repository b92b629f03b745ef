package unnamed;

/**
 * Reading receives a Resumable continuation; writing takes only the value.
 */
public interface ValueAdapter {
    Object read(Resumable continuation);

    void write(Object obj);
}
