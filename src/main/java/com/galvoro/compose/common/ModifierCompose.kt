/*
 * Extension functions on Modifier for borders, click handling, conditional chaining, test tags and
 * shadows, each returning the receiver chained with further modifiers so they compose in ordinary
 * Modifier chains. The border helpers draw with drawWithCache, working out pixel sizes and
 * endpoints once per layout size and drawing the line after the content so it sits on top. The
 * click helpers read state through composed and remember, so each use in a layout keeps its own
 * last-click time or interaction source. The shadow helpers either delegate to the platform shadow
 * modifier or paint a framework shadow layer behind the content.
 */
package com.galvoro.compose.common

import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvoro.compose.common.values.Gray_c2c

/**
 * 透明背景
 */
fun Modifier.transBackground() =
    this.then(
        Modifier.background(Color.Transparent)
    )

/**
 * 底部边框
 */
fun Modifier.bottomBorder(
    color: Color,
    strokeWidth: Float = 1f,
    marginStart: Float = 0f,
    marginEnd: Float = 0f
) = this.then(
    Modifier.drawWithCache {
        // Widths and margins are taken as dp values in Float form and converted here, so 1f at
        // density 2 becomes a 2px line; these values are recomputed only when the size or inputs
        // change.
        val strokeWidthPx = strokeWidth.dp.toPx()
        val marginStartPx = marginStart.dp.toPx()
        val marginEndPx = marginEnd.dp.toPx()
        // The line lies on the bottom edge (y = height) and the stroke is centred on it, so half
        // its width falls below the bounds; the end is pulled in by the end margin, e.g. width
        // 300px with a 16px end margin ends at x = 284.
        val start = Offset(marginStartPx, size.height)
        val end = Offset(size.width - marginEndPx, size.height)
        onDrawWithContent {
            // Content is drawn first so the border paints over it rather than being hidden.
            drawContent()
            drawLine(
                color = color,
                start = start,
                end = end,
                strokeWidth = strokeWidthPx,
            )
        }
    }
)

/**
 * 顶部边框
 */
fun Modifier.topBorder(strokeWidth: Float, color: Color) = this.then(
    Modifier.drawWithCache {
        val strokeWidthPx = strokeWidth.dp.toPx()
        // Runs along the top edge across the full width with no margins, so half the stroke lies
        // above the bounds.
        val start = Offset(0f, 0f)
        val end = Offset(size.width, 0f)
        onDrawWithContent {
            drawContent()
            drawLine(
                color = color,
                start = start,
                end = end,
                strokeWidth = strokeWidthPx,
            )
        }
    }
)

/** [topBorder] with the stroke width given in Dp. */
fun Modifier.topBorder(strokeWidth: Dp, color: Color) = topBorder(strokeWidth.value, color)

/** [bottomBorder] with the stroke width given in Dp. */
fun Modifier.bottomBorder(color: Color, strokeWidth: Dp) = bottomBorder(color, strokeWidth.value)

/**
 * 虚线边框
 */
fun Modifier.dashedBorder(
    strokeWidth: Float,
    color: Color,
    cornerRadiusDp: Float = 0f,
): Modifier {
    return this.then(
        Modifier.drawWithCache {
            val strokeWidthPx = strokeWidth.dp.toPx()
            val cornerRadiusPx = cornerRadiusDp.dp.toPx()

            // The dash and gap lengths are raw pixels and are not scaled by density, unlike the
            // stroke width and corner radius.
            val pathEffect = PathEffect.dashPathEffect(
                floatArrayOf(10f, 10f), // 虚线样式：10px实线 + 10px空白
                0f // 偏移
            )

            val stroke = Stroke(
                width = strokeWidthPx,
                pathEffect = pathEffect
            )

            onDrawWithContent {
                drawContent()
                // With no size or offset given, the rounded rectangle covers the whole drawing
                // area.
                drawRoundRect(
                    color = color,
                    cornerRadius = CornerRadius(cornerRadiusPx),
                    style = stroke
                )
            }
        }
    )
}
// 添加点击防抖方法到Modifier的扩展函数中
fun Modifier.clickWithDelay(delay: Long = 300, onClick: () -> Unit) = composed {
    // The last tap time lives in remembered state, so it survives recomposition and is separate
    // for each use of this modifier.
    var timeClick by remember { mutableLongStateOf(0L) }
    clickable {
        val currentTime = System.currentTimeMillis()
        // The time is stored on every tap, even when the tap is dropped: with delay 300, taps at
        // 1000, 1200 and 1400 ms fire only the first, because each later tap is 200 ms after the
        // previous one.
        if (currentTime - timeClick > delay) {
            onClick()
        }
        timeClick = currentTime
    }
}

fun Modifier.clickWithDeDay(delay: Long = 300, enabled: Boolean = true, onClick: () -> Unit) = composed {
    var timeClick by remember { mutableLongStateOf(0L) }
    // When disabled, clickable ignores taps, so the stored time is not updated either.
    clickable(enabled = enabled) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - timeClick > delay) {
            onClick()
        }
        timeClick = currentTime
    }
}

fun Modifier.unboundClickable(onClick: () -> Unit) = composed {
    // An unbounded ripple can spread past the element's bounds instead of being clipped to them.
    val rippleI =
        ripple(bounded = false)
    val interactionSource = remember {
        MutableInteractionSource()
    }
    clickable(
        interactionSource = interactionSource,
        indication = rippleI, onClick = { onClick() }
    )
}

