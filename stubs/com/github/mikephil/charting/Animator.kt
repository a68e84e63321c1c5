// Stand-in for MPAndroidChart (com.github.mikephil.charting, JitPack only): the animation phases
// (no animation runs, so both stay at 1).
package com.github.mikephil.charting.animation

class ChartAnimator {
    var phaseX = 1f
    var phaseY = 1f
}
