/*
 * Text button that renders itself into a bitmap for each state. The constructor measures the label
 * and builds the paints and an octagonal outline in the button's own coordinates. getBitmap draws
 * fill, gradient, border, glow, text and an optional status dot, then caches the pressed and
 * unpressed results separately. With the indicator constructor the dot is green or red from a
 * boolean setting; refreshSetting reloads that setting and drops both caches so the next call
 * redraws. Drawing uses bounds, which start at (3, 3) inside the bitmap; left and top are only
 * reported through the getters.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;

public class TextButton implements Control {
    protected float textX;
    protected float textY;
    public float textWidth;
    public float textHeight;
    protected boolean pressed;
    /**
     * Drawing rectangle inside the button bitmap, inset 3 pixels from (0, 0) and (width, height);
     * not in screen coordinates.
     */
    public RectF bounds;
    protected Path outline;
    public Paint textPaint;
    protected Paint gradientPaint;
    protected Paint fillPaint;
    protected Paint borderPaint;
    protected Paint shadowPaint;

    /**
     * Setting shown by the indicator: true draws the green dot, false the red one. Only
     * refreshSetting loads it, so it starts false.
     */
    protected boolean highlighted;
    protected String settingKey;
    protected Paint greenPaint;
    protected Paint redPaint;
    protected Paint glowPaint;
    protected Paint framePaint;

    protected Path arrowPath;

    protected boolean hasIndicator;
    /**
     * Render caches for each state, filled by the first getBitmap call for that state and cleared
     * by refreshSetting.
     */
    protected Bitmap normalCache;
    protected Bitmap highlightCache;

    public String text;
    protected float left;
    protected float top;
    public float width;
    public float height;

    /**
     * Three-stop radial gradients for the indicator dot, running from a solid centre through a
     * translucent middle to black at the rim.
     */
    private int[] highlightColors = {Color.GREEN, 0x4444AA44, Color.BLACK};
    private int[] normalColors = {Color.RED, 0x44AA4444, Color.BLACK};
    private Typeface typeface;

    public TextButton(float left, float top, float width, float height, String text, Typeface typeface) {


        this.typeface = typeface;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.text = text;
        Rect bds = new Rect();
        this.textPaint = new Paint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setDither(true);
        this.textPaint.setTypeface(this.typeface);
        // Text size is 4.2 percent of the screen width, about 45 pixels on a 1080-pixel screen;
        // the label is measured once at this size for centring.
        this.textPaint.setTextSize(GameConfig.screenWidth * 0.042f);
        this.textPaint.setColor(0xFFE1DC64);
        // Measures the label's tight bounds; this calls text.length(), so a null label fails here.
        this.textPaint.getTextBounds(this.text, 0, this.text.length(), bds);
        this.textWidth = bds.width();
        this.textHeight = bds.height();


        this.bounds = new RectF();
        // For a 200 by 80 button, bounds span x 3 to 197 and y 3 to 77.
        this.bounds.top = 3;
        this.bounds.bottom = this.height - 3;
        this.bounds.left = 3;
        this.bounds.right = this.width - 3;

        // Octagon whose corners are cut by 5 percent of the height, e.g. 4 pixels along each edge
        // for an 80-pixel-high button.
        this.outline = new Path();
        this.outline.moveTo(bounds.left + this.height * 0.05f, bounds.top);
        this.outline.lineTo(bounds.right - this.height * 0.05f, bounds.top);
        this.outline.lineTo(bounds.right, bounds.top + this.height * 0.05f);
        this.outline.lineTo(bounds.right, bounds.bottom - this.height * 0.05f);
        this.outline.lineTo(bounds.right - this.height * 0.05f, bounds.bottom);
        this.outline.lineTo(bounds.left + this.height * 0.05f, bounds.bottom);
        this.outline.lineTo(bounds.left, bounds.bottom - this.height * 0.05f);
        this.outline.lineTo(bounds.left, bounds.top + this.height * 0.05f);
        this.outline.close();


        this.borderPaint = new Paint();
        this.borderPaint.setAntiAlias(true);
        this.borderPaint.setDither(true);
        this.borderPaint.setColor(0xFFE1DC64);
        this.borderPaint.setStyle(Paint.Style.STROKE);


        this.glowPaint = new Paint();
        this.glowPaint.setAntiAlias(true);
        this.glowPaint.setDither(true);
        // parseColor gives the colour the two hex digits as its alpha
        this.glowPaint.setColor(Colors.parseColor("ff", 0xFFF9D068));
        this.glowPaint.setStyle(Paint.Style.STROKE);
        this.glowPaint.setStrokeWidth(2);
        this.glowPaint.setMaskFilter(new BlurMaskFilter(2, BlurMaskFilter.Blur.NORMAL));

        this.fillPaint = new Paint();
        this.fillPaint.setStyle(Paint.Style.FILL);


        this.shadowPaint = new Paint();
        this.shadowPaint.setAntiAlias(true);
        this.shadowPaint.setDither(true);
        this.shadowPaint.setTypeface(this.typeface);
        this.shadowPaint.setTextSize(GameConfig.screenWidth * 0.042f);
        this.shadowPaint.setColor(0xFFF9D068);
        // Same font and size as textPaint but blurred by 4 pixels; drawn over the sharp text, it
        // adds a soft glow.
        this.shadowPaint.setMaskFilter(new BlurMaskFilter(4.0f, BlurMaskFilter.Blur.NORMAL));

        this.framePaint = new Paint();
        this.framePaint.setAntiAlias(true);
        this.framePaint.setDither(true);
        this.framePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.framePaint.setColor(0xFFE1DC64);


        // Trapezoid at the top centre: 40 percent of the bounds width along the top edge,
        // narrowing to 20 percent at a tenth of the height down.
        this.arrowPath = new Path();
        this.arrowPath.moveTo(bounds.centerX() - bounds.width() * 0.2f, bounds.top);
        this.arrowPath.lineTo(bounds.centerX() + bounds.width() * 0.2f, bounds.top);
        this.arrowPath.lineTo(bounds.centerX() + bounds.width() * 0.1f, bounds.top + bounds.height() * 0.1f);
        this.arrowPath.lineTo(bounds.centerX() - bounds.width() * 0.1f, bounds.top + bounds.height() * 0.1f);
        this.arrowPath.close();

        this.redPaint = new Paint();
        this.redPaint.setStyle(Paint.Style.FILL);
        this.redPaint.setColor(Color.RED);
        this.redPaint.setAntiAlias(true);
        this.redPaint.setDither(true);

        this.greenPaint = new Paint();
        this.greenPaint.setStyle(Paint.Style.FILL);
        this.greenPaint.setColor(Color.GREEN);
        this.greenPaint.setAntiAlias(true);
        this.greenPaint.setDither(true);

        this.gradientPaint = new Paint();
        this.gradientPaint.setDither(true);
        this.gradientPaint.setAntiAlias(true);
        this.gradientPaint.setStyle(Paint.Style.FILL);

        // Vertical gradient over the top half of the bounds; CLAMP keeps the end colour for
        // everything below that.
        Shader shader = new LinearGradient(0, 0, 0, this.bounds.height() * 0.5f,
                Colors.parseColor("22", Color.WHITE),
                Colors.parseColor("ff", Color.BLACK), Shader.TileMode.CLAMP);

        this.gradientPaint.setShader(shader);
        // The indicator constructor overrides this after chaining here, because this assignment
        // runs last in the base constructor.
        this.hasIndicator = false;

    }

    /**
     * Indicator variant: key names the boolean setting that refreshSetting reads. Until
     * refreshSetting runs, the dot is drawn red.
     */
    public TextButton(float left, float top, float width, float height, String text, boolean hasIndicator, String key, Typeface typeface) {
        this(left, top, width, height, text, typeface);
        this.hasIndicator = hasIndicator;
        this.settingKey = key;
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
        // A cached bitmap for the requested state is returned as it is, so changes to text or
        // paints after the first draw do not show until the cache is cleared.
        if (pressed) {
            if (highlightCache != null) {
                return highlightCache;
            }
        } else {
            if (normalCache != null) {
                return normalCache;
            }
        }

        Bitmap bmp = Bitmap.createBitmap((int) this.width, (int) this.height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);

        // Centres the measured text with its baseline at the centre plus half the text height;
        // e.g. on a 200-wide button, 80-pixel-wide text starts at x 100 - 40 = 60.
        this.textX = bounds.centerX() - this.textWidth / 2;
        this.textY = bounds.centerY() + this.textHeight / 2;

        if (pressed) {
            this.fillPaint.setColor(Colors.parseColor("88", 0xFFE1DC64));
        } else {
            this.fillPaint.setColor(Colors.parseColor("ee", Color.BLACK));
        }

        // Layers are drawn back to front: solid fill, darkening gradient, sharp border, blurred
        // glow, then the text and its blurred copy.
        canvas.drawPath(this.outline, this.fillPaint);
        canvas.drawPath(this.outline, this.gradientPaint);
        canvas.drawPath(this.outline, this.borderPaint);
        canvas.drawPath(this.outline, this.glowPaint);
        canvas.drawText(this.text, this.textX, this.textY, this.textPaint);
        canvas.drawText(this.text, this.textX, this.textY, this.shadowPaint);

        if (hasIndicator) {
            // The dot's centre is 0.7 text widths right of the bounds centre, 0.2 text widths past
            // the end of the centred text. Its radius is 15 percent of the bounds height, e.g.
            // 11.1 for bounds 74 high.
            float innerX = bounds.centerX() + textWidth * 0.7f;
            float innerY = bounds.centerY();
            float radius = 0.15f * bounds.height();
            RadialGradient shader;
            Paint sPaint;

            if (this.highlighted) {
                shader = new RadialGradient(innerX, innerY, radius, this.highlightColors, null, Shader.TileMode.CLAMP);
                sPaint = greenPaint;
            } else {
                shader = new RadialGradient(innerX, innerY, radius, this.normalColors, null, Shader.TileMode.CLAMP);
                sPaint = redPaint;
            }

            // The shader is set on the shared green or red paint and replaced on every redraw.
            sPaint.setShader(shader);
            canvas.drawCircle(innerX, innerY, radius, sPaint);
        }

        canvas.save();
        // The new bitmap becomes the cache for the state it was drawn for.
        if (pressed) {
            highlightCache = bmp;
            return highlightCache;
        } else {
            normalCache = bmp;
            return normalCache;
        }

    }

    @Override
    public boolean isPressed() {
        return pressed;
    }

    @Override
    public String getText() {
        return text;
    }


    public void refreshSetting() {

        // Only indicator buttons query the database, so the null settingKey of a plain button
        // never reaches the query; a missing key reads as true.
        if (hasIndicator) {
            this.highlighted = GameDatabase.getInstance(GameConfig.activity).getBoolean(this.settingKey, true);
            // Both caches are dropped because the dot colour is drawn into them.
            highlightCache = null;
            normalCache = null;
        }

    }


}
