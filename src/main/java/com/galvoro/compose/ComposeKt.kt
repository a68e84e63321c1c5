package com.galvoro.compose

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBarsIgnoringVisibility
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import co.velvezo.extensions.avoidNull
import com.google.firebase.analytics.FirebaseAnalytics
import com.galvoro.currency.CurrencyConverter
import com.galvoro.currency.extensions.getCurrencySymbol
import com.galvoro.currency.extensions.requireCurrencyConverter
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import java.util.Locale
import mhealth.system.getAppLocale

/**
 * A composable that draws a horizontal dashed rounded-rectangle line.
 * Useful for creating dashed separators or borders for Compose UI elements.
 *
 * @param modifier Modifier to be applied to the Canvas (e.g., padding, fillMaxWidth).
 * @param thickness The thickness of the dashed line.
 * @param color The color of the dashes.
 * @param phase The initial shift of the dashes along the path.
 * @param intervals An array defining the pattern of dashes and gaps (e.g., [10f, 10f] for equal dash and gap length).
 */
@Composable
fun HorizontalDashedDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.Thickness,
    // Theme color by default
    color: Color = MaterialTheme.colorScheme.onSurfaceVariant,
    phase: Float = 10f,
    intervals: FloatArray = floatArrayOf(10f, 10f)
) {
    // Intervals and phase are in pixels, not dp, so dashes look shorter on denser screens.
    Canvas(modifier) {
        // Convert Dp thickness to pixels (Float)
        val strokeWidth = thickness.toPx()

        // Create the dash path effect
        val pathEffect = PathEffect.dashPathEffect(intervals, phase)

        /**
         * Draw the outline of the whole canvas area as a rounded rectangle;
         * the Stroke object carries the line width and the dash effect.
         */
        drawRoundRect(
            color = color,
            // Define the stroke properties including the dash effect
            style = Stroke(
                width = strokeWidth,
                pathEffect = pathEffect
            )
        )
    }
}


@Composable
fun VerticalDashedDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.Thickness,
    color: Color = DividerDefaults.color
) {
    val pathColor = color
    val pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 10f)

    // The canvas is exactly as wide as the stroke, and the line is drawn at strokeWidth / 2 so the
    // whole stroke stays inside it. For example, 1dp at density 2.0 gives a 2px canvas with the
    // line at x = 1.
    Canvas(modifier.width(thickness)) {
        val strokeWidth = thickness.toPx()
        drawLine(
            color = pathColor,
            start = Offset(strokeWidth / 2, 0f),
            end = Offset(strokeWidth / 2, size.height),
            strokeWidth = strokeWidth,
            pathEffect = pathEffect
        )
    }
}

fun LayoutCoordinates.getHeight(context: Context): Float {
    // Pixel size divided by density gives dp. For example, 300px at density 2.0 gives 150.
    return size.height / context.resources.displayMetrics.density
}

fun LayoutCoordinates.getWidth(context: Context): Float {
    return size.width / context.resources.displayMetrics.density
}

@Composable
fun toResPainter(resId: Int): Painter {
    return painterResource(resId)
}

@Composable
fun toResStr(@StringRes resId: Int): String {
    // Id 0 is never a valid resource, so it returns an empty string instead of being looked up.
    if (resId == 0) return ""
    return stringResource(resId)
}

/** [toResStr] called on the resource id. */
@Composable
@JvmName("toResStrOf")
fun Int.toResStr(): String = toResStr(this)

/**
 * Gets the height of the top cutout (notch/punch hole) in DP units.
 * Returns null if no cutout is present or if API level < 28.
 */
@Composable
fun topCutout(): Float? {
    // Require API 28+ (Android Pie) for DisplayCutout
    val cutoutTopHeightPx = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // 1. Get root window insets
        (LocalView.current.rootWindowInsets)
            // 2. Retrieve the DisplayCutout instance from the WindowInsets
            .displayCutout
            // 3. Extract the Safe Inset Top (height of the cutout area)
            ?.safeInsetTop
    } else {
        null
    }

    // 4. Convert Int to Float for DP conversion
    val heightFloat: Float? = cutoutTopHeightPx?.toFloat()

    // Pixels divided by density give dp. For example, 96px at density 3.0 gives 32dp. A missing
    // cutout stays null.
    return heightFloat?.let { height ->
        height / LocalDensity.current.density
    }
}

/**
 * Gets the height of the top status bar in DP units.
 * This function handles different API levels to get the correct inset value.
 */
@Composable
fun topStatusBar(): Float {
    val view = LocalView.current

    // 1. Get the total height of the top system bar (status bar) in Pixels.
    val topInsetPx = when {
        // For Android R (API 30) and above, use getInsetsIgnoringVisibility.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
            // Ignoring visibility keeps the full bar height even while the status bar is hidden,
            // so padding does not jump when it shows again.
            view.rootWindowInsets
                .getInsetsIgnoringVisibility(android.view.WindowInsets.Type.systemBars())
                .top
        }
        // For Android Q (API 29), use stableInsets.top
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
            @Suppress("DEPRECATION")
            view.rootWindowInsets.stableInsets.top
        }
        // For all versions below API 29
        else -> {
            @Suppress("DEPRECATION")
            view.rootWindowInsets.stableInsetTop
        }
    }

    // 2. Convert pixels to DP.
    val topInsetDp: Float = topInsetPx / LocalDensity.current.density


    return topInsetDp
}

@Composable
fun safeTopPaddingDp(): Float {
    val cutoutTop = topCutout().avoidNull()
    val statusTop = topStatusBar()
    // Takes the larger of the cutout and status bar heights so content clears both. For example, a
    // 32dp cutout with a 24dp status bar gives 32dp.
    return cutoutTop.coerceAtLeast(statusTop)
}

@Composable
fun SpacerAsNavBar(modifier: Modifier = Modifier) {
    // Like the status bar inset, this keeps the navigation bar height while the bar is hidden.
    Spacer(modifier = modifier.windowInsetsBottomHeight(WindowInsets.navigationBarsIgnoringVisibility))
}

@Composable
fun LogGAScreenName(screenName: String) {
    // Log the event whenever this Composable enters the composition
    LaunchedEffect(key1 = Unit) {
        // Keyed on Unit, this runs once each time the composable enters the composition.
        // Recomposing with a different screenName does not log again. Nothing is logged unless
        // isAnalyticsInitialized() returns true.
        if (isAnalyticsInitialized()) {
            val event = Bundle().apply {
                putString("screen_name", screenName)
                putString("screen_class", null)
            }
            getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, event)
        }
    }
}

@Composable
fun getAppLocale(): Locale {
    return getCurrentContext().getAppLocale()
}

@Composable
fun strRes(@StringRes id: Int): String {
    // Same rule as toResStr: id 0 yields an empty string rather than a lookup.
    if(id == 0) return ""
    return stringResource(id)
}

@Composable
fun requireCurrencyConverter(): CurrencyConverter {
    return getCurrentContext().requireCurrencyConverter()
}

@Composable
fun getCurrencySymbol(currency: String?): String? {
    return getCurrentContext().getCurrencySymbol(currency)
}

/** Receiver form the manacare screens call: the symbol of this currency code. */
@Composable
@JvmName("currencySymbolOf")
fun String?.getCurrencySymbol(): String? = getCurrencySymbol(this)

@Composable
fun getCurrentContext(): Context {
    return LocalContext.current
}
