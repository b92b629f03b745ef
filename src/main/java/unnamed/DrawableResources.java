package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import welsafen.VestaGP.R;

/**
 * Drawables decoded once and shared by LazyImageView and LazyImageButton: a cache of constant
 * states by resource id, filled by the warm-up that VestaXR starts at launch and by the background
 * loads of the lazy views, which post their result to the main thread.
 */
public final class DrawableResources {
    public static final Map<Integer, Drawable.ConstantState> cache = new ConcurrentHashMap<>();
    public static final AtomicBoolean started = new AtomicBoolean(false);
    /** Set by the first warm-up, so the warm-up runs once per process. */
    public static final AtomicBoolean warmStarted = new AtomicBoolean(false);
    public static final ExecutorService executor = Executors.newFixedThreadPool(2);
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Ids of all the app's drawables, in the order R.drawable declares them. */
    public static final List<Integer> collectImageIds(Resources resources) {
        List<Integer> ids = new ArrayList<>();
        for (Field field : R.drawable.class.getFields()) {
            if (field.getType() != int.class || !Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                int id = field.getInt(null);
                if ("drawable".equals(resources.getResourceTypeName(id))) {
                    ids.add(id);
                }
            } catch (IllegalAccessException | Resources.NotFoundException ignored) {
            }
        }
        return ids;
    }
}
