package com.welvetro.capsule;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.welvetro.TimeCapsule";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 10532;

  public static final String VERSION_NAME = "1.5.32";
}
