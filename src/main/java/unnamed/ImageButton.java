/*
 * Image button for on-screen controls. The type code picks one of five mipmap resources, which is
 * decoded and scaled to the button's width and height, and bounds holds the button's rectangle in
 * the same coordinates as left and top. Callers set and read the pressed flag, and getBitmap picks
 * the image for a state.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;

public class ImageButton implements Control {

    private float left;
    private float top;
    public float width;
    public float height;

    private boolean pressed;
    /**
     * Rectangle from (left, top) to (left + width, top + height), set once in the constructor and
     * not updated afterwards.
     */
    public RectF bounds;
    public int type;

    private Bitmap normalBitmap;
    private Bitmap pressedBitmap;

    public ImageButton(float left, float top, float width, float height, int type) {

        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.type = type;

        this.bounds = new RectF();
        this.bounds.top = top;
        this.bounds.bottom = this.top + this.height;
        this.bounds.left = left;
        this.bounds.right = this.left + this.width;


        // Type 1 selects the up image, 2 down, 3 left, 4 right and 5 pause; any other type leaves
        // normalBitmap null.
        if (this.type == 2) {
            Bitmap res_Bitmap = BitmapFactory.decodeResource((GameConfig.activity).getResources(), com.ixravik.pg.R.mipmap.btn_down);
            // Width and height are truncated to whole pixels for scaling, e.g. 96.7 becomes 96.
            this.normalBitmap = Bitmap.createScaledBitmap(res_Bitmap, (int) (width), (int) (height), false);
        } else if (this.type == 1) {
            Bitmap res_Bitmap = BitmapFactory.decodeResource((GameConfig.activity).getResources(), com.ixravik.pg.R.mipmap.btn_up);
            this.normalBitmap = Bitmap.createScaledBitmap(res_Bitmap, (int) (width), (int) (height), false);
        } else if (this.type == 3) {
            Bitmap res_Bitmap = BitmapFactory.decodeResource((GameConfig.activity).getResources(), com.ixravik.pg.R.mipmap.btn_left);
            this.normalBitmap = Bitmap.createScaledBitmap(res_Bitmap, (int) (width), (int) (height), false);
        } else if (this.type == 4) {
            Bitmap res_Bitmap = BitmapFactory.decodeResource((GameConfig.activity).getResources(), com.ixravik.pg.R.mipmap.btn_right);
            this.normalBitmap = Bitmap.createScaledBitmap(res_Bitmap, (int) (width), (int) (height), false);
        } else if (this.type == 5) {
            Bitmap res_Bitmap = BitmapFactory.decodeResource((GameConfig.activity).getResources(), com.ixravik.pg.R.mipmap.btn_pause);
            this.normalBitmap = Bitmap.createScaledBitmap(res_Bitmap, (int) (width), (int) (height), false);
        }

    }

    @Override
    public float getLeft() {
        return left;
    }

    @Override
    public float getTop() {
        return top;
    }

    @Override
    public float getWidth() {
        return width;
    }

    @Override
    public float getHeight() {
        return height;
    }

    @Override
    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    @Override
    public Bitmap getBitmap(boolean pressed) {
        if (pressed) {
            if (pressedBitmap != null) {
                return pressedBitmap;
            }
        } else {
            if (normalBitmap != null) {
                return normalBitmap;
            }
        }
        return normalBitmap;
    }

    @Override
    public boolean isPressed() {
        return pressed;
    }

    @Override
    public String getText() {
        // Image-only, so the label is always empty.
        return "";
    }

}
