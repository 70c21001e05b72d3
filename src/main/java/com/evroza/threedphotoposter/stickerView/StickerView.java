/*
 * Custom view holding two parallel lists, bitmaps and their corners, which addSticker keeps in
 * step. onDraw paints them in list order, so later stickers cover earlier ones. onTouchEvent picks
 * the topmost sticker under a new touch and moves its corner by each move's change in position.
 */
package com.evroza.threedphotoposter.stickerView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Draws the added stickers over whatever lies below it. A finger that lands on a sticker drags
 * it; a touch anywhere else is left to the views below.
 */
public class StickerView extends View {

    private ArrayList<Bitmap> stickers = new ArrayList<Bitmap>();
    // Top left corner of each sticker.
    private ArrayList<PointF> positions = new ArrayList<PointF>();
    private int dragged = -1;
    private float lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds the bitmap in the middle of the view, above the stickers already there.
     */
    public void addSticker(Bitmap sticker) {
        stickers.add(sticker);
        // Centring uses the view's current size; before layout that size is 0, so the corner lands
        // at minus half the sticker's size.
        positions.add(new PointF((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < stickers.size(); i++) {
            canvas.drawBitmap(stickers.get(i), positions.get(i).x, positions.get(i).y, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = -1;
                // The topmost sticker under the finger is the one dragged.
                for (int i = stickers.size() - 1; i >= 0 && dragged < 0; i--) {
                    PointF p = positions.get(i);
                    // The right and bottom edges are exclusive: a 10 px sticker at x 0 takes
                    // touches from 0 up to 9.99.
                    if (x >= p.x && x < p.x + stickers.get(i).getWidth()
                            && y >= p.y && y < p.y + stickers.get(i).getHeight()) {
                        dragged = i;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragged >= 0) {
                    positions.get(dragged).offset(x - lastX, y - lastY);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragged = -1;
                break;
        }
        // Recorded on every event, so each move offsets by the distance since the previous event.
        lastX = x;
        lastY = y;
        // Returning false on the down event makes Android send the rest of that gesture to the
        // views below.
        return dragged >= 0;
    }
}
