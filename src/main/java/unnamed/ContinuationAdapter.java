/*
 * Resumes the wrapped continuation with an1.a when m is called, ignoring the cause; l returns
 * false.
 */
package unnamed;

public final class ContinuationAdapter extends ga0 {
    public final gc continuation;

    public ContinuationAdapter(gc continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean l() {
        return false;
    }

    @Override
    public final void m(Throwable cause) {
        continuation.resumeWith(an1.a);
    }
}
