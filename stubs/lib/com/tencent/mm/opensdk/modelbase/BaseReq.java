package com.tencent.mm.opensdk.modelbase;

/**
 * Stand-in for the WeChat SDK's request base (the real SDK works only with the WeChat app, which
 * this host lacks).
 */
public abstract class BaseReq {
  public String transaction;
}
