/*
 * Holds eight standalone composable lambdas, each rendering one FormInput with the same padded,
 * full-width modifier and fixed label and hint text, in a different mix of options such as
 * password masking, error text, line limits and the disable flag. The lambdas do not call each
 * other and share no state, and being vars each can be reassigned. Because padding comes before
 * fillMaxWidth, the field fills the width left inside the padding, so a 360.dp parent gives a
 * 328.dp field.
 */
package com.galvoro.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object `ComposableSingletons$FormInputKt` {
  /**
   * Combines an error message with unmasked text.
   */
  internal var lambda_1: @Composable () -> Unit = {
  	FormInput(
  		modifier = Modifier.padding(16.dp).fillMaxWidth(),
  		label = "Full name",
  		hint = "Please input your name",
  		isPassword = false,
  		error = "Must be at least 6 chars",
  	)
  }

  /**
   * Sets only maxLines = 1 and leaves every other option to FormInput's defaults.
   */
  internal var lambda_2: @Composable () -> Unit = {
  	FormInput(
  		modifier = Modifier.padding(16.dp).fillMaxWidth(),
  		label = "Full name",
  		hint = "Please input your name",
  		maxLines = 1,
  	)
  }

  /**
   * Passes exactly the same arguments as lambda_2.
   */
  internal var lambda_3: @Composable () -> Unit = {
  	FormInput(
  		modifier = Modifier.padding(16.dp).fillMaxWidth(),
  		label = "Full name",
  		hint = "Please input your name",
  		maxLines = 1,
  	)
  }

  /**
   * The bare null fills FormInput's third parameter by position, which Kotlin accepts only because
   * the named arguments before it sit in their own positions.
   */
  internal var lambda_4: @Composable () -> Unit = {
  	FormInput(
  		modifier = Modifier.padding(16.dp).fillMaxWidth(),
  		label = "Full name",
  		null,
  		hint = "Please input your name",
  		isPassword = true,
  		disable = false,
  	)
  }

  /**
   * Masked input together with an error message.
   */
  internal var lambda_5: @Composable () -> Unit = {
  	FormInput(
  		modifier = Modifier.padding(16.dp).fillMaxWidth(),
  		label = "Your Current Password",
  		null,
  		hint = "Please input your name",
  		isPassword = true,
  		error = "Must be at least 6 chars",
  		disable = false,
  	)
  }

  internal var lambda_6: @Composable () -> Unit = {
  	FormInput(
  		modifier = Modifier.padding(16.dp).fillMaxWidth(),
  		label = "Full name",
  		null,
  		hint = "Please input your name",
  	)
  }

  /**
   * Error text on an enabled field, with nothing masked.
   */
  internal var lambda_7: @Composable () -> Unit = {
  	FormInput(
  		modifier = Modifier.padding(16.dp).fillMaxWidth(),
  		label = "Full name",
  		null,
  		hint = "Please input your name",
  		error = "Must be at least 18 for long",
  		disable = false,
  	)
  }

  /**
   * Turns off singleLine and passes equal minLine and maxLines, so the line count is fixed at
   * five.
   */
  internal var lambda_8: @Composable () -> Unit = {
  	FormInput(
  		modifier = Modifier.padding(16.dp).fillMaxWidth(),
  		label = "Reason for Referral",
  		null,
  		hint = "Enter reason for referral",
  		singleLine = false,
  		minLine = 5,
  		maxLines = 5,
  	)
  }
}
