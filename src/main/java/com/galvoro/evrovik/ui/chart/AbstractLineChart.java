/*
 * Base view for a horizontally scrollable line chart of PointValue readings. setData stores the
 * points and derives the vertical scale from the given range and the chart type. onDraw then
 * translates the canvas by the scroll offset, sets areaHeight, lets the subclass paint drawAreas,
 * and has drawPoints draw the line, markers and date labels. Dragging moves offsetX, while a tap
 * near a point opens an info bubble drawn by drawInfo. Tapping that open bubble passes the point
 * to showPointValueCallback.
 */
package com.galvoro.evrovik.ui.chart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.galvoro.evrovik.R;
import com.galvoro.evrovik.utils.ViewUtils;

import java.util.List;

import mhealth.system.ContextSystemKt;

public abstract class AbstractLineChart extends View {
    /**
     * Called with the shown point when the open info bubble is tapped, and may be null.
     */
    public Callback<PointValue> showPointValueCallback;
    /**
     * The bounds exactly as passed to setData. Subclasses draw their bands against these, not
     * against the padded scale.
     */
    public float rangeMinValue;
    public float rangeMaxValue;
    /**
     * Vertical scale: a value equal to maxValue maps to y 0, and one equal to minValue maps to
     * areaHeight.
     */
    public float minValue;
    public float maxValue;
    /**
     * Recomputed on every onDraw as the canvas height less 20dp, which is kept for the date
     * labels.
     */
    public float areaHeight;

    /**
     * Point i is laid out at startX + i * stepX in content coordinates, so the first point sits
     * 50dp from the left.
     */
    public float startX = ViewUtils.dpToPx(50);
    public float stepX = ViewUtils.dpToPx(50);
    /**
     * Scroll distance in pixels. onDraw shifts the canvas left by this amount, and dragging keeps
     * it within minOffsetX..maxOffsetX.
     */
    public float offsetX = 0;
    /**
     * Set by drawPoints, so the scroll limit follows the most recent draw.
     */
    public float maxOffsetX = 0;
    public float minOffsetX = 0;
    public float lastTouchX = 0;

    /**
     * showingXPos and showingYPos hold the tapped point in content coordinates. showingPosition is
     * the bubble rectangle from the last drawInfo and is used to hit-test taps.
     */
    public boolean isShowingInfo;
    public RectF showingPosition;
    public float showingYPos;
    public float showingXPos;
    public PointValue showingPointValue;

    /**
     * Drawn left to right in list order. While this is null, onDraw paints nothing.
     */
    public List<PointValue> pointValues;

    public abstract void drawAreas(Canvas canvas);

    // Call in onDraw to draw all points
    public final void drawPoints(Canvas canvas) {
        // Maps a value to y as areaHeight * (maxValue - value) / range. For example, with a scale
        // of 50..150 and areaHeight 200, a value of 100 gives y = 100.
        float range = maxValue - minValue;
        float lastX = 0, lastY = 0;
        Paint lineOfPointPainter = new Paint();
        lineOfPointPainter.setStyle(Paint.Style.STROKE);
        lineOfPointPainter.setStrokeWidth(ViewUtils.dpToPx(2));
        lineOfPointPainter.setColor(Color.parseColor("#30a1f9"));
        for (int i = 0; i < pointValues.size(); i++) {
            float value = pointValues.get(i).getValue();
            float x = startX + i * stepX;
            float y = areaHeight * (range - (value - minValue))/range;
            // For the last point, the content ends one startX margin past it, and any overflow
            // beyond the view width becomes the scroll limit. For example, 10 points at 50dp steps
            // end at 550dp, so a 360dp view allows 190dp of scroll.
            if(i == pointValues.size()-1) {
                float endX = x + startX;
                if(endX < getWidth())
                    maxOffsetX = 0;
                else
                    maxOffsetX = endX - getWidth();
            }
            // Because lastX and lastY start at 0, no segment is drawn before the first point.
            if((lastX != 0 || lastY != 0)) {
                canvas.drawLine(lastX, lastY, x, y, lineOfPointPainter);
            }
            lastX = x;
            lastY = y;
        }

        // Markers are drawn in a second pass so that they cover every line segment.
        Paint circlePainter2 = new Paint();
        circlePainter2.setStyle(Paint.Style.STROKE);
        circlePainter2.setStrokeWidth(ViewUtils.dpToPx(3));
        Paint circlePainter = new Paint();
        circlePainter.setStyle(Paint.Style.FILL);
        circlePainter.setColor(Color.parseColor("#FFFFFF"));

        Paint dateTextPainter = new Paint();
        dateTextPainter.setColor(Color.BLACK);
        dateTextPainter.setTextSize(ViewUtils.dpToPx(10));
        dateTextPainter.setTypeface(ResourcesCompat.getFont(getContext(), R.font.inter_regular));

        for (int i = 0; i < pointValues.size(); i++) {
            PointValue point = pointValues.get(i);
            float value = point.getValue();
            float x = startX + i * stepX;
            float y = areaHeight * (range - (value - minValue))/range;

            // White disc of radius 7dp, ringed at 8dp in the point's own colour.
            canvas.drawCircle(x, y, ViewUtils.dpToPx(7), circlePainter);
            circlePainter2.setColor(point.getColor());
            canvas.drawCircle(x, y, ViewUtils.dpToPx(8), circlePainter2);
            // The label sits 3dp above the bottom of the view and is shifted 5dp left of the
            // point, formatted for the app locale.
            canvas.drawText(pointValues.get(i).getLabel(ContextSystemKt.getAppLocale(getContext())), x - ViewUtils.dpToPx(10)/2, getHeight() - ViewUtils.dpToPx(3), dateTextPainter);
        }
    }

