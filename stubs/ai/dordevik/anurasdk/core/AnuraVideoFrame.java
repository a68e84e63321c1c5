// Stand-in for the Anura SDK: one camera frame passed through the pipes.
package ai.dordevik.anurasdk.core;

public class AnuraVideoFrame {
    public final byte[] data;
    public final VideoFormat format;
    public final long timestampNs;

    public AnuraVideoFrame(byte[] data, VideoFormat format, long timestampNs) {
        this.data = data;
        this.format = format;
        this.timestampNs = timestampNs;
    }
}
