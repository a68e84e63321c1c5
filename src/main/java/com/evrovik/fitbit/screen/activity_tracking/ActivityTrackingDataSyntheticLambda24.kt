/*
 * Holds the arguments of one call to viewActivityTrackingDataLambda17 and replays that call each
 * time it is invoked with a Composer and an Int. It carries the same thirteen values as
 * ActivityTrackingDataSyntheticLambda23 plus three stored Int values. It also lists the callbacks
 * before the chart lists.
 */
package com.evrovik.fitbit.screen.activity_tracking

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString

import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BaseDataSet
import com.github.mikephil.charting.data.Entry
import com.evrovik.fitbit.model.TotalActivitiesSelected
import com.galvoro.core.mvvm.Status

public final class ActivityTrackingDataSyntheticLambda24(
    val timeArrange: TimeArrange,
    val onTimeArrangeChange: (TimeArrange) -> Unit,
    val selectTimeData: SelectTimeData,
    val firstTimeAction: () -> Unit,
    val secondTimeAction: () -> Unit,
    val thirdTimeAction: () -> Unit,
    val entries: List<Entry>,
    val dataSets: List<BaseDataSet<*>>,
    val datePoints: List<DatePoint>,
    val totalActivitiesSelected: TotalActivitiesSelected,
    val status: Status,
    val barData: BarData?,
    val annotatedText: AnnotatedString,
    val changed: Int,
    val changed1: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    /**
     * Stored fields are passed in constructor order, then composer and flags. The three trailing
     * Ints share a type, and so do the three () -> Unit actions, so swapping any of them still
     * compiles but routes the values to the wrong parameters.
     */
    override fun invoke(composer: Composer, flags: Int) {
        viewActivityTrackingDataLambda17(
        this.timeArrange,
        this.onTimeArrangeChange,
        this.selectTimeData,
        this.firstTimeAction,
        this.secondTimeAction,
        this.thirdTimeAction,
        this.entries,
        this.dataSets,
        this.datePoints,
        this.totalActivitiesSelected,
        this.status,
        this.barData,
        this.annotatedText,
        this.changed,
        this.changed1,
        this.defaultFlags,
        composer,
        flags
    )
    }
}
