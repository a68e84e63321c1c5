// Stand-in for the Anura SDK: a camera frame-rate range, as FpsPicker picks them.
package ai.dordevik.anurasdk.output.camera

data class FpsRange(val lower: Int, val upper: Int)

/** Highest upper bound first; among equal upper bounds, the narrower range first. */
class FpsRangeComparator : Comparator<FpsRange> {
    override fun compare(a: FpsRange, b: FpsRange): Int =
        if (a.upper != b.upper) b.upper.compareTo(a.upper) else b.lower.compareTo(a.lower)
}
