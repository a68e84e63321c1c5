package ai.dordevik.anurasdk.core;

/** Utility class to perform string concatenation using StringBuilder. */
public final class StringConcatUtil {
  /**
   * new StringBuilder(arg1) throws NullPointerException when arg1 is null. A null arg2 or arg3 is
   * appended as the text "null".
   */
  public static String concatStrings(String arg1, String arg2, String arg3) {
    return new StringBuilder(arg1).append(arg2).append(arg3).toString();
  }
}
