package ai.dordevik.anurasdk.core;

/** Utility class to perform string building with StringBuilder. */
public final class StringBuilderUtil {
  /**
   * Appends to the builder passed in and changes it, then returns its whole content. With "x=", 30
   * and '}' the result is "x=30}".
   */
  public static String appendAndBuild(StringBuilder sb, int frequency, char closingChar) {
    sb.append(frequency);
    sb.append(closingChar);
    return sb.toString();
  }
}
