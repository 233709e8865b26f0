/*
 * Contract for on-screen buttons: position, size, pressed state, label and the bitmap to draw for
 * each state.
 */
package unnamed;

import android.graphics.Bitmap;

public interface Control {
    float getLeft();

    float getTop();

    boolean isPressed();

    float getWidth();

    float getHeight();

    void setPressed(boolean pressed);

    String getText();

    Bitmap getBitmap(boolean pressed);

}
