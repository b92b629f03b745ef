/*
 * Holds the conditions a background job waits for: network type or request, charging, idle,
 * battery and storage not low, and content-URI triggers with their delays. DEFAULT takes the
 * no-argument constructor's values, and the copy constructor takes each field from another
 * instance. equals, hashCode and toString read the same fields, and the first two reach into the
 * holder for the NetworkRequest.
 */
package unnamed;

import android.net.NetworkRequest;

import java.util.Set;

public final class WorkConstraints {
    /**
     * Shared instance with no requirements, built by the no-argument constructor.
     */
    public static final WorkConstraints DEFAULT = new WorkConstraints();
    public final long contentTriggerMaxDelayMillis;
    public final long contentTriggerUpdateDelayMillis;
    public final Set contentUriTriggers;
    public final RequiredNetworkType requiredNetworkType;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresStorageNotLow;
    /**
     * Wraps a NetworkRequest that may be null; equality and hashing use the wrapped request, not
     * the holder.
     */
    public final NetworkRequestHolder networkRequestWrapper;

    public WorkConstraints(NetworkRequestHolder networkRequestHolder, RequiredNetworkType requiredNetworkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        this.networkRequestWrapper = networkRequestHolder;
        this.requiredNetworkType = requiredNetworkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
        this.contentUriTriggers = contentUriTriggers;
    }

    /**
     * Copies field by field; the trigger set and network holder are shared with the source by
     * reference, not duplicated.
     */
    public WorkConstraints(WorkConstraints workConstraints) {
        this.requiresCharging = workConstraints.requiresCharging;
        this.requiresDeviceIdle = workConstraints.requiresDeviceIdle;
        this.networkRequestWrapper = workConstraints.networkRequestWrapper;
        this.requiredNetworkType = workConstraints.requiredNetworkType;
        this.requiresBatteryNotLow = workConstraints.requiresBatteryNotLow;
        this.requiresStorageNotLow = workConstraints.requiresStorageNotLow;
        this.contentUriTriggers = workConstraints.contentUriTriggers;
        this.contentTriggerUpdateDelayMillis = workConstraints.contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = workConstraints.contentTriggerMaxDelayMillis;
    }

    public WorkConstraints() {
        // Defaults: a holder with a null request, NOT_REQUIRED, every flag false, both delays -1
        // and the empty set from EmptySets.
        this(new NetworkRequestHolder(null), RequiredNetworkType.NOT_REQUIRED, false, false, false, false, -1, -1, EmptySets.EMPTY);
    }

    /**
     * Requires the exact runtime class rather than instanceof, then compares each field.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || !WorkConstraints.class.equals(o.getClass())) {
            return false;
        }
        WorkConstraints other = (WorkConstraints) o;
        // Two holders with equal wrapped requests count as equal even when the holders are
        // different objects.
        return this.requiresCharging == other.requiresCharging &&
               this.requiresDeviceIdle == other.requiresDeviceIdle &&
               this.requiresBatteryNotLow == other.requiresBatteryNotLow &&
               this.requiresStorageNotLow == other.requiresStorageNotLow &&
               this.contentTriggerUpdateDelayMillis == other.contentTriggerUpdateDelayMillis &&
               this.contentTriggerMaxDelayMillis == other.contentTriggerMaxDelayMillis &&
               RuntimeChecks.areEqual(this.networkRequestWrapper.request, other.networkRequestWrapper.request) &&
               this.requiredNetworkType == other.requiredNetworkType &&
               this.contentUriTriggers.equals(other.contentUriTriggers);
    }

    @Override
    public final int hashCode() {
        // Builds a hash from the fields in order, multiplying the running value by 31 at each
        // step. Each long is folded to int by XOR of its high and low halves: -1 gives
        // 0xFFFFFFFF00000000, and its int cast is 0.
        int result = this.requiredNetworkType.hashCode() * 31;
        int hash = result + (this.requiresCharging ? 1 : 0);
        int hash2 = (hash * 31) + (this.requiresDeviceIdle ? 1 : 0);
        int hash3 = (hash2 * 31) + (this.requiresBatteryNotLow ? 1 : 0);
        int hash4 = (hash3 * 31) + (this.requiresStorageNotLow ? 1 : 0);
        int hash5 = (((hash4 * 31) + ((int) (this.contentTriggerUpdateDelayMillis ^ (this.contentTriggerUpdateDelayMillis >>> 32)))) * 31) + ((int) (this.contentTriggerMaxDelayMillis ^ (this.contentTriggerMaxDelayMillis >>> 32)));
        // A null network request adds 0, matching equals, which treats two null requests as equal.
        int result2 = (this.contentUriTriggers.hashCode() + hash5 * 31) * 31;
        NetworkRequest networkRequest = this.networkRequestWrapper.request;
        return result2 + (networkRequest != null ? networkRequest.hashCode() : 0);
    }

    /**
     * Lists every field except the network request holder.
     */
    @Override
    public final String toString() {
        return "Constraints{requiredNetworkType=" + this.requiredNetworkType + ", requiresCharging=" + this.requiresCharging + ", requiresDeviceIdle=" + this.requiresDeviceIdle + ", requiresBatteryNotLow=" + this.requiresBatteryNotLow + ", requiresStorageNotLow=" + this.requiresStorageNotLow + ", contentTriggerUpdateDelayMillis=" + this.contentTriggerUpdateDelayMillis + ", contentTriggerMaxDelayMillis=" + this.contentTriggerMaxDelayMillis + ", contentUriTriggers=" + this.contentUriTriggers + ", }";
    }
}
