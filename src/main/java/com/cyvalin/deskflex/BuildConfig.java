package com.cyvalin.deskflex;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cyvalin.deskflex";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "210.100";
  public static final int VERSION_CODE = 48;
}
