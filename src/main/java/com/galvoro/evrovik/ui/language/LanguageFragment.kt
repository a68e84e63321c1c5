/*
 * Language picker screen: the three row views write a language code into the view model's
 * currentLangCode, and an observer on that value moves the selected state from the old row to the
 * matching one. initViews seeds the code from the stored language and marks the starting row,
 * which selectItem then relies on through currentSelectedView. Confirm sends the chosen code to
 * updateLanguage. When eventUpdateLanguage fires, onUpdateLang applies the user locale and then
 * either shows a wait message or restarts into HomeNewActivity.
 */
package com.galvoro.evrovik.ui.language

import android.annotation.SuppressLint
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import co.velvezo.coroutines.runWithScope
import co.velvezo.coroutines.withMain
import co.velvezo.safeAreaPadding
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.util.extensions.showToast
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentLanguageBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.home.homenew.HomeNewActivity
import mhealth.localization.LocaleHelper
import mhealth.system.CustomService

class LanguageFragment : BaseMVVMFragment<LanguageViewModel, AppVMPFP2, FragmentLanguageBinding>(),
    IntentSenderForResultStarter {

    /**
     * Row that currently shows as selected; set in initViews and replaced in selectItem, which
     * reads it with !! and so needs initViews to have run first.
     */
    private var currentSelectedView: LanguageItemView? = null

    override val setupViews: (FragmentLanguageBinding.() -> Unit) = {
        root.safeAreaPadding()
        initViews()

        toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        layoutEng.setOnClickListener { viewModel.currentLangCode.value = "en" }
        layoutChn.setOnClickListener { viewModel.currentLangCode.value = "zh-CN" }
        layoutChnTrad.setOnClickListener { viewModel.currentLangCode.value = "zh-HK" }

        btnConfirm.setOnClickListener {
            // The !! relies on initViews having already filled currentLangCode.
            viewModel.updateLanguage(viewModel.currentLangCode.value!!)
        }
    }

    override fun doObserver(): (LanguageViewModel.() -> Unit) = {
        observeLV(eventUpdateLanguage) { onUpdateLang() }
        observeLV(currentLangCode) { selectItem(currentLangCode.value!!) }
    }

    /**
     * Any code other than the three listed falls back to the English row, so "fr" selects
     * layoutEng.
     */
    private fun FragmentLanguageBinding.getViewFromCode(languageCode: String): LanguageItemView = when (languageCode) {
        "en" -> layoutEng
        "zh-CN" -> layoutChn
        "zh-HK" -> layoutChnTrad
        else -> layoutEng
    }

    private fun initViews() {
        viewModel.currentLangCode.value = viewModel.getLanguage()
        val newView = binding!!.getViewFromCode(viewModel.currentLangCode.value!!)
        currentSelectedView = newView
        // Only the starting row has its description hidden; the other rows keep theirs visible.
        currentSelectedView!!.setDesVisible(false)
        currentSelectedView!!.isSelected = true
    }

    @SuppressLint("CheckResult")
    private fun onUpdateLang() {
        // The locale comes from the user locale service, not from currentLangCode directly.
        val locale = viewModel.contextSystem.getService(CustomService.UserLocale)
        LocaleHelper.updateLocale(locale, this, requireContext(), 200)
            .runWithScope(
                lifecycleScope,
                {
                    // The result is handled on the main thread because it shows a toast or starts
                    // an activity.
                    withMain {
                        // 0 means the language resources are not ready yet
                        if (it == 0)
                            showToast(R.string.msg_wait_for_download_language)
                        else
                            restartToHome()
                    }
                },
                {
                    // A failure is reported by its message as a toast on the main thread.
                    withMain {
                        showToast(it.message ?: "")
                    }
                }
            )
    }

    companion object {
        @JvmStatic
        fun newInstance(): LanguageFragment {
            return LanguageFragment()
        }
    }

    private fun restartToHome() {
        val i = Intent(context, HomeNewActivity::class.java)
        // Clearing the task means no earlier activity stays on the back stack, and finish() then
        // closes this one.
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        startActivity(i)
        requireActivity().finish()
    }

    private fun selectItem(languageCode: String) {
        // The old row is cleared before the new one is set, so reselecting the same row leaves it
        // selected.
        currentSelectedView!!.isSelected = false
        val newView = binding!!.getViewFromCode(languageCode)
        currentSelectedView = newView
        newView.isSelected = true
    }


}
