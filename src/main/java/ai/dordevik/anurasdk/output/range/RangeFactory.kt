package ai.dordevik.anurasdk.output.range

import android.util.Range

/**
 * Factory for creating [Range] instances of [Double] values.
 */
object RangeFactory {
    /**
     * Creates a Range instance from [lowerBoundary] to [upperBoundary].
     *
     * @param upperBoundary The upper boundary of the range (inclusive).
     * @param lowerBoundary The lower boundary of the range (inclusive).
     * @param rangeDescription The expression named in the error raised if no range is returned.
     * @return The created [Range] instance with the specified boundaries.
     */
    @JvmStatic
    fun createRange(
        upperBoundary: Double,
        lowerBoundary: Double?,
        rangeDescription: String,
    ): Range<Double> {
        // Range.create throws NullPointerException for a null lowerBoundary and
        // IllegalArgumentException when lowerBoundary exceeds upperBoundary, so callers must pass
        // lowerBoundary <= upperBoundary.
        val range: Range<Double>? = Range.create<Double>(lowerBoundary!!, upperBoundary)
        return range ?: throw NullPointerException("$rangeDescription must not be null")
    }
}
