/*
 * Sets up the about screen: the inherited button list is emptied and refilled with two centred
 * buttons, and the title is set.
 */
package unnamed;

/**
 * About screen: the pause menu's grid, title and touch handling, with two buttons.
 */
public class AboutMenu extends PauseScreen {

	public AboutMenu() {

		float buttonHeight = GameConfig.screenHeight * 0.8f / 10;
		float buttonWidth = GameConfig.screenWidth / 8;

		// Both buttons span columns 2 to 6 of eight, so they are centred, and main menu sits
		// exactly one button height above rate me.
		TextButton mainMenuButton = new TextButton(2f * buttonWidth, GameConfig.centerY - buttonHeight * 1.5f, buttonWidth*4, buttonHeight, "MAIN MENU", GameConfig.typeface);
		TextButton rateButton = new TextButton(2f * buttonWidth, GameConfig.centerY - buttonHeight * .5f, buttonWidth*4, buttonHeight, "RATE ME", GameConfig.typeface);

		// Drops whatever the list already holds, so only these two buttons remain, main menu
		// first.
		buttons.clear();
		buttons.add(mainMenuButton);
		buttons.add(rateButton);

		setTitle("DRIFT PARKING");
	}
}
