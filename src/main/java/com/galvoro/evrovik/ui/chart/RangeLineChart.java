/*
 * Splits the area of an AbstractLineChart into three bands: above rangeMaxValue, between the two
 * limits, and below rangeMinValue. It draws lines at both limits, a "HIGH RISK" caption in the top
 * band, an "UNHEALTHY" caption in the bottom band and the two limit numbers at x = offsetX. A
 * value maps to y by its distance below maxValue as a share of maxValue - minValue, and every band
 * reaches offsetX past the view width.
 */
package com.galvoro.evrovik.ui.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.galvoro.core.R;
import com.galvoro.evrovik.utils.ViewUtils;

public class RangeLineChart extends AbstractLineChart {

    public RangeLineChart(Context context) {
        super(context);
    }

    public RangeLineChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RangeLineChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public ChartType getChartType() {
        return ChartType.RANGE;
    }

    @Override
    public void drawAreas(Canvas canvas) {

        // Assumes maxValue is greater than minValue, because every y below is this span's fraction
        // times areaHeight.
        float rangeY = (maxValue - minValue);

        // y of rangeMaxValue; e.g. maxValue 200, minValue 0, rangeMaxValue 140, rangeMinValue 70
        // and areaHeight 400 give 60 / 200 * 400 = 120.
        float limitMaxHeight = ((maxValue - rangeMaxValue) / rangeY) * areaHeight;
        // Height of the bottom band, 70 / 200 * 400 = 140 in that example.
        float limitMinHeight = ((rangeMinValue - minValue) / rangeY) * areaHeight;

        float areaWidth = getWidth() + offsetX;

        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#ffecf0"));
        paint.setStyle(Paint.Style.FILL);
        RectF red = new RectF(0, 0,
                areaWidth, limitMaxHeight);
        canvas.drawRect(red, paint);

        paint.setColor(Color.parseColor("#e6ffeb"));
        // The middle band's lower edge, limitMaxHeight plus the span between the limits, is the y
        // of rangeMinValue: 120 + 140 = 260 in the example. The same sum is repeated for the
        // bottom band, the second line and the lower label.
        RectF green = new RectF(0, limitMaxHeight,
                areaWidth, limitMaxHeight + ((rangeMaxValue - rangeMinValue) / rangeY) * areaHeight);
        canvas.drawRect(green, paint);

        paint.setColor(Color.parseColor("#fffae8"));
        RectF yellow = new RectF(0, limitMaxHeight + ((rangeMaxValue - rangeMinValue) / rangeY) * areaHeight,
                areaWidth, areaHeight);
        canvas.drawRect(yellow, paint);

        Paint linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#71d382"));
        linePaint.setStrokeWidth(2);

        canvas.drawLine(0, limitMaxHeight, areaWidth, limitMaxHeight, linePaint);
        canvas.drawLine(0, limitMaxHeight + ((rangeMaxValue - rangeMinValue) / rangeY) * areaHeight,
                areaWidth, limitMaxHeight + ((rangeMaxValue - rangeMinValue) / rangeY) * areaHeight,
                linePaint);

        Paint rangeMaxDescTxt = new Paint();
        rangeMaxDescTxt.setColor(Color.parseColor("#8ce46f7e"));
        rangeMaxDescTxt.setTextSize(ViewUtils.dpToPx(20));

        // canvas.getWidth() / 2 is integer division; the caption starts 40dp left of that middle
        // and moves by offsetX.
        float centerX = (canvas.getWidth() / 2) - (ViewUtils.dpToPx(80) / 2) + offsetX;
        // Halfway down the top band plus 8dp: 60 px + 8dp in the example.
        float centerYMax = (limitMaxHeight / 2) + (ViewUtils.dpToPx(16) / 2);

        rangeMaxDescTxt.setTypeface(ResourcesCompat.getFont(getContext(), R.font.inter_semibold));
        canvas.drawText("HIGH RISK", centerX,
                centerYMax, rangeMaxDescTxt);

        Paint rangeMinDescTxt = new Paint();
        rangeMinDescTxt.setColor(Color.parseColor("#8cd7a221"));
        rangeMinDescTxt.setTextSize(ViewUtils.dpToPx(20));

        float modifyX = ViewUtils.dpToPx(10);
        // The lower caption starts 5dp further left than "HIGH RISK".
        float modifyCenterX = centerX - modifyX / 2;
        float minHeight = ((rangeMinValue - minValue) / rangeY) * areaHeight;
        // limitMinHeight is reused as the lower caption's centre: the rangeMinValue line plus half
        // the bottom band, 260 + 70 = 330 in the example.
        limitMinHeight = limitMaxHeight + ((rangeMaxValue - rangeMinValue) / rangeY) * areaHeight + minHeight / 2;

        float centerYMin = limitMinHeight + (ViewUtils.dpToPx(16) / 2);

        rangeMinDescTxt.setTypeface(ResourcesCompat.getFont(getContext(), R.font.inter_semibold));
        canvas.drawText("UNHEALTHY", modifyCenterX,
                centerYMin, rangeMinDescTxt);

        Paint rangeMaxTxt = new Paint();
        rangeMaxTxt.setColor(Color.BLACK);
        rangeMaxTxt.setTextSize(ViewUtils.dpToPx(10));
        rangeMaxTxt.setTypeface(ResourcesCompat.getFont(getContext(), R.font.inter_regular));
        // Each limit number sits just under its line, 4dp and 5dp below.
        float rangeMaxTxtY = limitMaxHeight + ViewUtils.dpToPx(8) / 2;
        float rangeMinTxtY = limitMaxHeight + ((rangeMaxValue - rangeMinValue) / rangeY) * areaHeight
                + ViewUtils.dpToPx(10) / 2;

        // The leading space keeps the number off the band's left edge.
        canvas.drawText(" " + rangeMaxValue + "", offsetX, rangeMaxTxtY, rangeMaxTxt);
        canvas.drawText(" " + rangeMinValue + "", offsetX, rangeMinTxtY, rangeMaxTxt);
    }
}