fun Modifier.noRippleClickable(onClick: () -> Unit) = composed {
    // A remembered interaction source with null indication keeps the click behaviour but shows no
    // press feedback.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    clickable(
        interactionSource = interactionSource,
        indication = null, onClick = { onClick() }
    )
}

fun Modifier.visibleOrInvisible(visible: Boolean): Modifier {
    return if (visible) {
        this // 显示：保持原样
    } else {
        // The element still takes up its measured space; only its drawing is replaced.
        this then Invisible // 占位但不显示
    }
}

/**
 * 根据条件应用不同的 Modifier 逻辑。
 *
 * 这个扩展函数允许在 Modifier 链中根据条件动态选择
 * 应用 `ifTrue` 还是 `ifFalse` 分支的 Modifier。
 *
 * @param condition 决定应用哪个 Modifier 的条件。
 * @param ifTrue 条件为真时应用的 Modifier。
 * @param ifFalse 条件为假时应用的 Modifier。默认为空的 Modifier（不执行任何操作）。
 * @return 返回一个 Modifier，它是 `this` 与根据条件选择的 Modifier 的组合。
 */
inline fun Modifier.condition(
    condition: Boolean,
    ifTrue: Modifier,
    ifFalse: Modifier = Modifier
) = this then if (condition.not()) ifFalse else ifTrue

/**
 * 为 Modifier 添加自定义标签，便于 UI 测试或无障碍服务。
 *
 * 通过 `semantics` 设置资源 ID 格式的测试标签和内容描述。
 * 使用 `remember` 确保在参数不变时不会重复创建语义属性。
 * 使用 `composed` 以便访问 `Context` 获取包名。
 *
 * @param testTag 元素的标签（例如，"login_button"），为 null 时不做处理。最终格式为 "[包名]:id/[testTag]"。
 * @param description 可选的内容描述，用于辅助功能。
 * @return 返回修改后的 Modifier。
 */
fun Modifier.customTag(testTag: String?, description: Any? = null): Modifier {
    // 1. 如果 testTag 为空，直接返回原 Modifier，避免不必要的计算
    if (testTag == null) return this
    // composed gives each call site its own remembered lambda and reads the Context where the
    // modifier is used.
    return composed { // 使用 composed 以便访问 LocalContext
        // 2. 在 Composable 上下文中获取包名
        val packageName = LocalContext.current.packageName

        // 3. 使用 remember 缓存语义属性的设置函数
        //    - 在 key 值（packageName, testTag, description）变化时重新创建
        val semanticsProperties = remember<SemanticsPropertyReceiver.() -> Unit>(packageName, testTag, description) {
            {
                // With package "a.b" and tag "login_button" this gives "a.b:id/login_button".
                this.testTag = "$packageName:id/$testTag"
                description?.let {
                    // Any object is accepted and turned into text with toString.
                    this.contentDescription = it.toString()
                }
                // 确保 testTag 被识别为资源 ID
                testTagsAsResourceId = true
            }
        }

        // 4. 将语义属性应用到链中
        semantics(properties = semanticsProperties)
    }
}

/**
 * White 8dp rounded fill with a 0.5dp gray outline in the same shape, the fill applied before the
 * border so the outline draws over it.
 */
fun Modifier.bgWhiteBorderGrayRound8() =
    this.then(
        Modifier.background(
            Color.White, shape = RoundedCornerShape(8.dp)
        ).border(
            width = 0.5.dp,
            color = Gray_c2c,
            shape = RoundedCornerShape(8.dp)
        )
    )

/** Keeps the element's space in the layout but draws nothing. */
private object Invisible : DrawModifier {
    // Content is never drawn because drawContent is not called, so the element and its children
    // paint nothing.
    override fun ContentDrawScope.draw() {}
}

/** The soft shadow under a card, in the given colour, shape and elevation. */
fun Modifier.cardShadow(
    color: Color = Color.Black,
    shape: Shape = RoundedCornerShape(8.dp),
    elevation: Dp = 4.dp,
) = shadow(elevation = elevation, shape = shape, ambientColor = color, spotColor = color)

/**
 * A soft shadow behind a rounded box: [color] at [alpha], blurred by [shadowBlurRadius] and moved by
 * [offsetX]/[offsetY].
 */
fun Modifier.advancedShadow(
    color: Color = Color.Black,
    alpha: Float = 0f,
    cornersRadius: Dp = 0.dp,
    shadowBlurRadius: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp
) = drawBehind {
    // drawBehind places the shadow under the element's content.
    drawIntoCanvas { canvas ->
        val paint = Paint()
        paint.asFrameworkPaint().apply {
            // The paint itself is transparent, so only the shadow layer shows and no filled
            // rectangle is visible.
            this.color = android.graphics.Color.TRANSPARENT
            // The alpha argument replaces the colour's own alpha; with the default of 0 the shadow
            // is fully transparent until an alpha is passed.
            setShadowLayer(shadowBlurRadius.toPx(), offsetX.toPx(), offsetY.toPx(), color.copy(alpha = alpha).toArgb())
        }
        // The rounded rectangle matches the element's size, and the shadow is moved from it by the
        // x and y offsets.
        canvas.drawRoundRect(0f, 0f, size.width, size.height, cornersRadius.toPx(), cornersRadius.toPx(), paint)
    }
}
