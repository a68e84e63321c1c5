/*
 * Holds two reusable composable lambdas that call AppTextField with a hint and a search icon. The
 * second lambda also supplies text and a searching state.
 */
package com.galvoro.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.galvoro.jetpack_compose_common.R

object `ComposableSingletons$TextFieldKt` {
  internal val lambda_1: @Composable  () -> Unit = @Composable {
    // The change callback ignores its argument.
    AppTextField(modifier = Modifier, hintText = "Search the thing around", endingIcon = android.R.drawable.ic_menu_search, onValueChange = { it: String ->  })
  }

  internal val lambda_2: @Composable  () -> Unit = @Composable {
    // Adds a preset textValue, isSearching = true, a custom textColor and closeSearchIc on top of
    // lambda_1's arguments. Its callback also ignores input.
    AppTextField(modifier = Modifier, textValue = "Lorem Ipsum is simply dummy text of the printing and typesetting industry", isSearching = true, hintText = "Search the thing around", textColor = Color(color = 0xFFFFFFFF), closeSearchIc = R.drawable.ic_close_search, endingIcon = android.R.drawable.ic_menu_search, onValueChange = { it: String ->  })
  }
}
