package unnamed;

/**
 * State of the route shown on the map screens: routeState -1 means the route was dropped, and the
 * screens then clear their route marks once and reset routeIndex.
 */
public final class NaviState {
    public static volatile int routeState;
    public static volatile int routeIndex = -1;
}
