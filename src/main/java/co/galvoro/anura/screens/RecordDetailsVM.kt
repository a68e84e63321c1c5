/*
 * Turns one saved face-scan record into the rows of a details screen and tracks which of those
 * rows are expanded. buildDataRow makes five category rows in a fixed order. For each one it calls
 * buildCategory with the list from the matching build*Items method. Each item method reads signal
 * values from the record, rounds them for scoring and for display, and passes them to
 * buildChildDetail. buildChildDetail looks up a level and an instruction from the given dimension
 * score object. scanResult and asRecordDetails are read from the view model's saved arguments, and
 * expandedSet holds the keys of expanded rows, which onItemClick toggles.
 */
package co.galvoro.anura.screens

import ai.dordevik.anura.sample.R

import android.app.Application
import android.os.Build

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.mutableStateOf

import co.galvoro.anura.dimensions.AnuraDimenCategory
import co.galvoro.anura.dimensions.AnuraDimenCategory.GENERAL_RISK
import co.galvoro.anura.dimensions.AnuraDimenCategory.MENTAL
import co.galvoro.anura.dimensions.AnuraDimenCategory.PHYSICAL
import co.galvoro.anura.dimensions.AnuraDimenCategory.PHYSIOLOGICAL
import co.galvoro.anura.dimensions.AnuraDimenCategory.VITAL
import co.galvoro.anura.dimensions.base.AbsAnuraDimension
import co.galvoro.anura.dimensions.impl.general.CategoryScore
import co.galvoro.anura.dimensions.impl.mental.StressScore
import co.galvoro.anura.dimensions.impl.physical.BMIScore
import co.galvoro.anura.dimensions.impl.physical.BodyShapeFemaleIndexScore
import co.galvoro.anura.dimensions.impl.physical.BodyShapeMaleIndexScore
import co.galvoro.anura.dimensions.impl.physical.WaistToHeightFemaleScore
import co.galvoro.anura.dimensions.impl.physical.WaistToHeightMaleScore
import co.galvoro.anura.dimensions.impl.physiological.CardiacScore
import co.galvoro.anura.dimensions.impl.physiological.HeartRateVariabilityScore
import co.galvoro.anura.dimensions.impl.physiological.VascularScore
import co.galvoro.anura.dimensions.impl.risk.CardiovascularScore
import co.galvoro.anura.dimensions.impl.risk.HeartAttackScore
import co.galvoro.anura.dimensions.impl.risk.StrokeRiskScore
import co.galvoro.anura.dimensions.impl.vital.BreathingScore
import co.galvoro.anura.dimensions.impl.vital.DiastolicBpScore
import co.galvoro.anura.dimensions.impl.vital.HeartRateScore
import co.galvoro.anura.dimensions.impl.vital.SystolicBpScore
import co.galvoro.anura.obj.AnuraScanRecordNew

import com.evrovik.entities.healthsummary.anura.AnuraSignal
import com.evrovik.entities.healthsummary.anura.AnuraSignal.AGE
import com.evrovik.entities.healthsummary.anura.AnuraSignal.BMI_CALC
import com.evrovik.entities.healthsummary.anura.AnuraSignal.BODY_SHAPE
import com.evrovik.entities.healthsummary.anura.AnuraSignal.BREATHING
import com.evrovik.entities.healthsummary.anura.AnuraSignal.CARDIAC
import com.evrovik.entities.healthsummary.anura.AnuraSignal.CARDIO_VASCULAR
import com.evrovik.entities.healthsummary.anura.AnuraSignal.DIASTOLIC
import com.evrovik.entities.healthsummary.anura.AnuraSignal.HEART_ATTACK
import com.evrovik.entities.healthsummary.anura.AnuraSignal.HEART_RATE
import com.evrovik.entities.healthsummary.anura.AnuraSignal.HEART_RATE_VARIABILITY
import com.evrovik.entities.healthsummary.anura.AnuraSignal.HEIGHT
import com.evrovik.entities.healthsummary.anura.AnuraSignal.MENTAL_SCORE
import com.evrovik.entities.healthsummary.anura.AnuraSignal.MENTAL_STRESS
import com.evrovik.entities.healthsummary.anura.AnuraSignal.PHYSICAL_SCORE
import com.evrovik.entities.healthsummary.anura.AnuraSignal.PHYSIO_SCORE
import com.evrovik.entities.healthsummary.anura.AnuraSignal.RISKS_SCORE
import com.evrovik.entities.healthsummary.anura.AnuraSignal.STROKE_RISK
import com.evrovik.entities.healthsummary.anura.AnuraSignal.SYSTOLIC
import com.evrovik.entities.healthsummary.anura.AnuraSignal.VASCULAR
import com.evrovik.entities.healthsummary.anura.AnuraSignal.VITAL_SCORE
import com.evrovik.entities.healthsummary.anura.AnuraSignal.WAIST_CIRCUM
import com.evrovik.entities.healthsummary.anura.AnuraSignal.WAIST_TO_HEIGHT
import com.evrovik.entities.healthsummary.anura.AnuraSignal.WEIGHT
import com.evrovik.entities.iam.patient.Gender
import com.galvoro.compose.BaseViewModel
import com.galvoro.core.util.extensions.flexibleFormatToString
import com.galvoro.core.util.extensions.roundHalfEvenWithScale
import com.galvoro.viewmodel.di.ViewModelArgs
import com.galvoro.viewmodel.di.ViewModelAssistedFactory

