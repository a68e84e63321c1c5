/*
 * Previews FormInput as a password field. On each run it builds a padded full-width modifier and a
 * PasswordVisualTransformation, then passes in a long sample value together with lambda_1 from the
 * FormInputKt singletons. The object is itself the Function2, so callers invoke it directly with a
 * composer and change flags.
 */
package com.galvoro.compose.common

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation

internal object `ComposableSingletons$FormInputKt$2` : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        if ((i and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(638877763, i, -1, "com.galvoro.compose.common.ComposableSingletons\$FormInputKt.lambda-2.<anonymous> (FormInput.kt:173)")
            }
            // Padding of 16 dp is applied before fillMaxWidth. The $default mask 1 marks the
            // fraction as defaulted, so the 0.0f is ignored and the field spans the full width.
            val modifier = SizeKt.`fillMaxWidth$default`(PaddingKt.padding_3ABfNKs(Modifier.Companion, 16f), 0.0f, 1, null)
            // A new transformation is created on every run; it masks the displayed characters
            // while leaving the underlying value unchanged.
            val transformation = PasswordVisualTransformation()
            // lambda_1 of the FormInputKt singletons is passed in the slot that follows the
            // transformation.
            FormInputKt.FormInput(modifier, "Your Password", "123456123456123456123456123456123456123456", "", null, null, false, true, 0, 0, null, true, null, null, transformation, `ComposableSingletons$FormInputKt`.lambda_1, null, null, composer, 12586422, 196656, 210800)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
