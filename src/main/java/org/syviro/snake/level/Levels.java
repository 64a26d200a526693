/*
 * Builds a fixed table of thirty levels, numbered 1 to 30, once in the constructor, and hands them
 * out by number through getLevel. Each Level is filled by a run of addWalls calls, and each call
 * passes a WallLevel built from four integer arguments. The map keeps those very Level objects, so
 * every lookup of a number returns the same instance. Later levels often repeat an earlier level's
 * calls and add more, rather than sharing the earlier Level object.
 */
package org.syviro.snake.level;

import java.util.HashMap;

/**
 * Levels for the game
 * 
 * 
 */
public class Levels {

	/**
	 * Keys are the level numbers 1 through 30, and each is put exactly once. Any other key is
	 * absent from the map.
	 */
	private HashMap<Integer, Level> mapLevel;

	/**
	 * Listing all levels and their walls
	 */
	public Levels() {
		// The map has to exist before the first put below, so it is created before any level is
		// built.
		this.mapLevel = new HashMap<Integer, Level>();

		// nothing 
	    Level l1 = new Level();
	    // Level 1 gets no addWalls call, so its wall list stays empty rather than null.
	    mapLevel.put(1, l1);
		
	    Level l2 = new Level();
	    // Here the second and fourth arguments match (13 and 13), and many calls below follow that
	    // pattern. From level 5 on, other calls match the first and third arguments instead.
	    l2.addWalls(new WallLevel(7, 13, 25, 13));
	    mapLevel.put(2, l2);
	    
	    
	    // flimsy
	    Level l3 = new Level();
	    // This call uses the same 7 to 25 span as level 2, but with 4 in place of 13. Since 4 + 13
	    // = 17, the two calls sit symmetrically, and many later pairs keep that sum of 17.
	    l3.addWalls(new WallLevel(7, 4, 25, 4));
	    mapLevel.put(3, l3);
	    
	    // flimsier
	    Level l4 = new Level();
	    // Level 4 repeats the calls of levels 2 and 3 instead of reusing l2 or l3, so it gets its
	    // own wall list.
	    l4.addWalls(new WallLevel(7, 13, 25, 13));
	    l4.addWalls(new WallLevel(7, 4, 25, 4));
	    mapLevel.put(4, l4);
	    
	    
	    Level l5 = new Level();
	    // Here the first and third arguments match (26), and the other two span 4 to 13, which are
	    // the same 4 and 13 used by levels 2 to 4.
	    l5.addWalls(new WallLevel(26, 4, 26, 13));
	    mapLevel.put(5, l5);
	    
	    
	    Level l6 = new Level();
	    // The vertical wall at 7 pairs with level 5's wall at 26. Level 7 adds both of them.
	    l6.addWalls(new WallLevel(7, 4, 7, 13));
	    mapLevel.put(6, l6);
	    
	    
	    // semi-flimsy
	    Level l7 = new Level();
	    l7.addWalls(new WallLevel(26, 4, 26, 13));
	    // The order of the addWalls calls fixes the order that getWalls returns later. Here the 26
	    // call comes first, ahead of the 7 call.
	    l7.addWalls(new WallLevel(7, 4, 7, 13));
	    mapLevel.put(7, l7);
	    
	    
	    
	    // flimsy maze
	    Level l8 = new Level();
	    l8.addWalls(new WallLevel(26, 4, 26, 13));
	    l8.addWalls(new WallLevel(7, 4, 7, 13));
	    // The span 8 to 25 lies strictly between 7 and 26, so this call stops one short of the
	    // values that the two calls above use.
	    l8.addWalls(new WallLevel(8, 4, 25, 4));
	    mapLevel.put(8, l8);
	    
	    
	    // odd maze
	    Level l9 = new Level();
	    l9.addWalls(new WallLevel(26, 4, 26, 13));
	    l9.addWalls(new WallLevel(7, 4, 7, 13));
	    
	    // Level 9 splits the 8 to 25 span into two shorter pieces on both 4 and 13. The pieces
	    // mirror each other: 8 + 25 and 12 + 21 both give 33.
	    l9.addWalls(new WallLevel(8, 4, 12, 4));
	    l9.addWalls(new WallLevel(8, 13, 12, 13));
	    l9.addWalls(new WallLevel(21, 4, 25, 4));
	    l9.addWalls(new WallLevel(21, 13, 25, 13));
	    mapLevel.put(9, l9);
	    
	    
	    // awkward flimsy
	    Level l10 = new Level();
	    l10.addWalls(new WallLevel(26, 4, 26, 13));
	    l10.addWalls(new WallLevel(7, 4, 7, 13));
	    
	    // Level 10 keeps the full 8 to 25 call on 4, like level 8, but on 13 it adds only the two
	    // short pieces from level 9.
	    l10.addWalls(new WallLevel(8, 4, 25, 4));
	    l10.addWalls(new WallLevel(8, 13, 12, 13));
	    l10.addWalls(new WallLevel(21, 13, 25, 13));
	    mapLevel.put(10, l10);
	    
	    
	    // flimsy corridor
	    Level l11 = new Level();
	    // Four calls cover 3 to 4 at 3, 4, 13 and 14, and the 27 to 28 group below mirrors them.
	    // For example, 3 + 28 = 4 + 27 = 31, and 3 + 14 = 4 + 13 = 17.
	    l11.addWalls(new WallLevel(3, 4, 4, 4));
	    l11.addWalls(new WallLevel(3, 3, 4, 3));
	    l11.addWalls(new WallLevel(3, 14, 4, 14));
	    l11.addWalls(new WallLevel(3, 13, 4, 13));
	    
	    l11.addWalls(new WallLevel(27, 4, 28, 4));
	    l11.addWalls(new WallLevel(27, 3, 28, 3));
	    l11.addWalls(new WallLevel(27, 14, 28, 14));
	    l11.addWalls(new WallLevel(27, 13, 28, 13));
	    mapLevel.put(11, l11);
	    
	    
	    // flimsy doors
	    Level l12 = new Level();
	    // This uses the same four-call shape as level 11, moved to 9 to 10 and 21 to 22. These
	    // still sum to 31, since 9 + 22 = 10 + 21.
	    l12.addWalls(new WallLevel(9, 4, 10, 4));
	    l12.addWalls(new WallLevel(9, 3, 10, 3));
	    l12.addWalls(new WallLevel(9, 14, 10, 14));
	    l12.addWalls(new WallLevel(9, 13, 10, 13));
	    
	    l12.addWalls(new WallLevel(21, 4, 22, 4));
	    l12.addWalls(new WallLevel(21, 3, 22, 3));
	    l12.addWalls(new WallLevel(21, 14, 22, 14));
	    l12.addWalls(new WallLevel(21, 13, 22, 13));
	    mapLevel.put(12, l12);
	    
	    
	    // open boxes
	    Level l13 = new Level();
	    // Level 13 repeats all eight calls of level 11 and all eight of level 12, giving sixteen
	    // walls.
	    l13.addWalls(new WallLevel(3, 4, 4, 4));
	    l13.addWalls(new WallLevel(3, 3, 4, 3));
	    l13.addWalls(new WallLevel(3, 14, 4, 14));
	    l13.addWalls(new WallLevel(3, 13, 4, 13));
	    
	    l13.addWalls(new WallLevel(9, 4, 10, 4));
	    l13.addWalls(new WallLevel(9, 3, 10, 3));
	    l13.addWalls(new WallLevel(9, 14, 10, 14));
	    l13.addWalls(new WallLevel(9, 13, 10, 13));
	    
	    l13.addWalls(new WallLevel(21, 4, 22, 4));
	    l13.addWalls(new WallLevel(21, 3, 22, 3));
	    l13.addWalls(new WallLevel(21, 14, 22, 14));
	    l13.addWalls(new WallLevel(21, 13, 22, 13));
	    
	    l13.addWalls(new WallLevel(27, 4, 28, 4));
	    l13.addWalls(new WallLevel(27, 3, 28, 3));
	    l13.addWalls(new WallLevel(27, 14, 28, 14));
	    l13.addWalls(new WallLevel(27, 13, 28, 13));
	    mapLevel.put(13, l13);
	    
	    

	    // side pockets
	    Level l14 = new Level();
	    l14.addWalls(new WallLevel(3, 4, 4, 4));
	    l14.addWalls(new WallLevel(3, 3, 4, 3));
	    // Rows 8 and 9 are added between the existing ones. They also sum to 17, so the group
	    // stays symmetric.
	    l14.addWalls(new WallLevel(3, 8, 4, 8));
	    l14.addWalls(new WallLevel(3, 9, 4, 9));
	    l14.addWalls(new WallLevel(3, 14, 4, 14));
	    l14.addWalls(new WallLevel(3, 13, 4, 13));
	    
	    l14.addWalls(new WallLevel(27, 4, 28, 4));
	    l14.addWalls(new WallLevel(27, 3, 28, 3));
	    l14.addWalls(new WallLevel(27, 8, 28, 8));
	    l14.addWalls(new WallLevel(27, 9, 28, 9));
	    l14.addWalls(new WallLevel(27, 14, 28, 14));
	    l14.addWalls(new WallLevel(27, 13, 28, 13));
	    mapLevel.put(14, l14);

	    
	    // pockets with room between
	    Level l15 = new Level();
	    // Level 15 is level 14's twelve calls followed by level 12's eight, twenty walls in all.
	    l15.addWalls(new WallLevel(3, 4, 4, 4));
	    l15.addWalls(new WallLevel(3, 3, 4, 3));
	    l15.addWalls(new WallLevel(3, 8, 4, 8));
	    l15.addWalls(new WallLevel(3, 9, 4, 9));
	    l15.addWalls(new WallLevel(3, 14, 4, 14));
	    l15.addWalls(new WallLevel(3, 13, 4, 13));
	    
	    l15.addWalls(new WallLevel(27, 4, 28, 4));
	    l15.addWalls(new WallLevel(27, 3, 28, 3));
	    l15.addWalls(new WallLevel(27, 8, 28, 8));
	    l15.addWalls(new WallLevel(27, 9, 28, 9));
	    l15.addWalls(new WallLevel(27, 14, 28, 14));
	    l15.addWalls(new WallLevel(27, 13, 28, 13));
	    
	    l15.addWalls(new WallLevel(9, 4, 10, 4));
	    l15.addWalls(new WallLevel(9, 3, 10, 3));
	    l15.addWalls(new WallLevel(9, 14, 10, 14));
	    l15.addWalls(new WallLevel(9, 13, 10, 13));
	    
	    l15.addWalls(new WallLevel(21, 4, 22, 4));
	    l15.addWalls(new WallLevel(21, 3, 22, 3));
	    l15.addWalls(new WallLevel(21, 14, 22, 14));
	    l15.addWalls(new WallLevel(21, 13, 22, 13));
	    mapLevel.put(15, l15);
	    
	    	    
	    // open sides
	    Level l16 = new Level();
	    // The two calls with first and third equal to 3 cover 4 to 6 and 11 to 13. This leaves 7
	    // to 10 out of both ranges, and the calls at 28 leave the same gap.
	    l16.addWalls(new WallLevel(3, 3, 10, 3));
	    l16.addWalls(new WallLevel(3, 14, 10, 14));
	    l16.addWalls(new WallLevel(3, 4, 3, 6));
	    l16.addWalls(new WallLevel(3, 11, 3, 13));
	    
	    l16.addWalls(new WallLevel(21, 3, 28, 3));
	    l16.addWalls(new WallLevel(21, 14, 28, 14));
	    l16.addWalls(new WallLevel(28, 4, 28, 6));
	    l16.addWalls(new WallLevel(28, 11, 28, 13));
	    mapLevel.put(16, l16);
	    
	    
	    // in pen
	    Level l17 = new Level();
	    // Level 17 repeats level 16 and adds 14 to 17 on 3 and 14. Since 14 + 17 = 31, these stay
	    // centred like the rest.
	    l17.addWalls(new WallLevel(3, 3, 10, 3));
	    l17.addWalls(new WallLevel(3, 14, 10, 14));
	    l17.addWalls(new WallLevel(3, 4, 3, 6));
	    l17.addWalls(new WallLevel(3, 11, 3, 13));
	    
	    l17.addWalls(new WallLevel(21, 3, 28, 3));
	    l17.addWalls(new WallLevel(21, 14, 28, 14));
	    l17.addWalls(new WallLevel(28, 4, 28, 6));
	    l17.addWalls(new WallLevel(28, 11, 28, 13));
	    
	    l17.addWalls(new WallLevel(14, 3, 17, 3));
	    l17.addWalls(new WallLevel(14, 14, 17, 14));
	    mapLevel.put(17, l17);
	    
	    
	    // in pen with tubes
	    Level l18 = new Level();
	    l18.addWalls(new WallLevel(3, 3, 10, 3));
	    l18.addWalls(new WallLevel(3, 14, 10, 14));
	    l18.addWalls(new WallLevel(3, 4, 3, 6));
	    l18.addWalls(new WallLevel(3, 11, 3, 13));
	    
	    l18.addWalls(new WallLevel(21, 3, 28, 3));
	    l18.addWalls(new WallLevel(21, 14, 28, 14));
	    l18.addWalls(new WallLevel(28, 4, 28, 6));
	    l18.addWalls(new WallLevel(28, 11, 28, 13));
	    
	    l18.addWalls(new WallLevel(14, 3, 17, 3));
	    l18.addWalls(new WallLevel(14, 14, 17, 14));
	    
	    // These two calls span 7 to 10, which is exactly the range that levels 16 to 18 leave out
	    // at 3 and 28. They sit at 6 and 25, and 6 + 25 = 31.
	    l18.addWalls(new WallLevel(6, 7, 6, 10));
	    l18.addWalls(new WallLevel(25, 7, 25, 10));
	    mapLevel.put(18, l18);
	    
	    
	    // with pillars in pen
	    Level l19 = new Level();
	    l19.addWalls(new WallLevel(3, 3, 10, 3));
	    l19.addWalls(new WallLevel(3, 14, 10, 14));
	    l19.addWalls(new WallLevel(3, 4, 3, 6));
	    l19.addWalls(new WallLevel(3, 11, 3, 13));
	    
	    l19.addWalls(new WallLevel(21, 3, 28, 3));
	    l19.addWalls(new WallLevel(21, 14, 28, 14));
	    l19.addWalls(new WallLevel(28, 4, 28, 6));
	    l19.addWalls(new WallLevel(28, 11, 28, 13));
	    
	    l19.addWalls(new WallLevel(14, 3, 17, 3));
	    l19.addWalls(new WallLevel(14, 14, 17, 14));
	    
	    l19.addWalls(new WallLevel(6, 7, 6, 10));
	    l19.addWalls(new WallLevel(25, 7, 25, 10));
	    
	    // Level 19 adds a second pair at 9 and 22, which also sum to 31, with the same 7 to 10
	    // span.
	    l19.addWalls(new WallLevel(9, 7, 9, 10));
	    l19.addWalls(new WallLevel(22, 7, 22, 10));
	    mapLevel.put(19, l19);
	    
	    
	    // contained in pen
	    Level l20 = new Level();
	    l20.addWalls(new WallLevel(3, 3, 10, 3));
	    l20.addWalls(new WallLevel(3, 14, 10, 14));
	    l20.addWalls(new WallLevel(3, 4, 3, 6));
	    l20.addWalls(new WallLevel(3, 11, 3, 13));
	    
	    l20.addWalls(new WallLevel(21, 3, 28, 3));
	    l20.addWalls(new WallLevel(21, 14, 28, 14));
	    l20.addWalls(new WallLevel(28, 4, 28, 6));
	    l20.addWalls(new WallLevel(28, 11, 28, 13));
	    
	    l20.addWalls(new WallLevel(14, 3, 17, 3));
	    l20.addWalls(new WallLevel(14, 14, 17, 14));
	    
	    l20.addWalls(new WallLevel(6, 7, 6, 10));
	    l20.addWalls(new WallLevel(25, 7, 25, 10));
	    
	    l20.addWalls(new WallLevel(9, 7, 9, 10));
	    l20.addWalls(new WallLevel(22, 7, 22, 10));
	    
	    // Level 20 closes the centre with 14 to 17 on 6 and 11. Since 6 + 11 = 17, these mirror
	    // across the middle.
	    l20.addWalls(new WallLevel(14, 6, 17, 6));
	    l20.addWalls(new WallLevel(14, 11, 17, 11));
	    mapLevel.put(20, l20);
	    
	    
	    // big maze
	    Level l21 = new Level();
	    // Here one call covers 4 to 13 in full at 3, while the calls at 8 stop at 6 and resume at
	    // 11. That leaves 7 to 10 out of both ranges, and 23 mirrors 8 because 8 + 23 = 31.
	    l21.addWalls(new WallLevel(3, 3, 8, 3));
	    l21.addWalls(new WallLevel(3, 14, 8, 14));
	    l21.addWalls(new WallLevel(3, 4, 3, 13));
	    l21.addWalls(new WallLevel(8, 4, 8, 6));
	    l21.addWalls(new WallLevel(8, 11, 8, 13));
	    
	    l21.addWalls(new WallLevel(23, 3, 28, 3));
	    l21.addWalls(new WallLevel(23, 14, 28, 14));
	    l21.addWalls(new WallLevel(28, 4, 28, 13));
	    l21.addWalls(new WallLevel(23, 4, 23, 6));
	    l21.addWalls(new WallLevel(23, 11, 23, 13));
	    mapLevel.put(21, l21);
	    
	    
	    // nested
	    Level l22 = new Level();
	    // The left and right values mirror, since 12 + 19 = 13 + 18 = 31. The upper and lower rows
	    // also mirror, since 6 + 11 = 5 + 12 = 17.
	    l22.addWalls(new WallLevel(12, 3, 19, 3)); // top of room
	    l22.addWalls(new WallLevel(12, 4, 12, 5));
	    l22.addWalls(new WallLevel(19, 4, 19, 5));
	    l22.addWalls(new WallLevel(12, 6, 13, 6)); // middle top 
	    l22.addWalls(new WallLevel(18, 6, 19, 6));
	    
	    l22.addWalls(new WallLevel(12, 14, 19, 14)); // bottom of room
	    l22.addWalls(new WallLevel(12, 12, 12, 13));
	    l22.addWalls(new WallLevel(19, 12, 19, 13));
	    l22.addWalls(new WallLevel(12, 11, 13, 11)); // middle bottom 
	    l22.addWalls(new WallLevel(18, 11, 19, 11));
	    mapLevel.put(22, l22);
	    
	    
	    // big maze ++
	    Level l23 = new Level();
	    // Level 23 repeats level 21's ten calls and then level 22's ten. On 3 and 14, the ranges 3
	    // to 8, 12 to 19 and 23 to 28 do not overlap.
	    l23.addWalls(new WallLevel(3, 3, 8, 3));
	    l23.addWalls(new WallLevel(3, 14, 8, 14));
	    l23.addWalls(new WallLevel(3, 4, 3, 13));
	    l23.addWalls(new WallLevel(8, 4, 8, 6));
	    l23.addWalls(new WallLevel(8, 11, 8, 13));
	    
	    l23.addWalls(new WallLevel(23, 3, 28, 3));
	    l23.addWalls(new WallLevel(23, 14, 28, 14));
	    l23.addWalls(new WallLevel(28, 4, 28, 13));
	    l23.addWalls(new WallLevel(23, 4, 23, 6));
	    l23.addWalls(new WallLevel(23, 11, 23, 13));
	    
	    l23.addWalls(new WallLevel(12, 3, 19, 3)); // top of room
	    l23.addWalls(new WallLevel(12, 4, 12, 5));
	    l23.addWalls(new WallLevel(19, 4, 19, 5));
	    l23.addWalls(new WallLevel(12, 6, 13, 6)); // middle top 
	    l23.addWalls(new WallLevel(18, 6, 19, 6));
	    
	    l23.addWalls(new WallLevel(12, 14, 19, 14)); // bottom of room
	    l23.addWalls(new WallLevel(12, 12, 12, 13));
	    l23.addWalls(new WallLevel(19, 12, 19, 13));
	    l23.addWalls(new WallLevel(12, 11, 13, 11)); // middle bottom 
	    l23.addWalls(new WallLevel(18, 11, 19, 11));
	    mapLevel.put(23, l23);
	    
	    
	    // central split
	    Level l24 = new Level();
	    // These two calls are not mirrored. One sits at 16 spanning 1 to 8, and the other at 15
	    // spanning 10 to 16, so 9 is in neither range. Values 1 and 16 appear here for the first
	    // time.
	    l24.addWalls(new WallLevel(16, 1, 16, 8));
	    l24.addWalls(new WallLevel(15, 10, 15, 16));
	    mapLevel.put(24, l24);
	    
	    
		// side bars
	    Level l25 = new Level();
	    // On each of the two levels of bars, the ranges 1 to 14 and 16 to 30 leave 15 out. The
	    // rows also differ by one: 5 against 4, and 13 against 12.
	    l25.addWalls(new WallLevel(1, 5, 14, 5));
	    l25.addWalls(new WallLevel(16, 4, 30, 4));
	    
	    l25.addWalls(new WallLevel(1, 13, 14, 13));
	    l25.addWalls(new WallLevel(16, 12, 30, 12));
	    mapLevel.put(25, l25);
	    
	    
	    // side bars and corner pixels
	    Level l26 = new Level();
	    l26.addWalls(new WallLevel(1, 5, 14, 5));
	    l26.addWalls(new WallLevel(16, 4, 30, 4));
	    
	    l26.addWalls(new WallLevel(1, 13, 14, 13));
	    l26.addWalls(new WallLevel(16, 12, 30, 12));
	    
	    // Level 26 repeats level 25's bars and adds four short calls, each with matching first and
	    // third values. Unlike the earlier pairs, their ranges are not mirror images.
	    l26.addWalls(new WallLevel(6, 6, 6, 8));
	    l26.addWalls(new WallLevel(7, 10, 7, 12));
	    
	    l26.addWalls(new WallLevel(25, 5, 25, 7));
	    l26.addWalls(new WallLevel(24, 9, 24, 12));
	    mapLevel.put(26, l26);

	    
	    // snake eyes
	    Level l27 = new Level();
	    
	    // Level 27 builds four groups of calls. The groups at 3 and 28, and at 12 and 22, use
	    // mirrored first values, since 3 + 28 = 31 and 9 + 22 = 31.
	    l27.addWalls(new WallLevel(3, 3, 3, 6)); 
	    l27.addWalls(new WallLevel(4, 3, 6, 3));
	    l27.addWalls(new WallLevel(3, 11, 6, 11));
	    l27.addWalls(new WallLevel(3, 12, 3, 14));
	    
	    l27.addWalls(new WallLevel(12, 3, 12, 5));
	    l27.addWalls(new WallLevel(9, 6, 12, 6));
	    l27.addWalls(new WallLevel(12, 11, 12, 13));
	    l27.addWalls(new WallLevel(9, 14, 12, 14));
	    
	    l27.addWalls(new WallLevel(22, 3, 22, 5));
	    l27.addWalls(new WallLevel(19, 6, 22, 6));
	    l27.addWalls(new WallLevel(22, 11, 22, 13));
	    l27.addWalls(new WallLevel(19, 14, 22, 14));
	    
	    l27.addWalls(new WallLevel(25, 3, 28, 3));
	    l27.addWalls(new WallLevel(25, 4, 25, 6));
	    l27.addWalls(new WallLevel(25, 11, 28, 11));	    
	    l27.addWalls(new WallLevel(25, 12, 25, 14));
	    
	    mapLevel.put(27, l27);


	    // snake snake
	    Level l28 = new Level();
	    
	    // In level 28 the left and right groups use different rows, for example 3 to 6 on the left
	    // and 3 to 5 on the right. So this level is not mirrored the way most earlier ones are.
	    l28.addWalls(new WallLevel(3, 3, 6, 3)); 
	    l28.addWalls(new WallLevel(3, 4, 3, 6));
	    
	    l28.addWalls(new WallLevel(6, 6, 8, 6));
	    l28.addWalls(new WallLevel(6, 7, 6, 9)); 
	    
	    l28.addWalls(new WallLevel(6, 11, 6, 14)); 
	    l28.addWalls(new WallLevel(3, 14, 5, 14)); 
	    
	    
	    l28.addWalls(new WallLevel(25, 6, 28, 6)); 
	    l28.addWalls(new WallLevel(28, 3, 28, 5)); 
	    
	    l28.addWalls(new WallLevel(22, 8, 25, 8)); 
	    l28.addWalls(new WallLevel(22, 9, 22, 11)); 
	    
	    l28.addWalls(new WallLevel(25, 11, 28, 11)); 
	    l28.addWalls(new WallLevel(25, 12, 25, 14));
	    
	    mapLevel.put(28, l28);
	    

	    // scattered hooks
	    Level l29 = new Level();
	    
	    // Level 29 spans the widest range of values in the table, with first values from 1 to 30
	    // and second values from 3 to 16.
	    l29.addWalls(new WallLevel(3, 3, 3, 6));
	    l29.addWalls(new WallLevel(1, 6, 4, 6));
	    l29.addWalls(new WallLevel(6, 6, 6, 9));
	    l29.addWalls(new WallLevel(3, 9, 5, 9));
	    l29.addWalls(new WallLevel(1, 12, 5, 12));
	    
	    l29.addWalls(new WallLevel(9, 3, 12, 3));
	    l29.addWalls(new WallLevel(12, 4, 12, 5));
	    l29.addWalls(new WallLevel(9, 6, 12, 6));
	    
	    l29.addWalls(new WallLevel(7, 13, 7, 16));
	    l29.addWalls(new WallLevel(8, 13, 10, 13));
	    l29.addWalls(new WallLevel(13, 13, 16, 13));
	    l29.addWalls(new WallLevel(16, 14, 16, 16));
	    
	    l29.addWalls(new WallLevel(15, 3, 18, 3));
	    l29.addWalls(new WallLevel(15, 4, 15, 5));
	    l29.addWalls(new WallLevel(15, 6, 18, 6));
	    
	    l29.addWalls(new WallLevel(21, 3, 24, 3));
	    l29.addWalls(new WallLevel(24, 4, 24, 5));
	    l29.addWalls(new WallLevel(21, 6, 24, 6));
	    
	    l29.addWalls(new WallLevel(19, 13, 19, 16));
	    l29.addWalls(new WallLevel(20, 13, 21, 13));
	    l29.addWalls(new WallLevel(22, 9, 22, 13));
	    
	    l29.addWalls(new WallLevel(27, 3, 30, 3));
	    l29.addWalls(new WallLevel(27, 4, 27, 6));
	    l29.addWalls(new WallLevel(27, 9, 27, 12));
	    l29.addWalls(new WallLevel(28, 12, 30, 12));
	    mapLevel.put(29, l29);
	    
	    
	    //  alcoves
	    Level l30 = new Level();
	    
	    // Level 30 places four groups of calls. The two middle groups mirror each other, since 9 +
	    // 24 = 13 + 20 = 33.
	    l30.addWalls(new WallLevel(5, 4, 7, 4));
	    l30.addWalls(new WallLevel(6, 5, 6, 12));
	    l30.addWalls(new WallLevel(3, 11, 3, 12));
	    l30.addWalls(new WallLevel(4, 13, 5, 13));
	    
	    l30.addWalls(new WallLevel(9, 4, 13, 4));
	    l30.addWalls(new WallLevel(9, 13, 13, 13));
	    l30.addWalls(new WallLevel(9, 5, 9, 12));
	    l30.addWalls(new WallLevel(10, 8, 11, 8));
	    
	    l30.addWalls(new WallLevel(20, 4, 24, 4));
	    l30.addWalls(new WallLevel(20, 13, 24, 13));
	    l30.addWalls(new WallLevel(20, 5, 20, 12));
	    l30.addWalls(new WallLevel(21, 8, 22, 8));
	    
	    l30.addWalls(new WallLevel(26, 4, 26, 13));
	    l30.addWalls(new WallLevel(27, 4, 28, 4));
	    l30.addWalls(new WallLevel(29, 5, 29, 8));
	    // All four arguments repeat one pair, (28, 9), twice, so the call's range covers a single
	    // value each way.
	    l30.addWalls(new WallLevel(28, 9, 28, 9));
	    mapLevel.put(30, l30);

	}

	/**
	 * The int is autoboxed to an Integer key for the lookup. Any number outside 1 to 30, such as
	 * 0, a negative or 31, yields null. Each call returns the same stored Level, so walls added to
	 * it, or changes made through its getWalls list, remain for later calls.
	 */
	public Level getLevel(int no) {
		return this.mapLevel.get(no);

	}

}
