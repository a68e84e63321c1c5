/*
 * Renders a design-time preview of ListEarnPointServicesCP built from MockData.data. The JvmName
 * keeps the generated class named ListEarnPointServicesCPKt.
 */
@file:JvmName("ListEarnPointServicesCPKt")

package com.galvoro.evrovik.ui.loyalty.membership

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.galvoro.evrovik.R

@Preview
@Composable
fun PreviewEarnPointServicesCP(
) {
    // The background comes before the padding, so a 16.dp gray margin frames the component.
    Box(
        modifier = Modifier
            .background(colorResource(R.color.gray_EFF2F5))
            .padding(16.dp)
    ) {
        ListEarnPointServicesCP(MockData.data).invoke()
    }

}
