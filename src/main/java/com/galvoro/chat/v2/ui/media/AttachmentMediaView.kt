/*
 * Binds AttachmentMediaVM to a three-column grid RecyclerView. setup builds the layout, spacing,
 * endless-scroll listener and a single-type photo adapter, then gives the view model its
 * conversation id and requests the first page. Later pages are requested from the scroll listener.
 * doObserve submits each posted row list, which holds every loaded item, to the adapter. Tapping
 * an image opens a photo screen with the full media list.
 */
package com.galvoro.chat.v2.ui.media

import android.content.Intent

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evrovik.entities.consult.Media
import com.galvoro.chat.adapter.media.PaddingDecor
import com.galvoro.chat.ui.RemotePhotosFragment
import com.galvoro.chat.util.DrawableUtils
import com.galvoro.chat.v2.ui.media.viewholder.PhotoVH
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.GridEndlessRecyclerViewScrollListener
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter

class AttachmentMediaView(
    private val fragment: BaseMVVMFragment<*, *, *>,
    private val viewModel: AttachmentMediaVM,
    private val convId: Int?,
    private val rvMain: () -> RecyclerView
) : AttachmentView() {
    /**
     * Null until setup runs, so row lists posted before then are ignored.
     */
    private var adapter: MultipleTypeAdapter? = null

    override fun doObserve() {
        fragment.observeLV(viewModel.mediaRows) {
            adapter?.submitList(it)
        }
    }

    /**
     * A currentSize of -1 is ignored; otherwise it goes with the view model's full list into
     * RemotePhotosFragment.createArgs. Non-image media do nothing on tap.
     */
    private fun onClickPhoto(item: Media, currentSize: Int) {
        if (currentSize == -1) return
        val dataList = viewModel.getMediaList()
        if (DrawableUtils.isImageType(item.mime)) {
            val bundle = RemotePhotosFragment.createArgs(currentSize, dataList)
            val intent: Intent = OpenActivity2.getIntent(
                fragment.context, RemotePhotosFragment::class.java, bundle
            )
            // The photo activity is started in a new task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            fragment.startActivity(intent)
        }
    }

    override fun setup() {
        val mContext = fragment.requireContext()
        val rv = rvMain()
        val gridLayoutManager = GridLayoutManager(mContext, 3)
        rv.layoutManager = gridLayoutManager
        rv.addItemDecoration(PaddingDecor(1))
        val listener =
            GridEndlessRecyclerViewScrollListener(gridLayoutManager) {
                onLoadMore()
                true
            }
        rv.addOnScrollListener(listener)
        val builder = MultipleTypeAdapter.Builder()
        // Type 0 matches the view type used in AttachmentMediaVM.buildRows.
        builder.register(0, PhotoVH::class) {
            PhotoVH(it, ::onClickPhoto)
        }
        adapter = builder.build()
        rv.adapter = adapter
        // setup must come before getMedias; with a null convId, getMedias returns without loading.
        viewModel.setup(convId)
        viewModel.getMedias()
    }

    private fun onLoadMore(): Boolean {
        viewModel.getMedias()
        return true
    }
}
