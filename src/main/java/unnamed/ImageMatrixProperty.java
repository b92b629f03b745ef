/*
 * Exposes an ImageView's image matrix as an animatable Property, reading into one reused Matrix
 * and writing back with setImageMatrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public final class ImageMatrixProperty extends Property {
    /**
     * get returns this same instance every time and overwrites it, so a caller must copy it before
     * the next get.
     */
    public final Matrix matrix = new Matrix();

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }

    @Override
    public final Object get(Object object) {
        Matrix imageMatrix = ((ImageView)object).getImageMatrix();
        Matrix matrix = this.matrix;
        matrix.set(imageMatrix);
        return matrix;
    }

    @Override
    public final void set(Object object, Object value) {
        ((ImageView)object).setImageMatrix((Matrix) value);
    }
}
