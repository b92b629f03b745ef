/*
 * Tracks whether one handler registration is active. The enabled flag holds requested AND
 * config.enabled. A change to that flag, or removal through unregister, makes the owning
 * dispatcher recompute its enabled state.
 */
package unnamed;

import java.util.LinkedHashSet;

// Request registration
public final class RequestRegistration {
    public FlatBufferBuffer owner;
    public final NavigationHandler parent;
    /**
     * Starts as config.enabled. The config is read again only in setRequested, so a later change
     * to config.enabled alone does not update this flag.
     */
    public boolean enabled;
    public final HandlerConfig config;
    public boolean requested;
    
    public RequestRegistration(HandlerConfig config, NavigationHandler parent) {
        this.parent = parent;
        this.enabled = config.enabled;
        this.config = config;
        this.requested = true;
    }
    
    public final void unregister() {
        FlatBufferBuffer b = owner;
        // Cleanup runs only when the owner's set actually held this entry, so a second unregister,
        // or one with no owner, does nothing.
        if (b != null && ((LinkedHashSet) b.registrations).remove(this)) {
            NavigationDispatcher p = (NavigationDispatcher) b.dispatcher;
            // If this registration was the active one, the dispatcher's active registration, state
            // and event are reset before it is removed from both lists.
            if (this == p.activeRegistration) {
                p.activeRegistration = null;
                p.activeState = 0;
                p.activeEvent = null;
            }
            p.registrations.remove(this);
            p.overlayRegistrations.remove(this);
            owner = null;
            p.refreshEnabled();
        }
    }
    
    public final void setRequested(boolean requested) {
        this.requested = requested;
        boolean conditionsMet = requested && config.enabled;
        
        if (enabled != conditionsMet) {
            enabled = conditionsMet;
            FlatBufferBuffer b = owner;
            if (b != null) {
                ((NavigationDispatcher) b.dispatcher).refreshEnabled();
            }
        }
    }
}
