/*
 * Abstract base that gives each instance its own Matrix and leaves transform, which takes a Matrix
 * and a Path, to subclasses.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class PathShape {
    public final Matrix matrix;

    public PathShape() {
        this.matrix = new Matrix();
    }

    public abstract void transform(Matrix matrix, Path path);
}
