/*
 * com.yandex.runtime.image.ImageProvider: an icon image, from a resource or a bitmap.
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime), which no registry here serves: a plain
 * map renderer and map services with only the members the app calls.
 */
package com.yandex.runtime.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ImageProvider {
    private final Context context;
    private final int resourceId;
    private Bitmap bitmap;

    private ImageProvider(Context context, int resourceId, Bitmap bitmap) {
        this.context = context;
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    public static ImageProvider fromResource(Context context, int resourceId) {
        return new ImageProvider(context, resourceId, null);
    }

    public static ImageProvider fromBitmap(Bitmap bitmap) {
        return new ImageProvider(null, 0, bitmap);
    }

    /** The image; a resource is decoded on first use (null when it cannot be decoded). */
    public synchronized Bitmap getImage() {
        if (bitmap == null && context != null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
        }
        return bitmap;
    }
}
