package com.galvoro.evrovik.ui.home.homemain.v2

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Both previews draw only an empty Surface, so nothing but its background shows.
 */
@Preview
@Composable
fun PreviewLoyaltyPoint(){
    Surface {  }
}

@Preview
@Composable
fun PreviewExploreMemberShip(){
    Surface {  }
}
