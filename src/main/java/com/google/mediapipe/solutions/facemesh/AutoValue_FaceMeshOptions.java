/*
 * Implements FaceMeshOptions as an immutable holder of six settings, built only through the nested
 * Builder because the constructor is private. The Builder keeps each setting in a boxed field that
 * stays null until its setter runs. Its build method names every setting that is still null in one
 * IllegalStateException, and otherwise copies the values into a new instance. Equality and hashing
 * cover all six settings and accept any FaceMeshOptions implementation as the other object,
 * comparing the floats by bit pattern so that the two methods agree.
 */
package com.google.mediapipe.solutions.facemesh;

final class AutoValue_FaceMeshOptions extends FaceMeshOptions {
	private final boolean staticImageMode;
	private final int maxNumFaces;
	private final float minDetectionConfidence;
	private final float minTrackingConfidence;
	private final boolean refineLandmarks;
	private final boolean runOnGpu;

	/**
	 * Private so that instances come only from Builder.build, which has already checked that all
	 * six values were set.
	 */
	private AutoValue_FaceMeshOptions(
			boolean staticImageMode,
			int maxNumFaces,
			float minDetectionConfidence,
			float minTrackingConfidence,
			boolean refineLandmarks,
			boolean runOnGpu) {
		this.staticImageMode = staticImageMode;
		this.maxNumFaces = maxNumFaces;
		this.minDetectionConfidence = minDetectionConfidence;
		this.minTrackingConfidence = minTrackingConfidence;
		this.refineLandmarks = refineLandmarks;
		this.runOnGpu = runOnGpu;
	}

	@Override
	public boolean staticImageMode() {
		return staticImageMode;
	}

	@Override
	public int maxNumFaces() {
		return maxNumFaces;
	}

	@Override
	public float minDetectionConfidence() {
		return minDetectionConfidence;
	}

	@Override
	public float minTrackingConfidence() {
		return minTrackingConfidence;
	}

	@Override
	public boolean refineLandmarks() {
		return refineLandmarks;
	}

	@Override
	public boolean runOnGpu() {
		return runOnGpu;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof FaceMeshOptions) {
			FaceMeshOptions that = (FaceMeshOptions) o;
			// Floats are compared with floatToIntBits rather than ==, so NaN equals NaN and 0.0f
			// differs from -0.0f, which matches the values that hashCode mixes in.
			return this.staticImageMode == that.staticImageMode()
					&& this.maxNumFaces == that.maxNumFaces()
					&& Float.floatToIntBits(this.minDetectionConfidence) == Float.floatToIntBits(that.minDetectionConfidence())
					&& Float.floatToIntBits(this.minTrackingConfidence) == Float.floatToIntBits(that.minTrackingConfidence())
					&& this.refineLandmarks == that.refineLandmarks()
					&& this.runOnGpu == that.runOnGpu();
		}
		return false;
	}

	@Override
	public int hashCode() {
		int h$ = 1;
		h$ *= 1000003;
		// Booleans map to 1231 or 1237, the same values Boolean.hashCode uses. Each field is XORed
		// in after a multiply, so the order of the fields affects the hash.
		h$ ^= staticImageMode ? 1231 : 1237;
		h$ *= 1000003;
		h$ ^= maxNumFaces;
		h$ *= 1000003;
		h$ ^= Float.floatToIntBits(minDetectionConfidence);
		h$ *= 1000003;
		h$ ^= Float.floatToIntBits(minTrackingConfidence);
		h$ *= 1000003;
		h$ ^= refineLandmarks ? 1231 : 1237;
		h$ *= 1000003;
		h$ ^= runOnGpu ? 1231 : 1237;
		return h$;
	}

	@Override
	public String toString() {
		return "FaceMeshOptions{"
				+ "staticImageMode=" + staticImageMode + ", "
				+ "maxNumFaces=" + maxNumFaces + ", "
				+ "minDetectionConfidence=" + minDetectionConfidence + ", "
				+ "minTrackingConfidence=" + minTrackingConfidence + ", "
				+ "refineLandmarks=" + refineLandmarks + ", "
				+ "runOnGpu=" + runOnGpu
				+ "}";
	}

	public static final class Builder extends FaceMeshOptions.Builder {
		/**
		 * Null in any of these boxed fields means its setter was never called. A repeat call
		 * overwrites the earlier value.
		 */
		private Boolean staticImageMode;
		private Integer maxNumFaces;
		private Float minDetectionConfidence;
		private Float minTrackingConfidence;
		private Boolean refineLandmarks;
		private Boolean runOnGpu;

		@Override
		public FaceMeshOptions.Builder setStaticImageMode(boolean staticImageMode) {
			this.staticImageMode = staticImageMode;
			return this;
		}

		@Override
		public FaceMeshOptions.Builder setMaxNumFaces(int maxNumFaces) {
			this.maxNumFaces = maxNumFaces;
			return this;
		}

		@Override
		public FaceMeshOptions.Builder setMinDetectionConfidence(float minDetectionConfidence) {
			this.minDetectionConfidence = minDetectionConfidence;
			return this;
		}

		@Override
		public FaceMeshOptions.Builder setMinTrackingConfidence(float minTrackingConfidence) {
			this.minTrackingConfidence = minTrackingConfidence;
			return this;
		}

		@Override
		public FaceMeshOptions.Builder setRefineLandmarks(boolean refineLandmarks) {
			this.refineLandmarks = refineLandmarks;
			return this;
		}

		@Override
		public FaceMeshOptions.Builder setRunOnGpu(boolean runOnGpu) {
			this.runOnGpu = runOnGpu;
			return this;
		}

		@Override
		public FaceMeshOptions build() {
			// Names of unset properties are appended with a leading space. With only maxNumFaces
			// and runOnGpu unset, the message reads "Missing required properties: maxNumFaces
			// runOnGpu".
			String missing = "";
			if (staticImageMode == null) {
				missing += " staticImageMode";
			}
			if (maxNumFaces == null) {
				missing += " maxNumFaces";
			}
			if (minDetectionConfidence == null) {
				missing += " minDetectionConfidence";
			}
			if (minTrackingConfidence == null) {
				missing += " minTrackingConfidence";
			}
			if (refineLandmarks == null) {
				missing += " refineLandmarks";
			}
			if (runOnGpu == null) {
				missing += " runOnGpu";
			}
			if (!missing.isEmpty()) {
				throw new IllegalStateException("Missing required properties:" + missing);
			}
			// The boxed values unbox here, and the check above ensures none of them is null. Build
			// does not reset the builder, so it can be called again.
			return new AutoValue_FaceMeshOptions(
					staticImageMode,
					maxNumFaces,
					minDetectionConfidence,
					minTrackingConfidence,
					refineLandmarks,
					runOnGpu);
		}
	}

}
