/*
 * Callback that receives the EditText whose value changed and the new value as a BigDecimal, which
 * may be null.
 */
package com.galvoro.core.ui.edittext;

import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;

public interface OnValueChangedListener {
    void onValueChanged(@NonNull EditText target, @Nullable BigDecimal value);
}
