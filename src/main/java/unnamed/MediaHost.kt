package unnamed

/**
 * A notification listener that follows the active media session (NotificationService3). It is
 * handed to MediaCallback and SessionsListener, which call back into it.
 */
interface MediaHost
