package unnamed;

import android.graphics.Matrix;

/**
 * Pairs a Matrix with an age, the number of frames it has been drawn.
 */
public class MatrixHolder {
    public Matrix transform;
    public int age;
}
