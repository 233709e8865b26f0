/*
 * Draws the end-of-round results and animates them through shared GameConfig fields. The
 * constructor places two buttons, builds the paints and precomputes the text positions. update
 * first grows a translucent box over animSteps calls, then computes the final score once, saving
 * and reporting it when it beats the best score, and then counts shownScore up to it. draw paints
 * the frame bitmap, the box, the four label and value pairs, a pulsing record banner when
 * newRecord is set, and the buttons. onTouch presses the button under the point and records its
 * text for the caller to read and clear.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.ArrayList;

public class GameOverScreen {
	
	public GameOverScreen() {
		
		// Buttons lay out on a 13-row by 10-column grid; both buttons share a row 2.6 button
		// heights below GameConfig.centerY.
		float buttonHeight = GameConfig.screenHeight * 0.8f / 13;
		float buttonWidth = GameConfig.screenWidth / 10;
		
		// Both buttons are 3.8 columns wide; the first starts at column 1.2 and so ends at 5.0,
		// exactly where the second begins, so they touch with no gap.
		TextButton newGameButton = new TextButton(1.2f * buttonWidth, GameConfig.centerY + buttonHeight * 2.6f, buttonWidth*3.8f, buttonHeight, "NEW GAME", GameConfig.typeface);
		TextButton mainMenuButton = new TextButton(5f * buttonWidth, GameConfig.centerY + buttonHeight * 2.6f, buttonWidth*3.8f, buttonHeight, "MAIN MENU", GameConfig.typeface);
		
		
		buttons.add(newGameButton);
		buttons.add(mainMenuButton);

		title = new TitleLabel("GAME OVER");

		strokePaint = new Paint();
		strokePaint.setDither(true);
		strokePaint.setAntiAlias(true);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setColor(Colors.parseColor("99", 0xFFE1DC64));
		strokePaint.setStrokeWidth(1);

		textPaint = new Paint();
		textPaint.setDither(true);
		textPaint.setAntiAlias(true);
		textPaint.setTypeface(GameConfig.typeface);
		textPaint.setTextSize(0.55f * buttonWidth);
		textPaint.setColor(0xFFE1DC64);
		// The shadow is offset 2 px up and to the left.
		textPaint.setShadowLayer(2,-2,-2,Color.BLACK);
		
		recordPaint = new Paint();
		recordPaint.setDither(true);
		recordPaint.setAntiAlias(true);
		recordPaint.setTypeface(GameConfig.typeface);
		recordPaint.setTextSize(0.75f * buttonWidth);
		recordPaint.setColor(0xFFE1DC64);
		recordPaint.setShadowLayer(2,-2,-2,Color.WHITE);
		
		// Reused for every measurement; each getTextBounds call overwrites it.
		Rect textBounds = new Rect();
		
		// Each label is measured as it is drawn and right-aligned so it ends at mid-screen, while
		// values start at 55% of the width, leaving a small gap between them.
		textPaint.getTextBounds("Drift Score : ", 0,"Drift Score : ".length(),textBounds);
		// For example, a 1080 px wide screen with a 300 px label gives x = 540 - 300 = 240.
		driftScoreX = GameConfig.screenWidth * 0.5f - textBounds.width();
		// The four result rows sit at 34%, 41%, 48% and 55% of the height, 7% apart.
		driftScoreY = GameConfig.screenHeight * 0.34f;
		driftScoreValueX = GameConfig.screenWidth * 0.55f;
		driftScoreValueY = driftScoreY;
		
		textPaint.getTextBounds("Time remains: ", 0,"Time remains: ".length(),textBounds);
		timeRemainsX = GameConfig.screenWidth * 0.5f - textBounds.width();
		timeRemainsY = GameConfig.screenHeight * 0.41f;
		timeRemainsValueX = GameConfig.screenWidth * 0.55f;
		timeRemainsValueY = timeRemainsY;
		
		textPaint.getTextBounds("Total Score: ", 0,"Total Score: ".length(),textBounds);
		totalScoreX = GameConfig.screenWidth * 0.5f - textBounds.width();
		totalScoreY = GameConfig.screenHeight * 0.48f;
		totalScoreValueX = GameConfig.screenWidth * 0.55f;
		totalScoreValueY = totalScoreY;
		
		textPaint.getTextBounds("Best Score: ", 0,"Best Score: ".length(),textBounds);
		bestScoreX = GameConfig.screenWidth * 0.5f - textBounds.width();
		bestScoreY = GameConfig.screenHeight * 0.55f;
		bestScoreValueX = GameConfig.screenWidth * 0.55f;
		bestScoreValueY = bestScoreY;
		
		
		recordPaint.getTextBounds("New Record!!! ", 0,"New Record!!! ".length(),textBounds);
		// The banner is centred: it starts half its measured width left of mid-screen.
		newRecordX = GameConfig.screenWidth * 0.5f - textBounds.width()/2;
		newRecordY = GameConfig.screenHeight * 0.25f;
		
		// Per-step growth of the box's half-extents, so after animSteps steps the box spans 90% of
		// the width and 70% of the height. Centred at 40% of the height, it then reaches from 5%
		// to 75%.
		boxGrowX = GameConfig.screenWidth/2 * 0.9f / GameConfig.animSteps;
		boxGrowY = GameConfig.screenHeight/2 * 0.7f / GameConfig.animSteps;
		
		animBox = new RectF();
		
		boxPaint = new Paint();
		boxPaint.setColor(Colors.parseColor("99", Color.BLACK));
		boxPaint.setStyle(Paint.Style.FILL);
	}
	
	public void update() {
		
		
		title.update();
		
		// first grow the score box, then compute the final score and count it up step by step
		if(!GameConfig.animFinished){
			
			// The step is incremented before use, so the first call already draws the box at step
			// 1.
			GameConfig.animStep++;
			
			
			float left = GameConfig.centerX - (boxGrowX * GameConfig.animStep);
			float right = GameConfig.centerX + (boxGrowX * GameConfig.animStep);
			float top = GameConfig.screenHeight * 0.4f - (boxGrowY * GameConfig.animStep);
			float bottom = GameConfig.screenHeight * 0.4f + (boxGrowY * GameConfig.animStep);
			

			animBox.left = left;
			animBox.right = right;
			animBox.top = top;
			animBox.bottom = bottom;
			
			// When the step count reaches animSteps, the flag flips and the game-over screen id is
			// shown; this branch then no longer runs.
			if(GameConfig.animStep >= GameConfig.animSteps){
				GameConfig.animFinished = true;
				GameConfig.activity.showScreen(GameConfig.gameOverScreenId,0);
			}
			
		}else if(GameConfig.scoreStage ==0){
			// Score is the drift score times the seconds left, rounded; e.g. a drift score of 10
			// with 12,345 ms left gives 123.
			GameConfig.finalScore = Math.round(GameConfig.score * (GameConfig.roundTimeMs/1000.0));
			// Only a strictly higher score counts, so a tie does not set newRecord. The new score
			// is saved under DB_HIGH_SCORE_KEY, the new-record screen is shown and the score is
			// reported.
			if(GameConfig.finalScore  > GameConfig.bestScore){
				GameConfig.newRecord = true;
				GameDatabase.getInstance(GameConfig.activity).putLong("DB_HIGH_SCORE_KEY", GameConfig.finalScore);
				GameConfig.activity.showScreen(GameConfig.newRecordScreenId,0);
				GameConfig.activity.reportScore(GameConfig.finalScore );
			}
			
			// About 20.8 increments to reach the final score. The step is at least 1, so scores
			// under 21 count up by one instead of staying at 0.
			GameConfig.scoreStep = Math.max(1, (int)(GameConfig.finalScore / 20.833334f));
			// Leaving stage 0 means this branch runs only once; later calls go to the count-up
			// branch.
			GameConfig.scoreStage++;
		}
		else if(GameConfig.shownScore < GameConfig.finalScore){
			GameConfig.scoreStage++;
			GameConfig.shownScore = GameConfig.scoreStage * GameConfig.scoreStep;
			if(GameConfig.shownScore > GameConfig.finalScore) GameConfig.shownScore = GameConfig.finalScore;
		}
	}
	
	public void draw(Canvas canvas) {
		float borderMargin = 0.06f * GameConfig.screenWidth;
		centerX = GameConfig.screenWidth / 2.0f;
		

		// pulse bounces by 8 on each draw: it rises from 0 until it is above 48 (0, 8, …, 56),
		// then falls back to 0. It sets the shadow radius of the record banner.
		if(pulse > 48){
			pulseDirection = -1;
		}else if(pulse <= 0){
			pulseDirection = 1;
		}
		pulse += 8 * pulseDirection;
		
		// The canvas is cleared to transparent, then the frame bitmap is drawn over it.
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		canvas.drawBitmap(GameConfig.frameBitmap, 0, 0, null);
		
		// The box is drawn before the text so the labels lie on top of it.
		canvas.drawRoundRect(animBox, 15, 15, boxPaint);
		
				
		
		canvas.drawText("Drift Score : ", driftScoreX, driftScoreY, textPaint);
		canvas.drawText(GameConfig.scoreText, driftScoreValueX, driftScoreValueY, textPaint);
		
		
		
		canvas.drawText("Time remains: ", timeRemainsX, timeRemainsY, textPaint);
		canvas.drawText(String.valueOf(GameConfig.timeText), timeRemainsValueX, timeRemainsValueY, textPaint);
		
		canvas.drawText("Total Score: ", totalScoreX, totalScoreY, textPaint);
		// Shows shownScore rather than finalScore, so the count-up from update is visible.
		canvas.drawText(Colors.numberFormat.format(GameConfig.shownScore), totalScoreValueX, totalScoreValueY, textPaint);
	
		canvas.drawText("Best Score: ", bestScoreX, bestScoreY, textPaint);
		canvas.drawText(Colors.numberFormat.format(GameConfig.bestScore), bestScoreValueX, bestScoreValueY, textPaint);
			
		if(GameConfig.newRecord){
			
			recordPaint.setShadowLayer(pulse,-2,-2,Color.WHITE);
			canvas.drawText("New Record!!! ", newRecordX, newRecordY, recordPaint);
		}
		
		for(Control button : buttons){

			canvas.drawBitmap(button.getBitmap(button.isPressed()), button.getLeft(), button.getTop(), null); 
		}
		
	
		canvas.save();
	}
	
	
	/**
	 * A hit presses the button and records its text; a miss releases it. Recorded text is not
	 * cleared by a later miss.
	 */
	public void onTouch(float x, float y){
		

		for(Control button : buttons){
		
			RectF buttonRect = new RectF();
			
			buttonRect.left = button.getLeft();
			buttonRect.top = button.getTop();
			buttonRect.right = button.getLeft() + button.getWidth();
			buttonRect.bottom = button.getTop() + button.getHeight();

			if(buttonRect != null && buttonRect.contains(x, y)){
				button.setPressed(true);
				selectedTag = button.getText();
			}else{
				button.setPressed(false);
			}
		}
        
	}
	
	public void clearSelection(){
		for(Control button : buttons){
			button.setPressed(false);
		}
	}
	
	public String getSelectedTag(){
		return selectedTag;
	}
	
	public void setTitle(String value){
		title.setTitle(value);
	}
	
	public ArrayList<Control> buttons = new ArrayList<Control>();
	public float centerX;
	private Paint strokePaint;
	public TitleLabel title;
	private Paint textPaint;
	private Paint recordPaint;
	private String selectedTag;
	
	private float driftScoreX,driftScoreY, driftScoreValueX, driftScoreValueY;
	private float timeRemainsX, timeRemainsY, timeRemainsValueX , timeRemainsValueY;
	private float totalScoreX, totalScoreY, totalScoreValueX , totalScoreValueY;
	private float bestScoreX, bestScoreY, bestScoreValueX , bestScoreValueY;
	private float newRecordX, newRecordY;
	/**
	 * Both start at 0 and are changed only in draw.
	 */
	private float pulse, pulseDirection;
	
	/**
	 * Per-step growth of animBox's half-width and half-height, set in the constructor and used by
	 * update.
	 */
	private float boxGrowX, boxGrowY;
	private RectF animBox;
	private Paint boxPaint;
	
	public void clearSelectedTag() {
		selectedTag = null;
		
	}

}
