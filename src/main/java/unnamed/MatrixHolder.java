package unnamed;

import android.graphics.Matrix;

/**
 * Pairs a Matrix with an integer index.
 */
public class MatrixHolder {
    public Matrix transform;
    public int index;
}
