/*
 * Runnable that puts one bitmap into the image view at a stored index and then appends that view
 * to the container at the same index, so both arrays need at least index + 1 entries.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class BitmapAttachTask implements Runnable {

	public final ImageView[] imageViews;
	public final int index;
	public final LinearLayout[] containers;
	public final Bitmap bitmap;

	public BitmapAttachTask(ImageView[] imageViews, int index, Bitmap bitmap, LinearLayout[] containers) {
		this.imageViews = imageViews;
		this.index = index;
		this.bitmap = bitmap;
		this.containers = containers;
	}

	@Override public final void run() {
		final int index = this.index;
		final ImageView imageView = imageViews[index];
		imageView.setImageBitmap(bitmap);
		final LinearLayout container = containers[index];
		// Android's addView throws if the view already has a parent, so each view should be
		// attached by only one run.
		container.addView(imageViews[index]);
	}
}
