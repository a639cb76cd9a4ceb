package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for Tencent's MMKV, which ships only Android native code: the members the app calls,
 * kept in one SharedPreferences file.
 */
public class MMKV {
  private static SharedPreferences prefs;
  private static MMKV defaultInstance;

  public static String initialize(Context context) {
    // Real MMKV keeps its data in files under the directory initialize returns; this stub writes
    // everything to a private SharedPreferences file and commits each encode.
    prefs = context.getApplicationContext().getSharedPreferences("mmkv", Context.MODE_PRIVATE);
    defaultInstance = new MMKV();
    return context.getFilesDir().getAbsolutePath() + "/mmkv";
  }

  public static MMKV defaultMMKV() {
    if (defaultInstance == null) {
      throw new IllegalStateException("You should Call MMKV.initialize() first.");
    }
    return defaultInstance;
  }

  public boolean encode(String key, String value) {
    return prefs.edit().putString(key, value).commit();
  }

  public boolean encode(String key, boolean value) {
    return prefs.edit().putBoolean(key, value).commit();
  }

  public boolean encode(String key, int value) {
    return prefs.edit().putInt(key, value).commit();
  }

  public boolean encode(String key, long value) {
    return prefs.edit().putLong(key, value).commit();
  }

  public String decodeString(String key, String defaultValue) {
    return prefs.getString(key, defaultValue);
  }

  public boolean decodeBool(String key, boolean defaultValue) {
    return prefs.getBoolean(key, defaultValue);
  }

  public int decodeInt(String key, int defaultValue) {
    return prefs.getInt(key, defaultValue);
  }

  public long decodeLong(String key, long defaultValue) {
    return prefs.getLong(key, defaultValue);
  }
}
