/*
 * Implements CameraAdapter with no camera hardware. Control calls do nothing and return
 * AnuraError.Core.OK, readings return fixed values, and only open and close hold state. open
 * builds an ImageReader at the format's size in YUV_420_888, and getCurrentImage reads the latest
 * image from it, so open must come first. close and a repeated open each release the current
 * reader.
 */
package ai.dordevik.anurasdk.output.camera

import ai.dordevik.anurasdk.camera.CameraAdapter
import ai.dordevik.anurasdk.camera.CameraAdapterEnhancement
import ai.dordevik.anurasdk.camera.CameraAdapterListener
import ai.dordevik.anurasdk.camera.OnYuvAvailableListener
import ai.dordevik.anurasdk.config.CameraConfiguration
import ai.dordevik.anurasdk.core.VideoFormat
import ai.dordevik.anurasdk.error.AnuraError

import android.graphics.ImageFormat
import android.hardware.camera2.params.RggbChannelVector
import android.media.Image
import android.media.ImageReader
import android.util.Range

class MockCameraAdapter(private val configuration: CameraConfiguration): CameraAdapter{
    /**
     * Set by open; reading it earlier, as getCurrentImage would, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mockImageReader: ImageReader

    override fun getConfiguration(): CameraConfiguration = configuration

    override fun adjustCameraFlip(flip: Int) {

    }

    override fun adjustCameraRotate(rotate: Int) {

    }

    override fun close(): AnuraError {
        // The initialization check lets close run before any open and still return OK.
        if (::mockImageReader.isInitialized) mockImageReader.close()
        return AnuraError.Core.OK
    }

    override fun getAECompensation(): Int {
        return 0
    }

    override fun getCurrentImage(): Image {
        // Returns the newest image in the reader and drops older ones.
        return mockImageReader.acquireLatestImage()
    }

    override fun getExposureDuration(): Long {
        return 19888402
    }

    override fun getISO(): Int {
        return 200
    }

    override fun getISORange(): Range<Int> {
        // ISO bounds run from 50 to 3000, and getISO stays at 200 inside them.
        return Range(50,3000)
    }

    override fun getRGBGains(): RggbChannelVector {
        // Unit gain on all four Bayer channels.
        return RggbChannelVector(1F,1F,1F,1F)
    }

    override fun lockExposure(locked: Boolean): AnuraError {
        return AnuraError.Core.OK
    }

    override fun lockFocus(locked: Boolean): AnuraError {
        return AnuraError.Core.OK
    }

    override fun lockWhiteBalance(locked: Boolean): AnuraError {
        return AnuraError.Core.OK
    }

    override fun open(format: VideoFormat,adapterListener: CameraAdapterListener?): AnuraError {
        if (::mockImageReader.isInitialized) mockImageReader.close()
        // Width and height come from the format, and at most two images can be acquired from the
        // reader at once, so images from getCurrentImage need closing.
        mockImageReader = ImageReader.newInstance(format.width,format.height,ImageFormat.YUV_420_888,2)
        return AnuraError.Core.OK
    }

    override fun resetISOAndExposureDuration(): AnuraError {
        return AnuraError.Core.OK
    }

    override fun setAECompensation(exposureCompensation: Int): AnuraError {
        return AnuraError.Core.OK
    }

    override fun setColorCorrectionGains(
        redGain: Float,
        greenEvenGain: Float,
        greenOddGain: Float,
        blueGain: Float
    ): AnuraError {
        return AnuraError.Core.OK
    }

    override fun setEnhancementInterface(enhancementInterface: CameraAdapterEnhancement) {

    }

    override fun setISOAndExposureDuration(iso: Int, duration: Long): AnuraError {
        return AnuraError.Core.OK
    }

    override fun setOnYuvAvailableListener(onYuvAvailableListener: OnYuvAvailableListener?) {

    }

    override fun start(): AnuraError {
        return AnuraError.Core.OK
    }

    override fun stop(): AnuraError {
        return AnuraError.Core.OK
    }
}
