// Stand-in for the Anura SDK: light-quality reading handed to MeasurementPipelineListener.
package ai.dordevik.anurasdk.utils;

public class DCResult {
    public final float lightQuality;

    public DCResult(float lightQuality) {
        this.lightQuality = lightQuality;
    }
}
