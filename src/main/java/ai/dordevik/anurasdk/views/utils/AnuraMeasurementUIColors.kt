/*
 * A fixed palette of packed ARGB colour ints, which MeasurementUIConfiguration uses for its
 * default and legacy colours.
 */
package ai.dordevik.anurasdk.views.utils

import android.graphics.Color

enum class AnuraMeasurementUIColors(val color: Int) {

    DarkGreen(Color.parseColor("#FF00de93")),
    LightGreen(Color.parseColor("#FF72e9b4")),
    YellowDark(Color.parseColor("#FFDEAA2F")),
    Yellow(Color.parseColor("#FFffeb78")),
    LightRed(Color.parseColor("#FFff8286")),
    DarkRed(Color.parseColor("#FFff444f")),
    /**
     * This entry is built from separate components rather than a hex string, but it yields the
     * same kind of packed ARGB int.
     */
    Red(Color.argb(255, 255, 4, 92)),
    DarkBlue(Color.parseColor("#ff2d3f5d")),
    LightGray(Color.parseColor("#ffcccccc")),
    Black(Color.parseColor("#ff000000")),
    /**
     * An alpha of 192 out of 255 makes this black about 75% opaque.
     */
    DarkTransparentBlack(Color.argb(192, 0, 0, 0)),
    White(Color.parseColor("#ffffffff"))

}
