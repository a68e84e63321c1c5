/*
 * Holds every argument of one call to activityTrackingDataContentLambda14 and replays that call
 * whenever it is invoked with a Composer and an Int. The captured values are fixed at
 * construction, so repeated invocations pass identical data, and only composer and flags can
 * differ from one call to the next. Its type is (Composer, Int) -> Unit, so it can be handed to
 * any API expecting that shape.
 */
package com.evrovik.fitbit.screen.activity_tracking

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString

import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BaseDataSet
import com.github.mikephil.charting.data.Entry
import com.evrovik.entities.fitbit.FitbitUser
import com.evrovik.entities.vital.VitalPatientData
import com.evrovik.fitbit.model.TotalActivitiesSelected
import com.galvoro.core.mvvm.Status

/**
 * The three Int values changed, changed1 and defaultFlags are stored apart from the flags given to
 * invoke and are passed through untouched.
 */
public final class ActivityTrackingDataSyntheticLambda22(
    val firstAction: () -> Unit,
    val secondAction: () -> Unit,
    val thirdAction: () -> Unit,
    val timeArrange: TimeArrange,
    val onTimeArrangeChange: (TimeArrange) -> Unit,
    val selectTimeData: SelectTimeData,
    val firstTimeAction: () -> Unit,
    val secondTimeAction: () -> Unit,
    val thirdTimeAction: () -> Unit,
    val fitbitUser: FitbitUser,
    val entries: List<Entry>,
    val dataSets: List<BaseDataSet<*>>,
    val datePoints: List<DatePoint>,
    val totalActivitiesSelected: TotalActivitiesSelected,
    val status: Status,
    val barData: BarData?,
    val annotatedText: AnnotatedString,
    val vitalPatientData: VitalPatientData,
    val changed: Int,
    val changed1: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    /**
     * Arguments follow constructor order, with composer and flags last. Several parameters share a
     * type, such as the six () -> Unit actions and the three stored Int values, so a reordering
     * would still compile but would send values to the wrong parameters.
     */
    override fun invoke(composer: Composer, flags: Int) {
        activityTrackingDataContentLambda14(
        this.firstAction,
        this.secondAction,
        this.thirdAction,
        this.timeArrange,
        this.onTimeArrangeChange,
        this.selectTimeData,
        this.firstTimeAction,
        this.secondTimeAction,
        this.thirdTimeAction,
        this.fitbitUser,
        this.entries,
        this.dataSets,
        this.datePoints,
        this.totalActivitiesSelected,
        this.status,
        this.barData,
        this.annotatedText,
        this.vitalPatientData,
        this.changed,
        this.changed1,
        this.defaultFlags,
        composer,
        flags
    )
    }
}
