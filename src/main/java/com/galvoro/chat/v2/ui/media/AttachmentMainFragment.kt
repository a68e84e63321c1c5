/*
 * Shows a conversation's attachments in two tabs, media and files, with the conversation taken
 * from a Parcelable argument. setupViews pads the root for the safe area, makes the toolbar's back
 * button go back through navigation, and then builds the pager. The pager adapter receives two
 * AttachmentItemFragment pages that share the conversation id. A TabLayoutMediator then inflates a
 * custom tab view whose title comes from the same position. Tabs and pages are matched by index,
 * so titleList and fragmentList must keep the same order.
 */
package com.galvoro.chat.v2.ui.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import co.velvezo.safeAreaPadding
import com.google.android.material.tabs.TabLayoutMediator
import com.evrovik.entities.teleconsult.Conversation
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.adapter.EasyViewPager2Adapter
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentAttachmentMainBinding
import com.galvoro.evrovik.injection.module.AppVMPFactory

class AttachmentMainFragment : BaseMVVMFragment<BaseViewModel, AppVMPFactory, FragmentAttachmentMainBinding>() {
    companion object {

        const val EXTRA_CONV = "extra_conv"

        @JvmStatic
        fun newArgs(conv: Conversation?): Bundle {
            return Bundle().apply {
                putParcelable(EXTRA_CONV, conv)
            }
        }
    }

    override val setupViews: (FragmentAttachmentMainBinding.() -> Unit) = {
        root.safeAreaPadding()

        toolBar.setNavigationOnClickListener { sendToNav { it.goBack() } }

        setupTabViews()
    }

    /**
     * position indexes titleList, so it only works for 0 and 1.
     */
    private fun getTabViewAt(position: Int): View {
        val tabView = LayoutInflater.from(context).inflate(R.layout.item_tab_attachment, null)
        val tvTitle: TextView = tabView.findViewById(R.id.tv_title)!!
        tvTitle.text = titleList[position]
        return tabView
    }

    /**
     * Each read creates new fragment instances, so setupTabViews reads it once and uses that list
     * for both the page limit and the adapter.
     */
    private val fragmentList: List<Fragment>
        get() {
            // With no conversation, both pages get the id -1.
            val convId = conv?.id ?: -1
            return listOf(
                AttachmentItemFragment.newInstance(AttachmentItemFragment.TYPE_MEDIA, convId),
                AttachmentItemFragment.newInstance(AttachmentItemFragment.TYPE_FILE, convId),
            )
        }

    /**
     * Rebuilt on every read with getString, so it needs the fragment to be attached.
     */
    private val titleList: List<String>
        get() = listOf(
            getString(R.string.media_label),
            getString(R.string.files)
        )

    private var conv: Conversation? = null

    override fun extractData(bundle: Bundle) {
        conv = bundle.getParcelable(EXTRA_CONV)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(EXTRA_CONV, conv)
    }

    private lateinit var pageAdapter: EasyViewPager2Adapter<Fragment>

    private fun FragmentAttachmentMainBinding.setupTabViews() {
        pageAdapter = EasyViewPager2Adapter.Builder<Fragment>().apply {
            buildFragmentsClojure = { it }
        }.build(this@AttachmentMainFragment)

        val fragments = fragmentList
        viewPager.adapter = pageAdapter
        // A limit equal to the page count, here 2, keeps both pages created once the pager is set
        // up.
        viewPager.offscreenPageLimit = fragments.size
        // Swiping is turned off, so the page changes only when a tab is selected.
        viewPager.isUserInputEnabled = false

        pageAdapter.submitList(fragments)
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.customView = getTabViewAt(position)
        }.attach()

        // Starts on the media tab, index 0.
        tabLayout.getTabAt(0)?.select()
    }
}
