package com.evrovik.validation

/**
 * Encapsulate method to validate the given value.
 * Execute getValue() to get the value and pass is as input to the validation() method to validate
 *
 * @param getValue method to get value to validate
 * @param validation method use to validate the value
 * @param afterValidate method to execute when validation is complete
 * @param T the type of the value to validate
 */
@Deprecated(message = "Should migrate to use TypeChecker", replaceWith = ReplaceWith("TypeChecker"))
class FieldChecker<T>(
    val getValue: () -> T,
    val validation: (T) -> Validation,
    val afterValidate: ((Validation, T) -> Unit)?,
) {
    /**
     * getValue runs once, and afterValidate receives that same value alongside the validation
     * result.
     */
    fun run(): Validation = runPaired().second

    private fun runPaired(): Pair<T, Validation> {
        val value = getValue()
        val validation = this.validation(value)
        afterValidate?.let { it(validation, value) }
        return Pair(value, validation)
    }

    companion object {
        /**
         * value is fixed when the checker is built, so later edits to the source field are not
         * re-read.
         */
        fun getEmptyStringChecker(
            value: String,
            emptyMessage: String,
            afterValidation: ((Validation, String) -> Unit)? = null,
        ): FieldChecker<String> = FieldChecker(
            getValue = { value },
            validation = {
                if (it.isEmpty()) Validation(Validation.EMPTY, emptyMessage) else Validation(Validation.VALID, "")
            },
            afterValidate = afterValidation
        )


        fun <X> runAll(checkers: List<FieldChecker<out X>>): Array<Validation> =
            checkers.map { it.run() }.toTypedArray()

        fun <X> runAllVer2(checkers: List<FieldChecker<out X>>): Array<Pair<X, Validation>> =
            checkers.map {
                // getValue is called once, so the paired value is the one validated.
                return@map it.runPaired()
            }.toTypedArray()


        /**
         * True as soon as any validation fails; an empty array returns false.
         */
        fun failOnce(validations: Array<Validation>): Boolean {
            validations.forEach {
                if (!it.isValid) {
                    return true
                }
            }
            return false
        }
    }
}
