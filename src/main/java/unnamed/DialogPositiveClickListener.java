package unnamed;

import android.content.DialogInterface;

import com.yandex.mapkit.geometry.Point;

import welsafen.VestaGP.Main_MultiPip_24;

/**
 * "OK" of the MultiPiP 24 destination choice: the search result at selected[0] (0 when none was
 * tapped) becomes the route target.
 */
public final class DialogPositiveClickListener implements DialogInterface.OnClickListener {
    public final byte kind;
    public final Main_MultiPip_24 activity;
    public final Point[] points;
    public final int[] selected;
    public final String[] names;

    public DialogPositiveClickListener(Main_MultiPip_24 activity, Point[] points, int[] selected, String[] names, byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.points = points;
        this.selected = selected;
        this.names = names;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int index = selected[0];
        activity.handleRoutePoint(points[index], names[index]);
        activity.hideKeyboard();
    }
}
