package com.ralnonor.ralnonor;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ralnonor.ralnonor";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ralnonorBase";
  public static final int VERSION_CODE = 28;
  public static final String VERSION_NAME = "2.0.8";
}
