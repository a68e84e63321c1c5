package ai.dordevik.anurasdk.views.utils

import ai.dordevik.anurasdk.R
import kotlin.jvm.JvmField

/**
 * Every property is an open var with a default, so a configuration can be changed after
 * construction or overridden in a subclass. The defaults give the OVAL style on a white overlay.
 */
open class MeasurementUIConfiguration(
    open var measurementOutlineStyle: MeasurementOutlineStyle = MeasurementOutlineStyle.OVAL,
    open var showHistograms: Boolean = false,
    open var overlayBackgroundColor: Int = AnuraMeasurementUIColors.White.color,
    open var measurementOutlineActiveColor: Int = AnuraMeasurementUIColors.DarkGreen.color,
    open var measurementOutlineInactiveColor: Int = AnuraMeasurementUIColors.DarkBlue.color,
    open var histogramActiveColor: Int = AnuraMeasurementUIColors.Red.color,
    open var histogramInactiveColor: Int = AnuraMeasurementUIColors.LightGray.color,
    open var statusMessagesTextColor: Int = AnuraMeasurementUIColors.DarkBlue.color,
    open var timerTextColor: Int = AnuraMeasurementUIColors.Black.color,

    open var showOverlay: Boolean = true,
    open var lightingQualityStarsFilledImage: Int = R.drawable.ic_star_green_24dp,
    open var lightingQualityStarsEmptyImage: Int = R.drawable.ic_star_border_black_24dp,

    open var heartRateImage: Int = R.drawable.ic_heart_nura,

    /**
     * Indicates if the heart beat float should be shown in the center of the measurement view
     */
    open var showHeartRateDuringMeasurement: Boolean = true

) {
    /**
     * Selects which constants below apply: OVAL uses the oval factor and ratio, and CIRCLE uses
     * the circle percentage, factor and ratio.
     */
    enum class MeasurementOutlineStyle {
        CIRCLE,
        OVAL
    }

    /**
     * By the rules described below, a 1000 px height gives an oval 850 px high, with an inner size
     * of 850 - 850 × 0.6 = 340. In CIRCLE mode it gives a circle diameter of 1000 × 0.18 × 1.0 =
     * 180. The legacy configuration is one shared instance with mutable properties, so changing it
     * affects every caller.
     */
    companion object {
        /**
         * Irrelevant for CIRCLE mode.
         * Used for OVAL mode. Scales the height of the view, to use for the height of the measurement oval.
         */
        const val MEASUREMENT_OVAL_SCALE_FACTOR = 0.85f


        /**
         * For CIRCLE mode: Scales the height of the camera preview, to use for the diameter of the measurement circle/
         * Used to determine the percent of screen height to compute circle diameter from.
         *
         * Irrelevant for OVAL mode.
         */
        const val MEASUREMENT_CIRCLE_SCREEN_HEIGHT_PERCENTAGE = 0.18f

        /**
         * For CIRCLE mode:
         * Used to scale the diameter yielded by [MEASUREMENT_CIRCLE_SCREEN_HEIGHT_PERCENTAGE]
         * and is also a multiplier to compute the inner radius of the circle.
         * i.e.(1.0 + this value) * diameter / 2
         *
         * Irrelevant for OVAL mode.
         */
        const val MEASUREMENT_CIRCLE_SCALE_FACTOR = 1.0f

        /**
         * Outline ratio for CIRCLE mode.
         */
        const val MEASUREMENT_CIRCLE_OUTLINE_RATIO = 0.45f

        /**
         * Irrelevant for CIRCLE mode.
         * Used for OVAL mode. This [outerDiameter - outerDiameter*[MEASUREMENT_OVAL_OUTLINE_RATIO]] gives size
         * of the inner oval radius.
         */
        const val MEASUREMENT_OVAL_OUTLINE_RATIO = 0.6f

        /**
         * Legacy default configuration.
         */
        @JvmField
        val anuraDefaultLegacyUIConfiguration = MeasurementUIConfiguration(
            measurementOutlineStyle = MeasurementOutlineStyle.CIRCLE,
            showHistograms = true,
            overlayBackgroundColor = AnuraMeasurementUIColors.DarkTransparentBlack.color,
            measurementOutlineInactiveColor = AnuraMeasurementUIColors.White.color,
            histogramActiveColor = AnuraMeasurementUIColors.Red.color,
            histogramInactiveColor = AnuraMeasurementUIColors.White.color,
            statusMessagesTextColor = AnuraMeasurementUIColors.White.color,
            timerTextColor = AnuraMeasurementUIColors.White.color
        )
    }

}
