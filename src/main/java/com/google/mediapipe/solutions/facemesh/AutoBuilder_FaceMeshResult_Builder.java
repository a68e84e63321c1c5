/*
 * Gathers the three values a FaceMeshResult needs through chained setters, each returning this
 * builder, and passes them to the FaceMeshResult constructor in build. Setters may run in any
 * order and may repeat, with the last call winning. The landmark list is copied into an immutable
 * list when it is set, so later edits to the caller's list do not reach the result.
 */
package com.google.mediapipe.solutions.facemesh;

import com.google.common.collect.ImmutableList;
import com.google.mediapipe.formats.proto.LandmarkProto;
import com.google.mediapipe.framework.Packet;

import java.util.List;

class AutoBuilder_FaceMeshResult_Builder extends FaceMeshResult.Builder {
	private ImmutableList<LandmarkProto.NormalizedLandmarkList> multiFaceLandmarks;
	private Packet imagePacket;
	/**
	 * Boxed so that null can mark a timestamp that was never set, since the setter itself takes a
	 * primitive long.
	 */
	private Long timestamp;

	public AutoBuilder_FaceMeshResult_Builder() {}

	@Override
	public FaceMeshResult.Builder setMultiFaceLandmarks(List<LandmarkProto.NormalizedLandmarkList> multiFaceLandmarks) {
		this.multiFaceLandmarks = ImmutableList.copyOf(multiFaceLandmarks);
		return this;
	}

	@Override
	public FaceMeshResult.Builder setImagePacket(Packet imagePacket) {
		if (imagePacket == null) {
			throw new NullPointerException("Null imagePacket");
		}
		this.imagePacket = imagePacket;
		return this;
	}

	@Override
	public FaceMeshResult.Builder setTimestamp(long timestamp) {
		this.timestamp = timestamp;
		return this;
	}

	@Override
	public FaceMeshResult build() {
		String missing = "";
		if (multiFaceLandmarks == null) {
			missing += " multiFaceLandmarks";
		}
		if (imagePacket == null) {
			missing += " imagePacket";
		}
		if (timestamp == null) {
			missing += " timestamp";
		}
		if (!missing.isEmpty()) {
			throw new IllegalStateException("Missing required properties:" + missing);
		}
		return new FaceMeshResult(
				multiFaceLandmarks,
				imagePacket,
				timestamp);
	}
}
