/*
 * WorkManager constraint controller for a non-roaming network requirement. It applies to work
 * specs whose required network type is NOT_ROAMING, and it reports the work as constrained
 * whenever the network is disconnected, roaming or restricted.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

public final class NetworkNotRoamingController extends BaseChannelFlow {
    static {
        androidx.work.Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.j.a == RequiredNetworkType.NOT_ROAMING;
    }

    @Override
    public final int getReason() {
        return 7;
    }

    public NetworkNotRoamingController(StateHolder2 stateHolder2) {
        super(stateHolder2);
    }

    @Override
    public final boolean isConstrained(Object obj) {
        NetworkStatus networkStatus = (NetworkStatus) obj;
        // All three conditions must hold for the constraint to be met; for example, a connected,
        // non-roaming but restricted network still counts as constrained.
        return !networkStatus.connected || !networkStatus.notRoaming || networkStatus.restricted;
    }
}
