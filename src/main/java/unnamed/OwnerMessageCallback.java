/*
 * Handler callback that claims only messages with what == 0; any other message returns false, so
 * the handler's own handling runs.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class OwnerMessageCallback implements Handler.Callback {
    public final ActivityResultWrapper owner;

    public OwnerMessageCallback(ActivityResultWrapper activityResultWrapper) {
        this.owner = activityResultWrapper;
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (message.what != 0) {
            return false;
        }
        ActivityResultWrapper activityResultWrapper = this.owner;
        // A non-null obj goes to CollectionFactory.throwClassCast, and the message is reported as
        // unhandled.
        if (message.obj != null) {
            CollectionFactory.throwClassCast();
            return false;
        }
        synchronized (activityResultWrapper.lock) {
            throw null;
        }
    }
}
