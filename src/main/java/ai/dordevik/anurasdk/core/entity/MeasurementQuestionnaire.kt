package ai.dordevik.anurasdk.core.entity

import ai.dordevik.anurasdk.error.AnuraError
import ai.dordevik.anurasdk.utils.AnuLogUtil
import ai.dordevik.dfx.FaceValue

/**
 * Questionnaire collects some generic information about a subject.
 *
 * A [MeasurementQuestionnaire] object has the following fields:
 * - [age]: Age of the subject, an integer within [AgeValidationRange] (13 to 120 by default)
 * - [heightInCm]: Height of the subject in cm, an integer within [HeightInCmValidationRange] (120 cm to 220 cm by default)
 * - [weightInKg]: Weight of the subject in kg, an integer within [WeightInKgValidationRange] (30 kg to 300 kg by default)
 * - [sexAssignedAtBirth]: the sex assigned at birth, a [SexAssignedAtBirth]
 * - [smoking]: smoker or not
 * - [bloodPressureMedication]: blood pressure medication or not
 * - [diabetes]: type of [Diabetes]
 * - [optionalProperties]: optional key-value pairs of non-mandatory fields of the questionnaire
 */
class MeasurementQuestionnaire {
    companion object {
        val TAG = MeasurementQuestionnaire::class.simpleName

        /**
         * These ranges are mutable and shared by every instance. Changing one affects only later
         * setter calls, not values already stored.
         */
        var AgeValidationRange = IntRange(13, 120)
        var HeightInCmValidationRange = IntRange(120, 220)
        var WeightInKgValidationRange = IntRange(30, 300)
        var BMIValidationRange = 10.0..65.0
    }

    /**
     * When both height and weight are set, return true if the resulting BMI is
     * within [BMIValidationRange], and false when it's not.
     * When height or weight is not set, return false.
     */
    fun isBMIValid(): Boolean {
        // An unset height or weight makes this false. The setters' own ranges do not guarantee a
        // BMI inside BMIValidationRange.
        val localWeightInKg =
                weightInKg ?: return false
        val localHeightInCm =
                heightInCm ?: return false
        // Dividing by 100.0 keeps this in floating point. Integer division would turn 175 cm into
        // 1 m.
        val heightInMeter = localHeightInCm / 100.0
        // For example, 70 kg at 175 cm gives 70 / (1.75 * 1.75) = 70 / 3.0625 ≈ 22.86, which is
        // inside 10.0..65.0.
        val bMI = localWeightInKg / (heightInMeter * heightInMeter)
        return bMI in BMIValidationRange
    }
    private var age: Int? = null
    private var heightInCm: Int? = null
    private var weightInKg: Int? = null
    private var sexAssignedAtBirth: SexAssignedAtBirth? = null
    var smoking: Boolean? = null
    var bloodPressureMedication: Boolean? = null
    private var diabetes: Diabetes? = null
    // optional fields
    var optionalProperties: Map<String, String>? = null

    /**
     * Set the age of the user (an integer within [AgeValidationRange])
     * @param value the age
     * @return [AnuraError.Core.OK] if it succeeds
     */
    fun setAge(value: Int): AnuraError.Core {
        // Both ends are inclusive, so 13 and 120 are accepted. A rejected value leaves any earlier
        // age unchanged.
        return if (value > AgeValidationRange.last || value < AgeValidationRange.first) {
            AnuLogUtil.e(TAG, "age=$value is invalid")
            AnuraError.Core.INVALID_INPUT
        } else {
            age = value
            AnuraError.Core.OK
        }
    }

    fun getAge(): Int? {
        return age
    }

    /**
     * Set the height of the user in cm (an integer within [HeightInCmValidationRange])
     * @param value the height in cm
     * @return [AnuraError.Core.OK] if it succeeds
     */
    fun setHeightInCm(value: Int): AnuraError.Core {
        return if (value > HeightInCmValidationRange.last || value < HeightInCmValidationRange.first) {
            AnuLogUtil.e(TAG, "heightInCm=$value is invalid")
            AnuraError.Core.INVALID_INPUT
        } else {
            heightInCm = value
            AnuraError.Core.OK
        }
    }

    fun getHeightInCm(): Int? {
        return heightInCm
    }

    /**
     * Set the weight of the user in kg (an integer within [WeightInKgValidationRange])
     * @param value the weight in kg
     * @return [AnuraError.Core.OK] if it succeeds
     */
    fun setWeightInKg(value: Int): AnuraError.Core {
        return if (value > WeightInKgValidationRange.last || value < WeightInKgValidationRange.first) {
            AnuLogUtil.e(TAG, "weightInKg=$value is invalid")
            AnuraError.Core.INVALID_INPUT
        } else {
            weightInKg = value
            AnuraError.Core.OK
        }
    }

    fun getWeightInKg(): Int? {
        return weightInKg
    }

    /**
     * Set the sex assigned at birth of the user
     * @param value the sex assigned at birth
     * @return [AnuraError.Core.OK] if it succeeds
     */
    fun setSexAssignedAtBirth(value: SexAssignedAtBirth): AnuraError.Core {
        sexAssignedAtBirth = value
        return AnuraError.Core.OK
    }

