package com.meituan.android.walle;

import android.content.Context;

/**
 * Stand-in for Walle's channel reader (not served here). Walle writes the channel into the
 * signing block of a signed APK; this host installs no APK, so there is never a channel to read.
 */
public class WalleChannelReader {
  public static String getChannel(Context context) {
    return null;
  }
}
