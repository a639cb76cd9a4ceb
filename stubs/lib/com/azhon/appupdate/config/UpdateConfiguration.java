/*
 * Holds four flags, each set by a setter that returns this for chaining.
 */
package com.azhon.appupdate.config;

/**
 * Stand-in for AppUpdate's download options (not served here).
 */
public class UpdateConfiguration {
  public boolean enableLog;
  public boolean jumpInstallPage;
  public boolean showNotification;
  public boolean showBgdToast;

  public UpdateConfiguration setEnableLog(boolean enableLog) {
    this.enableLog = enableLog;
    return this;
  }

  public UpdateConfiguration setJumpInstallPage(boolean jumpInstallPage) {
    this.jumpInstallPage = jumpInstallPage;
    return this;
  }

  public UpdateConfiguration setShowNotification(boolean showNotification) {
    this.showNotification = showNotification;
    return this;
  }

  public UpdateConfiguration setShowBgdToast(boolean showBgdToast) {
    this.showBgdToast = showBgdToast;
    return this;
  }
}
