// Stand-in for the Anura SDK (DFX extraction library): face/image constraint states and reasons.
package ai.dordevik.dfx;

public class ConstraintResult {
    public enum ConstraintStatus { Good, Warn, Error }

    public enum ConstraintReason {
        UNKNOWN, IMAGE_EMPTY, FACE_OFFTARGET, FACE_NONE, FACE_FAR, FACE_NEAR, FACE_MOVEMENT, CAMERA_MOVEMENT,
        LOW_FPS, IMAGE_BRIGHT, IMAGE_BACKLIT, IMAGE_QUALITY, IMAGE_DARK, FACE_DIRECTION
    }

    /** Maps a constraint key as the pipeline reports it (e.g. "faceFar" or "FACE_FAR") to its reason. */
    public static ConstraintReason getConstraintReasonFromString(String key) {
        if (key == null) return ConstraintReason.UNKNOWN;
        String name = key.replaceAll("([a-z])([A-Z])", "$1_$2").toUpperCase(java.util.Locale.ROOT);
        for (ConstraintReason reason : ConstraintReason.values()) {
            if (reason.name().equals(name)) return reason;
        }
        return ConstraintReason.UNKNOWN;
    }
}
