/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.galvoro.evrovik;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.galvoro.evrovik";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
}
