/*
 * Bottom sheet that shows one text button per BSButton in its arguments and reports the tapped
 * button's action under the sheet's request code. newArgs and newInstance put the button list and
 * a cancelable flag into a bundle, getDataFrom reads them back, and onSaveInstanceState stores
 * them again. onCreateView inflates one button per entry and onViewCreated applies the cancelable
 * flag.
 */
package com.galvoro.core.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.galvoro.core.R
import com.galvoro.core.ui.dialog.BaseDialogFragment.Companion.createInstance
import com.galvoro.core.util.extensions.getCustom
import com.galvoro.core.util.extensions.putCustom

class AppBSDialog : BaseBSDialog() {

    companion object {
        const val EXTRA_BUTTONS = "extra_buttons"
        const val EXTRA_CANCELABLE = "extra_cancelable"

        /**
         * Builds the same extras as newInstance without creating the fragment; cancelable defaults
         * to true.
         */
        fun newArgs(buttons: List<BSButton>, cancelable: Boolean = true): Bundle {
            return Bundle().apply {
                putCustom(EXTRA_BUTTONS, buttons)
                putBoolean(EXTRA_CANCELABLE, cancelable)
            }
        }

        @Throws(IllegalAccessException::class, InstantiationException::class)
        fun newInstance(buttons: List<BSButton>, cancelable: Boolean = true): AppBSDialog {
            return createInstance(AppBSDialog::class.java) {
                putCustom(EXTRA_BUTTONS, buttons)
                putBoolean(EXTRA_CANCELABLE, cancelable)
            }
        }
    }

    private var buttons: List<BSButton>? = null
    private var beCancelable: Boolean = true

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)

        buttons = bundle.getCustom(EXTRA_BUTTONS)
        // getBoolean returns false when the key is absent, unlike the field's default of true.
        beCancelable = bundle.getBoolean(EXTRA_CANCELABLE)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null list is not written to the saved state.
        buttons?.let { outState.putCustom(EXTRA_BUTTONS, it) }
        outState.putBoolean(EXTRA_CANCELABLE, beCancelable)
    }

    val onClickListener: View.OnClickListener = View.OnClickListener {
        // onCreateView stores each BSButton as its view's tag, which this cast depends on.
        val button = it.tag as BSButton
        notifyAction(requestCode, button.action, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        val parentView = inflater.inflate(R.layout.app_bs_dialog, container, false) as ViewGroup

        // With a null or empty list the sheet shows only the inflated container.
        for (btn in (buttons ?: emptyList())) {
            val buttonView = inflater.inflate(
                R.layout.app_bs_button, parentView, false
            ) as TextView

            buttonView.tag = btn
            buttonView.text = btn.text
            buttonView.setOnClickListener(onClickListener)
            parentView.addView(buttonView)
        }

        return parentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Whether the sheet can be cancelled by back press or an outside touch follows the flag
        // read from the bundle.
        this.isCancelable = beCancelable


    }


}
