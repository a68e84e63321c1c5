/*
 * Custom View that draws a horizontally scrollable bar chart of PointValue readings around a
 * centre zero line, with a date label under each bar and a tap-to-show info box. Positive values
 * rise into the upper band and negative ones hang into the lower band. onDraw shifts the canvas by
 * -offsetX, then calls drawArea, drawPoints and, while a bar is selected, drawInfo. drawPoints
 * stores each bar's rectangle on its PointValue and sets maxOffsetX, which onTouchEvent uses to
 * clamp dragging. checkClickColumn hit-tests those rectangles and showingPosition from the
 * previous draw.
 */
package com.galvoro.evrovik.ui.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.res.ResourcesCompat;

import com.galvoro.evrovik.R;
import com.galvoro.evrovik.data.model.labresult.Reading;
import com.galvoro.evrovik.utils.ViewUtils;

import java.util.List;
import java.util.Locale;

import mhealth.system.ContextSystemKt;

public class NPChart extends View {

    /**
     * Left margin before the first bar; drawPoints also adds it after the last bar when working
     * out the scroll limit.
     */
    public float startX = ViewUtils.dpToPx(50);
    /**
     * Distance between the left edges of neighbouring bars; with columnWidth 30dp this leaves a
     * 20dp gap.
     */
    public float stepX = ViewUtils.dpToPx(50);
    public float columnWidth = ViewUtils.dpToPx(30);

    /**
     * Reset on every onDraw to the view height minus 20dp, keeping a strip free below it for the
     * date labels.
     */
    public float areaHeight = 0;

    /**
     * Horizontal scroll in pixels; content is drawn shifted left by this much, and touch x values
     * are shifted right by it before hit testing.
     */
    public float offsetX = 0;
    public float minOffsetX = 0;
    /**
     * Recomputed in drawPoints; 0 when every bar fits inside the view width.
     */
    public float maxOffsetX = 0;

    /**
     * x of the previous touch event, turned into a scroll delta on each move.
     */
    public float lastTouchX;

    public List<PointValue> pointValues;
    public PointValue showingPointValue;
    /**
     * Info box rectangle from the last drawInfo, in content coordinates, so a tap on the box can
     * be told apart from other taps.
     */
    public RectF showingPosition;
    public boolean isShowingInfo;

    public Callback<PointValue> pointValueCallback;

    public NPChart(Context context) {
        super(context);
    }

    public NPChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NPChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument View constructor exists only from API 21, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public NPChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Translating first puts all drawing below in content coordinates: a point at x appears on
        // screen at x - offsetX.
        canvas.translate(-offsetX, 0);

        if (pointValues == null) {
            return;
        }

        // e.g. a 220dp tall view gives a 200dp area with the zero line at 100dp.
        areaHeight = canvas.getHeight() - ViewUtils.dpToPx(20);

        drawArea(canvas);
        drawPoints(canvas);

