package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the WeChat SDK (it works only with the WeChat app, which this host lacks). It
 * behaves as an installed WeChat: a login answers with a new auth code, a share succeeds, and a
 * payment is never made (the user leaves the cashier unpaid). Answers go, as WeChat sends them, to
 * the app's wxapi.WXEntryActivity, or wxapi.WXPayEntryActivity for payments.
 */
public class WXAPIFactory {
  private static final String EXTRA_RESP = "_wxapi_stand_in_resp";

  public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
    Context app = context.getApplicationContext();
    return new IWXAPI() {
      @Override
      public boolean registerApp(String id) {
        return true;
      }

      @Override
      public boolean isWXAppInstalled() {
        return true;
      }

      @Override
      public boolean sendReq(BaseReq req) {
        BaseResp resp;
        String entry = ".wxapi.WXEntryActivity";
        if (req instanceof SendAuth.Req) {
          SendAuth.Resp auth = new SendAuth.Resp();
          auth.code = UUID.randomUUID().toString().replace("-", "");
          auth.state = ((SendAuth.Req) req).state;
          resp = auth;
        } else if (req instanceof PayReq) {
          PayResp pay = new PayResp();
          pay.prepayId = ((PayReq) req).prepayId;
          pay.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
          resp = pay;
          entry = ".wxapi.WXPayEntryActivity";
        } else if (req instanceof SendMessageToWX.Req) {
          resp = new SendMessageToWX.Resp();
        } else {
          return false;
        }
        resp.transaction = req.transaction;
        Intent intent = new Intent().setClassName(app, app.getPackageName() + entry)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(EXTRA_RESP, keep(resp));
        app.startActivity(intent);
        return true;
      }

      @Override
      public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        BaseResp resp = PENDING.remove(String.valueOf(intent.getStringExtra(EXTRA_RESP)));
        if (resp == null) {
          return false;
        }
        handler.onResp(resp);
        return true;
      }
    };
  }

  /** Answers on their way to an entry activity, by the key the intent carries. */
  private static final Map<String, BaseResp> PENDING = new ConcurrentHashMap<>();

  private static String keep(BaseResp resp) {
    String key = UUID.randomUUID().toString();
    PENDING.put(key, resp);
    return key;
  }
}
