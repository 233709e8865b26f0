package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * The title at the top of a screen, centred, in the title font with a shadow.
 */
public class TitleLabel {

	private String title;
	private float x;
	private float y;
	private Paint textPaint;

	public TitleLabel(String title) {
		this.title = title;

		textPaint = new Paint();
		textPaint.setAntiAlias(true);
		textPaint.setTypeface(GameConfig.titleFont);
		// Size and position follow the screen measurements read here, so a label built before they
		// are set draws at text size 0.
		textPaint.setTextSize(GameConfig.screenWidth * 0.08f);
		textPaint.setColor(0xFFE1DC64);
		// The -2, -2 offset puts the shadow up and to the left of the text.
		textPaint.setShadowLayer(2f, -2f, -2f, Color.BLACK);

		// y is the text baseline, a tenth of the way down the screen.
		y = GameConfig.screenHeight * 0.1f;
		update();
	}

	public void setTitle(String value) {
		// Does not recentre; call update afterwards, or the text keeps the old title's x.
		title = value;
	}

	/**
	 * Centres the current title
	 */
	public void update() {
		x = (GameConfig.screenWidth - textPaint.measureText(title)) / 2.0f;
	}

	public void draw(Canvas canvas) {
		canvas.drawText(title, x, y, textPaint);
	}
}
