/*
 * Collects landmarks, image packet and timestamp for a FaceMeshResult. The timestamp is boxed so
 * that null marks it as unset. build creates the result only when all three were set, and
 * otherwise throws IllegalStateException naming every missing property.
 */
package ai.dordevik.anurasdk.face.mediapipe.solutions;

import androidx.annotation.RestrictTo;

import com.google.common.collect.ImmutableList;
import com.google.mediapipe.framework.Packet;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY)
class AutoBuilder_FaceMeshResult_Builder extends FaceMeshResult.Builder {
    public ImmutableList multiFaceLandmarks;
    public Packet imagePacket;
    public Long timestamp;

    public AutoBuilder_FaceMeshResult_Builder() {
    }

    @Override
    public final FaceMeshResult.Builder setMultiFaceLandmarks(List list) {
        // Guava's copyOf rejects a null list or null elements with NullPointerException, so the
        // stored list never contains nulls.
        this.multiFaceLandmarks = ImmutableList.copyOf(list);
        return this;
    }

    @Override
    public final FaceMeshResult.Builder setImagePacket(Packet packet) {
        if (packet == null) {
            throw new NullPointerException("Null imagePacket");
        }
        this.imagePacket = packet;
        return this;
    }

    @Override
    public final FaceMeshResult.Builder setTimestamp(long j) {
        this.timestamp = Long.valueOf(j);
        return this;
    }

    @Override
    public final FaceMeshResult build() {
        // Names are appended in order. For example, leaving both the image packet and the
        // timestamp unset gives "Missing required properties: imagePacket timestamp".
        String str = "";
        if (this.multiFaceLandmarks == null) {
            str = " multiFaceLandmarks";
        }
        if (this.imagePacket == null) {
            str = str + " imagePacket";
        }
        if (this.timestamp == null) {
            str = str + " timestamp";
        }
        if (str.isEmpty()) {
            return new FaceMeshResult(this.multiFaceLandmarks, this.imagePacket, this.timestamp.longValue());
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }
}
