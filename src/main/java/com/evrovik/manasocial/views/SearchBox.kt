/*
 * Draws a rounded search bar made of a tinted search icon and a single-line text field. The field
 * keeps its own text in saveable state and passes the plain text of each edit to the caller. When
 * themed is true the colors come from SocialTheme; otherwise they come from a default
 * SearchBoxColor.
 */
package com.evrovik.manasocial.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.evrovik.manasocial.R
import com.evrovik.manasocial.theme.SearchBoxColor
import com.evrovik.manasocial.theme.SocialTheme
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextField
import com.galvoro.compose.common.TextStyles.Text17

@Composable
fun SearchBox(
  modifier: Modifier = Modifier,
  hint: String = "",
  themed: Boolean = false,
  onValueChange: (String) -> Unit = {}
) {

  // Both branches give the background, icon, hint and text colors used below; themed false builds
  // a new SearchBoxColor() with its default values.
  val color = when {
    themed -> SocialTheme.colors.searchBoxColor
    else -> SearchBoxColor()
  }

  Row(
    modifier = modifier
      .fillMaxWidth()
      .background(color = color.bgColor, shape = RoundedCornerShape(8.dp)),
    verticalAlignment = Alignment.CenterVertically
  ) {

    AppImage(
      modifier = Modifier.padding(start = 12.dp),
      resId = R.drawable.ic_social_search,
      color = color.iconColor,
    )

    // TextFieldValue.Saver keeps both the text and the selection across recreation; the field
    // starts empty and the caller hears nothing until the user edits it.
    var data by rememberSaveable(stateSaver = TextFieldValue.Saver) {
      mutableStateOf(TextFieldValue(""))
    }
    AppTextField(
      value = data,
      modifier = Modifier,
      onValueChange = {
        data = it
        onValueChange(it.annotatedString.text)
      },
      singleLine = true,
      hint = hint,
      hintTextColor = color.hintColor,
      clearIcon = R.drawable.ic_social_x_clear,
      padding = 8.dp,
      textStyle = Text17.copy(
        color = color.textColor
      )
    )

  }
}
