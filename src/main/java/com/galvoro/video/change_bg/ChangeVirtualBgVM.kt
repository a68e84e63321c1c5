/*
 * Keeps the list of virtual backgrounds offered during a Zoom Video SDK session and applies the
 * user's choice to the SDK. At construction it fetches background image URLs from
 * TeleConsultService. Once onSdkInitialized supplies the SDK, the cached or fetched URLs are
 * merged after None and Blur into lstVirtualBg, and each entry is flagged selected through isSame
 * against the SDK's current item. Picking an image the SDK does not know yet downloads it with
 * Coil, adds it to the SDK and stores its SDK file path in preferences, so later picks reuse that
 * path. Until sdk is set, every SDK call here is skipped.
 */
package com.galvoro.video.change_bg

import android.app.Application
import android.graphics.drawable.BitmapDrawable

import androidx.lifecycle.viewModelScope

import co.velvezo.coroutines.coreErrorHandler

import coil.Coil
import coil.request.ImageRequest

import com.evrovik.api.service.TeleConsultService
import com.galvoro.compose.BaseViewModel
import com.galvoro.logger.appLogger
import com.galvoro.video.di.QuickVideoPref
import com.galvoro.video.ui_model.EvrovikZoomSdkImage
import com.galvoro.video.ui_model.VirtualBgItem
import com.galvoro.video.ui_model.VirtualBgType
import com.galvoro.video.ui_model.isSame
import com.galvoro.viewmodel.di.ViewModelArgs
import com.galvoro.viewmodel.di.ViewModelAssistedFactory

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate

import us.zoom.internal.ZoomVideoSDKImpl
import us.zoom.sdk.ZoomVideoSDKVirtualBackgroundDataType
import us.zoom.sdk.ZoomVideoSDKVirtualBackgroundItem

