/*
 * Tests ChangeVirtualBgVM against the Zoom Video SDK singleton. listed builds the view model with
 * a TeleConsultService proxy that answers every call with a one-item list holding url. It also
 * passes a MemPref that keeps lists in memory, hands the SDK to onSdkInitialized and polls until
 * lstVirtualBg holds three items. One test checks the order None, Blur, Image and that a choice
 * reaches the SDK and moves isSelected. The other writes a small PNG, taps it and waits for its
 * SDK image path to match the SDK's selected file.
 */
package com.galvoro.video.change_bg

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.evrovik.api.service.TeleConsultService
import com.evrovik.entities.common.ObjectList
import com.galvoro.logger.LoggerInitializer
import com.galvoro.video.di.QuickVideoPref
import com.galvoro.video.ui_model.EvrovikZoomSdkImage
import com.galvoro.video.ui_model.VirtualBgItem
import com.galvoro.video.ui_model.VirtualBgType
import com.galvoro.viewmodel.di.ViewModelArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import us.zoom.internal.ZoomVideoSDKImpl
import us.zoom.sdk.ZoomVideoSDKInitParams
import us.zoom.sdk.ZoomVideoSDKVirtualBackgroundDataType
import java.io.File
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChangeVirtualBgVMTest {
    /**
     * Keeps both saved lists in memory: backgrounds starts from the constructor argument and
     * images starts empty.
     */
    private class MemPref(var backgrounds: List<String>) : QuickVideoPref {
        var images = listOf<EvrovikZoomSdkImage>()
        override fun saveEvrovikVirtualBg(list: List<String>) { backgrounds = list }
        override fun getEvrovikVirtualBg() = backgrounds
        override fun saveEvrovikZoomSdkImage(list: List<EvrovikZoomSdkImage>) { images = list }
        override fun getEvrovikZoomSdkPath() = images
    }

    /** The SDK is one for all tests: the background a test chose is set back to None. */
    @After
    fun noBackground() {
        ZoomVideoSDKImpl.getInstance().virtualBackgroundHelper?.let { it.setVirtualBackgroundItem(it.virtualBackgroundItemList.first()) }
    }

    private val app = RuntimeEnvironment.getApplication()

    /** The screen's view model for the SDK, with [url] as the one fetched background, once its list holds None, Blur and that image. */
    private fun listed(sdk: ZoomVideoSDKImpl, url: String): ChangeVirtualBgVM {
        // Sets up logging before the view model is created.
        LoggerInitializer().create(app)
        // Every service method returns ObjectList of url, whatever its arguments.
        val service = Proxy.newProxyInstance(
            TeleConsultService::class.java.classLoader, arrayOf(TeleConsultService::class.java)
        ) { _, _, _ -> ObjectList(listOf(url)) } as TeleConsultService
        // MemPref already holds url as a saved background.
        val vm = ChangeVirtualBgVM(app, service, MemPref(listOf(url)), ViewModelArgs(SavedStateHandle(), Bundle()))

        vm.onSdkInitialized(sdk)
        var waits = 0
        // Polls up to 100 times, 20 ms apart (about 2 s), and idles the main looper on each pass
        // so posted updates apply.
        while (vm.lstVirtualBg.value.size < 3 && waits++ < 100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return vm
    }

    @Test
    fun backgroundListLeadsWithNoneAndBlurAndFollowsTheChoiceMadeInTheSdk() {
        // initialize is called on the shared instance in each test.
        val sdk = ZoomVideoSDKImpl.getInstance().apply { initialize(app, ZoomVideoSDKInitParams()) }
        val vm = listed(sdk, "http://127.0.0.1/bg.png")
        assertEquals(listOf(VirtualBgType.NONE, VirtualBgType.BLUR, VirtualBgType.IMAGE), vm.lstVirtualBg.value.map { it.type })
        // With nothing chosen in the SDK yet, None is selected.
        assertTrue(vm.lstVirtualBg.value.first().isSelected)

        vm.onChangeVirtualBgItem(VirtualBgItem.Blur)
        assertEquals(
            ZoomVideoSDKVirtualBackgroundDataType.ZoomVideoSDKVirtualBackgroundDataType_Blur,
            sdk.virtualBackgroundHelper.selectedVirtualBackgroundItem.type
        )
        // Only Blur is selected after the change.
        assertEquals(listOf(false, true, false), vm.lstVirtualBg.value.map { it.isSelected })
    }

    @Test
    fun aFetchedImageTheSdkHasNotYetBecomesTheBackgroundWhenTapped() {
        val image = File(app.cacheDir, "bg.png").apply {
            // A 4x4 PNG gives the view model a real image file.
            outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val sdk = ZoomVideoSDKImpl.getInstance().apply { initialize(app, ZoomVideoSDKInitParams()) }
        // A file: uri pointing to the PNG just written.
        val vm = listed(sdk, Uri.fromFile(image).toString())

        vm.onChangeVirtualBgItem(vm.lstVirtualBg.value[2])
        var waits = 0
        // Waits up to 200 passes (about 4 s) for the tapped item to get its SDK image path.
        while (vm.lstVirtualBg.value[2].zoomSdkImagePath == null && waits++ < 200) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The tapped image's path is the one the SDK now has selected.
        assertEquals(vm.lstVirtualBg.value[2].zoomSdkImagePath, sdk.virtualBackgroundHelper.selectedVirtualBackgroundItem.imageFilePath)
    }
}
