package unnamed;

/**
 * A provider of one value: AppHost gives the application context, RepositoryProvider a worker
 * facade built from the value of the provider it wraps.
 */
public interface AppCallbacks {
    Object get();
}
