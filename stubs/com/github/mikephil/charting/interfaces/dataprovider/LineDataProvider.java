// Stand-in for MPAndroidChart (com.github.mikephil.charting, JitPack only): what a line renderer
// reads of its chart.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider {
    LineData getLineData();
}
