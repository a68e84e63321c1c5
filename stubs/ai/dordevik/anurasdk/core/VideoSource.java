// Stand-in for the Anura SDK: a source of video frames.
package ai.dordevik.anurasdk.core;

public interface VideoSource {
    String getId();
}
