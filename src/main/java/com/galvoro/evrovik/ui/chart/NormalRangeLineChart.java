/*
 * Draws the background of an AbstractLineChart as one filled area with horizontal lines at the y
 * positions of rangeMaxValue and rangeMinValue, each labelled with its number at x = offsetX. A
 * value maps to y by its distance below maxValue as a share of maxValue - minValue, and the fill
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

import com.galvoro.evrovik.R;
import com.galvoro.evrovik.utils.ViewUtils;

public class NormalRangeLineChart extends AbstractLineChart {

    public NormalRangeLineChart(Context context) {
        super(context);
    }

    public NormalRangeLineChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NormalRangeLineChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public ChartType getChartType() {
        return ChartType.NORMAL;
    }

    @Override
    public void drawAreas(Canvas canvas) {
        float rangeY = (maxValue - minValue);

        // y of rangeMaxValue measured from the top.
        float maxLimitHeight = ((maxValue - rangeMaxValue) / rangeY) * areaHeight;
        // Not a y position but the pixel height between the two range values, added to
        // maxLimitHeight to place the lower line. e.g. maxValue 200, minValue 0, rangeMaxValue
        // 140, rangeMinValue 70, areaHeight 400: 120 + 140 = 260.
        float minLimitHeight = ((rangeMaxValue - rangeMinValue) / rangeY) * areaHeight;

        float areaWidth = getWidth() + offsetX;

        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#e6ffeb"));
        RectF area = new RectF(0, 0,
                areaWidth, areaHeight);
        canvas.drawRect(area, paint);

        Paint linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#71d382"));
        linePaint.setStrokeWidth(2);

        canvas.drawLine(0, maxLimitHeight,
                areaWidth, maxLimitHeight,
                linePaint);

        canvas.drawLine(0, maxLimitHeight + minLimitHeight,
                areaWidth, maxLimitHeight + minLimitHeight,
                linePaint);

        Paint rangeTxT = new Paint();
        rangeTxT.setColor(Color.BLACK);
        rangeTxT.setTextSize(ViewUtils.dpToPx(10));
        rangeTxT.setTypeface(ResourcesCompat.getFont(getContext(), R.font.inter_regular));
        // The labels sit 4dp and 5dp below their lines.
        float rangeMaxTxtY = maxLimitHeight + ViewUtils.dpToPx(8) / 2;
        float rangeMinTxtY = maxLimitHeight + minLimitHeight + ViewUtils.dpToPx(10) / 2;

        canvas.drawText(" " + rangeMaxValue + "", offsetX, rangeMaxTxtY, rangeTxT);
        canvas.drawText(" " + rangeMinValue + "", offsetX, rangeMinTxtY, rangeTxT);
    }
}
