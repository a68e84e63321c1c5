// Stand-in for the Anura SDK: told the light reading of the video signal.
package ai.dordevik.anurasdk.core;

public interface VideoSignalAnalysisListener {
    default void onLightQuality(float lightQuality) {
    }
}
