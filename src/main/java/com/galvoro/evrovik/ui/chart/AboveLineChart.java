/*
 * Paints the background for ABOVE charts. The top band covers values from the range minimum up to
 * the scale maximum, and a second band below it is labelled HIGH RISK. A line is drawn at the
 * range minimum with that value printed at the left edge. Scaling, points, scrolling and touch are
 * left to AbstractLineChart, which calls drawAreas from onDraw.
 */
package com.galvoro.evrovik.ui.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.galvoro.core.R;
import com.galvoro.evrovik.utils.ViewUtils;

public class AboveLineChart extends AbstractLineChart {
    @Override
    public ChartType getChartType() {
        return ChartType.ABOVE;
    }

    @Override
    public void drawAreas(Canvas canvas) {
        float range = maxValue - minValue;

        // The y axis runs downward from maxValue, so this portion is the top band. For example,
        // with a range minimum of 100, setData scales 50..150, the portion is (150-100)/100 = 0.5,
        // and the line sits halfway down.
        float highRiskRangePortion = (maxValue - rangeMinValue) / range;
        float highRiskRangeHeight = areaHeight * highRiskRangePortion;
        float normalRangeHeight = areaHeight - highRiskRangeHeight;

        // The parent has translated the canvas left by offsetX, so the bands are extended by
        // offsetX to still reach the visible right edge.
        float width = offsetX + getWidth();

        Paint areaPainter = new Paint();
        areaPainter.setStyle(Paint.Style.FILL);

        // Area above the range minimum
        areaPainter.setColor(Color.parseColor("#e6ffeb"));
        canvas.drawRect(0, 0, width, highRiskRangeHeight, areaPainter);

        // High risk area below the range minimum
        areaPainter.setColor(Color.parseColor("#ffecf0"));
        canvas.drawRect(0, highRiskRangeHeight, width, canvas.getWidth(), areaPainter);

        Paint linePainter = new Paint();
        linePainter.setColor(Color.parseColor("#71d382"));
        linePainter.setStrokeWidth(2);
        canvas.drawLine(0, highRiskRangeHeight, width, highRiskRangeHeight, linePainter);

        Paint textPainter = new Paint();
        textPainter.setColor(Color.parseColor("#8ce46f7e"));
        textPainter.setTextSize(ViewUtils.dpToPx(20));
        float textWidth = ViewUtils.dpToPx(80);
        float textHeight = ViewUtils.dpToPx(16);
        // Adding offsetX keeps the label centred in the visible area while scrolling. The 80dp
        // width is a fixed estimate and is not measured from the text.
        float textPosX = canvas.getWidth()/2 - textWidth / 2 + offsetX;
        // Centres the label vertically in the band below the line.
        float textPosY = highRiskRangeHeight + normalRangeHeight/2 + textHeight/2;
        textPainter.setTypeface(ResourcesCompat.getFont(getContext(), R.font.inter_semibold));
        canvas.drawText("HIGH RISK", textPosX, textPosY, textPainter);

        Paint rangeTextPainter = new Paint();
        rangeTextPainter.setColor(Color.BLACK);
        rangeTextPainter.setTextSize(ViewUtils.dpToPx(10));
        rangeTextPainter.setTypeface(ResourcesCompat.getFont(getContext(), R.font.inter_regular));
        // Float concatenation prints the value with a decimal, for example " 100.0".
        String rangeValue = " " + rangeMinValue + "";
        // Drawn at offsetX so it stays at the left edge of the visible area, and raised by 4dp
        // relative to the line.
        canvas.drawText(rangeValue, offsetX, highRiskRangeHeight + ViewUtils.dpToPx(8)/2, rangeTextPainter);
    }

    public AboveLineChart(Context context) {
        super(context);
    }

    public AboveLineChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AboveLineChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
