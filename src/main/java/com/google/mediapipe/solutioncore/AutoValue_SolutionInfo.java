/*
 * Immutable value holding what a solution needs to run a graph: a binary graph path, the image
 * input stream name, the output stream names and a static-image flag. Instances come only through
 * the nested Builder, whose setters reject null and whose build() checks that all four properties
 * were set before calling the private constructor. Equality and hashing cover all four properties.
 */
package com.google.mediapipe.solutioncore;

import com.google.common.collect.ImmutableList;

final class AutoValue_SolutionInfo extends SolutionInfo {

  private final String binaryGraphPath;

  private final String imageInputStreamName;

  private final ImmutableList<String> outputStreamNames;

  private final boolean staticImageMode;

  /**
   * Private, so every instance passes through Builder.build(), which guarantees the fields are
   * non-null and lets equals and hashCode dereference them without checks.
   */
  private AutoValue_SolutionInfo(
      String binaryGraphPath,
      String imageInputStreamName,
      ImmutableList<String> outputStreamNames,
      boolean staticImageMode) {
    this.binaryGraphPath = binaryGraphPath;
    this.imageInputStreamName = imageInputStreamName;
    this.outputStreamNames = outputStreamNames;
    this.staticImageMode = staticImageMode;
  }

  @Override
  public String binaryGraphPath() {
    return binaryGraphPath;
  }

  @Override
  public String imageInputStreamName() {
    return imageInputStreamName;
  }

  @Override
  public ImmutableList<String> outputStreamNames() {
    return outputStreamNames;
  }

  @Override
  public boolean staticImageMode() {
    return staticImageMode;
  }

  @Override
  public String toString() {
    return "SolutionInfo{"
        + "binaryGraphPath=" + binaryGraphPath + ", "
        + "imageInputStreamName=" + imageInputStreamName + ", "
        + "outputStreamNames=" + outputStreamNames + ", "
        + "staticImageMode=" + staticImageMode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other object is read through its accessors rather than its fields, so any SolutionInfo
    // with matching values compares equal, not only instances of this class.
    if (o instanceof SolutionInfo) {
      SolutionInfo that = (SolutionInfo) o;
      return this.binaryGraphPath.equals(that.binaryGraphPath())
          && this.imageInputStreamName.equals(that.imageInputStreamName())
          && this.outputStreamNames.equals(that.outputStreamNames())
          && this.staticImageMode == that.staticImageMode();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each property in turn, multiply by 1000003 and then XOR in that property's hash; the
    // boolean contributes 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= binaryGraphPath.hashCode();
    h$ *= 1000003;
    h$ ^= imageInputStreamName.hashCode();
    h$ *= 1000003;
    h$ ^= outputStreamNames.hashCode();
    h$ *= 1000003;
    h$ ^= staticImageMode ? 1231 : 1237;
    return h$;
  }

  public static final class Builder extends SolutionInfo.Builder {
    private String binaryGraphPath;
    private String imageInputStreamName;
    private ImmutableList<String> outputStreamNames;
    /**
     * Boxed so that null can mean "never set", which build() checks even though the setter takes a
     * primitive.
     */
    private Boolean staticImageMode;
    @Override
    public SolutionInfo.Builder setBinaryGraphPath(String binaryGraphPath) {
      if (binaryGraphPath == null) {
        throw new NullPointerException("Null binaryGraphPath");
      }
      this.binaryGraphPath = binaryGraphPath;
      return this;
    }
    @Override
    public SolutionInfo.Builder setImageInputStreamName(String imageInputStreamName) {
      if (imageInputStreamName == null) {
        throw new NullPointerException("Null imageInputStreamName");
      }
      this.imageInputStreamName = imageInputStreamName;
      return this;
    }
    @Override
    public SolutionInfo.Builder setOutputStreamNames(ImmutableList<String> outputStreamNames) {
      if (outputStreamNames == null) {
        throw new NullPointerException("Null outputStreamNames");
      }
      this.outputStreamNames = outputStreamNames;
      return this;
    }
    @Override
    public SolutionInfo.Builder setStaticImageMode(boolean staticImageMode) {
      this.staticImageMode = staticImageMode;
      return this;
    }
    @Override
    public SolutionInfo build() {
      // Each missing name is appended with a leading space, so if only binaryGraphPath and
      // staticImageMode are unset the message reads "Missing required properties: binaryGraphPath
      // staticImageMode".
      String missing = "";
      if (binaryGraphPath == null) {
        missing += " binaryGraphPath";
      }
      if (imageInputStreamName == null) {
        missing += " imageInputStreamName";
      }
      if (outputStreamNames == null) {
        missing += " outputStreamNames";
      }
      if (staticImageMode == null) {
        missing += " staticImageMode";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing staticImageMode cannot throw here because the null check above already passed.
      return new AutoValue_SolutionInfo(
          this.binaryGraphPath,
          this.imageInputStreamName,
          this.outputStreamNames,
          this.staticImageMode);
    }
  }

}
