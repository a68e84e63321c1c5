package com.galvoro.foundation.ai.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.medium
import com.galvoro.compose.common.semiBold
import com.evrovik.ai.chat.R

/**
 * The incoming padding is applied, but the box has no content.
 */
private val function3: @Composable (PaddingValues) -> Unit = { paddingValues ->
    Box(
        Modifier.padding(paddingValues),
        Alignment.TopStart,
    ) {
        // empty
    }
}

/**
 * The unchecked cast exposes the composable as a plain function taking the padding, the Composer
 * and an Int of change flags. It is built once when the file loads and shared.
 */
@Suppress("UNCHECKED_CAST")
internal val `lambda-3`: Function3<PaddingValues, Composer, Int, Unit> = composableLambdaInstance(
    key = 1864558826,
    tracked = false,
    block = function3,
) as Function3<PaddingValues, Composer, Int, Unit>

// Title row: logo, app title and a "beta" badge
private val function2: @Composable () -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppImage(
            Modifier.size(24.dp),
            R.drawable.ic_ai_chat_logo,
        )
        // The 6.dp gaps separate the logo, title and badge evenly.
        Spacer(Modifier.width(6.dp))
        AppText(
            text = stringResource(R.string.ai_chat_evrovik_ai_title),
            style = TextStyles.Text17.semiBold,
        )
        Spacer(Modifier.width(6.dp))
        // Background and border come before padding so both cover the padded area; the 20.dp
        // corners on a short label give a pill shape.
        AppText(
            Modifier
                .background(Color(0xFFF3F7FF), RoundedCornerShape(20.dp))
                .border(1.dp, Color(0xFFD5E2F6), RoundedCornerShape(20.dp))
                .padding(horizontal = 6.dp, vertical = 4.dp),
            stringResource(R.string.ai_chat_beta),
            style = TextStyles.Text11.medium.copy(color = Color(0xFF1F4788)),
        )
    }
}

/**
 * Each key here must stay distinct so the three lambdas get separate groups.
 */
@Suppress("UNCHECKED_CAST")
internal val `lambda-2`: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = 1973078198,
    tracked = false,
    block = function2,
) as Function2<Composer, Int, Unit>

/**
 * Renders nothing.
 */
private val function1: @Composable () -> Unit = {
    // empty
}

@Suppress("UNCHECKED_CAST")
internal val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = -2080036527,
    tracked = false,
    block = function1,
) as Function2<Composer, Int, Unit>
