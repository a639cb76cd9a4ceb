package com.tencent.mm.opensdk.modelmsg;

/**
 * Stand-in for the WeChat SDK's shared message.
 */
public class WXMediaMessage {
  public WXWebpageObject mediaObject;
  public String title;
  public String description;

  public WXMediaMessage(WXWebpageObject mediaObject) {
    this.mediaObject = mediaObject;
  }
}
