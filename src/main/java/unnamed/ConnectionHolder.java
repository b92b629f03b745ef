package unnamed;

/**
 * A mutable reference shared between a coroutine and the code that started it, like kotlin's
 * Ref.ObjectRef: the open connection (the theme download's HTTPS request, whose answer
 * BackgroundWorkCoroutine 1 reads; a database connection handed in by TaskDispatcher 12) and the
 * database session DiagPollTask 7 checks.
 */
public final class ConnectionHolder {
    public Object connection;
    public ConnectionSession session;
}
