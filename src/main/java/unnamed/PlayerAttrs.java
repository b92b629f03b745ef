package unnamed;

/**
 * Attribute sets of the app's own media views, read with obtainStyledAttributes. They are framework
 * attributes (sorted by id, as obtainStyledAttributes needs), so a layout sets them as android:...:
 * ALBUM_PLAYER_VIEW, AlbumPlayerView: index 2 android:src (the cover drawable), 3 android:maxLines
 * (title lines, default 4), 5 android:title (the title text); 0, 1 and 4 are not read.
 * lazyImageAttrs, LazyImageView / LazyImageButton: index 0 android:drawable, the resource loaded
 * only once the view is attached and shown (ImageView itself does not read it).
 */
public final class PlayerAttrs {
    public static final int[] ALBUM_PLAYER_VIEW = {
            android.R.attr.textSize,
            android.R.attr.textColor,
            android.R.attr.src,
            android.R.attr.maxLines,
            android.R.attr.duration,
            android.R.attr.title,
    };
    public static final int[] lazyImageAttrs = {
            android.R.attr.drawable,
    };

    private PlayerAttrs() {
    }
}
