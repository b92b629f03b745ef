package unnamed;

/** An enum of events that the lifecycle can call */
public enum LifecycleEvent {

    /**
     * Declaration order fixes ordinal(): ON_CONFIGURE is 0 and ON_OPEN is 4.
     */
    ON_CONFIGURE,

    ON_CREATE,

    ON_UPGRADE,

    ON_DOWNGRADE,

    ON_OPEN
}
