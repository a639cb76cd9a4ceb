package com.azhon.appupdate.manager;

import android.content.Context;
import com.azhon.appupdate.config.UpdateConfiguration;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for AppUpdate's DownloadManager (not served here): downloads the APK from the given
 * URL into the app's cache folder on a background thread. Installing it is left to the system.
 */
public class DownloadManager {
  private static DownloadManager instance;
  private final Context context;
  private String apkName = "update.apk";
  private String apkUrl;
  private int smallIcon;
  private UpdateConfiguration configuration = new UpdateConfiguration();

  private DownloadManager(Context context) {
    this.context = context.getApplicationContext();
  }

  public static synchronized DownloadManager getInstance(Context context) {
    if (instance == null) {
      instance = new DownloadManager(context);
    }
    return instance;
  }

  public DownloadManager setApkName(String apkName) {
    this.apkName = apkName;
    return this;
  }

  public DownloadManager setApkUrl(String apkUrl) {
    this.apkUrl = apkUrl;
    return this;
  }

  public DownloadManager setSmallIcon(int smallIcon) {
    this.smallIcon = smallIcon;
    return this;
  }

  public DownloadManager setConfiguration(UpdateConfiguration configuration) {
    this.configuration = configuration;
    return this;
  }

  /**
   * Unlike AppUpdate, which shows a notification with the small icon and by default opens the
   * install page, this only writes the file; smallIcon and configuration are never read.
   */
  public void download() {
    final File target = new File(context.getCacheDir(), apkName);
    new Thread(() -> {
      try {
        HttpURLConnection connection = (HttpURLConnection) new URL(apkUrl).openConnection();
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
          byte[] buffer = new byte[8192];
          int n;
          while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
          }
        }
      } catch (Exception e) {
        target.delete();
      }
    }, "app-update").start();
  }
}
