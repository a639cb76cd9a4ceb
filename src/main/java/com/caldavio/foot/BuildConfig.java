package com.caldavio.foot;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);

  public static final String APPLICATION_ID = "com.caldavio.sunwalk";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "sunwalk";

  public static final int VERSION_CODE = 2;

  public static final String VERSION_NAME = "1.21";

  public static final String WX_APP_ID = "YOUR_WX_APP_ID";

  public static final String XYSL_ID = "1002";

  public static final String XYSL_APP_VERSION = "1.21";

  public static final int XYSL_APP_VERSION_CODE = 2;

  public static final String BASE_URL = "http://127.0.0.1:18080/";
}
