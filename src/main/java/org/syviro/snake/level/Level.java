/*
 * Keeps one level's walls in an ArrayList; addWalls appends to it and getWalls returns that same
 * list.
 */
package org.syviro.snake.level;

import java.util.ArrayList;

public class Level {

	private ArrayList<WallLevel> walls;

	public Level() {
		walls = new ArrayList<WallLevel>();
	}

	public ArrayList<WallLevel> getWalls() {
		return walls;
	}

	public void addWalls(WallLevel wall) {
		this.walls.add(wall);
	}

}