        if (isShowingInfo) {
            drawInfo(canvas);
        }
    }

    public final void drawArea(Canvas canvas) {
        // The visible part of the translated canvas spans offsetX to offsetX + width, so widening
        // by offsetX lets the bands reach the right edge at any scroll.
        float areaWidth = getWidth() + offsetX;

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#ffecf0"));
        RectF red = new RectF(0, 0,
                areaWidth, areaHeight / 2);
        canvas.drawRect(red, paint);

        paint.setColor(Color.parseColor("#e6ffeb"));
        RectF green = new RectF(0, (areaHeight / 2),
                areaWidth, areaHeight);
        canvas.drawRect(green, paint);

        Paint linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(ViewUtils.dpToPx(1));
        linePaint.setColor(Color.parseColor("#71d382"));

        canvas.drawLine(0, areaHeight / 2, areaWidth, areaHeight / 2, linePaint);

        Paint positiveTxt = new Paint();
        positiveTxt.setColor(Color.parseColor("#8ce46f7e"));
        positiveTxt.setTextSize(ViewUtils.dpToPx(20));

        // Adding offsetX keeps the captions at the same screen spot while the content scrolls.
        float centerX = (canvas.getWidth() / 2) - (ViewUtils.dpToPx(80) / 2) + offsetX;
        // Caption baselines sit a quarter and three quarters down plus 8dp, near the middle of
        // each half.
        float positiveY = (areaHeight / 4) + (ViewUtils.dpToPx(16) / 2);

        canvas.drawText("POSITIVE", centerX,
                positiveY, positiveTxt);

        positiveTxt.setColor(Color.parseColor("#8c41c57b"));
        float negativeY = ((areaHeight / 4) * 3) + (ViewUtils.dpToPx(16) / 2);

        canvas.drawText("NEGATIVE", centerX,
                negativeY, positiveTxt);
    }

    public final void drawPoints(Canvas canvas) {
        // Equals areaHeight / 3: the tallest bar fills two thirds of its half.
        float areaHeightUse = ((areaHeight / 2) * 2) / 3;
        // Largest absolute value; it stays 0 only when every value is 0, and then neither bar
        // branch divides by it.
        float maxPoint = 0;

        for (PointValue pointValue : pointValues) {
            if (Math.abs(pointValue.getValue()) > maxPoint) {
                maxPoint = Math.abs(pointValue.getValue());
            }
        }

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);

        Paint textPaint = new Paint();
        textPaint.setTextSize(ViewUtils.dpToPx(13));
        textPaint.setColor(Color.BLACK);

        for (int index = 0; index < pointValues.size(); index++) {
            // For the last bar, measure where the content ends, including a trailing startX
            // margin. e.g. startX and stepX 50dp with 10 bars: 50 + 9 * 50 + 50 = 550dp; a 360dp
            // view then gets maxOffsetX of 190dp.
            if (index == pointValues.size() - 1) {
                float xPosition = startX + (index * stepX) + startX;
                if (xPosition < getWidth()) {
                    maxOffsetX = 0;
                } else {
                    maxOffsetX = xPosition - getWidth();
                }
            }

            PointValue pointValue = pointValues.get(index);
            float xPosition;

            // Negative value: bottom lands below top, so the bar hangs down from the zero line.
            // e.g. areaHeight 300, maxPoint 10, value -5: top 150, bottom 150 + 0.5 * 100 = 200.
            if (pointValue.getValue() < 0) {
                float top = areaHeight / 2;
                xPosition = startX + (index * stepX);
                float right = xPosition + columnWidth;
                float bottom = top - (pointValue.getValue() / maxPoint) * areaHeightUse;

                RectF rectNegative = new RectF(xPosition, top, right, bottom);
                pointValue.setPosition(rectNegative);

                paint.setColor(Color.parseColor("#41c57b"));
                canvas.drawRect(rectNegative, paint);
            } else if (pointValue.getValue() > 0) {
                float top = areaHeight / 2;
                xPosition = startX + (index * stepX);
                float right = xPosition + columnWidth;
                float bottom = top - (pointValue.getValue() / maxPoint) * areaHeightUse;
                pointValue.setPosition(new RectF(xPosition, top, right, bottom));
                paint.setColor(Color.parseColor("#e46f7e"));
                canvas.drawRect(xPosition, top, right, bottom, paint);
            }

            // Every point gets a label, including a zero value, which draws no bar and keeps
            // whatever position it had before.
            xPosition = startX + (index * stepX);
            // 5dp above the view's bottom edge, inside the strip left free below areaHeight.
            float yPosition = canvas.getHeight() - ViewUtils.dpToPx(5);

            canvas.drawText(
                    pointValue.getLabel(ContextSystemKt.getAppLocale(getContext())),
                    xPosition,
                    yPosition,
                    textPaint);
        }
    }

    public final void drawInfo(Canvas canvas) {
        if (showingPointValue == null) {
            return;
        }

        RectF location = showingPointValue.getPosition();
        if (location == null) {
            return;
        }

        Reading reading = showingPointValue.getReading();

        // True for a bar hanging below the zero line; the box then grows downward from the bar's
        // midpoint, otherwise upward from it.
        boolean isUp = location.top < location.bottom;
        float left = location.left + ViewUtils.dpToPx(5);
        float top = isUp ?
                location.top + Math.abs(location.bottom - location.top) / 2
                : location.top - Math.abs(location.bottom - location.top) / 2;
        // The box spans 5dp to 85dp from the bar's left edge and is 35dp tall.
        float right = location.left + ViewUtils.dpToPx(85);
        float bottom = isUp ? top + ViewUtils.dpToPx(35) : top - ViewUtils.dpToPx(35);

        // Kept in the same possibly inverted orientation as the bar, so checkClickColumn tests it
        // the same way.
        showingPosition = new RectF(left, top, right, bottom);

        Paint rectPaint = new Paint();
        rectPaint.setColor(Color.parseColor("#90000000"));
        rectPaint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(new RectF(left, top, right, bottom),
                ViewUtils.dpToPx(4),
                ViewUtils.dpToPx(4),
                rectPaint);

        Paint textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.inter_semibold));
        textPaint.setTextSize(ViewUtils.dpToPx(12));
        // When isUp is false, bottom is the box's upper edge, so both text lines always sit 14dp
        // and 28dp below the upper edge.
        canvas.drawText(reading.getValue(),
                left + ViewUtils.dpToPx(10),
                isUp ? top + ViewUtils.dpToPx(14) : bottom + ViewUtils.dpToPx(14),
                textPaint);

        textPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.inter_regular));
        textPaint.setTextSize(ViewUtils.dpToPx(10));

        Locale currentLocale = ContextSystemKt.getAppLocale(getContext());
        canvas.drawText(showingPointValue.getReading().getDateMonthYear(currentLocale),
                left + ViewUtils.dpToPx(10),
                isUp ? top + ViewUtils.dpToPx(28) : bottom + ViewUtils.dpToPx(28),
                textPaint);

        Drawable bottomArrow = getResources().getDrawable(R.drawable.ic_arrow_white_big);
        Bitmap bitmap = ViewUtils.drawableToBitmap(bottomArrow);
        // Without a bitmap the box and its text still show; only the arrow is left out.
        if (bitmap == null) {
            return;
        }

        Paint bitPaint = new Paint();
        bitPaint.setColor(Color.WHITE);
        canvas.drawBitmap(
                bitmap,
                right - ViewUtils.dpToPx(23),
                isUp ? top + ViewUtils.dpToPx(7) : bottom + ViewUtils.dpToPx(7),
                bitPaint);
    }

    /**
     * Handles a tap in view coordinates. A hit on any bar selects it and redraws; otherwise a hit
     * inside the open info box reports the shown point through pointValueCallback; anything else
     * hides the box. Bars are checked first, so a tap on a bar lying under the box selects that
     * bar rather than firing the callback.
     */
    public final void checkClickColumn(float x, float y) {
        if (pointValues == null) {
            return;
        }

        for (int index = 0; index < pointValues.size(); index++) {
            if (pointValues.get(index).getPosition() != null) {
                RectF position = pointValues.get(index).getPosition();
                // Adding offsetX converts the screen x to content coordinates; y needs no change
                // since only x scrolls. The bounds are strict, so a tap exactly on an edge misses.
                if (position.left < (x + offsetX) && (x + offsetX) < position.right) {
                    // The second test covers positive bars, whose stored top is below their
                    // bottom.
                    if ((position.top < y && y < position.bottom)
                            || (position.top > y && y > position.bottom)) {

                        isShowingInfo = true;
                        showingPointValue = pointValues.get(index);
                        invalidate();
                        return;
                    }
                }
            }
        }

        if (isShowingInfo) {
            RectF position = showingPosition;
            if (position.left < (x + offsetX) && (x + offsetX) < position.right) {
                if ((position.top < y && y < position.bottom)
                        || (position.top > y && y > position.bottom)) {
                    if (pointValueCallback != null) {
                        pointValueCallback.onCallback(showingPointValue);
                    }

                    // The box stays open after the callback.
                    return;
                }
            }
        }

        isShowingInfo = false;
        invalidate();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true on down is what lets the view receive the following move and up events.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastTouchX = event.getX();
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Every up is handled as a tap, including the end of a drag.
            checkClickColumn(event.getX(), event.getY());
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Dragging right lowers offsetX and reveals earlier bars; e.g. lastTouchX 100 and a
            // new x of 130 lower offsetX by 30. The result is then clamped, and maxOffsetX is 0
            // until data has been drawn.
            offsetX -= (event.getX() - lastTouchX);
            if (offsetX < minOffsetX) {
                offsetX = minOffsetX;
            }

            if (offsetX > maxOffsetX) {
                offsetX = maxOffsetX;
            }
            lastTouchX = event.getX();
            // Any scroll closes the info box.
            isShowingInfo = false;
            invalidate();
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Keeps the given list, hides the info box and scrolls back to the start. maxOffsetX is
     * recomputed on the next draw.
     */
    public void setData(List<PointValue> pointValues) {
        this.pointValues = pointValues;
        offsetX = 0;

        isShowingInfo = false;
        invalidate();
    }

    public void setPointValueCallback(Callback<PointValue> callback) {
        this.pointValueCallback = callback;
    }
}
