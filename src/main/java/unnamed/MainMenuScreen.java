/*
 * Builds the main menu of five stacked text buttons and a title on a grid derived from the screen
 * size. update refreshes each button's setting and the title, and draw paints the background,
 * title and buttons. onTouch presses the button under the point and records its text, which the
 * caller reads with getSelectedTag and clears with clearSelectedTag.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;

import java.util.ArrayList;

public class MainMenuScreen {

	public MainMenuScreen() {

		// Buttons use a 10-row by 8-column grid, each 4 columns wide starting at column 2, stacked
		// one height apart around GameConfig.centerY.
		float buttonHeight = GameConfig.screenHeight * 0.8f / 10;
		float buttonWidth = GameConfig.screenWidth / 8;

		// Tops sit at centerY minus 2.5, 1.5 and 0.5 heights, then plus 0.5 and 1.5, so the five
		// buttons run from 2.5 heights above centre to 2.5 below. Spanning columns 2 to 6 of 8
		// centres them horizontally.
		TextButton newGameButton = new TextButton(2f * buttonWidth, GameConfig.centerY - buttonHeight * 2.5f, buttonWidth*4, buttonHeight, "NEW GAME", GameConfig.typeface);
		// Unlike the others, this button is also given true and a database key; update calls
		// refreshSetting on every button.
		TextButton soundButton = new TextButton(2f * buttonWidth, GameConfig.centerY - buttonHeight * 1.5f, buttonWidth*4, buttonHeight, "SOUND", true,"DB_GAME_SOUND_KEY", GameConfig.typeface);
		TextButton keyLayoutButton = new TextButton(2f * buttonWidth, GameConfig.centerY - buttonHeight * .5f, buttonWidth*4, buttonHeight, "KEY LAYOUT", GameConfig.typeface);
		TextButton leaderBoardButton = new TextButton(2f * buttonWidth, GameConfig.centerY - buttonHeight * -.5f, buttonWidth*4, buttonHeight, "LEADER BOARD", GameConfig.typeface);
		TextButton aboutButton = new TextButton(2f * buttonWidth, GameConfig.centerY - buttonHeight * -1.5f, buttonWidth*4, buttonHeight, "ABOUT", GameConfig.typeface);
	
		// List order differs from screen order, but each button carries its own position, so the
		// order only affects which buttons are drawn and tested first.
		buttons.add(newGameButton);
		buttons.add(soundButton);
		buttons.add(aboutButton);
		buttons.add(leaderBoardButton);
		buttons.add(keyLayoutButton);
		
		title = new TitleLabel("DRIFT PARKING");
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
	 * Buttons do not overlap, so at most one is pressed; a touch that misses every button releases
	 * them all and leaves the previous selectedTag in place.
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
		for(TextButton button : buttons){
			button.setPressed(false);
		}
	}

	public String getSelectedTag(){
		return selectedTag;
	}

	public void setTitle(String value){
		title.setTitle(value);
	}



	public ArrayList<TextButton> buttons = new ArrayList<TextButton>();
	public float centerX;
	private String selectedTag;

	public TitleLabel title;

	public void clearSelectedTag() {
		selectedTag = null;

	}

}
