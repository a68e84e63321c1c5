/*
 * Dialog with three buttons that each report a DialogInterface button code through notifyAction.
 * Back and close both report BUTTON_NEGATIVE, and only unlink reports BUTTON_POSITIVE, so a caller
 * cannot tell back from close. It applies the transparent theme while being created.
 */
package com.galvoro.evrovik.ui.profile

import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.evrovik.databinding.DialogUnlinkGoogleBinding

class UnlinkGoogleDialog: BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, DialogUnlinkGoogleBinding>() {

    override val setupViews: DialogUnlinkGoogleBinding.() -> Unit = {
        btnBack.setOnClickListener {
            notifyAction(BUTTON_NEGATIVE)
        }
        btnUnlink.setOnClickListener {
            notifyAction(BUTTON_POSITIVE)
        }
        ivClose.setOnClickListener {
            notifyAction(BUTTON_NEGATIVE)
        }
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("ProfileUnLinkedAcc")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set after the base onCreate has run.
        setTransparentTheme()
    }
}
