/*
 * Filters the camera's supported frame-rate ranges to those within minFps..maxFps and sorts them
 * once, on first use. A caller can then read the current range or step to the next one, and
 * currentIndex tracks the position.
 */
package ai.dordevik.anurasdk.output.camera

import ai.dordevik.anurasdk.utils.AnuLogUtil
import androidx.annotation.VisibleForTesting

class FpsPicker(val minFps: Int, val maxFps: Int, private val cameraSupportedFpsRanges: ArrayList<FpsRange>) {
    /**
     * Computed on the first lookup rather than at construction.
     */
    @VisibleForTesting
    private val fpsRangesList: Array<FpsRange> by lazy {
        getValidFpsRanges()
    }

    @VisibleForTesting
    var currentIndex = 0

    private fun getValidFpsRanges(): Array<FpsRange> {
        // With minFps 15 and maxFps 30, the range 15..30 is kept, while 7..30 and 30..60 are
        // dropped.
        AnuLogUtil.d(TAG, "cameraSupportedFpsRanges: ${cameraSupportedFpsRanges.toTypedArray().contentToString()}")

        // Filter and sort the valid FPS ranges
        val validFpsRanges = cameraSupportedFpsRanges
            .filter { fpsRange -> fpsRange.lower >= minFps && fpsRange.upper <= maxFps }
            .sortedWith(FpsRangeComparator())

        AnuLogUtil.d(TAG, "validFpsRanges: ${validFpsRanges.toTypedArray().contentToString()}")

        // Convert list to an array
        return validFpsRanges.toTypedArray()
    }

    fun getNextTargetFpsRange(): FpsRange? {
        AnuLogUtil.d(TAG, "getNextTargetFpsRangeIfAvailable: fpsRangesList:${fpsRangesList.contentToString()}")
        AnuLogUtil.d(TAG, "getNextTargetFpsRangeIfAvailable: indexOfFpsRangesListItemProvided:$currentIndex")

        // With three entries and the index at 0, successive calls return entries 1 and 2, then
        // null, and the index stays at 2.
        return if (fpsRangesList.size > currentIndex + 1) {
            fpsRangesList[++currentIndex]
        } else {
            null
        }
    }

    fun getTargetFpsRange(): FpsRange? {
        AnuLogUtil.d(TAG, "getTargetFpsRange: fpsRangesList:${fpsRangesList.contentToString()}")
        AnuLogUtil.d(TAG, "getTargetFpsRange: indexOfFpsRangesListItemProvided:$currentIndex")
        // Null when no supported range fits the bounds.
        return if (fpsRangesList.isNotEmpty()) {
            fpsRangesList[currentIndex]
        } else {
            null
        }
    }

    companion object{
        private const val TAG = "FpsPicker"
    }
}
