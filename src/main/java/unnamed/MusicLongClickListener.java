package unnamed;

import android.view.View;

/**
 * Long press on the music tile of the tile dashboard (MainTileFragment): opens the media player,
 * like the other dashboards' music long presses (MEDIA_ACTION "type" 3, which
 * MediaNotificationService answers by launching the active or last player). The press is always
 * consumed.
 */
public final class MusicLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        view.getContext().sendBroadcast(ResourceUtils.createActionIntent("welsafen.VestaGP.MEDIA_ACTION", 3, "type"));
        return true;
    }
}
