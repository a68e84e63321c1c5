/*
 * Non-cancelable dialog that shows a permission title and explanation, and reports the user's
 * choice through notifyAction: "later" as the negative button and "settings" as the positive one.
 * The title and content come from the bundle built by newArgs, which getDataFrom reads. Unlike the
 * bottom-sheet dialog, it writes nothing extra into saved state.
 */
package com.galvoro.core.requestpermission

import android.content.DialogInterface
import android.os.Bundle
import android.view.Window
import androidx.lifecycle.ViewModelProvider
import com.galvoro.core.R
import com.galvoro.core.databinding.DialogRequestPermissionsBinding
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMDialog
import com.galvoro.core.util.onClickWithDelay

class DialogRequestPermission : BaseMVVMDialog<BaseViewModel, ViewModelProvider.Factory, DialogRequestPermissionsBinding>() {
    companion object {
        fun newArgs(title: String, content: String): Bundle {
            val args = Bundle()
            args.putString(EXTRA_TITLE, title)
            args.putString(EXTRA_CONTENT, content)
            return args
        }

        private const val EXTRA_TITLE = "extra_title"
        private const val EXTRA_CONTENT = "extra_content"
    }

    /**
     * Both fields default to empty when the bundle lacks their keys.
     */
    var title: String = ""
    var content: String = ""

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        title = bundle.getString(EXTRA_TITLE, "")
        content = bundle.getString(EXTRA_CONTENT, "")
    }

    override val setupViews: DialogRequestPermissionsBinding.() -> Unit = {
        isCancelable = false
        tvTitle.text = title
        tvContent.text = content

        tvLater.onClickWithDelay { notifyAction(DialogInterface.BUTTON_NEGATIVE) }
        tvSettings.onClickWithDelay { notifyAction(DialogInterface.BUTTON_POSITIVE) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // STYLE_NO_TITLE with the transparent theme removes the window's title area.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme_transparent)
    }
}
