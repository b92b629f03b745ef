/*
 * Receives UI-refresh broadcasts for a main screen and uses the string extra "timer_UI_main" to
 * choose which part of that screen to redraw: radio icon and title, light, doors, weather, main
 * area, flash or turn. The owner MainScreen is passed in at construction, and every branch reads
 * its views or calls its update methods. NLService1 stores the radio notification's icon in its
 * static field and then sends the "ОнлайнрадиоLocal" value through LocalBroadcastManager; the
 * radio branch reads that field. Each update call is wrapped so that any Throwable ends the
 * handling silently.
 */
package welsafen.VestaGP;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.CalculationMode;
import unnamed.Checks;
import unnamed.MainScreen;

public final class Main_modern$onResume$4 extends BroadcastReceiver {
    public static final int NONE = 0;
    public final MainScreen owner;

    public Main_modern$onResume$4(MainScreen owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Checks.checkParameter(context, "context");
        Checks.checkParameter(intent, "intent");
        // A missing extra gives null, and the broadcast is then ignored.
        String event = intent.getStringExtra("timer_UI_main");
        if (event != null) {
            MainScreen owner = this.owner;
            // Switch on the string's hashCode, with equals inside each case confirming the match
            // because different strings can share a hash; a value matching no case does nothing.
            switch (event.hashCode()) {
                case -2082801447:
                    if (event.equals("ОнлайнрадиоLocal")) {
                        try {
                            ImageView iconView = owner.radioIcon;
                            if (iconView != null) {
                                Context ownerContext = owner.context;
                                Checks.checkNotNull(ownerContext);
                                // Resources are looked up in the radio app's package because the
                                // icon id stored by NLService1 comes from that app's notification,
                                // not from this app; if that app is not installed,
                                // NameNotFoundException leaves the icon as it was.
                                Resources resources = ownerContext.getPackageManager().getResourcesForApplication("com.radio.helloworld");
                                Integer iconId = NLService1.icon;
                                Checks.checkNotNull(iconId);
                                iconView.setImageDrawable(resources.getDrawable(iconId.intValue(), (Resources.Theme) null));
                            }
                        } catch (PackageManager.NameNotFoundException ignored) {
                        } catch (Throwable error) {
                            // Other failures fall back to this app's own radio drawable, for
                            // example getDrawable on the id 0 that NLService1 stores when the
                            // radio notification is removed, which raises
                            // Resources.NotFoundException.
                            ImageView fallbackView = owner.radioIcon;
                            if (fallbackView != null) {
                                fallbackView.setImageResource(R.drawable.radioonline);
                            }
                        }

                        // The title is set however the icon lookup ended, including when the radio
                        // app is missing.
                        TextView titleView = owner.radioTitle;
                        if (titleView != null) {
                            titleView.setText("Просто радио");
                            return;
                        }
                    }
                    break;
                case -1820828922:
                    if (event.equals("timer_UI_lightLocal")) {
                        try {
                            owner.updateLight();
                        } catch (Throwable error) {
                            return;
                        }

                        return;
                    }
                    break;
                case -1189459209:
                    if (event.equals("timer_UI_doorsLocal")) {
                        try {
                            // The shared flag is set first; the door redraw itself is queued on
                            // the root view's message queue instead of running inside onReceive.
                            CalculationMode.doorsChanged = true;
                            View rootView = owner.rootView;
                            Checks.checkNotNull(rootView);
                            rootView.post(owner::updateDoors);
                        } catch (Throwable error) {
                            return;
                        }

                        return;
                    }
                    break;
                case 556266152:
                    if (event.equals("timer_UI_weatherLocal")) {
                        try {
                            owner.updateWeather();
                        } catch (Throwable error) {
                            return;
                        }

                        return;
                    }
                    break;
                case 1480952833:
                    if (event.equals("timer_UI_mainLocal")) {
                        try {
                            owner.updateMain();
                        } catch (Throwable error) {
                            return;
                        }

                        return;
                    }
                    break;
                case 1487951980:
                    if (event.equals("timer_UI_flashLocal")) {
                        try {
                            owner.updateFlash();
                        } catch (Throwable error) {
                            return;
                        }

                        return;
                    }
                    break;
                case 1607740349:
                    if (event.equals("timer_UI_turnLocal")) {
                        try {
                            owner.updateTurn();
                        } catch (Throwable error) {
                            return;
                        }

                        return;
                    }
            }

        }
    }
}
