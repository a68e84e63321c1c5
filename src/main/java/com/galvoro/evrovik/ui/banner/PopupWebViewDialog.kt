/*
 * Shows a bottom sheet with a title, a close button and a WebView that loads a given URL. Callers
 * build the arguments with newArgs, and getDataFrom copies the title and url from a bundle into
 * fields. setupViews then uses those fields to fill in the title and start loading the page.
 * onSaveInstanceState writes the same two keys, so a saved bundle carries the same data as the
 * arguments. onCreate applies the transparent bottom sheet style, and onCreateDialog applies
 * fixExpandedDrag to the sheet.
 */
package com.galvoro.evrovik.ui.banner

import android.app.Dialog
import android.os.Bundle
import co.velvezo.takeHeightPx
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.util.CoreViewUtil
import com.galvoro.core.util.extensions.fixExpandedDrag
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.DialogBsWebviewBinding
import androidx.lifecycle.ViewModelProvider

class PopupWebViewDialog : BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, DialogBsWebviewBinding>() {

    companion object {
        const val EXTRA_URL = "extra_url"
        const val EXTRA_TITLE = "extra_title"

        /**
         * A null title or url is stored as given, and setupViews later falls back to an empty
         * string for either one.
         */
        fun newArgs(title: String?, url: String?): Bundle {
            val bundle = Bundle()
            bundle.putString(EXTRA_TITLE, title)
            bundle.putString(EXTRA_URL, url)
            return bundle
        }
    }

    private var url: String? = null
    private var title: String? = null

    public override val setupViews: (DialogBsWebviewBinding.() -> Unit) = {
        tvTitle.text = title ?: ""
        btnClose.setOnClickListener { dismiss() }
        CoreViewUtil.configureWebViewDefault(webView)
        // fix height
        val bottomSheetHeight = requireActivity().takeHeightPx(40)
        val layoutParams = webView.layoutParams
        layoutParams.height = bottomSheetHeight
        webView.layoutParams = layoutParams
        webView.loadUrl(url ?: "")
    }

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        url = bundle.getString(EXTRA_URL)
        title = bundle.getString(EXTRA_TITLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetTransparentTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws ClassCastException if the base class returns anything other than a
        // BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.fixExpandedDrag(true)
        return dialog
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EXTRA_TITLE, title)
        outState.putString(EXTRA_URL, url)
    }
}