    // Call in onDraw to draw info when click on point
    public final void drawInfo(Canvas canvas) {
        // The 80dp by 35dp bubble sits 30dp left of the point and 45dp above it. If that would
        // cross the top edge, it is placed 10dp below the point instead.
        float width = ViewUtils.dpToPx(80);
        float height = ViewUtils.dpToPx(35);
        float showingXPos = this.showingXPos - ViewUtils.dpToPx(30);
        float showingYPos = this.showingYPos - ViewUtils.dpToPx(45);
        float showingToXPos = showingXPos + width;
        float showingToYPos = showingYPos + height;
        if(showingYPos < 0) {
            showingYPos = this.showingYPos + ViewUtils.dpToPx(10);
            showingToYPos = showingYPos + height;
        }
        // Kept for checkClickPoint in content coordinates, since the canvas is already translated.
        showingPosition = new RectF(showingXPos, showingYPos, showingToXPos, showingToYPos);
        Paint backgroundPainter = new Paint();
        backgroundPainter.setColor(Color.parseColor("#90000000"));
        backgroundPainter.setStyle(Paint.Style.FILL);
        RectF rectF = new RectF(showingXPos, showingYPos, showingToXPos, showingToYPos);
        canvas.drawRoundRect(rectF, ViewUtils.dpToPx(4), ViewUtils.dpToPx(4), backgroundPainter);

        Paint valueTextPainter = new Paint();
        valueTextPainter.setColor(Color.WHITE);
        valueTextPainter.setTypeface(ResourcesCompat.getFont(getContext(), R.font.inter_semibold));
        valueTextPainter.setTextSize(ViewUtils.dpToPx(12));
        float textPosX = showingXPos + ViewUtils.dpToPx(10);
        float textPosY = showingYPos + ViewUtils.dpToPx(14);
        canvas.drawText(showingPointValue.getValue() + "", textPosX, textPosY, valueTextPainter);

        Paint rateTextPainter = new Paint();
        rateTextPainter.setColor(Color.WHITE);
        rateTextPainter.setTypeface(ResourcesCompat.getFont(getContext(), R.font.inter_regular));
        rateTextPainter.setTextSize(ViewUtils.dpToPx(10));
        textPosX = showingXPos + ViewUtils.dpToPx(10);
        textPosY = showingYPos + ViewUtils.dpToPx(28);
        String dateText = showingPointValue.getReading().getDateMonthYear(ContextSystemKt.getAppLocale(getContext()));
        canvas.drawText(dateText, textPosX, textPosY, rateTextPainter);

        Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_white_big);
        Bitmap smallMarker = ViewUtils.drawableToBitmap(drawable);
        // Without a bitmap the bubble is still shown, only without the arrow.
        if(smallMarker == null)
            return;
        Paint markerPainter = new Paint();
        markerPainter.setColor(Color.WHITE);
        // The arrow is placed 23dp in from the bubble's right edge and 7dp below its top.
        float markerPosX = showingToXPos - ViewUtils.dpToPx(23);
        float markerPosY = showingYPos + ViewUtils.dpToPx(7);
        canvas.drawBitmap(smallMarker, markerPosX, markerPosY, markerPainter);
    }

    /**
     * Takes a tap in view coordinates. The first point in list order within 8dp of the tap opens
     * the bubble. Otherwise, a tap inside an open bubble fires the callback and leaves the bubble
     * open. Any other tap closes it.
     */
    public final void checkClickPoint(float touchX, float touchY) {
        float range = maxValue - minValue;
        for (int i = 0; i < pointValues.size(); i++) {
            float xV = pointValues.get(i).getValue();
            // Subtracting offsetX brings the point into view coordinates so it can be compared
            // with the touch.
            float x = startX + i * stepX - offsetX;
            float y = areaHeight * (range - (xV - minValue))/range;
            double d1 = Math.pow((double) (x - touchX), 2);
            double d2 = Math.pow((double) (y - touchY), 2);
            double d = Math.sqrt(d1+d2);
            if (d <= ViewUtils.dpToPx(8)) {
                isShowingInfo = true;
                showingPointValue = pointValues.get(i);
                // offsetX is added back because drawInfo draws on the translated canvas.
                showingXPos = x+offsetX;
                showingYPos = y;
                invalidate();
                return;
            }
        }
        if (isShowingInfo) {
            // touchX + offsetX converts the tap to content coordinates, the space showingPosition
            // was stored in.
            if (showingPosition.left < touchX+offsetX && touchX+offsetX < showingPosition.right &&
                showingPosition.top < touchY && touchY < showingPosition.bottom) {
                if (showPointValueCallback != null)
                    showPointValueCallback.onCallback(showingPointValue);
                // Returns without invalidating, so the bubble stays on screen.
                return;
            }
        }
        isShowingInfo = false;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The translation comes first so that every later drawing call uses content coordinates.
        canvas.translate(-offsetX, 0);
        if(pointValues == null)
            return;
        areaHeight = canvas.getHeight() - ViewUtils.dpToPx(20);

        // Order sets the layering: background first, then line and markers, then the bubble on
        // top.
        drawAreas(canvas);
        drawPoints(canvas);

        if (isShowingInfo)
            drawInfo(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Any UP counts as a tap, including one that ends a drag.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            checkClickPoint(ev.getX(), ev.getY());
            return true;
        } else if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            lastTouchX = ev.getX();
            return true;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            isShowingInfo = false;
            // Moving the finger left raises offsetX and reveals later points. For example, a move
            // from x 300 to x 260 adds 40.
            offsetX += (lastTouchX - ev.getX());
            // The clamp uses maxOffsetX from the last drawPoints, so a short series cannot scroll
            // past its end.
            if (offsetX < minOffsetX) offsetX = minOffsetX;
            if (offsetX > maxOffsetX) offsetX = maxOffsetX;
            invalidate();
            // Updated after the move so that each event adds only its delta since the previous
            // one.
            lastTouchX = ev.getX();
            return true;
        }
        return super.onTouchEvent(ev);
    }

    public abstract ChartType getChartType();

    /**
     * Clears the bubble and scroll position, stores the raw bounds, then picks a padded scale by
     * chart type. The method does not invalidate, so callers see the change on the next redraw.
     */
    public void setData(float minValue, float maxValue, List<PointValue> pointValues) {
        isShowingInfo = false;
        offsetX = 0;
        this.pointValues = pointValues;
        this.rangeMaxValue = maxValue;
        this.rangeMinValue = minValue;
        if (getChartType().equals(ChartType.RANGE)) { // Normal_range
            // RANGE pads each side by half the range width. For example, 60..100 gives a unit of
            // 20 and a scale of 40..120. A point at 130 moves the maximum to 130, and the padding
            // then lifts it to 150.
            float unit = (maxValue - minValue) / 2;
            this.maxValue = maxValue + unit;
            this.minValue = minValue - unit;
            // Check if additional range is required
            boolean needMax = false;
            boolean needMin = false;
            for (PointValue point: pointValues) {
                if(point.getValue() >= this.maxValue) {
                    this.maxValue = point.getValue();
                    needMax = true;
                }
                if(point.getValue() <= this.minValue) {
                    this.minValue = point.getValue();
                    needMin = true;
                }
            }
            if(needMax) this.maxValue += unit;
            if(needMin) this.minValue -= unit;
        }
        else if (getChartType().equals(ChartType.NORMAL)) { // Normal
            // Same padding as RANGE, but the points are not checked, so values beyond the padded
            // scale fall outside the plot area.
            float unit = (maxValue - minValue) / 2;
            this.maxValue = maxValue + unit;
            this.minValue = minValue - unit;
        }
        else { // Above, Below
            // ABOVE and BELOW scale from the lower bound alone, spanning half to one and a half
            // times it. For example, 100 gives 50..150, and an outlier then adds 50 beyond itself.
            this.minValue = minValue * 0.5f;
            this.maxValue = minValue * 1.5f;

            // Check if additional range is required
            float unit = minValue * 0.5f;
            boolean needMax = false;
            boolean needMin = false;
            for (PointValue point: pointValues) {
                // The comparisons are strict here, unlike in RANGE, so a point exactly on a bound
                // adds no extra padding.
                if(point.getValue() > this.maxValue) {
                    this.maxValue = point.getValue();
                    needMax = true;
                }
                if(point.getValue() < this.minValue) {
                    this.minValue = point.getValue();
                    needMin = true;
                }
            }
            if(needMax) this.maxValue += unit;
            if(needMin) this.minValue -= unit;
        }
    }

    public void setShowPointValueCallback(Callback<PointValue> showPointValueCallback) {
        this.showPointValueCallback = showPointValueCallback;
    }

    /**
     * Selects the scaling branch in setData, where BELOW shares the ABOVE branch.
     */
    public enum ChartType {
        RANGE,
        ABOVE,
        BELOW,
        NORMAL
    }
    public AbstractLineChart(Context context) {
        super(context);
    }

    public AbstractLineChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AbstractLineChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
