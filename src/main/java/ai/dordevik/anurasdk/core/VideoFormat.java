/*
 * Describes a video stream: codec, color format, YUV plane order, frame width and height, and
 * frequency, plus encoder settings that only setters fill in. The shorter constructors chain to
 * the six-argument one, defaulting the codec to RAW and the source YUV format to YUV. Instances
 * are mutable and compare by codec, color, YUV order and frequency only; clone makes a full copy.
 * Static helpers map a ColorFormat to Android ImageFormat and MediaCodecInfo color constants.
 */
package ai.dordevik.anurasdk.core;

import ai.dordevik.anurasdk.utils.AnuLogUtil;

import android.graphics.ImageFormat;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import androidx.annotation.NonNull;

public final class VideoFormat {

    private static final String TAG = VideoFormat.class.getSimpleName();

    @NonNull
    private VideoCodec codecFormat;
    @NonNull
    private ColorFormat colorFormat;
    private YUVFormat srcYUVFormat;

    private int width;
    private int height;
    private int frequency;

    /**
     * No constructor sets size, bitRate or iFrameInterval, so they stay 0 until their setters run.
     */
    private int size;
    private int bitRate;
    private int iFrameInterval;

    /**
     * Parameters run frequency, height, width: new VideoFormat(ColorFormat.YUV_420, 30, 480, 640)
     * yields width 640 and height 480.
     */
    public VideoFormat(@NonNull ColorFormat colorFormat, int frequency, int height, int width) {
        this(VideoCodec.RAW, colorFormat, frequency, height, width);
    }

    public VideoFormat(VideoCodec codecFormat, @NonNull ColorFormat colorFormat, int frequency, int height, int width) {
        this(codecFormat, colorFormat, YUVFormat.YUV, frequency, height, width);
    }

    public VideoFormat(@NonNull ColorFormat colorFormat, YUVFormat srcYUVFormat, int frequency, int height, int width) {
        this(VideoCodec.RAW, colorFormat, srcYUVFormat, frequency, height, width);
    }

    public VideoFormat(VideoCodec codecFormat, @NonNull ColorFormat colorFormat, YUVFormat srcYUVFormat, int frequency, int height, int width) {

        this.srcYUVFormat = srcYUVFormat;
        this.codecFormat = codecFormat;
        this.colorFormat = colorFormat;
        this.frequency = frequency;
        this.height = height;
        this.width = width;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        VideoFormat that = (VideoFormat) obj;
        return codecFormat == that.codecFormat &&
                colorFormat == that.colorFormat &&
                srcYUVFormat == that.srcYUVFormat &&
                frequency == that.frequency;
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + codecFormat.hashCode();
        result = 31 * result + colorFormat.hashCode();
        result = 31 * result + srcYUVFormat.hashCode();
        result = 31 * result + frequency;
        return result;
    }

    @NonNull
    public VideoCodec getCodecFormat() {
        return codecFormat;
    }

    @NonNull
    public ColorFormat getColorFormat() {
        return colorFormat;
    }

    public int getSize() {
        return size;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setColorFormat(@NonNull ColorFormat colorFormat) {
        this.colorFormat = colorFormat;
    }

    public void setCodecFormat(@NonNull VideoCodec codecFormat) {
        this.codecFormat = codecFormat;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getBitRate() {
        return bitRate;
    }

    public void setBitRate(int bitRate) {
        this.bitRate = bitRate;
    }

    public int getIFrameInterval() {
        return iFrameInterval;
    }

    public void setIFrameInterval(int iFrameInterval) {
        this.iFrameInterval = iFrameInterval;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public static int convertToImageFormat(ColorFormat colorFormat) {
        // A null colorFormat throws NullPointerException from the enum switch; BGR, INFRARED and
        // BGR_INFRARED reach the default and get YUV_420_888.
        switch (colorFormat) {
            case YUV_422:
                return ImageFormat.YUV_422_888;
            case YUV_444:
                return ImageFormat.YUV_444_888;
            case RGB:
                return ImageFormat.FLEX_RGB_888;
            case RGBA:
                return ImageFormat.FLEX_RGBA_8888;
            case BGRA:
                // No break follows the warning, so BGRA falls through and also returns
                // YUV_420_888.
                AnuLogUtil.w(TAG, "BGRA is not supported in image format");
            case YUV_420:
            default:
                return ImageFormat.YUV_420_888;
        }
    }

    public static int convertToMediaCodecInfoColorFormat(ColorFormat colorFormat) {
        // Every color format maps to the flexible YUV420 codec format
        return MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible;
    }

    public YUVFormat getSrcYUVFormat() {
        return srcYUVFormat;
    }

    public void setSrcYUVFormat(YUVFormat srcYUVFormat) {
        this.srcYUVFormat = srcYUVFormat;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @NonNull
    @Override
    public Object clone() {
        VideoFormat vf = new VideoFormat(this.codecFormat, this.colorFormat, this.srcYUVFormat, this.frequency, this.height, this.width);
        vf.setSize(this.getSize());
        vf.setBitRate(this.getBitRate());
        vf.setIFrameInterval(this.getIFrameInterval());
        return vf;
    }

    @NonNull
    @Override
    public String toString() {
        // StringBuilderUtil.appendAndBuild adds the frequency and closing brace, giving for
        // example VideoFormat{video codec=RAW, color format=YUV_420, srcYUVFormat=YUV, width=640,
        // height=480, frequency=30}; size, bit rate and I-frame interval are not printed.
        return StringBuilderUtil.appendAndBuild(new StringBuilder("VideoFormat{video codec=").append(codecFormat)
                .append(", color format=").append(colorFormat)
                .append(", srcYUVFormat=").append(srcYUVFormat)
                .append(", width=").append(width)
                .append(", height=").append(height)
                .append(", frequency="), frequency, '}');
    }

    public enum ColorFormat {
        BGR,
        RGB,
        RGBA,
        BGRA,
        INFRARED,
        BGR_INFRARED,
        YUV_444,
        YUV_422,
        YUV_420
    }

    public enum YUVFormat {
        YUV,
        YVU
    }

    /**
     * Each codec carries its MediaFormat MIME type string, read back through getMimeType.
     */
    public enum VideoCodec {
        RAW(MediaFormat.MIMETYPE_VIDEO_RAW),
        MP4(MediaFormat.MIMETYPE_VIDEO_MPEG4),
        H263(MediaFormat.MIMETYPE_VIDEO_H263),
        H264(MediaFormat.MIMETYPE_VIDEO_AVC),
        AV1(MediaFormat.MIMETYPE_VIDEO_AV1),
        VP8(MediaFormat.MIMETYPE_VIDEO_VP8),
        VP9(MediaFormat.MIMETYPE_VIDEO_VP9);
        private final String mimeType;

        VideoCodec(String mimeType) {
            this.mimeType = mimeType;
        }

        public String getMimeType() {
            return mimeType;
        }
    }
}
