package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;

import java.util.ArrayList;

/**
 * About screen with the same grid and stacking as the pause menu, with two buttons.
 */
public class AboutMenu {

	public AboutMenu() {

		float buttonHeight = (float)(GameConfig.screenHeight * 0.8f / 10);
		float buttonWidth = (float)(GameConfig.screenWidth / 8);

		TextButton mainMenuButton = new TextButton(2f * buttonWidth, GameConfig.menuY - buttonHeight * 1.5f, buttonWidth*4, buttonHeight, "MAIN MENU", GameConfig.typeface);
		TextButton rateButton = new TextButton(2f * buttonWidth, GameConfig.menuY - buttonHeight * .5f, buttonWidth*4, buttonHeight, "RATE ME", GameConfig.typeface);

		buttons.add(mainMenuButton);
		buttons.add(rateButton);

		title = new TitleLabel("DRIFT PARKING");
	}

	public void update() {
		title.update();
	}


	public void draw(Canvas canvas) {

		canvas.drawColor(Color.BLACK);
		title.draw(canvas);

		for(TextButton button : buttons){

			canvas.drawBitmap(button.getBitmap(button.isPressed()), (float)button.getLeft(), (float)button.getTop(), null);
		}

		canvas.save();
	}


	/**
	 * A touch presses the button under it and releases the rest.
	 */
	public void onTouch(float x, float y){

		for(Control button : buttons){

			RectF buttonRect = new RectF(button.getLeft(), button.getTop(), button.getLeft() + button.getWidth(), button.getTop() + button.getHeight());

			if(buttonRect.contains(x, y)){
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



	public ArrayList<TextButton> buttons = new ArrayList<TextButton>();
	private String selectedTag;

	public TitleLabel title;

	public void clearSelectedTag() {
		selectedTag = null;

	}

	public void setTitle(String value){
		title.setTitle(value);
	}

}
