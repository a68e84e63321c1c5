/*
 * Shows one health summary: its title, body text, plan rendered as markdown, follow-up date and
 * last update time. There are two ways in, and each getBundle builder sets one of them. A
 * parcelable SummaryData is drawn straight away in onViewCreated. A bare id makes the view model
 * fetch the summary, and the observer on summaryLV then passes it to showSummary. If the arguments
 * hold neither key, nothing is loaded and the views keep their layout defaults.
 */
package com.galvoro.chat.v2.ui.summary

import android.os.Build
import android.os.Bundle
import android.view.View

import co.velvezo.safeAreaPadding

import com.evrovik.entities.consult.Summary
import com.galvoro.chat.v2.model.local.SummaryData
import com.galvoro.core.mvvm.CoreVMPF2
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.toCalendar
import com.galvoro.evrovik.databinding.FragmentSummaryDetailBinding

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.utils.Dip

import java.util.TimeZone

class SummaryDetailFragment : BaseMVVMFragment<SummaryDetailVM, CoreVMPF2, FragmentSummaryDetailBinding>() {
    companion object {

        const val KEY_SUMMARY_DATA = "KEY_SUMMARY_DATA"
        const val KEY_SUMMARY_ID = "KEY_SUMMARY_ID"

        fun getBundle(summary: Summary?): Bundle = Bundle().apply {
            putParcelable(KEY_SUMMARY_DATA, SummaryData.fromSummary(summary))
        }

        fun getBundle(summaryId: Int): Bundle = Bundle().apply {
            putInt(KEY_SUMMARY_ID, summaryId)
        }
    }

    override val setupViews: FragmentSummaryDetailBinding.() -> Unit = {
        rootView.safeAreaPadding()
        toolBar.setupTriggerBack()
    }

    override fun doObserver(): SummaryDetailVM.() -> Unit = {
        observeLV(summaryLV) { showSummary(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val summary = arguments?.let {
            // From API 33 the typed getParcelable overload is used. Older releases need the
            // deprecated untyped call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(KEY_SUMMARY_DATA, SummaryData::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<SummaryData>(KEY_SUMMARY_DATA)
            }
        }
        if (summary != null) {
            showSummary(summary)
        } else {
            // -1 stands for "no id given", so a summary whose id is -1 can never be requested this
            // way.
            val summaryId = arguments?.getInt(KEY_SUMMARY_ID, -1)
            if (summaryId != null && summaryId != -1) {
                viewModel.getSummaryDetail(summaryId)
            }
        }
    }

    /**
     * Must run while the view binding exists, because binding!! throws if it is null. A null
     * summary returns before any view is touched.
     */
    fun showSummary(summary: SummaryData?) {
        with(binding!!) {
            summary ?: return

            // A new Markwon instance is built on every call. It sets bullets to 6 dp, converted to
            // pixels for the activity, and adds strikethrough support.
            val markdown = Markwon.builder(requireActivity())
                .usePlugin(object : AbstractMarkwonPlugin() {
                    override fun configureTheme(builder: MarkwonTheme.Builder) {
                        builder.bulletWidth(Dip.create(requireActivity()).toPx(6))
                    }
                })
                .usePlugin(StrikethroughPlugin.create())
                .build()

            tvTitle.text = summary.title
            tvSummary.text = summary.summary
            // A null plan is rendered as empty markdown, which clears tvPlan.
            markdown.setMarkdown(tvPlan, summary.plan ?: "")
            // The stored follow-up date is parsed with the pattern yyyy-MM-dd and shown with the
            // pattern MMM dd, yyyy. If it is missing or the formatted result is null or empty, the
            // text falls back to "N/A".
            tvFollowUp.text = (summary.followUpDate?.toCalendar("yyyy-MM-dd").formatAs("MMM dd, yyyy")).let {
                if (it.isNullOrEmpty()) {
                    return@let "N/A"
                } else return@let it
            }
            // The update time is formatted in the device's default time zone on a 12-hour clock
            // with an AM/PM marker. The label is only made visible once a summary has been shown.
            tvLastUpdate.text = summary.updatedAt.formatAs("MMM dd, yyyy hh:mm a", TimeZone.getDefault())
            tvLastUpdate.visibility = View.VISIBLE
        }
    }
}
