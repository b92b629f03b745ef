package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import welsafen.VestaGP.Main_menu_2024;

/**
 * Click listeners that need nothing but the clicked view, chosen by kind:
 * 0 and 1, the media tiles and pictures (CC4 overlay info tile; tile dashboard music icon; the car
 * dashboard's weather picture and centre picture; decoration page colour button): play/pause of the
 * current player (MEDIA_ACTION "type" 0, which MediaNotificationService answers; the long press of
 * the music icon opens the player, MusicLongClickListener);
 * 2 and 3, the weather text of the WindowsXP and District 9 screens: the weather window, as the other
 * dashboards' weather clicks open it;
 * 4, "download wallpapers" on the decoration page: the theme download page of the menu hub.
 */
public final class MusicClickListener implements View.OnClickListener {
    public final byte kind;

    public MusicClickListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        switch (this.kind) {
            case 2:
            case 3:
                WeatherIconHelper.showWeatherWindow(context);
                return;
            case 4: {
                Context host = context;
                while (!(host instanceof Main_menu_2024) && host instanceof ContextWrapper) {
                    host = ((ContextWrapper) host).getBaseContext();
                }
                if (host instanceof Main_menu_2024) {
                    ((Main_menu_2024) host).showFragment(new ThemeDownloadFragment());
                }
                return;
            }
            default:
                context.sendBroadcast(ResourceUtils.createActionIntent("welsafen.VestaGP.MEDIA_ACTION", 0, "type"));
                return;
        }
    }
}
