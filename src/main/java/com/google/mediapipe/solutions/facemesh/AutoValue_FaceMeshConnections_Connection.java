/*
 * Holds one start/end index pair as an immutable value, with equality, hashing and printing based
 * on those two ints.
 */
package com.google.mediapipe.solutions.facemesh;

final class AutoValue_FaceMeshConnections_Connection extends FaceMeshConnections.Connection {
	private final int start;
	private final int end;

	public AutoValue_FaceMeshConnections_Connection(
			int start,
			int end) {
		this.start = start;
		this.end = end;
	}

	@Override
	public int start() {
		return start;
	}

	@Override
	public int end() {
		return end;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof FaceMeshConnections.Connection) {
			FaceMeshConnections.Connection that = (FaceMeshConnections.Connection) o;
			// Compares through the other object's accessors, so it matches any Connection subtype
			// holding the same two ints, not only this class.
			return this.start == that.start()
					&& this.end == that.end();
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Mixes the fields in declaration order, so the pairs (1, 2) and (2, 1) hash differently.
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= start;
		h$ *= 1000003;
		h$ ^= end;
		return h$;
	}

	@Override
	public String toString() {
		return "Connection{"
				+ "start=" + start + ", "
				+ "end=" + end
				+ "}";
	}
}
