/*
 * Mirrors an edit text's content into Compose state after every change, so composables reading
 * that state recompose with the latest text.
 */
package com.evrovik.manasocial.post_details

import android.text.Editable
import android.text.TextWatcher
import androidx.compose.runtime.MutableState

internal class PostDetailFragment_BottomInputComment_lambda_65_lambda_64_lambda_59_lambda_58_lambda_57_inlined_addTextChangedListener_default_1(private val textState: MutableState<String>) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // A null Editable is stored as an empty string.
        textState.value = s?.toString() ?: ""
    }
}