    /**
     * Set the sex assigned at birth of the user
     * @param value the sex assigned at birth as a string
     * @return [AnuraError.Core.OK] if it succeeds
     */
    fun setSexAssignedAtBirth(value: String): AnuraError.Core {
        // The result is stored even when the string is not recognized, so a bad string replaces an
        // earlier valid value with NotProvided and returns INVALID_INPUT.
        sexAssignedAtBirth = getSexAssignedAtBirthFromString(value)
        return when(sexAssignedAtBirth) {
            is SexAssignedAtBirth.NotProvided -> AnuraError.Core.INVALID_INPUT
            else -> AnuraError.Core.OK
        }
    }

    fun getSexAssignedAtBirth(): SexAssignedAtBirth? {
        return sexAssignedAtBirth
    }

    /**
     * Set whether the user has diabetes
     * @param value [Diabetes]
     * @return [AnuraError.Core.OK] if it succeeds
     */
    fun setDiabetes(value: Diabetes): AnuraError.Core {
        diabetes = value
        return AnuraError.Core.OK
    }

    /**
     * Return the type of [Diabetes] (set with [setDiabetes])
     * @return the type of diabetes [Diabetes]
     */
    fun getDiabetes(): Diabetes? {
        return diabetes
    }

    /**
     * Set whether the user has diabetes
     * @param value [String]
     * @return [AnuraError.Core.OK] if it succeeds
     */
    fun setDiabetes(value: String): AnuraError.Core {
        // The parsed value is stored before the blank check, so a blank string still overwrites
        // any earlier value with Diabetes.None. Any unrecognized non-blank string, such as "yes",
        // also becomes None but returns OK.
        diabetes = getDiabetesFromString(value)
        return when {
            value.isBlank() -> AnuraError.Core.INVALID_INPUT
            else -> AnuraError.Core.OK
        }
    }

    private fun getDiabetesFromString(diabetes: String): Diabetes {
        return when {
            // The match ignores case, so "TYPE1" and "Type1" both give Type1.
            diabetes.equals("type1", true) -> Diabetes.Type1()
            diabetes.equals("type2", true) -> Diabetes.Type2()
            else -> Diabetes.None()
        }
    }

    private fun getSexAssignedAtBirthFromString(sexAssignedAtBirth: String): SexAssignedAtBirth {
        return when {
            // The match ignores case. Anything other than "male" or "female" maps to NotProvided,
            // which the string setter reports as INVALID_INPUT.
            sexAssignedAtBirth.equals("male", true) -> SexAssignedAtBirth.Male()
            sexAssignedAtBirth.equals("female", true) -> SexAssignedAtBirth.Female()
            else -> SexAssignedAtBirth.NotProvided()
        }
    }

    override fun toString(): String {
        return "MeasurementQuestionnaire {age=" + age +
                " \nheightInCm=" + heightInCm +
                " \nweightInKg=" + weightInKg +
                " \nsexAssignedAtBirth=" + sexAssignedAtBirth +
                " \nsmoking=" + smoking +
                " \nbloodPressureMedication=" + bloodPressureMedication +
                " \ndiabetes=" + diabetes +
                " \noptionalProperties=" + optionalProperties
    }

    /**
     * Returns the face value for the Diabetes
     */
    fun getDiabetesFaceValue(): FaceValue {
        // An unset diabetes value falls into the else branch, so it maps to the same face value as
        // None.
        return when (diabetes) {
            is Diabetes.Type1 -> FaceValue.DFX_DIABETES_TYPE1
            is Diabetes.Type2 -> FaceValue.DFX_DIABETES_TYPE2
            else -> FaceValue.DFX_DIABETES_NONE
        }
    }

    /**
     * Returns string representing the Diabetes
     */
    fun getDiabetesString(): String {
        // An unset value and None both produce "0", so the two cannot be told apart from this
        // string.
        return when (diabetes) {
            is Diabetes.Type1 -> "type1"
            is Diabetes.Type2 -> "type2"
            else -> "0"
        }
    }

    /**
     * Returns the face value for the sex assigned at birth
     */
    fun getSexAssignedAtBirthFaceValue(): FaceValue {
        // An unset sex falls into the else branch and gives the same face value as NotProvided.
        return when (sexAssignedAtBirth) {
            is SexAssignedAtBirth.Female -> FaceValue.DFX_SEX_ASSIGNED_FEMALE_AT_BIRTH
            is SexAssignedAtBirth.Male -> FaceValue.DFX_SEX_ASSIGNED_MALE_AT_BIRTH
            else -> FaceValue.DFX_SEX_NOT_PROVIDED
        }
    }

    /**
     * Returns string representing the sex assigned at birth
     */
    fun getSexAssignedAtBirthString(): String {
        // An unset sex produces the same string as NotProvided.
        return when (sexAssignedAtBirth) {
            is SexAssignedAtBirth.Female -> "female"
            is SexAssignedAtBirth.Male -> "male"
            else -> SexAssignedAtBirth.NotProvided().value
        }
    }
}
