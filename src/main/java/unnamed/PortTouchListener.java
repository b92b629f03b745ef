package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

/**
 * Buttons of the I/O ports page (IoPortsFragment): kinds 0 to 2 pick the picture of input 1 to 3,
 * kind 3 switches output port 1. A press marks the button red, the release blue and runs it.
 */
public final class PortTouchListener implements View.OnTouchListener {
    /** Service command of the adapter that switches an output port (address = port, value 1 on / 0 off). */
    public static final int PORT_COMMAND = 2;

    public final IoPortsFragment fragment;
    public final byte kind;

    public PortTouchListener(IoPortsFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.setBackgroundResource(R.drawable.back_red_ya);
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        view.setBackgroundResource(R.drawable.back_blue_ya);
        if (kind < 3) {
            fragment.pickImage(kind + 1);
            return true;
        }
        // wifiEnabled (relayDisabled on the dashboards) marks port 1 as switched off.
        boolean switchOn = MainService.wifiEnabled;
        VestaHelpers.sendCommandFrame(fragment.activity, PORT_COMMAND, 1, switchOn ? 1 : 0, 0, 0);
        MainService.wifiEnabled = !switchOn;
        MainService.relayDisabled = !switchOn;
        fragment.updateUsbState();
        return true;
    }
}
