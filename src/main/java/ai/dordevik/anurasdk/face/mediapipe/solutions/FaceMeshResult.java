/*
 * Holds the landmark lists for each detected face, together with the image packet and timestamp
 * inherited from ImageSolutionResult. Instances are normally made through builder(), whose build
 * performs the null checks this constructor skips.
 */
package ai.dordevik.anurasdk.face.mediapipe.solutions;

import androidx.annotation.RestrictTo;

import com.google.auto.value.AutoBuilder;
import com.google.common.collect.ImmutableList;
import com.google.mediapipe.formats.proto.LandmarkProto;
import com.google.mediapipe.framework.Packet;
import com.google.mediapipe.solutioncore.ImageSolutionResult;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class FaceMeshResult extends ImageSolutionResult {
    public final ImmutableList faceLandmarks;

    public static Builder builder() {
        return new AutoBuilder_FaceMeshResult_Builder();
    }

    /**
     * Returns the raw-typed field as a typed list, so callers get NormalizedLandmarkList elements
     * without casting.
     */
    public ImmutableList<LandmarkProto.NormalizedLandmarkList> multiFaceLandmarks() {
        return this.faceLandmarks;
    }

    /**
     * Assigns the inherited timestamp and imagePacket fields directly, with no validation of its
     * own.
     */
    public FaceMeshResult(ImmutableList immutableList, Packet packet, long j) {
        this.faceLandmarks = immutableList;
        this.timestamp = j;
        this.imagePacket = packet;
    }

    @AutoBuilder
    public static abstract class Builder {
        public abstract FaceMeshResult build();

        public abstract Builder setImagePacket(Packet packet);

        public abstract Builder setMultiFaceLandmarks(List list);

        public abstract Builder setTimestamp(long j);
    }
}
