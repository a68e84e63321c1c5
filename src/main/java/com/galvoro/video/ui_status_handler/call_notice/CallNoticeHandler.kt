/*
 * Keeps a deduplicated list of notice messages shown in a RecyclerView. addNotice and removeNotice
 * replace an immutable list under a lock and post it to LiveData. The LiveData observer,
 * registered at construction, wraps each item in a row of one view type and submits it to the
 * adapter. init attaches the adapter to the list view. Network callbacks add or remove a notice
 * keyed by user ID, volume changes toggle one fixed notice, and each row's view holder can remove
 * its own notice by ID.
 */
package com.galvoro.video.ui_status_handler.call_notice

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.ui.itemdecoration.StartEndDecoration
import com.galvoro.core.util.justSetup
import com.galvoro.video.R
import com.galvoro.video.databinding.ItemMsgNoticeBinding
import com.galvoro.video.databinding.LayoutMsgNoticeBinding
import com.galvoro.video.video_display_manager.isMySelf
import us.zoom.sdk.ZoomVideoSDKNetworkStatus
import us.zoom.sdk.ZoomVideoSDKUser

class CallNoticeHandler(
    val context: Context,
    val lifecycleOwner: LifecycleOwner,
    private val layoutMsgNoticeBinding: LayoutMsgNoticeBinding
) {
    /**
     * This is lazy, so it is created when the observer or init first touches it. View type 0 is
     * its only registration and matches the rows built in the observer.
     */
    val adapter: MultipleTypeAdapter by lazy {
        MultipleTypeAdapter.Builder().apply {
            register(0, ItemMsgNoticeVH::class) { binding: ItemMsgNoticeBinding ->
                ItemMsgNoticeVH(binding) {
                    removeNotice(it.id)
                }
            }
        }.build()
    }

    private val noticesLD = MutableLiveData<List<ItemMsgNoticeUI>>(emptyList())

    /**
     * This lock-guarded list is the source of truth. noticesLD can lag behind it, because
     * postValue delivers on the main thread later.
     */
    private var notices: List<ItemMsgNoticeUI> = emptyList()

    init {
        noticesLD.observe(lifecycleOwner) { list ->
            adapter.submitList(list.map {
                RowContainer(
                    viewType = 0,
                    original = it,
                    displayObject = it
                )
            })
        }
    }

    fun addNotice(item: ItemMsgNoticeUI) {
        synchronized(this) {
            val list: List<ItemMsgNoticeUI> = notices
            // Duplicates are found by data-class equality, so the same ID with a different message
            // is still added as a second row.
            if (list.contains(item)) return
            val newList = list + item
            notices = newList
            noticesLD.postValue(newList)
        }
    }

    fun init() {
        val decoration = StartEndDecoration.newInstance(0, R.dimen.size_4, 0, context)
        layoutMsgNoticeBinding.rvMain.justSetup(LinearLayoutManager(context), adapter, decoration)
        layoutMsgNoticeBinding.rvMain.adapter = adapter
    }

    fun onUserVideoNetworkStatusChanged(status: ZoomVideoSDKNetworkStatus?, user: ZoomVideoSDKUser?) {
        if (user != null && status != null) {
            val bad = status == ZoomVideoSDKNetworkStatus.ZoomVideoSDKNetwork_Bad || status == ZoomVideoSDKNetworkStatus.ZoomVideoSDKNetwork_None
            val name = if (user.isMySelf()) {
                context.getString(R.string.your)
            } else {
                "${user.userName}'s"
            }
            val item = ItemMsgNoticeUI(
                user.userID,
                context.getString(R.string.network_is_unstable, name)
            )
            if (bad) {
                addNotice(item)
            } else {
                // Removal goes by ID, so it drops every notice for this user whatever its text.
                removeNotice(item.id)
            }
        }
    }

    fun onVolumeLevelChange(isLow: Boolean){
        val item = ItemMsgNoticeUI(
            "volume",
            context.getString(R.string.volume_low_msg),
            true
        )
        if (isLow) {
            addNotice(item)
        } else {
            removeNotice(item.id)
        }
    }

    private fun removeNotice(id: String) {
        synchronized(this) {
            val newList = notices.filter { it.id != id }
            notices = newList
            noticesLD.postValue(newList)
        }
    }
}
