/*
 * Builds the pause menu of four stacked text buttons and a title, laid out like the main menu on a
 * 10-row by 8-column grid. update refreshes each button's setting and the title, and draw paints
 * the background, title and buttons. onTouch presses the button under the point and records its
 * text for the caller to read through getSelectedTag and clear with clearSelectedTag.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;

import java.util.ArrayList;

public class PauseScreen {

	public PauseScreen() {

		float buttonHeight = GameConfig.screenHeight * 0.8f / 10;
		float buttonWidth = GameConfig.screenWidth / 8;

		// Tops sit at centerY minus 2.5, 1.5 and 0.5 heights and plus 0.5, so the four buttons
		// span from 2.5 heights above centre to 1.5 below; the stack is not centred vertically.
		TextButton continueButton = new TextButton(2f * buttonWidth, GameConfig.centerY - buttonHeight * 2.5f, buttonWidth*4, buttonHeight, "CONTINUE", GameConfig.typeface);
		TextButton soundButton = new TextButton(2f * buttonWidth, GameConfig.centerY - buttonHeight * 1.5f, buttonWidth*4, buttonHeight, "SOUND", true,"DB_GAME_SOUND_KEY", GameConfig.typeface);
		TextButton newGameButton = new TextButton(2f * buttonWidth, GameConfig.centerY - buttonHeight * .5f, buttonWidth*4, buttonHeight, "NEW GAME", GameConfig.typeface);
		TextButton mainMenuButton = new TextButton(2f * buttonWidth, GameConfig.centerY - buttonHeight * -.5f, buttonWidth*4, buttonHeight, "MAIN MENU", GameConfig.typeface);

		// Here the list order matches the top-to-bottom screen order.
		buttons.add(continueButton);
		buttons.add(soundButton);
		buttons.add(newGameButton);
		buttons.add(mainMenuButton);

		title = new TitleLabel("PAUSED");
	}

	public void update() {


		for(TextButton button : buttons){
			button.refreshSetting();
		}
		title.update();
	}


	public void draw(Canvas canvas) {

		centerX = GameConfig.screenWidth / 2.0f;


		canvas.drawColor(Color.BLACK);
		title.draw(canvas);

		for(TextButton button : buttons){

			canvas.drawBitmap(button.getBitmap(button.isPressed()), button.getLeft(), button.getTop(), null); 
		}

		canvas.save();
	}


	/**
	 * Each button is tested against its own bounds; a miss releases it, and selectedTag keeps the
	 * text of the last hit until cleared.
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

	/**
	 * Releases every button but leaves selectedTag unchanged.
	 */
	public void clearSelection(){
		for(TextButton button : buttons){
			button.setPressed(false);
		}
	}

	public String getSelectedTag(){
		return selectedTag;
	}



	public ArrayList<TextButton> buttons = new ArrayList<TextButton>();
	public float centerX;
	private String selectedTag;

	public TitleLabel title;

	public void clearSelectedTag() {
		selectedTag = null;

	}

	public void setTitle(String value){
		title.setTitle(value);
	}

}
