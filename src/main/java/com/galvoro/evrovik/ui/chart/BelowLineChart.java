/*
 * Fills the plotting area of an AbstractLineChart with two bands split at the y position of
 * rangeMinValue. It then draws the split line, a "HIGH RISK" caption centred in the upper band and
 * the rangeMinValue number beside the line. A value maps to y by its distance below maxValue as a
 * share of maxValue - minValue, so larger values sit higher.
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

public class BelowLineChart extends AbstractLineChart {

    public BelowLineChart(Context context) {
        super(context);
    }

    public BelowLineChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BelowLineChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public ChartType getChartType() {
        return ChartType.BELOW;
    }

    @Override
    public void drawAreas(Canvas canvas) {

        // Assumes maxValue is greater than minValue, because every y below is this span's fraction
        // times areaHeight.
        float rangeY = (maxValue - minValue);

        // Pixel distance from the top to rangeMinValue; e.g. maxValue 100, minValue 0,
        // rangeMinValue 60 and areaHeight 300 give 40 / 100 * 300 = 120.
        float limitHeight = ((maxValue - rangeMinValue) / rangeY) * areaHeight;

        // Both bands reach offsetX past the view width.
        float areaWidth = getWidth() + offsetX;

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#ffecf0"));
        RectF red = new RectF(0, 0,
                areaWidth, limitHeight);
        canvas.drawRect(red, paint);

        paint.setColor(Color.parseColor("#e6ffeb"));
        RectF green = new RectF(0, limitHeight,
                areaWidth, areaHeight);
        canvas.drawRect(green, paint);

        Paint linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#71d382"));
        linePaint.setStrokeWidth(2);

        canvas.drawLine(0, limitHeight, areaWidth, limitHeight, linePaint);

        Paint rangeMaxDescTxt = new Paint();
        rangeMaxDescTxt.setColor(Color.parseColor("#8ce46f7e"));
        rangeMaxDescTxt.setTextSize(ViewUtils.dpToPx(20));

        // canvas.getWidth() / 2 is integer division; the caption starts 40dp left of that middle
        // and moves by offsetX, like the label at the line.
        float centerX = (canvas.getWidth() / 2) - (ViewUtils.dpToPx(80) / 2) + offsetX;
        // Halfway down the upper band plus 8dp; with limitHeight 120 that is 60 px + 8dp.
        float centerYMax = (limitHeight / 2) + (ViewUtils.dpToPx(16) / 2);

        rangeMaxDescTxt.setTypeface(ResourcesCompat.getFont(getContext(), R.font.inter_semibold));
        canvas.drawText("HIGH RISK", centerX,
                centerYMax, rangeMaxDescTxt);

        Paint rangeMaxTxt = new Paint();
        rangeMaxTxt.setColor(Color.BLACK);
        rangeMaxTxt.setTextSize(ViewUtils.dpToPx(10));
        rangeMaxTxt.setTypeface(ResourcesCompat.getFont(getContext(), R.font.inter_regular));
        // Puts the number's baseline 4dp under the split line.
        float rangeMaxTxtY = limitHeight + ViewUtils.dpToPx(8) / 2;
        canvas.drawText(" " + rangeMinValue + "", offsetX, rangeMaxTxtY, rangeMaxTxt);
    }
}
