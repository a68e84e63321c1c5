// Stand-in for MPAndroidChart (com.github.mikephil.charting, JitPack only): the data of each type
// that a combined chart holds (null where it has none).
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BubbleData;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.ScatterData;

public interface CombinedDataProvider extends LineDataProvider {
    BarData getBarData();
    CandleData getCandleData();
    ScatterData getScatterData();
    BubbleData getBubbleData();
}
