/*
 * Forwards a USB-attach launch intent as an app-defined broadcast carrying the same device, then
 * returns to the home screen.
 */
package welsafen.VestaGP;

import android.content.Intent;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.AppFacade;
import unnamed.ObjectChecks;
import unnamed.VestaHelpers;

public final class Broadcast_USB extends AppCompatActivity{
    @Override
    public final void onResume(){
        super.onResume();
        final Intent intent = this.getIntent();
        if (intent != null) {
            final String action = intent.getAction();
            if (ObjectChecks.areEqual(action, "android.hardware.usb.action.USB_DEVICE_ATTACHED")) {
                try {
                    final Object parcelableExtra = intent.getParcelableExtra("device");
                    final Intent intent2 = new Intent("com.example.ACTION_USB_DEVICE_ATTACHED");
                    intent2.putExtra("device", (Parcelable)parcelableExtra);
                    this.sendBroadcast(intent2);
                }
                catch (Throwable t) {}


                // Runs even if forwarding threw, because those errors are swallowed, so a
                // USB-attach launch always ends back on the home screen.
                AppFacade.helper.getClass();
                VestaHelpers.returnToHomeScreen(this, 1, true, false);
            }
        }
    }
}
