/*
 * Static helpers around the Alibc trade and login SDK. initSdk starts asynchronous SDK setup and
 * installs taoke parameters only after it succeeds. login and logout forward SDK results to the
 * app's LoginCallback, while getUserInfo and isLoggedIn read the current SDK session. The open
 * methods assemble AlibcShowParams and AlibcTaokeParams and call openByUrl or openByBizCode. Their
 * trade callbacks only log, so no open method reports success or failure to its caller.
 */
package app.taobao;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.auth.third.core.MemberSDK;
import com.ali.auth.third.core.model.Session;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;

import java.util.HashMap;
import java.util.Map;

import app.main.core.common.pkg.AppUtils;
import app.main.core.trade.callback.LoginCallback;
import app.main.core.trade.model.UserInfo;
import lib.log.core.Logger;

public class TradeHelper {
    /**
     * Every log line in this class uses this tag through getTag.
     */
    public static final String TAG = "a";

    public static String getTag() {
        return TAG;
    }

    /**
     * The Activity argument is not used; the result reaches the caller only through the
     * LoginCallback, and only when one is given.
     */
    public static void logout(Activity ctx, final LoginCallback callback) {
        AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int currentLoginRet, String userid, String nick) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (callback != null) {
                    callback.onFailure(code, msg);
                }
            }
        });
    }


    /**
     * The session is dereferenced without a check, so with no session this throws
     * NullPointerException; isLoggedIn covers that case.
     */
    public static UserInfo getUserInfo() {
        Session session = AlibcLogin.getInstance().getSession();
        UserInfo info = new UserInfo();
        // Copies each session field into a new UserInfo, so later session changes do not alter the
        // returned object.
        info.avatarUrl = session.avatarUrl;
        info.nick = session.nick;
        info.userId = session.userid;
        info.openId = session.openId;
        info.openSid = session.openSid;
        info.topAccessToken = session.topAccessToken;
        info.topAuthCode = session.topAuthCode;
        info.topExpireTime = session.topExpireTime;
        return info;
    }

    /**
     * Requires both a session and a non-empty nick; a session with an empty nick counts as logged
     * out.
     */
    public static boolean isLoggedIn() {
        return AlibcLogin.getInstance().getSession() != null && !TextUtils.isEmpty(AlibcLogin.getInstance().getSession().nick);
    }


    /**
     * Returns at once; the outcome is only logged from the SDK callback.
     */
    public static void initSdk(Application ctx) {
        AlibcTradeSDK.asyncInit(ctx, new AlibcTradeInitCallback() {
            @Override
            public void onFailure(int code, String msg) {
                Logger.info(getTag(), new Object[]{"百川初始化失败 code:" + code + " msg:" + msg});
            }

            @Override
            public void onSuccess() {
                Logger.info(getTag(), new Object[]{"百川初始化成功"});
                // Taoke parameters are built and set globally only inside the success callback, so
                // a failed init never reaches setTaokeParams.
                AlibcTaokeParams	alibcTaokeParams =  new AlibcTaokeParams("YOUR_TAOKE_PID", "YOUR_TAOKE_PID", "YOUR_TAOKE_PID");
                alibcTaokeParams.setPid("YOUR_TAOKE_PID");
                alibcTaokeParams.setAdzoneid("YOUR_TAOKE_PID");
                alibcTaokeParams.setSubPid("YOUR_TAOKE_PID");
                alibcTaokeParams.setUnionId("YOUR_TAOKE_PID");
                AlibcTradeSDK.setTaokeParams(alibcTaokeParams);
                MemberSDK.turnOnDebug();
            }
        });
    }

    public static void openUrl(Activity activity, String url) {
        // Starts from the shared defaults, then switches the open type from Auto to Native.
        AlibcShowParams alibcShowParams = createShowParams();
        //设置页面打开方式
        alibcShowParams.setOpenType(OpenType.Native);
        alibcShowParams.setClientType("taobao");
        alibcShowParams.setBackUrl("appscheme://www.app.example");//设置手淘回退后返回的app
        alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpDOWNLOAD);
        // A fresh taoke parameter object is passed with this open rather than reusing the global
        // one from initSdk.
        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("YOUR_TAOKE_PID", "YOUR_TAOKE_PID", "YOUR_TAOKE_PID");
        Map<String, String> trackParam = new HashMap<>();

        // A null WebView with new default clients leaves page hosting to the SDK; the title is
        // empty and the track map stays empty.
        AlibcTrade.openByUrl(activity, "", url, null,
                new WebViewClient(), new WebChromeClient(), alibcShowParams, alibcTaokeParams, trackParam, new AlibcTradeCallback() {
            @Override
            public void onFailure(int code, String msg) {
                Logger.error(getTag(), "code=" + code + ", msg=" + msg);
            }

            @Override
            public void onTradeSuccess(AlibcTradeResult tradeResult) {
                Logger.info(getTag(), new Object[]{"淘宝订单回掉，" + tradeResult.toString()});
            }
        });
    }

    /**
     * 是否安装了手机淘宝
     */
    public static boolean isTaobaoInstalled(Context context) {
        // Install status is decided by package name alone.
        return AppUtils.isAppInstalled(context, "com.taobao.taobao");
    }

    /**
     * The Activity argument is not used; showLogin drives the flow and its result is logged and
     * then forwarded.
     */
    public static void login(Activity activity, final LoginCallback callback) {
        AlibcLoginCallback loginCallback = new AlibcLoginCallback() {
            @Override
            public void onSuccess(int code, String userId, String nickName) {
                Logger.debug(getTag(), "login success:" + code + "userId:" + userId + "nickName:" + nickName);
                if (callback != null) {
                    callback.onSuccess();
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                Logger.debug(getTag(), "login Failure:" + code + "msg:" + msg);
                if (callback != null) {
                    callback.onFailure(code, msg);
                }
            }
        };
        AlibcLogin.getInstance().showLogin(loginCallback);
    }

    //打开淘宝应用
    public static void openTaobaoApp(Activity activity) {
        // When the package is not installed, the method returns without doing anything.
        if (isTaobaoInstalled(activity)) {
            // 包名
            String pkgName = "com.taobao.taobao";
            // The launch intent comes from the package manager for the same package name that the
            // install check used.
            Intent target = activity.getPackageManager().getLaunchIntentForPackage(pkgName);
            activity.startActivity(target);
        }

    }


    /**
     * 使用手机淘宝打开url
     */
    public static void openUrlInWebView(Activity activity, String url, WebView webView, WebViewClient webViewClient, WebChromeClient webChromeClient) {
        // Unlike createShowParams, this sets an empty back URL and no native-open fail mode.
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        alibcShowParams.setOpenType(OpenType.Auto);
        alibcShowParams.setBackUrl("");//设置手淘回退后返回的app
        alibcShowParams.setClientType("taobao");
        // Built with empty ids, then only the pid is set.
        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
        alibcTaokeParams.setPid("YOUR_TAOKE_PID");
        Map<String, String> trackParam = new HashMap<>();

        // The caller's WebView and clients are passed through, so the page loads in the caller's
        // view under the caller's client callbacks.
        AlibcTrade.openByUrl(activity, "", url, webView,
                webViewClient, webChromeClient, alibcShowParams, alibcTaokeParams, trackParam, new AlibcTradeCallback() {
            @Override
            public void onFailure(int code, String msg) {
                Logger.error(getTag(), "code=" + code + ", msg=" + msg);
            }

            @Override
            public void onTradeSuccess(AlibcTradeResult tradeResult) {
                Logger.debug(getTag(), "request success");
            }
        });
    }

    //打开购物车页面
    public static void openCartPage(Activity activity) {
        // Cart pages need no item id, so the detail page is built with an empty one and the "cart"
        // biz code picks the page.
        AlibcDetailPage detailPage = new AlibcDetailPage("");
        // Uses the shared defaults, so the open type is Auto and the download fail mode applies.
        AlibcShowParams showParams = createShowParams();
        //淘客参数
        AlibcTaokeParams taokeParams = new AlibcTaokeParams("YOUR_TAOKE_PID", "YOUR_TAOKE_PID", "YOUR_TAOKE_PID");
        taokeParams.setPid("YOUR_TAOKE_PID");
        //提供给三方传递配置参数
        Map<String, String> exParams = new HashMap<String, String>();

        // A null WebView and fresh default clients are passed, and the extra-parameter map is
        // empty.
        AlibcTrade.openByBizCode(activity, detailPage, null, new WebViewClient(), new WebChromeClient(), "cart", showParams, taokeParams, exParams, new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(AlibcTradeResult tradeResult) {
                //交易成功回调
                Logger.debug(getTag(), "open detail page success");
            }

            @Override
            public void onFailure(int code, String msg) {
                Logger.error(getTag(), "code=" + code + ", msg=" + msg);
            }
        });
    }

    /**
     * Shared defaults for openUrl and openCartPage: Auto open type, the client type, the back URL
     * and the download fail mode. Each call returns a new object, so callers may change it.
     */
    public static AlibcShowParams createShowParams() {
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        alibcShowParams.setOpenType(OpenType.Auto);
        alibcShowParams.setClientType("taobao");
        alibcShowParams.setBackUrl("appscheme://www.app.example");//设置手淘回退后返回的app
        alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpDOWNLOAD);
        return alibcShowParams;
    }

    //打开商品页面
    public static void openDetailPage(Activity activity, String itemId) {
        // The caller's itemId picks the product; the "detail" biz code is passed below.
        AlibcDetailPage detailPage = new AlibcDetailPage(itemId);
        // Built by hand instead of through createShowParams, so Native open is used and no fail
        // mode is set.
        AlibcShowParams showParams = new AlibcShowParams();
        showParams.setBackUrl("appscheme://www.app.example");//设置手淘回退后返回的app
        showParams.setOpenType(OpenType.Native);
        showParams.setClientType("taobao");
        //淘客参数
        AlibcTaokeParams taokeParams = new AlibcTaokeParams("", "", "");
        // As in openUrlInWebView, only the pid is set on otherwise empty taoke ids.
        taokeParams.setPid("YOUR_TAOKE_PID");
        Map<String, String> exParams = new HashMap<String, String>();
        // Success and failure are logged only; the caller gets no result.
        AlibcTrade.openByBizCode(activity, detailPage, null, new WebViewClient(), new WebChromeClient(), "detail", showParams, taokeParams, exParams, new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(AlibcTradeResult tradeResult) {
                //交易成功回调
                Logger.debug(getTag(), "open detail page success");
            }

            @Override
            public void onFailure(int code, String msg) {
                Logger.error(getTag(), "code=" + code + ", msg=" + msg);
            }
        });
    }
}
