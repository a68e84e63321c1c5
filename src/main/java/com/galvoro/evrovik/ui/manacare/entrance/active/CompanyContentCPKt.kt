/*
 * Shows the company row in an IDE preview on a blue background, where its white text and arrow
 * stay visible. The JvmName fixes the name of the generated class.
 */
@file:JvmName("CompanyContentCPKt")

package com.galvoro.evrovik.ui.manacare.entrance.active

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
fun Preview_CompanyContent() {
    Box(modifier = Modifier.background(Color.Blue), contentAlignment = Alignment.TopStart) {
        // The trailing empty call invokes the constructed instance as a function inside the Box.
        CompanyContentCP(
            avatar = "",
            name = "Phan Th\u1ecb Care"
        )()
    }
}
