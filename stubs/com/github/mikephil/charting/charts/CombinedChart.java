// Stand-in for MPAndroidChart (com.github.mikephil.charting, JitPack only): a chart of line, bar and
// candle data together. It holds its data and draw order; nothing is drawn.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BubbleData;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.interfaces.dataprovider.CombinedDataProvider;

public class CombinedChart extends BarLineChartBase<CombinedData> implements CombinedDataProvider {
    public enum DrawOrder { BAR, BUBBLE, LINE, CANDLE, SCATTER }

    private DrawOrder[] drawOrder = { DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE, DrawOrder.CANDLE, DrawOrder.SCATTER };

    public CombinedChart(Context context) { super(context); }

    public CombinedChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public DrawOrder[] getDrawOrder() { return drawOrder; }

    public void setDrawOrder(DrawOrder[] order) { if (order != null && order.length > 0) drawOrder = order; }

    @Override public LineData getLineData() { return getData() == null ? null : getData().getLineData(); }

    @Override public BarData getBarData() { return getData() == null ? null : getData().getBarData(); }

    @Override public CandleData getCandleData() { return getData() == null ? null : getData().getCandleData(); }

    @Override public ScatterData getScatterData() { return null; }

    @Override public BubbleData getBubbleData() { return getData() == null ? null : getData().getBubbleData(); }

    private boolean drawBarShadow = false;
    private boolean highlightFullBar = false;

    public void setDrawBarShadow(boolean enabled) { drawBarShadow = enabled; }

    public boolean isDrawBarShadowEnabled() { return drawBarShadow; }

    public void setHighlightFullBarEnabled(boolean enabled) { highlightFullBar = enabled; }

    public boolean isHighlightFullBarEnabled() { return highlightFullBar; }
}