import co.velvezo.extensions.halfEvenStr

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import kotlin.math.roundToInt

/**
 * Built through Dagger assisted injection, so Application comes from the graph while args is
 * supplied when the view model is created. Both saved properties below read their values from
 * args.
 */
class RecordDetailsVM @AssistedInject constructor(
    application: Application,
    @Assisted private val args: ViewModelArgs,
) : BaseViewModel(application) {
    /**
     * Dagger generates this factory, which callers use to create the view model with runtime
     * ViewModelArgs instead of a fixed constructor.
     */
    @AssistedFactory
    interface Factory : ViewModelAssistedFactory<RecordDetailsVM>

    /**
     * Mutable Compose state holding the scan record parcelled under "extra_scan". It is a var, so
     * the screen can replace the record. It can be null when the parcel read yields nothing, and
     * buildDataRow accepts that null.
     */
    var scanResult by args.saveableMutableState {
        mutableStateOf(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("extra_scan", AnuraScanRecordNew::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<AnuraScanRecordNew>("extra_scan")
            }
        )
    }
    /**
     * Read-only flag loaded once from the saved arguments under "extra_as_record_details".
     */
    val asRecordDetails: Boolean by args.saveable { it.getBoolean("extra_as_record_details") }

    /**
     * Keys of the rows that are currently expanded; starts empty. Each change swaps in a whole new
     * set so that collectors see a new value.
     */
    val expandedSet = MutableStateFlow(setOf<String>())

    /**
     * Builds one category header. Whatever the category, the overall level comes from
     * CategoryScore applied to the category's summary signal. The level text is resolved to a
     * String here, and the colour set is passed through unchanged.
     */
    fun buildCategory(
        result: AnuraScanRecordNew,
        category: AnuraDimenCategory,
        signalKey: AnuraSignal,
        @StringRes textRes: Int,
        children: List<AnuraChildDetail>,
    ): AnuraCategoryDetail {
        // CategoryScore grades all five categories; the per-metric score objects are used only for
        // the child rows.
        val detail = CategoryScore.findLevelDetail(result.getSignalValue(signalKey))
        return AnuraCategoryDetail(
            category = category,
            categoryText = textRes,
            levelText = getString(detail.textRes),
            levelColor = detail.colorSet,
            items = children,
        )
    }

    /**
     * Builds one metric row. value is the number that gets graded, and the caller rounds it first.
     * subValue is display text the caller formats on its own. Passing a null dimenScore leaves
     * levelDetail null, so the row has no grade.
     */
    fun buildChildDetail(
        value: Double,
        dimenScore: AbsAnuraDimension?,
        @DrawableRes iconRes: Int,
        @StringRes textRes: Int,
        subValue: String,
        @StringRes instruction: Int = 0,
    ): AnuraChildDetail {
        val detail = dimenScore?.findLevelDetail(value)
        // Instruction precedence is as follows. An explicit non-zero resource wins. Otherwise the
        // row gets dimenScore's instruction for the graded level. Otherwise the result is 0,
        // meaning none. Facial skin age, for example, has no dimenScore but passes its own
        // resource, while heart rate passes nothing and gets HeartRateScore's instruction for its
        // level.
        val instructionRes = instruction.takeIf { it != 0 } ?: detail?.level?.let { dimenScore?.getInstruction(it) } ?: 0
        // A resource id of 0 becomes an empty string rather than being looked up, so rows without
        // instructions are safe to render.
        return AnuraChildDetail(
            iconRes = iconRes,
            textRes = textRes,
            subValue = subValue,
            levelDetail = detail,
            dimenScore = dimenScore,
            instruction = if (instructionRes == 0) "" else getString(instructionRes),
            value = value,
        )
    }

    /**
     * A null record yields an empty list. Otherwise the list always has five categories in the
     * order vital, physiological, physical, mental, general risk, and that order is the display
     * order.
     */
    fun buildDataRow(record: AnuraScanRecordNew?): List<AnuraCategoryDetail> {
        record ?: return emptyList()
        return mutableListOf<AnuraCategoryDetail>().apply {
            this += buildCategory(record, VITAL, VITAL_SCORE, R.string.vital, buildVitalItems(record))
            this += buildCategory(record, PHYSIOLOGICAL, PHYSIO_SCORE, R.string.physiological, buildPhysiologicalItems(record))
            this += buildCategory(record, PHYSICAL, PHYSICAL_SCORE, R.string.physical, buildPhysicalItems(record))
            this += buildCategory(record, MENTAL, MENTAL_SCORE, R.string.mental, buildMentalItems(record))
            this += buildCategory(record, GENERAL_RISK, RISKS_SCORE, R.string.general_risk, buildRiskItems(record))
        }
    }

    /**
     * Three risk percentages. Each is rounded with roundHalfEvenWithScale(2), and the same chain
     * runs for both value and subValue, so the graded number and the percentage text cannot
     * disagree.
     */
    fun buildRiskItems(result: AnuraScanRecordNew): List<AnuraChildDetail> {
        return mutableListOf<AnuraChildDetail>().apply {
            this += buildChildDetail(
                value = result.getSignalValue(CARDIO_VASCULAR).toBigDecimal().roundHalfEvenWithScale(2).toDouble(),
                dimenScore = CardiovascularScore,
                iconRes = R.drawable.ic_cardiovascular,
                textRes = R.string.cardiovascular,
                subValue = getString(R.string.format_percentage, result.getSignalValue(CARDIO_VASCULAR).toBigDecimal().roundHalfEvenWithScale(2).flexibleFormatToString())
            )
            // Same pattern as the cardiovascular row, applied to the heart attack signal and
            // score.
            this += buildChildDetail(
                value = result.getSignalValue(HEART_ATTACK).toBigDecimal().roundHalfEvenWithScale(2).toDouble(),
                dimenScore = HeartAttackScore,
                iconRes = R.drawable.ic_heart_attack_risk,
                textRes = R.string.heart_attack,
                subValue = getString(R.string.format_percentage, result.getSignalValue(HEART_ATTACK).toBigDecimal().roundHalfEvenWithScale(2).flexibleFormatToString())
            )
            // Same pattern again for stroke risk, which is the last row in the general risk
            // category.
            this += buildChildDetail(
                value = result.getSignalValue(STROKE_RISK).toBigDecimal().roundHalfEvenWithScale(2).toDouble(),
                dimenScore = StrokeRiskScore,
                iconRes = R.drawable.ic_stroke_risk,
                textRes = R.string.stroke_risk,
                subValue = getString(R.string.format_percentage, result.getSignalValue(STROKE_RISK).toBigDecimal().roundHalfEvenWithScale(2).flexibleFormatToString())
            )
        }
    }

    /**
     * Holds one row only. The stress value goes through toString before toBigDecimal and is
     * rounded to one decimal, and the same rounded number feeds both the grade and the text.
     */
    fun buildMentalItems(result: AnuraScanRecordNew): List<AnuraChildDetail> {
        return mutableListOf<AnuraChildDetail>().apply {
            this += buildChildDetail(
                value = result.getSignalValue(MENTAL_STRESS).toString().toBigDecimal().roundHalfEvenWithScale(1).toDouble(),
                dimenScore = StressScore,
                iconRes = R.drawable.ic_mental_stress_index,
                textRes = R.string.mental_stress_index,
                subValue = result.getSignalValue(MENTAL_STRESS).toString().toBigDecimal().roundHalfEvenWithScale(1).flexibleFormatToString()
            )
        }
    }

    fun buildPhysicalItems(result: AnuraScanRecordNew): List<AnuraChildDetail> {
        return mutableListOf<AnuraChildDetail>().apply {
            // The gender comes from the scanResult property, not from the result argument. Any
            // code that does not map to Gender.MALE, including a missing one, selects the female
            // score variants below.
            val isMale = Gender.findByCode(scanResult?.gender) == Gender.MALE
            this += buildChildDetail(
                value = result.getSignalValue(BMI_CALC),
                dimenScore = BMIScore,
                iconRes = R.drawable.ic_body_mass_index,
                textRes = R.string.body_mass_index,
                subValue = getString(R.string.format_bmi, result.getSignalValue(BMI_CALC).halfEvenStr())
            )
            // Has no dimension score, so the row is ungraded. The explicit instruction is passed
            // positionally as the sixth argument. toInt truncates toward zero, so 34.9 shows "34"
            // while value keeps 34.9.
            this += buildChildDetail(
                value = result.getSignalValue(AGE),
                dimenScore = null,
                iconRes = R.drawable.ic_facial_skin_age,
                textRes = R.string.facial_skin_age,
                subValue = result.getSignalValue(AGE).toInt().toString(),
                R.string.instruction_facial_skin_age_1,
            )
            // The ratio is rounded to a whole number before grading; roundToInt rounds ties
            // upward, so 47.5 becomes 48. roundToInt throws on NaN.
            this += buildChildDetail(
                value = result.getSignalValue(WAIST_TO_HEIGHT).roundToInt().toDouble(),
                dimenScore = if (isMale) WaistToHeightMaleScore else WaistToHeightFemaleScore,
                iconRes = R.drawable.ic_waist_to_height_ratio,
                textRes = R.string.waist_to_height_ratio,
                subValue = getString(R.string.format_waist_to_height, result.getSignalValue(WAIST_TO_HEIGHT).roundToInt().toDouble().flexibleFormatToString())
            )
            // The raw body shape value is graded unrounded, and only the display text is rounded,
            // through halfEvenStr.
            this += buildChildDetail(
                value = result.getSignalValue(BODY_SHAPE),
                dimenScore = if (isMale) BodyShapeMaleIndexScore else BodyShapeFemaleIndexScore,
                iconRes = R.drawable.ic_body_shape_index,
                textRes = R.string.body_shape_index,
                subValue = result.getSignalValue(BODY_SHAPE).halfEvenStr()
            )
            // Estimated height is ungraded and has no instruction, so its instruction is an empty
            // string. It is rounded to a whole number for both value and text.
            this += buildChildDetail(
                value = result.getSignalValue(HEIGHT).roundToInt().toDouble(),
                dimenScore = null,
                iconRes = R.drawable.ic_height,
                textRes = R.string.estimated_height,
                subValue = getString(R.string.format_height, result.getSignalValue(HEIGHT).roundToInt().toDouble().flexibleFormatToString())
            )
            // Estimated weight follows the same ungraded, whole-number pattern as height.
            this += buildChildDetail(
                value = result.getSignalValue(WEIGHT).roundToInt().toDouble(),
                dimenScore = null,
                iconRes = R.drawable.ic_weight,
                textRes = R.string.estimated_weight,
                subValue = getString(R.string.format_weight, result.getSignalValue(WEIGHT).roundToInt().toDouble().flexibleFormatToString())
            )
            // Waist circumference is also ungraded and rounded to a whole number, with its own
            // format string.
            this += buildChildDetail(
                value = result.getSignalValue(WAIST_CIRCUM).roundToInt().toDouble(),
                dimenScore = null,
                iconRes = R.drawable.ic_variant14,
                textRes = R.string.waist_circumference,
                subValue = getString(R.string.format_waist_circum, result.getSignalValue(WAIST_CIRCUM).roundToInt().toDouble().flexibleFormatToString())
            )
        }
    }

    /**
     * The three physiological values are graded at full precision, and only their labels are
     * rounded through halfEvenStr. A value just past a level boundary can therefore be graded
     * differently from what its rounded label suggests.
     */
    fun buildPhysiologicalItems(result: AnuraScanRecordNew): List<AnuraChildDetail> {
        return mutableListOf<AnuraChildDetail>().apply {
            this += buildChildDetail(
                value = result.getSignalValue(HEART_RATE_VARIABILITY),
                dimenScore = HeartRateVariabilityScore,
                iconRes = R.drawable.ic_heart_rate_variability,
                textRes = R.string.heart_rate_variability,
                subValue = getString(R.string.format_heart_rate_variability, result.getSignalValue(HEART_RATE_VARIABILITY).halfEvenStr())
            )
            this += buildChildDetail(
                value = result.getSignalValue(CARDIAC),
                dimenScore = CardiacScore,
                iconRes = R.drawable.ic_cardiac,
                textRes = R.string.cardiac_workload,
                subValue = getString(R.string.format_cardiac, result.getSignalValue(CARDIAC).halfEvenStr())
            )
            this += buildChildDetail(
                value = result.getSignalValue(VASCULAR),
                dimenScore = VascularScore,
                iconRes = R.drawable.ic_vascular,
                textRes = R.string.vascular_capacity,
                subValue = getString(R.string.format_vascular, result.getSignalValue(VASCULAR).halfEvenStr())
            )
        }
    }

    /**
     * Each vital is rounded to the nearest integer before grading and display, so the level
     * matches the shown integer. For example, 72.5 bpm becomes 73 and is graded as 73.
     */
    fun buildVitalItems(result: AnuraScanRecordNew): List<AnuraChildDetail> {
        return mutableListOf<AnuraChildDetail>().apply {
            this += buildChildDetail(
                value = result.getSignalValue(HEART_RATE).roundToInt().toDouble(),
                dimenScore = HeartRateScore,
                iconRes = R.drawable.ic_heart_rate_1,
                textRes = R.string.heart_rate,
                subValue = getString(R.string.format_bpm, result.getSignalValue(HEART_RATE).roundToInt().toDouble().flexibleFormatToString())
            )
            this += buildChildDetail(
                value = result.getSignalValue(BREATHING).roundToInt().toDouble(),
                dimenScore = BreathingScore,
                iconRes = R.drawable.ic_breathing,
                textRes = R.string.breathing,
                subValue = getString(R.string.format_breath, result.getSignalValue(BREATHING).roundToInt().toDouble().flexibleFormatToString())
            )
            // Systolic and diastolic use the same blood pressure icon and format string and differ
            // only in their score object and label.
            this += buildChildDetail(
                value = result.getSignalValue(SYSTOLIC).roundToInt().toDouble(),
                dimenScore = SystolicBpScore,
                iconRes = R.drawable.ic_blood_pressure_gray,
                textRes = R.string.systolic_blood_pressure,
                subValue = getString(R.string.format_bp, result.getSignalValue(SYSTOLIC).roundToInt().toDouble().flexibleFormatToString())
            )
            // Diastolic is the last vital row; like the others, its rounding and roundToInt's NaN
            // failure apply to both value and text.
            this += buildChildDetail(
                value = result.getSignalValue(DIASTOLIC).roundToInt().toDouble(),
                dimenScore = DiastolicBpScore,
                iconRes = R.drawable.ic_blood_pressure_gray,
                textRes = R.string.diastolic_blood_pressure,
                subValue = getString(R.string.format_bp, result.getSignalValue(DIASTOLIC).roundToInt().toDouble().flexibleFormatToString())
            )
        }
    }

    /**
     * Adds itemKey to the expanded set if it is absent and removes it if it is present, so two
     * clicks on the same key restore the original state.
     */
    fun onItemClick(itemKey: String) {
        // Toggle the item's expanded state
        val newSet = expandedSet.value.toMutableSet().apply {
            if (itemKey in this) {
                remove(itemKey)
            } else {
                add(itemKey)
            }
        }
        // A new set instance is published, not a mutated one, because StateFlow emits only when
        // the new value is not equal to the current one.
        expandedSet.update { newSet }
    }
}
