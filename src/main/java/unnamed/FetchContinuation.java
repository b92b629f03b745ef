/*
 * Holds the saved state of a suspended PermissionChecker.checkPermissions call: the fields keep
 * locals across suspension points, and resuming calls checkPermissions again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

public final class FetchContinuation
extends ContinuationImpl {
    public int index;
    public String key;
    public String[] keys;
    public final PermissionChecker owner;
    public byte mode;
    public int label;
    public Object result;
    public CoroutineScope state;

    public FetchContinuation(PermissionChecker permissionChecker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = permissionChecker;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit of label marks this as a resumption, so checkPermissions continues
        // from its saved label instead of starting a new call.
        this.label = Integer.MIN_VALUE | this.label;
        return this.owner.checkPermissions(null, 0, this);
    }
}
