/*
 * Bottom-sheet dialog that shows a message about a promotion banner before continuing. It reads
 * the banner from its arguments and lets the injected BannerBehavior label the continue button for
 * it. The message embeds a tappable terms link that opens a web popup. Close and continue taps are
 * reported through notifyAction, and continue adds the banner under EXTRA_BANNER so the receiver
 * can read it with getBanner.
 */
package com.galvoro.evrovik.ui.banner

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.ui.CustomClickableSpan
import com.galvoro.core.ui.SpanFormatter
import com.galvoro.core.util.extensions.fixExpandedDrag
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.promotion.PromotionBanner
import com.galvoro.evrovik.databinding.DialogBannerAskBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2

class BannerAskDialog : BaseMVVMBSDialog<BannerAskVM, AppVMPFP2, DialogBannerAskBinding>() {

    private var banner: PromotionBanner? = null

    /**
     * The terms text is built as its own span before formatting: start is 0 on the empty builder,
     * so the clickable span covers the whole terms string. LinkMovementMethod is what lets taps on
     * that span reach onClickTermSpan.
     */
    override val setupViews: (DialogBannerAskBinding) -> Unit = {
        viewModel.bannerBehavior.setUp(this)

        it.ivClose.onClickWithDelay {
            // Close reports action -2 with no payload.
            notifyAction(-2)
        }

        val termSpannableStr = SpannableStringBuilder()
        val clickTermSpan = CustomClickableSpan(
            this::onClickTermSpan, requireContext().getColor(R.color.blue_3), false
        )
        val start = termSpannableStr.length
        termSpannableStr.append(getString(R.string.terms_n_conditions))
        termSpannableStr.setSpan(clickTermSpan, start, termSpannableStr.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val content: CharSequence = SpanFormatter.format(context, R.string.msg_leaving_evrovik, termSpannableStr)

        it.tvMessage.movementMethod = LinkMovementMethod.getInstance()
        it.tvMessage.text = content.trim()

        it.tvContinue.text = viewModel.bannerBehavior.getIntroButton(banner)

        it.btnContinue.onClickWithDelay {
            // Continue reports -1 and puts the current banner, possibly null, into the result
            // bundle.
            notifyAction(-1) {
                putParcelable(EXTRA_BANNER, banner)
            }
        }
    }

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        // The banner stays null when the arguments hold none, and getIntroButton then receives
        // that null.
        banner = bundle.getParcelable(EXTRA_BANNER)
    }

    fun onClickTermSpan() {
        // The popup is titled with the same terms string used for the link span.
        val args = PopupWebViewDialog.newArgs(
            getString(R.string.terms_n_conditions),
            "https://assets.example/email-template/partner-access-term-and-conditions.html"
        )
        showDialog(PopupWebViewDialog::class, args)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The transparent bottom-sheet theme must be set before the dialog is created, which is
        // why it goes in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetTransparentTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class returns a BottomSheetDialog, since fixExpandedDrag needs
        // that type.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.fixExpandedDrag(true)
        return dialog
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the banner under the key getDataFrom reads.
        outState.putParcelable(EXTRA_BANNER, banner)
    }

    companion object {
        const val EXTRA_BANNER = "extra_banner"

        /**
         * Reads back the banner that the continue action put in its result bundle.
         */
        fun getBanner(bundle: Bundle): PromotionBanner? = bundle.getParcelable(EXTRA_BANNER)

        fun newArgs(banner: PromotionBanner?): Bundle {
            return Bundle().apply { putParcelable(EXTRA_BANNER, banner) }
        }
    }
}
