package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import java.io.InputStream;
import java.net.URL;

/**
 * Loads the preview picture of one theme tile (TileBuilder) from its address on a worker thread and
 * shows it on the main thread in the tile, between its title and its download button. A preview
 * that can't be loaded is logged and the tile stays without it.
 */
public final class PreviewLoader implements ValueSupplier {
    public final String address;
    public final FragmentActivity activity;
    public final ImageView[] previews;
    public final int index;
    public final LinearLayout[] layouts;

    public PreviewLoader(String address, FragmentActivity activity, ImageView[] previews, int index, LinearLayout[] layouts) {
        this.address = address;
        this.activity = activity;
        this.previews = previews;
        this.index = index;
        this.layouts = layouts;
    }

    @Override
    public final Object getValue() {
        try {
            Bitmap bitmap;
            // The name's spaces ("<theme> preview.png") go as %20, as Android's HttpURLConnection sends them.
            try (InputStream input = new URL(this.address.replace(" ", "%20")).openStream()) {
                bitmap = BitmapFactory.decodeStream(input);
            }
            if (bitmap == null) {
                throw new IllegalStateException("не изображение: " + this.address);
            }
            this.activity.runOnUiThread(() -> {
                ImageView preview = this.previews[this.index];
                preview.setImageBitmap(bitmap);
                LinearLayout tile = this.layouts[this.index];
                if (preview.getParent() == null) {
                    tile.addView(preview, Math.min(1, tile.getChildCount()));
                }
            });
        } catch (Exception e) {
            VestaHelpers.logDebugMessage(this.activity, "Погодная тема",
                    "Превью не загружено: " + this.address + " " + Log.getStackTraceString(e), System.currentTimeMillis());
        }
        return PlaceholderObject.INSTANCE;
    }
}
