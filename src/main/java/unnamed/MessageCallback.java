/*
 * Handler callback that acts only on message codes 0 and 1, dereferencing msg.obj before calling
 * Stubs.throwClassCast; returning false in every case lets the Handler's own handleMessage still
 * run.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class MessageCallback implements Handler.Callback {
    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                msg.obj.getClass();
                Stubs.throwClassCast();
                return false;
            case 1:
                msg.obj.getClass();
                Stubs.throwClassCast();
                return false;
            default:
                return false;
        }
    }
}
