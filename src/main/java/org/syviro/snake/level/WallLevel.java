package org.syviro.snake.level;

/**
 * WallLevel
 * <p>
 *     A straight run of bricks in grid cells, from (startX, startY) to (endX, endY) inclusive.
 * </p>
 */
public class WallLevel {

	private int startX;
	private int startY;
	private int endX;
	private int endY;

	public WallLevel(int startX, int startY, int endX, int endY) {
		this.startX = startX;
		this.startY = startY;
		this.endX = endX;
		this.endY = endY;
	}

	public int getStartX() {
		return startX;
	}

	public int getStartY() {
		return startY;
	}

	public int getEndX() {
		return endX;
	}

	public int getEndY() {
		return endY;
	}

}
