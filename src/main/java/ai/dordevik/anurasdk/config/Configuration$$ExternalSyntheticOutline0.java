/*
 * Concatenates three strings in order into a StringBuilder that the caller can keep appending to.
 */
package ai.dordevik.anurasdk.config;

public final /* synthetic */ class Configuration$$ExternalSyntheticOutline0 {
    public static /* synthetic */ StringBuilder m(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }
}
