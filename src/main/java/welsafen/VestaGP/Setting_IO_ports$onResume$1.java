/*
 * Receiver for IoPortsFragment that calls updateUsbState whenever the "timer_UI_main" extra equals
 * "timer_UI_flash", whatever the action. A NullPointerException from that call is ignored, and the
 * next tick tries again.
 */
package welsafen.VestaGP;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.IoPortsFragment;

public final class Setting_IO_ports$onResume$1 extends BroadcastReceiver {
    public final IoPortsFragment owner;

    public Setting_IO_ports$onResume$1(IoPortsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        intent.getClass();
        String stringExtra = intent.getStringExtra("timer_UI_main");
        if (stringExtra == null || stringExtra.hashCode() != 982230591 || !stringExtra.equals("timer_UI_flash")) {
            return;
        }
        try {
            this.owner.updateUsbState();
        } catch (NullPointerException nullPointerException) {
        }
    }
}
