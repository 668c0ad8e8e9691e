package com.talsano.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.talsano.app";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1971;
  public static final String VERSION_NAME = "1.9.71";
}
