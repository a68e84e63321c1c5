/*
 * Text span that draws a filled circle centred horizontally just below each line it covers,
 * optionally in its own colour.
 */
package com.galvoro.evrovik.ui.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

public class DotSpan implements LineBackgroundSpan {
    public static final float DEFAULT_RADIUS = 3.0f;
    /**
     * A value of 0 means the paint's current colour is kept instead of being replaced.
     */
    public final int color;
    public final float radius;

    public DotSpan() {
        this.radius = DEFAULT_RADIUS;
        this.color = 0;
    }

    public DotSpan(float radius) {
        this.radius = radius;
        this.color = 0;
    }

    public DotSpan(int color) {
        this.radius = DEFAULT_RADIUS;
        this.color = color;
    }

    public DotSpan(float radius, int color) {
        this.radius = radius;
        this.color = color;
    }

    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom, CharSequence text, int start, int end, int lnum) {
        int oldColor = paint.getColor();
        if (this.color != 0) {
            paint.setColor(this.color);
        }
        // Centre x is the integer midpoint of the line, so left 10 and right 21 give 15; centre y
        // sits one radius below bottom, so the circle's top touches the line's bottom edge.
        canvas.drawCircle((float) ((left + right) / 2), ((float) bottom) + this.radius, this.radius, paint);
        // Restores the earlier colour because the same Paint goes on to draw the rest of the line.
        paint.setColor(oldColor);
    }
}
