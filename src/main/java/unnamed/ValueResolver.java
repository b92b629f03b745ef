package unnamed;

/**
 * Holds the session the query runs on and three statement adapters, each built once per instance.
 */
public final class ValueResolver {
    public final StatementAdapter firstAdapter;
    public final StatementAdapter secondAdapter;
    public final StatementAdapter thirdAdapter;
    public final ConnectionSession factory;

    /**
     * Runs the query through the session with a mode 7 mapper and the flags true, false.
     */
    public final Object resolve(ContinuationImpl continuationImpl) {
        DataMapper dataMapper = new DataMapper((byte) 7);
        return ChannelFactory.runQuery(continuationImpl, this.factory, true, false, dataMapper);
    }

    public ValueResolver(ConnectionSession connectionSession) {
        this.factory = connectionSession;
        this.firstAdapter = new StatementAdapter((byte) 1);
        this.secondAdapter = new StatementAdapter((byte) 2);
        this.thirdAdapter = new StatementAdapter((byte) 3);
    }
}
