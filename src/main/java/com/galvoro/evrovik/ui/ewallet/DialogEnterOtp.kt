/*
 * Collects a one-time code of CODE_SIZE characters in a dialog. edtCodes holds the typed text, and
 * a row of inflated circles in groupCodes mirrors it, one character per circle. Each circle's root
 * carries its binding as its tag; the text watcher and syncEdtCodeAndCodes depend on that, so
 * setupGroupCodes runs before the watcher is attached. Once the text reaches CODE_SIZE characters,
 * the whole code is handed back through notifyAction under EXTRA_OTP. clearInput resets the text
 * with the watcher detached and redraws every circle in one pass.
 */
package com.galvoro.evrovik.ui.ewallet

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import co.velvezo.extensions.textAsString
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMDialog
import com.galvoro.core.ui.edittext.HelperTextWatcher
import com.galvoro.core.util.CoreViewUtil
import com.galvoro.evrovik.databinding.DialogEnterOtpBinding
import com.galvoro.evrovik.databinding.ItemOtpCodeCustomBgBinding

class DialogEnterOtp : BaseMVVMDialog<BaseViewModel, ViewModelProvider.Factory, DialogEnterOtpBinding>() {

    companion object {
        const val CODE_SIZE = 6
        const val EXTRA_OTP = "extra_otp"

        /**
         * Reads the code back from a result bundle, giving null when the bundle is null or has no
         * EXTRA_OTP entry.
         */
        fun getDataExtra(bundle: Bundle?): String? {
            return bundle?.getString(EXTRA_OTP)
        }
    }
    
    override val setupViews: DialogEnterOtpBinding.() -> Unit = {
        ivClose.setOnClickListener {
            dismiss()
        }
        setupGroupCodes()

        edtCodes.addTextChangedListener(codeTextWatcher)

        groupCodes.setOnClickListener {
            // Tapping the circles refocuses edtCodes and raises the keyboard again.
            showKeyboard()
        }
        showKeyboard()
    }

    //<editor-fold desc="Public functions">
    /**
     * @param isSelected if True, set all circles highlighted.
     * Else, clear the highlight of all circles
     */
    fun clearInput(isSelected: Boolean) {
        binding!!.apply {
            // Detaching first keeps setText("") from firing customOnTextChanged.
            // syncEdtCodeAndCodes then redraws all circles as '-' and applies the highlight state.
            edtCodes.removeTextChangedListener(codeTextWatcher)
            edtCodes.setText("")
            syncEdtCodeAndCodes(isSelected)
            edtCodes.addTextChangedListener(codeTextWatcher)
        }
    }
    //</editor-fold>

    //<editor-fold desc="Override functions">
    override fun dismiss() {
        // hideKeyboard returns early when binding is null, so dismissing without a view does not
        // fail here.
        hideKeyboard()
        super.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setNoTitle()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()

        setBackgroundTransparent()

        setNiceLayoutParams()
    }
    //</editor-fold>

    //<editor-fold desc="Helper functions">
    private fun hideKeyboard() {
        // The keyboard serves this dialog's window, so it is hidden by that window's token.
        val edt = binding?.edtCodes ?: return
        (edt.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(edt.windowToken, 0)
    }
    /**
     * The block fills the result bundle under EXTRA_OTP, the key getDataExtra reads, and sends it
     * with RESULT_OK.
     */
    fun setResult(otp: String) {
        notifyAction(Activity.RESULT_OK){
            putString(EXTRA_OTP, otp)
        }
    }

    /**
     * HelperTextWatcher supplies affectedPos, action and affectedChar for a single change. Any
     * action other than 1 resets that circle to '-'. Example: typing '7' as the third digit sets
     * circle 2 to "7".
     */
    private val codeTextWatcher = object : HelperTextWatcher() {
        override fun customOnTextChanged(source: CharSequence, start: Int, before: Int, count: Int, unchangedCount: Int) {
            binding!!.apply {
                val circle = (groupCodes.getChildAt(affectedPos).tag as ItemOtpCodeCustomBgBinding)
                // action 1: a character was added at affectedPos
                circle.tvCode.text = if (action == 1) affectedChar.toString() else "-"
                // Sends the full text, not only the changed character. For example, typing the
                // sixth digit of "123456" sends "123456".
                if (source.length >= CODE_SIZE) {
                    setResult(edtCodes.textAsString)
                }
            }
        }
    }
    fun setupGroupCodes() {
        binding!!.apply {
            // Clearing first keeps exactly CODE_SIZE circles if this runs again.
            groupCodes.removeAllViews()
            for (i in 0 until CODE_SIZE) {
                val codeBinding = ItemOtpCodeCustomBgBinding.inflate(layoutInflater, groupCodes, false)
                codeBinding.tvCode.text = "-"
                codeBinding.root.tag = codeBinding
                groupCodes.addView(codeBinding.root)
            }

        }
    }

    fun showKeyboard() {
        // Focus goes to edtCodes first so the keyboard shown for the activity types into it.
        binding!!.edtCodes.requestFocus()
        CoreViewUtil.showKeyboard(activity)
    }

    /**
     * Fill all digit circles, synchronized with the edittext.
     * For example: edt.text = "1", circle[0] : 1, circle[1:6] : -
     * edt.text = "12", circle[0] : 1, circle[1] : 2, circle[2:6] : -
     * @param isSelected : if True, set all circles highlighted. Else, clear the highlight of all circles
     */
    fun syncEdtCodeAndCodes(isSelected : Boolean) {
        binding!!.apply {
            val inputSequence: String = edtCodes.textAsString
            for (i in 0 until groupCodes.childCount) {
                val circle = groupCodes.getChildAt(i)
                val circleBinding = circle.tag as ItemOtpCodeCustomBgBinding
                val code = if (i in inputSequence.indices) inputSequence[i] else '-'
                circleBinding.tvCode.text = code.toString()
                // Every circle's root gets the same selected state.
                circle.isSelected = isSelected
            }
        }
    }
    //</editor-fold>
}
