/*
 * Shows a key-layout chooser: four padded rows of four image cells and an OK button, placed on a
 * 12-row by 10-column grid derived from the screen size. The constructor builds the cells through
 * addRow, which fills keyCells in groups of four and adds one bounding box per row to rowBounds,
 * so box i matches cells 4i to 4i+3. onTouch records the touched button's text and the index of
 * any touched row; draw outlines every row and fills the selected one. Callers read getSelectedTag
 * and getSelectedIndex, then clear the tag and the pressed state.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;

public class ControlsScreen {
	
	/**
	 * Text of the last button hit by onTouch; it stays set until clearSelectedTag, so a caller can
	 * poll it and then clear it.
	 */
	private String selectedTag;
	/**
	 * Index into rowBounds of the highlighted row, changed only by onTouch.
	 */
	private int selectedIndex = GameConfig.keyLayout;
	private ArrayList<TextButton> buttons = new ArrayList<TextButton>();
	/**
	 * One padded box per addRow call, in call order, so index i is the i-th row built in the
	 * constructor.
	 */
	private ArrayList<RectF> rowBounds = new ArrayList<RectF>();
	private ArrayList<Control> keyCells = new ArrayList<Control>();
	
	private int rows = 12;
	private int columns = 10;
	/**
	 * The grid is 12 rows in 90% of the height and 10 columns across the width.
	 */
	private float rowHeight = GameConfig.screenHeight * 0.9f / rows;
	private float columnWidth = GameConfig.screenWidth / columns;
	
	


	private TitleLabel title;
	private Paint textPaint;
	private Paint glowTextPaint;
	private Paint outlinePaint;
	private Paint glowOutlinePaint;
	private Paint highlightPaint;

	public ControlsScreen() {
			
		
		// Starts at 3.4 columns and is 3.2 columns wide, so its centre is at 3.4 + 1.6 = 5 of 10
		// columns; it sits on grid row 11, the last row.
		TextButton OKButton = new TextButton(3.4f * columnWidth, 11 * rowHeight, columnWidth*3.2f, rowHeight, "OK", GameConfig.typeface);
		buttons.add(OKButton);

		title = new TitleLabel("CONTROLS");

		textPaint = new Paint();
		textPaint.setAntiAlias(true);
		textPaint.setDither(true);
		textPaint.setTextSize(GameConfig.screenWidth * 0.05f);
		textPaint.setColor(0xFFE1DC64);
		textPaint.setTypeface(GameConfig.typeface);
		
		glowTextPaint = new Paint();
		glowTextPaint.setAntiAlias(true);
		glowTextPaint.setDither(true);
		glowTextPaint.setTextSize(GameConfig.screenWidth * 0.05f);
		glowTextPaint.setTypeface(GameConfig.typeface);
		glowTextPaint.setColor(0xFFF9D068);
		glowTextPaint.setMaskFilter(new BlurMaskFilter(5,  BlurMaskFilter.Blur.NORMAL));
		
		
		outlinePaint = new Paint();
		outlinePaint.setAntiAlias(true);
		outlinePaint.setDither(true);
		outlinePaint.setStyle(Paint.Style.STROKE);
		outlinePaint.setColor(0xFFE1DC64);
		
		
		glowOutlinePaint = new Paint();
		glowOutlinePaint.setAntiAlias(true);
		glowOutlinePaint.setDither(true);
		glowOutlinePaint.setColor(Colors.parseColor("ff", 0xFFF9D068));
		glowOutlinePaint.setStyle(Paint.Style.STROKE);
		glowOutlinePaint.setStrokeWidth(2);
		glowOutlinePaint.setMaskFilter(new BlurMaskFilter(2,  BlurMaskFilter.Blur.NORMAL));
				
		highlightPaint = new Paint();
		highlightPaint.setAntiAlias(true);
		highlightPaint.setDither(true);
		highlightPaint.setStyle(Paint.Style.FILL);
		highlightPaint.setColor(Colors.parseColor("99", 0xFFF9D068));
		
		// Cells are square, with a side of two column widths.
		float cellSize = columnWidth * 2;
		
		// Each column position is shifted left by a third of a cell; e.g. a 100 px column gives
		// cellSize 200 and lowColumn = 100 - 66.7 = 33.3.
		float lowColumn = columnWidth*1 - cellSize / 3;
		float leftMidColumn = columnWidth*3 - cellSize / 3;
		float rightMidColumn = columnWidth*6 - cellSize / 3;
		float highColumn = columnWidth*8 - cellSize/3;
		

		// The four rows sit on grid rows 2, 4, 6 and 8; only the order of the trailing int
		// argument changes from row to row.
		addRow(	new ImageButton(lowColumn, 2*rowHeight, cellSize, cellSize,3),
				new ImageButton(leftMidColumn, 2*rowHeight, cellSize, cellSize,4),
				new ImageButton(rightMidColumn,2*rowHeight, cellSize, cellSize,2),
				new ImageButton(highColumn,  2*rowHeight, cellSize, cellSize,1),
				cellSize
				);
		
		addRow(	new ImageButton(lowColumn, 4*rowHeight, cellSize, cellSize,3),
				new ImageButton(leftMidColumn, 4*rowHeight, cellSize, cellSize,4),
				new ImageButton(rightMidColumn,4*rowHeight, cellSize, cellSize,1),
				new ImageButton(highColumn,  4*rowHeight, cellSize, cellSize,2),
				cellSize
				);
		
		addRow(	new ImageButton(lowColumn, 6*rowHeight, cellSize, cellSize,1),
				new ImageButton(leftMidColumn, 6*rowHeight, cellSize, cellSize,2),
				new ImageButton(rightMidColumn,6*rowHeight, cellSize, cellSize,3),
				new ImageButton(highColumn,  6*rowHeight, cellSize, cellSize,4),
				cellSize
				);
		
		addRow(	new ImageButton(lowColumn, 8*rowHeight, cellSize, cellSize,2),
				new ImageButton(leftMidColumn, 8*rowHeight, cellSize, cellSize,1),
				new ImageButton(rightMidColumn,8*rowHeight, cellSize, cellSize,3),
				new ImageButton(highColumn,  8*rowHeight, cellSize, cellSize,4),
				cellSize
				);

		
	}
	
	/**
	 * Appends the four cells in order and records a box with 5 px of padding: top and left come
	 * from the first cell, right from the fourth cell's left plus cellSize, and bottom lies one
	 * cellSize below the first cell's top. This assumes all four cells share cell1's top.
	 */
	private void addRow(Control cell1, Control cell2, Control cell3, Control cell4, float cellSize){
		keyCells.add(cell1);
		keyCells.add(cell2);
		keyCells.add(cell3);
		keyCells.add(cell4);
		
		RectF rowBounds = new RectF();
		rowBounds.top = cell1.getTop() - 5;
		rowBounds.bottom = cell1.getTop() + cellSize + 5;
		rowBounds.left = cell1.getLeft() - 5;
		rowBounds.right = cell4.getLeft() + cellSize + 5;
		
		this.rowBounds.add(rowBounds);
		
	}
	
	public void update() {
		
		
		for(TextButton button : buttons){
			button.refreshSetting();
		}
		title.update();
	}
	

	/**
	 * Paints back to front: background, title, buttons, outlines of every row, then the
	 * translucent highlight on the selected row, and the cells last so they sit above the
	 * highlight.
	 */
	public void draw(Canvas canvas) {
		
		canvas.drawColor(Color.BLACK);
		title.draw(canvas);
		for(TextButton button : buttons){

			canvas.drawBitmap(button.getBitmap(button.isPressed()), button.getLeft(), button.getTop(), null); 
		}
		for(RectF rect : rowBounds){
			// The corner radius is 5% of the row width.
			float radius= rect.width() * 0.05f;
			// The blurred glow is stroked first, and the sharp outline is stroked over it.
			canvas.drawRoundRect(rect, radius, radius, glowOutlinePaint);
			canvas.drawRoundRect(rect, radius, radius, outlinePaint);

		}
		// selectedIndex must lie within 0 to 3, or get fails; the default comes from
		// GameConfig.keyLayout.
		RectF rect = rowBounds.get(selectedIndex);
		float radius= rect.width() * 0.05f;
		canvas.drawRoundRect(rect, radius, radius, highlightPaint);
		
		for(Control cell: keyCells){
			canvas.drawBitmap(cell.getBitmap(false), cell.getLeft(), cell.getTop(), null);
		}
		canvas.save();
	}
	
	
	/**
	 * Each button is hit-tested against its own bounds: a hit presses it and records its text, a
	 * miss releases it. Rows are tested next; a touch outside every row leaves selectedIndex
	 * unchanged.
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
        
		// a touch inside a layout row selects that row
		for(int i=0; i < rowBounds.size(); i++){
			if(rowBounds.get(i).contains(x, y)){
				selectedIndex = i;
			}
		}
	}
	
	/**
	 * Releases every button but leaves selectedTag and selectedIndex as they are.
	 */
	public void clearSelection(){
		for(Control button : buttons){
			button.setPressed(false);
		}
	}
	
	public String getSelectedTag(){
		return selectedTag;
	}
	
	public void clearSelectedTag(){
		selectedTag = null;
	}
	
	
	public void setTitle(String value){
		title.setTitle(value);
	}

	public int getSelectedIndex() {
	
		return selectedIndex;
	}
	
	
}
