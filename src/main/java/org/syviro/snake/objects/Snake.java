/*
 * Models the snake as a head, an ordered list of body segments and a tail, all placed on a grid of
 * 50-unit cells. update moves the snake one cell: each segment takes the position of the one ahead
 * of it, and the head steps by the current direction. While growth is pending, update also appends
 * a copy of the last segment and keeps the tail in place. draw paints tail, body and head, in that
 * order, using bitmaps rotated from their unrotated originals according to each part's neighbours.
 * Callers steer the snake with the direction setters and make it grow with setNewLength.
 */
package org.syviro.snake.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.ArrayList;

/**
 * Snake
 * <p>
 *     Snake is head (@see {@link SnakeHead})
 *     + list Body  (@see {@link SnakeBody})
 *     + tail (@see {@link SnakeTail})
 * </p>
 */
public class Snake {

    /**
     * Each axis holds a unit step of -1, 0 or 1, which update multiplies by 50; the starting value
     * of -1,0 moves the head left, away from the segments the constructor places on its right.
     */
    private int directionX = -1;
    private int directionY = 0;

    /**
     * Count of pending growth steps; while it is positive, each update appends one segment, keeps
     * the tail where it is and decrements the count.
     */
    private int newLength = 0;

    private SnakeHead head;
    /**
     * Ordered from the segment next to the head (index 0) to the segment next to the tail; update
     * and every draw method read index 0 and the last index, so the list needs at least one
     * element.
     */
    private ArrayList<SnakeBody> bodys = new ArrayList<>();
    private SnakeTail tail;

    /**
     * Snake constructor
     * @param imageHead Image Snake Head
     * @param imageBody Image Snake Body
     * @param imageTail Image Snake Tail
     * @param x position X for Snake Head
     * @param y position Y for Snake Head
     * @param length length Snake
     */
    public Snake(Bitmap imageHead, Bitmap imageBody, Bitmap imageTail,int x, int y, int length) {
        // Takes cell coordinates and scales them by 50; for example x=16, y=9, length=3 puts the
        // head at (800,450), the segments at x 850, 900 and 950, and the tail at x 1000, all with
        // y 450.
        head = new SnakeHead(imageHead, x*50, y*50);
        for (int i=0;i<length;i++) {
            bodys.add(new SnakeBody(imageBody,(x+1 + i)*50, y*50));
        }
        tail = new SnakeTail(imageTail, (x+1+length)*50, y*50);
        directionX = -1;
        directionY = 0;
    }

    /**
     * update Snake position
     */
    public void update() {
        // Created before the shift, so it holds the last segment's old position; during growth it
        // is appended there and fills the cell the tail would otherwise have moved into.
        SnakeBody newbody = new SnakeBody(bodys.get(bodys.size() - 1).getBitmapOrig(),
                bodys.get(bodys.size() - 1).getX(), bodys.get(bodys.size() - 1).getY());
        // Without growth the tail steps into the last segment's old cell; during growth the tail
        // stays put, and the new segment lies between it and the rest of the body.
        if (newLength==0)   {
            tail.setX(bodys.get(bodys.size() - 1).getX());
            tail.setY(bodys.get(bodys.size() - 1).getY());
        }
        // Walks from the back so that each segment copies its predecessor's position before that
        // predecessor is overwritten; walking forward would give every segment the head's
        // position.
        for (int i = bodys.size() - 1; i >= 0; i--) {
            if (i == 0) {
                bodys.get(0).setX(head.getX());
                bodys.get(0).setY(head.getY());
            } else {
                bodys.get(i).setX(bodys.get(i - 1).getX());
                bodys.get(i).setY(bodys.get(i - 1).getY());
            }
        }
        // The head moves last, after segment 0 has taken its old cell, so the body trails one cell
        // behind it.
        head.setX(head.getX() + directionX*50);
        head.setY(head.getY() + directionY*50);
        if (newLength > 0) {
            bodys.add(newbody);
            newLength--;
        }
    }

    /**
     * draw snake
     * @param canvas Canvas to draw
     */
    public void draw(Canvas canvas) {
        drawTail(canvas);
        drawBody(canvas);
        drawHead(canvas);
    }

    /**
     * Get snake direction X
     * @return Snake diection X
     */
    public int getDirectionX() {
        return directionX;
    }

    /**
     * Set Snake direction X
     * @param directionX Snake diection X
     */
    public void setDirectionX(int directionX) {
        this.directionX = directionX;
    }

    /**
     * Get snake direction Y
     * @return Snake diection Y
     */
    public int getDirectionY() {
        return directionY;
    }

    /**
     * Set Snake direction Y
     * @param directionY Snake diection Y
     */
    public void setDirectionY(int directionY) {
        this.directionY = directionY;
    }

    /**
     * Set new Length for snake
     * @param newLength new Length
     */
    public void setNewLength(int newLength) {
        this.newLength = newLength;
    }

    public ArrayList<SnakeBody> getBodys() {
        return bodys;
    }

