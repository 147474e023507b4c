/*
 * Abstract path step: subclasses apply a Matrix to a Path.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class PathOperation {
    public final Matrix matrix = new Matrix();

    public abstract void transform(Matrix matrix, Path path);
}
