/*
 * Packages the chart and selection inputs for one call to viewActivityTrackingDataLambda16Lambda15
 * as a function of LazyListScope. Invoking it passes the thirteen captured values followed by the
 * scope. It takes no Composer or flag arguments, unlike ActivityTrackingDataSyntheticLambda24.
 */
package com.evrovik.fitbit.screen.activity_tracking

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.text.AnnotatedString

import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BaseDataSet
import com.github.mikephil.charting.data.Entry
import com.evrovik.fitbit.model.TotalActivitiesSelected
import com.galvoro.core.mvvm.Status

/**
 * The constructor places entries, dataSets and datePoints right after timeArrange, which differs
 * from ActivityTrackingDataSyntheticLambda24, so check the order when constructing an instance.
 */
public final class ActivityTrackingDataSyntheticLambda23(
    val timeArrange: TimeArrange,
    val entries: List<Entry>,
    val dataSets: List<BaseDataSet<*>>,
    val datePoints: List<DatePoint>,
    val onTimeArrangeChange: (TimeArrange) -> Unit,
    val selectTimeData: SelectTimeData,
    val firstTimeAction: () -> Unit,
    val secondTimeAction: () -> Unit,
    val thirdTimeAction: () -> Unit,
    val status: Status,
    val barData: BarData?,
    val annotatedText: AnnotatedString,
    val totalActivitiesSelected: TotalActivitiesSelected
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        viewActivityTrackingDataLambda16Lambda15(
        this.timeArrange,
        this.entries,
        this.dataSets,
        this.datePoints,
        this.onTimeArrangeChange,
        this.selectTimeData,
        this.firstTimeAction,
        this.secondTimeAction,
        this.thirdTimeAction,
        this.status,
        this.barData,
        this.annotatedText,
        this.totalActivitiesSelected,
        scope
    )
    }
}