    public SnakeHead getHead() {
        return head;
    }

    public SnakeTail getTail() {
        return tail;
    }

    /**
     * Picks the head's angle from the side of segment 0 it is on: right gives 90, left 270, below
     * 180, above 0. The rotation always starts from the original bitmap, so angles never build up
     * from frame to frame.
     */
    private void drawHead(Canvas canvas) {
        float angle=0;
        if (head.getX() - bodys.get(0).getX()>0) {
            angle=90;
        } else if (head.getX() - bodys.get(0).getX()<0) {
            angle=270;
        }  else if (head.getY() - bodys.get(0).getY()>0) {
            angle=180;
        } else if (head.getY() - bodys.get(0).getY()<0) {
            angle=0;
        }
        head.setBitmap(rotateBitmap(head.getBitmapOrig(), angle)) ;
        head.draw(canvas);
    }

    /**
     * The angles are the reverse of the head's for the same side; for example, a tail 50 to the
     * right of the last segment gets 270.
     */
    private void drawTail(Canvas canvas) {
        float angle = 0;
        if (tail.getX() - bodys.get(bodys.size() - 1).getX() > 0) {
            angle = 270;
        } else if (tail.getX() - bodys.get(bodys.size() - 1).getX() < 0) {
            angle = 90;
        } else if (tail.getY() - bodys.get(bodys.size() - 1).getY() > 0) {
            angle = 0;
        } else if (tail.getY() - bodys.get(bodys.size() - 1).getY() < 0) {
            angle = 180;
        }
        tail.setBitmap(rotateBitmap(tail.getBitmapOrig(), angle));
        tail.draw(canvas);
    }
    /**
     * Draws each segment from two rotations of its original image. The first points toward the
     * part in front (the head for index 0) and replaces the segment's bitmap. The second points
     * toward the part behind (the next segment, or the tail for the last one) and is painted onto
     * that bitmap, so a bend shows both directions.
     */
    private void drawBody(Canvas canvas) {
        for (int i = 0; i < bodys.size(); i++) {
            float angle = 0;
            if (i == 0) {
                // The subtraction is reversed here (segment minus head), and the angles are
                // swapped to match, so any side yields the same angle as in the branch for later
                // segments.
                if (bodys.get(0).getX() - head.getX() > 0) {
                    angle = 270;
                } else if (bodys.get(0).getX() - head.getX() < 0) {
                    angle = 90;
                } else if (bodys.get(0).getY() - head.getY() > 0) {
                    angle = 0;
                } else if (bodys.get(0).getY() - head.getY() < 0) {
                    angle = 180;
                }
            } else {
                if (bodys.get(i - 1).getX() - bodys.get(i).getX() > 0) {
                    angle=90;
                } else if (bodys.get(i - 1).getX() - bodys.get(i).getX() < 0) {
                    angle=270;
                } else if (bodys.get(i - 1).getY() - bodys.get(i).getY() > 0) {
                    angle = 180;
                } else if (bodys.get(i - 1).getY() - bodys.get(i).getY() < 0) {
                    angle = 0;
                }
            }
            bodys.get(i).setBitmap(rotateBitmap(bodys.get(i).getBitmapOrig(), angle));

            // Opening a Canvas on the segment's bitmap requires that bitmap to be mutable.
            Canvas canvasBody = new Canvas(bodys.get(i).getBitmap());
            if (i < bodys.size() - 1) {
                if (bodys.get(i + 1).getX() - bodys.get(i).getX() > 0) {
                    angle = 90;
                } else if (bodys.get(i + 1).getX() - bodys.get(i).getX() < 0) {
                    angle = 270;
                } else if (bodys.get(i + 1).getY() - bodys.get(i).getY() > 0) {
                    angle = 180;
                } else if (bodys.get(i + 1).getY() - bodys.get(i).getY() < 0) {
                    angle = 0;
                }
            } else {
                if (tail.getX() - bodys.get(i).getX() > 0) {
                    angle = 90;
                } else if (tail.getX() - bodys.get(i).getX() < 0) {
                    angle = 270;
                } else if (tail.getY() - bodys.get(i).getY() > 0) {
                    angle = 180;
                } else if (tail.getY() - bodys.get(i).getY() < 0) {
                    angle = 0;
                }
            }
            // Painted at the bitmap's origin with an identity matrix, on top of the first
            // rotation.
            canvasBody.drawBitmap(rotateBitmap(bodys.get(i).getBitmapOrig(), angle), new Matrix(), new Paint());

            bodys.get(i).draw(canvas);
        }
    }

    /**
     * Get Bitmam roate
     * @param source Bitmam to rotate
     * @param angle angle to rotate
     * @return Bitmap rotated
     */
    public Bitmap rotateBitmap(Bitmap source, float angle) {
        // The matrix rotates by the given number of degrees; createBitmap applies it to the whole
        // source with filtering and returns the result without changing the source's pixels.
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