class ChangeVirtualBgVM @AssistedInject constructor(
    application: Application,
    private val teleConsultService: TeleConsultService,
    private val pref: QuickVideoPref,
    @Assisted private val args: ViewModelArgs
) : BaseViewModel(application), IChangeVirtualBgVM {

    /**
     * Assigned only in onSdkInitialized; while it is null, flipCamera and background changes do
     * nothing and checkDataChange does not rebuild the list.
     */
    private var sdk: ZoomVideoSDKImpl? = null

    /**
     * None and Blur always come first, ahead of any image entries.
     */
    private val defaultList: List<VirtualBgItem> =
        listOf(VirtualBgItem.None, VirtualBgItem.Blur)

    private val _lstVirtualBg: MutableStateFlow<PersistentList<VirtualBgItem>> =
        MutableStateFlow(defaultList.toPersistentList())
    override val lstVirtualBg: StateFlow<PersistentList<VirtualBgItem>> =
        _lstVirtualBg.asStateFlow()

    /**
     * Created during construction, so the fetch can run while the SDK is being set up;
     * onSdkInitialized awaits it only when the preference cache is empty.
     */
    private var lstEvrovikVirtualBgJob: Deferred<List<String>?> = getListVirtualBG()

    override fun flipCamera() {
        sdk?.videoHelper?.switchCamera()
    }

    private fun checkDataChange(newData: List<String>) {
        val oldData = pref.getEvrovikVirtualBg()
        // Size plus membership, with no ordering check: old [a, b] and new [b, a] count as
        // unchanged, and so do old [a, b, a] and new [a, b, b].
        if (newData.size != oldData.size || newData.any { !oldData.contains(it) }) {
            pref.saveEvrovikVirtualBg(newData)
            // Before the SDK exists, onSdkInitialized reads the saved list itself, so remapping
            // here is only needed afterwards.
            if (sdk != null) {
                mappingZoomBg(newData)
            }
        }
    }

    private fun getListVirtualBG(): Deferred<List<String>?> {
        return vAsync {
            try {
                // A null response or null data returns null without touching the cache; exceptions
                // are logged and also give null.
                val data = teleConsultService.getListEvrovikVirtualBg()?.data ?: return@vAsync null
                checkDataChange(data)
                data
            } catch (ex: Exception) {
                appLogger.error("", ex)
                null
            }
        }
    }

    private fun getZoomVirtualBg(
        item: VirtualBgItem,
        virtualBackgroundItemList: List<ZoomVideoSDKVirtualBackgroundItem>
    ): ZoomVideoSDKVirtualBackgroundItem? {
         // Blur matches the SDK's blur item and images match by file path; any other type, or no
         // match, falls back to the SDK's None item, which may itself be null.
         return when (item.type) {
            VirtualBgType.BLUR -> virtualBackgroundItemList.find { it.type == ZoomVideoSDKVirtualBackgroundDataType.ZoomVideoSDKVirtualBackgroundDataType_Blur }
            VirtualBgType.IMAGE -> virtualBackgroundItemList.find { it.imageFilePath == item.zoomSdkImagePath }
            else -> null
        } ?: virtualBackgroundItemList.find { it.type == ZoomVideoSDKVirtualBackgroundDataType.ZoomVideoSDKVirtualBackgroundDataType_None }
    }

    private fun mappingZoomBg(
        lstEvrovikBg: List<String>
    ) {
        // Cached pairs map each URL to an SDK path; a URL with no entry gets a null
        // zoomSdkImagePath, so selecting it triggers a download.
        val map = pref.getEvrovikZoomSdkPath().associate {
            it.evrovikPath to it.zoomSdkPath
        }

        val selectedItem = sdk?.virtualBackgroundHelper?.selectedVirtualBackgroundItem

        _lstVirtualBg.tryEmit(
            (defaultList + lstEvrovikBg.map {
                VirtualBgItem(
                    type = VirtualBgType.IMAGE,
                    evrovikUrl = it,
                    zoomSdkImagePath = map[it]
                )
            }).map {
                // Selection comes from the SDK's current background, not from any earlier flag in
                // the list.
                it.copy(isSelected = it.isSame(selectedItem))
            }.toPersistentList()
        )
    }

    override fun onChangeVirtualBgItem(item: VirtualBgItem) {
        // Every item equal (==) to the tapped one is marked selected, and all others are cleared.
        _lstVirtualBg.getAndUpdate { items ->
            items.map {
                it.copy(isSelected = it == item)
            }.toPersistentList()
        }
        when {
            // The SDK has no item for this image yet, so it is downloaded, added as a bitmap, set
            // as the background, and its path cached for later taps.
            item.hasImage && item.zoomSdkImagePath.isNullOrEmpty() -> {
                viewModelScope.launch(coreErrorHandler) {
                    withContext(Dispatchers.IO) {
                        val bitmap =
                            (Coil.imageLoader(context()).execute(
                                request = ImageRequest.Builder(context())
                                    .data(item.evrovikUrl)
                                    .build()
                            ).drawable as? BitmapDrawable)?.bitmap
                        if (bitmap != null) {
                            appLogger.debug("onChangeVirtualBgItem Download Image Success")
                            // The result of addVirtualBackgroundItem is applied at once, and the
                            // last entry in the SDK list is taken as the new item when the path is
                            // cached.
                            sdk?.virtualBackgroundHelper?.let { virtualBackgroundHelper ->
                                virtualBackgroundHelper.setVirtualBackgroundItem(
                                    virtualBackgroundHelper.addVirtualBackgroundItem(bitmap)
                                )
                                updateCacheSdkBg(
                                    item,
                                    virtualBackgroundHelper.virtualBackgroundItemList.lastOrNull()
                                )
                            }
                        }
                    }
                }
            }

            else -> {
                sdk?.virtualBackgroundHelper?.let { virtualBackgroundHelper->
                    val virtualBackgroundItemList = virtualBackgroundHelper.virtualBackgroundItemList
                    virtualBackgroundHelper.setVirtualBackgroundItem(
                        getZoomVirtualBg(
                            item, virtualBackgroundItemList
                        )
                    )
                }

            }
        }
    }

    fun onSdkInitialized(
        sdk: ZoomVideoSDKImpl
    ) = viewModelScope.launch(coreErrorHandler) {
        withContext(Dispatchers.IO) {
            // The preference cache wins; only an empty cache waits for the fetch, and a null
            // result leaves just None and Blur.
            val lstEvrovikBg = pref.getEvrovikVirtualBg().ifEmpty {
                lstEvrovikVirtualBgJob.await()
            } ?: listOf()
            // Assigned after the await, so a checkDataChange that finishes during the fetch will
            // not remap, and the mappingZoomBg call below covers that case.
            this@ChangeVirtualBgVM.sdk = sdk
            mappingZoomBg(lstEvrovikBg)
        }
    }

    private fun updateCacheSdkBg(
        item: VirtualBgItem,
        newSdkItem: ZoomVideoSDKVirtualBackgroundItem?
    ) {
        if (newSdkItem != null && item.hasImage) {
            val map = pref.getEvrovikZoomSdkPath().associate {
                it.evrovikPath to it.zoomSdkPath
            }
            // A repeated URL overwrites its old path: {u1→p1} plus {u1→p2} gives {u1→p2}, so there
            // is one cache entry per URL.
            val newItemMap = map + mapOf(item.evrovikUrl to newSdkItem.imageFilePath)
            pref.saveEvrovikZoomSdkImage(
                newItemMap.map{
                    EvrovikZoomSdkImage(
                        zoomSdkPath = it.value,
                        evrovikPath = it.key
                    )
                }
            )
            // Storing the path on matching entries sends the next tap on this image to the path
            // lookup in getZoomVirtualBg instead of a new download.
            _lstVirtualBg.getAndUpdate {items->
                items.map {
                    if (it.evrovikUrl == item.evrovikUrl){
                        it.copy(zoomSdkImagePath = newSdkItem.imageFilePath)
                    }
                    else it
                }.toPersistentList()
            }
        }

    }

    /**
     * Assisted factory that supplies the ViewModelArgs when the view model is created.
     */
    @AssistedFactory
    interface Factory : ViewModelAssistedFactory<ChangeVirtualBgVM>
}
