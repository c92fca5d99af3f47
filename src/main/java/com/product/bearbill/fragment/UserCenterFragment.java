/*
 * Hosts the user-center tab as a WebView page, with a native floating button and an ad slot.
 * onCreateView reads launch params from serviceItemInfo, builds the main-thread handler and the 30
 * s timeout, then wires the views and the JS bridge. It loads the page only if the tab is already
 * visible; otherwise setUserVisibleHint loads it when the tab is first shown. Load state lives in
 * the loadError, timedOut and urlLoaded flags: loadPage resets them, the timeout runnable sets
 * them, and the chrome client reads them at progress 100. Login messages, registered messages,
 * EventBus events and LiveDataBus events either reload the page or call back into its JavaScript.
 */
package main.java.com.product.bearbill.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.arch.lifecycle.Observer;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import lib.image.load.ImageLoader;
import lib.log.core.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.base.common.core.bus.livedata.LiveDataBus;
import app.base.common.core.ui.util.AdSwitch;
import app.base.common.core.ui.util.StatusBarUtils;
import app.base.common.module.ad.config.AdPositions;
import app.cash.ad.AdLoader;
import app.cash.ad.CashAppApi;
import app.base.common.module.ad.loader.PendingTask;
import app.base.common.module.config.path.PathConfig;
import app.cash.base.business.net.request.BaseCache;
import app.base.common.module.contract.message.MessageRegistry;
import app.base.common.module.contract.view.ActionBarView;
import app.base.common.module.env.EnvUtils;
import app.module.common.service.router.Router;
import app.base.common.module.net.util.NetworkUtils;
import app.base.common.module.photo.PhotoUtils;
import app.base.common.module.stat.StatisticsManager;
import app.base.common.module.user.manager.UserManager;
import app.base.common.module.web.BaseWebChromeClient;
import app.base.common.module.web.message.MessageManager;
import app.base.common.module.web.message.MessageUtils;

import main.java.com.product.bearbill.bean.ExportationTab;
import main.java.com.product.bearbill.bean.RefreshTabEvent;
import main.java.com.product.bearbill.bean.RefreshUserCenterTabEvent;
import main.java.com.product.bearbill.bean.json.NullStringToEmptyAdapterFactory;
import main.java.com.product.bearbill.widget.LoadingView;
import main.java.com.zbzhi.carlife.bean.ServiceItemInfo;
import main.java.com.zbzhi.view.component.CarNoDataView;
import main.java.com.zbzhi.view.component.WebActionBar;
import main.java.com.zbzhi.webview.appinterface.WebAppInterface;
import main.java.com.zbzhi.webview.appinterface.WebViewInterfaceUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人中心
 */
public class UserCenterFragment extends BaseFragment implements ActionBarView, BaseWebChromeClient.FileChooserCallback, View.OnClickListener {

    /**
     * Delay before the timeout runnable marks a load failed: 30 * 1000 = 30000 ms, counted from
     * each loadPage call.
     */
    public static final long TIMEOUT_MS = 30 * 1000; //30秒
    public static final String REFRESH_JS = "javascript:refresh()";
    public static final String RELOAD_XML_JS = "javascript:reloadXML()";
    public static final String EXTRA_URL = "extra_url";

    /**
     * Main-looper handler built in initHandler. It receives login and registered messages, runs
     * the timeout and is handed to the JS bridge, so initHandler must run before initView.
     */
    public Handler handler;
    public boolean adShown;
    public FrameLayout adContainer;
    /**
     * Non-null once showAd has run with ads enabled. onResume and setUserVisibleHint take that as
     * the sign to request a fresh ad.
     */
    public AdLoader adLoader;
    public PendingTask pendingTask;

    /**
     * Built in initTimeoutRunnable and posted by loadPage. It is removed when progress reaches 100
     * and in onDestroy.
     */
    public Runnable timeoutRunnable;
    /**
     * Set by the timeout runnable so a late progress-100 callback leaves the no-data view up
     * instead of showing the page. The chrome client clears it again when it sees it.
     */
    public boolean timedOut = false;
    /**
     * Reused for every GET load. loadPage clears it first, so values from an earlier load never
     * carry over.
     */
    public HashMap<String, String> headers = new HashMap<>();
    public TextView youLikeView;
    /**
     * 超时View
     */
    public CarNoDataView noDataView;
    /**
     * 加载View
     */
    public LoadingView loadingView;

    /**
     * 浮动View
     */
    public ImageView floatingIcon;
    public TextView floatingTitle;
    public LinearLayout floatingLayout;
    /**
     * Action of the first floating-button entry, serialized back to JSON by fetchMineEgg. The
     * click handler routes it when it is non-empty.
     */
    public String actionJson;

    /**
     * Taken from the launch params and true when the key is absent there. It stays false when no
     * launch params are parsed, and it decides which action bar view initView uses.
     */
    public boolean isTitleBarImmerse;//是否titlebar沉浸式,默认true
    public FrameLayout frameContainer;
    public WebActionBar actionBar;
    public WebView mWebView;
    // WebView 外层容器
    public ViewGroup rootView;
    public boolean withHead = true;
    public WebAppInterface webAppInterface;
    public boolean canBlockNetworkImg = false;
    public boolean reloadWhenLogin = true;//登录后是否需要重新加载页面，默认为true

    /**
     * Created lazily by parseArguments or addRegisterMessage and left null when there are none;
     * every reader checks for null.
     */
    public ArrayList<String> registerMessages = null;//注册的消息列表
    public String shareImage;//h5分享信息
    public String shareDesc;
    public String shareLink;

    public String url;

    public String userId;//当前用户id

    public String title;//标题
    public String backLaunchParams;//返回的跳转信息
    public String from;
    public String injectJsContent;//加载的js url
    //用于h5特殊情况的处理
    public boolean loadError = false;


    /**
     * Camera output path chosen in showPickerDialog just before the camera opens.
     */
    public String imagePath;

    /**
     * Pending chooser callback from the single-URI path (openFileChooser). It is answered with
     * null and cleared if the picker is cancelled.
     */
    public ValueCallback<Uri> filePathCallback;
    /**
     * Pending chooser callback from the URI-array path (onFileChooser), handled the same way on
     * cancel.
     */
    public ValueCallback<Uri[]> filePathCallbacks;

    /**
     * 是否需要加载数据了，是否显示过了，防止重复显示
     */
    public boolean urlLoaded = false;
    public boolean hasLoaded = false;

    /**
     * When true, loadPage posts a JSON body built from phead and postData instead of a GET with
     * headers.
     */
    public boolean usePost = false;
    public String postData = null;
    public boolean showToolbar = false;
    public boolean takeOverBackPressed = false;//拦截返回事件
    /**
     * When true, the page's onResume() and onPause() JS functions are called from the matching
     * lifecycle methods.
     */
    public boolean callbackWhenResumeAndPause = true;
    public boolean callbackNativeLoginSuccess = false;
    public boolean showTitle = true;//显示标题 默认true
    public boolean injectCss = false;

    /**
     * 注入样式表
     */
    private void injectStyle() {

        // Runs a javascript: URL that appends a stylesheet link to the page's head. It is called
        // only after progress reaches 100 without error and with injectCss set. Exceptions are
        // dropped, so a failed injection does not disturb the page.
        if (mWebView != null) {
            try {
                SensorsDataAutoTrackHelper.loadUrl(mWebView, "javascript:" +
                        "{ var head = document.getElementsByTagName('head');  " +
                        "var link=document.createElement('link');   " +
                        "link.setAttribute('rel', 'stylesheet');  " +
                        "link.setAttribute('type', 'text/css');  " +
                        "link.setAttribute('href', 'http://acme.example/js_css/acme_inject.css');   " +
                        "head[0].appendChild(link); }");
            } catch (Exception e) {
            }
        }

    }

    /**
     * Shared entry point for native-to-page JS calls. Null or blank strings are skipped, so
     * callers can pass built scripts unchecked, and exceptions are swallowed.
     */
    private void loadJs(String url) {
        try {
            if (mWebView != null && url != null && !TextUtils.isEmpty(url.trim())) {
                SensorsDataAutoTrackHelper.loadUrl(mWebView, url);
            }
        } catch (Exception e) {
        }
    }


    private void clearState() {
    }

    /**
     * Needs both the WebView and the bridge from initView. Before those exist, or after onDestroy
     * nulls them, it does nothing.
     */
    private void loadPage() {
        if (mWebView == null || webAppInterface == null) {
            return;
        }
        // The flags are reset so the chrome client judges this load on its own. Loading is shown
        // and the WebView hidden until progress 100 decides the outcome.
        loadError = false;
        timedOut = false;
        showLoading();
        hideNoData();
        hideWebView();
        // Removing before posting keeps a single timeout pending across repeated loads, so an
        // earlier load's timer cannot fail this one.
        if (handler != null && timeoutRunnable != null) {
            handler.removeCallbacks(timeoutRunnable);
            // 设置超时
            handler.postDelayed(timeoutRunnable, TIMEOUT_MS);
        }
        if (usePost) {
            // The body holds phead first, then every key from postData, so a postData key named
            // phead replaces it. Example: withHead with postData {"a":1} gives {"phead":…,"a":1}.
            // If postData is empty or not JSON, the exception is logged and the body built so far
            // (phead only, or nothing) is posted.
            JSONObject jsonObject = new JSONObject();
            try {
                if (withHead) {
                    jsonObject.put("phead", BaseCache.getPhead());
                }
                JSONObject jsonObjectPost = new JSONObject(postData);
                Iterator<String> keys = jsonObjectPost.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object value = jsonObjectPost.get(key);
                    jsonObject.put(key, value);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            WebViewInterfaceUtils.postUrlData(mWebView, url, jsonObject);
            urlLoaded = true;
        } else {
            // GET path: phead comes from the bridge when withHead is set, plus a Referer chosen by
            // whether the test environment is active.
            headers.clear();
            if (withHead) {
                headers.put("phead", webAppInterface.getPheadJsonString());
            }
            headers.put("Referer", (EnvUtils.isTestEnv() ? "http://test.sample.example/"
                    : "https://sample.example/"));
            if (headers.isEmpty()) {
                SensorsDataAutoTrackHelper.loadUrl(mWebView, url);
            } else {
                SensorsDataAutoTrackHelper.loadUrl(mWebView, url, headers);
            }
            urlLoaded = true;
            Logger.print(url);
        }
    }

    /**
     * Fetches the floating-button config, keeps only the first exportationByCode entry and updates
     * the button on the UI thread. It runs each time the tab becomes visible and after each button
     * click. A null response, a missing data object or a failure leave the button as it is.
     */
    private void fetchMineEgg() {
        CashAppApi.getInstance().fetchData("mine_egg", new CashAppApi.JsonCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                if (response == null) {
                    return;
                }
                JSONObject jsonObject = null;
                try {
                    jsonObject = response.getJSONObject("data");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (jsonObject == null) {
                    return;
                }

                // Null strings go through the registered factory during parsing. The same Gson
                // instance re-serializes the action into actionJson.
                Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<>())
                        .create();
                ExportationTab exportationTab = gson.fromJson(jsonObject.toString(), ExportationTab.class);
                List<ExportationTab.ExportationByCodeBean> exportationByCodeBeans = exportationTab.getExportationByCode();
                if (exportationByCodeBeans != null && !exportationByCodeBeans.isEmpty()) {
                    ExportationTab.ExportationByCodeBean exportationByCodeBean = exportationByCodeBeans.get(0);
                    String beforeClickImgUrl = exportationByCodeBean.getBeforeClickImgUrl();
                    String title = exportationByCodeBean.getTitle();
                    actionJson = exportationByCodeBean.getAction() == null ? null : gson.toJson(exportationByCodeBean.getAction());
                    // With no action the method returns before touching the views. actionJson is
                    // already null by then, so a later click only logs the event and refetches.
                    if (actionJson == null)
                        return;

                    if (UserCenterFragment.this.getActivity() != null) {
                        // Views may only be changed on the UI thread, and this posts there
                        // whichever thread runs the callback.
                        UserCenterFragment.this.getActivity().runOnUiThread(() -> {
                            if (TextUtils.isEmpty(actionJson)) {
                                floatingLayout.setVisibility(View.GONE);
                            } else {
                                floatingLayout.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(title)) {
                                    floatingTitle.setVisibility(View.VISIBLE);
                                    // Titles are cut to four characters: "ABCDEFG" shows as
                                    // "ABCD", while "ABC" is shown whole.
                                    floatingTitle.setText(title.length() > 4 ? title.substring(0, 4) : title);
                                } else {
                                    floatingTitle.setVisibility(View.GONE);
                                }
                                if (TextUtils.isEmpty(beforeClickImgUrl))
                                    return;

                                // Only a URL ending in .gif is loaded as an animated GIF; any
                                // other URL loads as a still image.
                                if (beforeClickImgUrl.endsWith(".gif")) {
                                    ImageLoader.with(UserCenterFragment.this.getActivity())
                                            .asGif()
                                            .load(beforeClickImgUrl)
                                            .into(floatingIcon);
                                } else {
                                    ImageLoader.with(UserCenterFragment.this.getActivity())
                                            .load(beforeClickImgUrl)
                                            .into(floatingIcon);
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailed(String message) {

            }
        });
    }

    /**
     * These visibility helpers are null-guarded and change visibility only when it differs. They
     * can therefore be called before initView or after onDestroy has cleared the views.
     */
    private void showWebView() {
        if (mWebView == null)
            return;
        if (mWebView.getVisibility() != View.VISIBLE) {
            mWebView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses INVISIBLE rather than GONE, so the WebView keeps its layout size while hidden behind
     * the loading view.
     */
    private void hideWebView() {
        if (mWebView == null) {
            return;
        }
        if (mWebView.getVisibility() != View.INVISIBLE) {
            mWebView.setVisibility(View.INVISIBLE);
        }
    }

    private void hideNoData() {
        if (noDataView == null)
            return;
        if (noDataView.getVisibility() != View.GONE) {
            noDataView.setVisibility(View.GONE);
        }
    }

    private void showNoData() {
        if (noDataView == null)
            return;
        if (noDataView.getVisibility() != View.VISIBLE) {
            noDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {
        // startLoading runs only on the switch to visible, so repeated calls do not start it
        // again.
        if (loadingView != null && loadingView.getVisibility() != View.VISIBLE) {
            loadingView.startLoading();
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (loadingView != null && loadingView.getVisibility() != View.GONE) {
            loadingView.stopLoading();
            loadingView.setVisibility(View.GONE);
        }
    }

    private void showActionBar() {
        if (actionBar != null) {
            actionBar.setVisibility(View.VISIBLE);
        }
    }

    private void hideActionBar() {
        if (actionBar != null) {
            actionBar.setVisibility(View.GONE);
        }
    }

    /**
     * Reads launch settings from serviceItemInfo's JSON value; only a launch of launch_main_tab is
     * applied, and anything else keeps the field defaults. It must run before initHandler and
     * initView, which read registerMessages, title, isTitleBarImmerse and the show flags. A
     * JSONException stops parsing where it occurs, and settings read before it keep their values.
     */
    private void parseArguments() {
        if (serviceItemInfo != null) {
            try {
                JSONObject jsonObject = new JSONObject(serviceItemInfo.getValue());
                String launchKey = jsonObject.optString("launch");
                if (launchKey.equals("launch_main_tab")) {
                    JSONObject launchParams = jsonObject.optJSONObject("launchParams");
                    tab = launchParams.optString("tab");
                    url = launchParams.optString("htmlUrl");
                    title = launchParams.optString("title");
                    titleUrl = launchParams.optString("titleUrl");
                    withHead = launchParams.optBoolean("withHead", true);
                    showToolbar = launchParams.optBoolean("showToolbar", false);
                    usePost = launchParams.optBoolean("usePost", false);
                    postData = launchParams.optString("postData");
                    // Here a missing key means true, unlike the field's own initial value of
                    // false.
                    canBlockNetworkImg = launchParams.optBoolean("canBlockNetworkImg", true);
                    reloadWhenLogin = launchParams.optBoolean("reloadWhenLogin", true);
                    callbackNativeLoginSuccess = launchParams.optBoolean("callbackNativeLoginSuccess", false);
                    backLaunchParams = launchParams.optString("backLaunchParams");
                    takeOverBackPressed = launchParams.optBoolean("takeOverBackPressed", false);
                    callbackWhenResumeAndPause = launchParams.optBoolean("callbackWhenResumeAndPause", true);
                    showTitle = launchParams.optBoolean("showTitle", true);
                    from = launchParams.optString("from");
                    injectCss = launchParams.optBoolean("injectCss", false);
                    injectJsContent = launchParams.optString("injectJsContent");
                    isTitleBarImmerse = launchParams.optBoolean("isTitleBarImmerse", true);
                    // Each array item is stored through toString. An empty or missing array leaves
                    // registerMessages null.
                    JSONArray registerMessage = launchParams.optJSONArray("registerMessage");
                    if (registerMessage != null) {
                        for (int i = 0; i < registerMessage.length(); i++) {
                            if (registerMessages == null) {
                                registerMessages = new ArrayList<>();
                            }
                            registerMessages.add(registerMessage.get(i).toString());
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Looks up every view in rootView, so it needs onCreateView's inflation first. It also needs
     * the handler from initHandler, which the bridge keeps for its callbacks.
     */
    private void initView() {
        noDataView = rootView.findViewById(com.caesar.caesarcard.R.id.no_data_view);
        mWebView = rootView.findViewById(com.caesar.caesarcard.R.id.webView);
        adContainer = rootView.findViewById(com.caesar.caesarcard.R.id.fl_ad_container);
        youLikeView = rootView.findViewById(com.caesar.caesarcard.R.id.tv_you_like);


        //悬浮按钮设置
        floatingIcon = rootView.findViewById(com.caesar.caesarcard.R.id.iv_floating);
        floatingTitle = rootView.findViewById(com.caesar.caesarcard.R.id.tv_floating_title);
        floatingLayout = rootView.findViewById(com.caesar.caesarcard.R.id.ll_floating);
        floatingIcon.setOnClickListener(this);


        // The retry button runs a full loadPage, which resets the error flags and restarts the
        // timeout.
        noDataView.setRefrshBtClickListner(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                loadPage();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        loadingView = rootView.findViewById(com.caesar.caesarcard.R.id.loading_view);
        // The immersive bar is used only on Lollipop and later. On older versions the default bar
        // is used even when isTitleBarImmerse is true.
        if (isTitleBarImmerse && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            actionBar = rootView.findViewById(com.caesar.caesarcard.R.id.action_bar_immerse);
            actionBar.setUserInfoTitleStyle(false);
            StatusBarUtils.applyImmersiveStyle(actionBar, getActivity().getWindow());
        } else {
            actionBar = rootView.findViewById(com.kwad.sdk.R.id.action_bar);
            actionBar.setUserInfoTitleStyle(true);
            StatusBarUtils.applyDefaultStyle(actionBar, getActivity().getWindow());
        }

        actionBar.setTitle(title);
        // The bar is hidden only when both showTitle and showToolbar are false.
        if (!showTitle && !showToolbar) {
            hideActionBar();
        } else {
            showActionBar();
        }
        actionBar.setUpToHomeClickOnListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // When the page takes over back, the up button calls the page's onBackPressed().
                // Otherwise it sends a local handle_slide_menu broadcast with close_slide_menu set
                // to false.
                if (takeOverBackPressed) {
                    loadJs("javascript:onBackPressed()");
                } else {
                    Intent intent = new Intent("handle_slide_menu");
                    intent.putExtra("close_slide_menu", false);
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The bridge is exposed to page scripts under the name Platform and is given the handler,
        // the WebView and this fragment as its container.
        webAppInterface = new WebAppInterface(getActivity());
        webAppInterface.setCallBackHandler(handler);
        webAppInterface.setWebView(mWebView);
        webAppInterface.setContainer(this);
        mWebView.addJavascriptInterface(webAppInterface, "Platform");

        actionBar.setmUpToHomeVisiblity(false);
        WebViewInterfaceUtils.setFullFunctionForWebView(getActivity(), mWebView);
        BaseWebChromeClient mWebChromeClient = new BaseWebChromeClient(this) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Below 100, a lost connection marks the load failed; the view switch waits until
                // progress reaches 100.
                if (newProgress < 100) {
                    if (!NetworkUtils.isNetworkConnected(getActivity())) {
                        loadError = true;
                    }
                } else {
                    // After a timeout the no-data state is already showing. The flag is cleared
                    // and this late result ignored, so the page does not appear over the retry
                    // view.
                    if (timedOut) {
                        timedOut = false;
                        return;
                    }
                    // Success shows the page and optionally injects CSS. Failure shows the no-data
                    // view; failure means the network dropped during the load or onReceivedError
                    // fired. Either way the pending timeout is cancelled.
                    if (!loadError) {
                        hideLoading();
                        hideNoData();
                        showWebView();
                        if (injectCss) {
                            injectStyle();
                        }

                    } else {
                        showNoData();
                        hideLoading();
                        hideWebView();
                    }
                    if (handler != null && timeoutRunnable != null) {
                        handler.removeCallbacks(timeoutRunnable);
                    }
                }
            }
        };
        mWebView.setWebChromeClient(mWebChromeClient);
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Injects a script tag pointing at injectJsContent only when it is set and the
                // finished URL is the one the WebView currently shows. The tag gets a fixed id.
                if (!TextUtils.isEmpty(injectJsContent) && TextUtils.equals(url, view.getUrl())) {
                    String newscript = "var newscript = document.createElement(\"script\");";
                    newscript += "newscript.src=\"" + injectJsContent + "\";";
                    newscript += "newscript.id=\"acme\";";
                    newscript += "document.getElementsByTagName('head')[0].appendChild(newscript);";
                    SensorsDataAutoTrackHelper.loadUrl(view, "javascript:" + newscript);
                }

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Only sets the flag; the views switch when progress reaches 100.
                loadError = true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Every SSL error cancels the request, so pages with certificate errors do not
                // load.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returns true in every case, so the WebView never navigates on its own. URLs
                // handled as intents stop here. Others are loaded explicitly with loadError reset,
                // but without the phead and Referer headers that loadPage adds.
                if (!WebViewInterfaceUtils.handleUrlIntent(getActivity(), url)) {
                    loadError = false;
                    SensorsDataAutoTrackHelper.loadUrl(view, url);
                }
                return true;
            }

        });
    }


    /**
     * Expects the view's tag to be a JSONObject. A non-empty action makes the item route through
     * Router on click; otherwise its javascript value is run in the WebView. The borderless
     * selectable background is resolved from the activity's theme, and the TypedArray is recycled
     * once the resource id is read.
     */
    @Override
    public void addActionBarMenu(View view) {
        final String action, javascript;
        JSONObject json = (JSONObject) view.getTag();
        action = json.optString("action");
        if (!TextUtils.isEmpty(action)) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    Router.launch(getActivity(), action);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            javascript = json.optString("javascript");
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    SensorsDataAutoTrackHelper.loadUrl(mWebView, javascript);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        int[] attrs = new int[]{com.kwad.sdk.R.attr.selectableItemBackgroundBorderless};
        TypedArray typedArray = getActivity().obtainStyledAttributes(attrs);
        int backgroundResource = typedArray.getResourceId(0, 0);
        view.setBackgroundResource(backgroundResource);
        typedArray.recycle();
        actionBar.addMenu(view);
    }

    /**
     * Only the floating icon is handled. A click logs an event, routes actionJson when present,
     * then refetches the button config.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case com.caesar.caesarcard.R.id.iv_floating:
                //点击
                StatisticsManager.getInstance().onEvent("click", "mine", "click_reward_egg", null, null, null, null, null, null, null);
                if (!TextUtils.isEmpty(actionJson)) {
                    Router.launch(getActivity(), actionJson);
                }
                fetchMineEgg();
                break;

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered guard matters because EventBus throws if the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(com.caesar.caesarcard.R.layout.fragment_user_center_layout, container, false);
        // Order matters: launch params come first, then the handler and timeout that initView and
        // loadPage use. If the tab is already visible, the page and ad load here; otherwise
        // setUserVisibleHint loads them when the tab is shown.
        parseArguments();
        initHandler();
        initTimeoutRunnable();
        initView();
        if (getUserVisibleHint()) {
            loadPage();
            showAd(buildSpaceIdJson());
        }
        // These observers are bound to the view lifecycle owner, so they stop when the view is
        // destroyed.
        observeWxEvents();
        return rootView;
    }

    private void initHandler() {
        // A handler left from an earlier view is first unregistered from UserManager and
        // MessageManager, so a recreated view does not leave the old handler receiving messages.
        if (handler != null) {
            UserManager.getInstance().removeCallbackHandler(handler);
            MessageManager.getInstance().unregister(handler);
        }
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Messages arriving after detach are dropped.
                if (isDetached()) {
                    return;
                }
                int messageID = msg.what;
                switch (messageID) {
                    case UserManager.WHAT_LOGIN:
                        Logger.debug(url);
                        if (reloadWhenLogin) {
                            loadPage();
                        }
                        break;
                    // Message id 11010 always reloads, regardless of reloadWhenLogin.
                    case 11010:
                        loadPage();
                        break;
                    default:
                        break;
                }
                // 处理注册消息
                if (registerMessages != null && !registerMessages.isEmpty()) {
                    int size = registerMessages.size();
                    for (int i = 0; i < size; i++) {
                        String message = registerMessages.get(i);
                        if (message != null && !TextUtils.isEmpty(message.trim()) && messageID == MessageUtils.getMessageId(message)) {
                            loadJs(MessageUtils.buildCallbackJs("javascript:handleMessage()", message, msg.obj));
                        }
                    }
                }
            }
        };
        // Registers once with UserManager, then once per non-blank registered message with
        // MessageManager, which delivers those ids here.
        UserManager.getInstance().addCallbackHandler(handler);
        if (registerMessages != null && !registerMessages.isEmpty()) {
            MessageRegistry registry = MessageManager.getInstance();
            for (String message : registerMessages) {
                if (message != null && !TextUtils.isEmpty(message.trim())) {
                    registry.register(MessageUtils.getMessageId(message), handler);
                }
            }
        }
    }

    private void observeWxEvents() {
        //订阅事件
        LiveDataBus.get().with("sdhWxAuthSuccess")
                .observe(getViewLifecycleOwner(), new Observer<Object>() {
                    @Override
                    public void onChanged(@Nullable Object obj) {
                        // Auth success is posted to the UI thread before calling back into the
                        // page; the other three observers call back directly.
                        UserCenterFragment.this.getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The result goes back only when the bridge holds a pending
                                // callbackJs, with true meaning success.
                                if (webAppInterface != null && !TextUtils.isEmpty(webAppInterface.callbackJs)) {
                                    webAppInterface.callbackResult(webAppInterface.callbackJs, true);
                                }
                            }
                        });
                    }
                });
        LiveDataBus.get().with("sdhWxAuthFail")
                .observe(getViewLifecycleOwner(), new Observer<Object>() {
                    @Override
                    public void onChanged(@Nullable Object obj) {
                        if (webAppInterface != null && !TextUtils.isEmpty(webAppInterface.callbackJs)) {
                            webAppInterface.callbackResult(webAppInterface.callbackJs, false);
                        }
                    }
                });
        LiveDataBus.get().with("sdhWxShareSuccess").observe(getViewLifecycleOwner(), new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (webAppInterface != null && !TextUtils.isEmpty(webAppInterface.shareCallbackJs)) {
                    webAppInterface.callbackResult(webAppInterface.shareCallbackJs, true);
                }
            }
        });
        LiveDataBus.get().with("sdhWxShareFailed").observe(getViewLifecycleOwner(), new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (webAppInterface != null && !TextUtils.isEmpty(webAppInterface.shareCallbackJs)) {
                    webAppInterface.callbackResult(webAppInterface.shareCallbackJs, false);
                }

            }
        });
    }

    /**
     * Produces {"spaceId": AdPositions.USER_CENTER} as a string. On a JSONException the object is
     * returned without the key.
     */
    private String buildSpaceIdJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("spaceId", AdPositions.USER_CENTER);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();

    }

    /**
     * Does nothing when ads are disabled. Otherwise adLoader is replaced with a new loader, so a
     * non-null adLoader marks that an ad was requested, and adShown turns true once the loader
     * reports a show. The argument is the JSON string from buildSpaceIdJson.
     */
    public void showAd(String spaceId) {
        if (AdSwitch.isAdDisabled()) {
            return;
        }
        adLoader = AdLoader.create();
        adLoader.setShowListener(new AdLoader.ShowListener() {
            @Override
            public void onShow() {
                adShown = true;
            }
        });

        adLoader.loadAds(getActivity(), spaceId, adContainer, 100);
    }

    private void initTimeoutRunnable() {
        //超时处理
        timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                timedOut = true;
                loadError = true;
                hideWebView();
                hideLoading();
                showNoData();
            }
        };
    }

    @Override
    public void reload() {
        loadPage();
    }

    /**
     * Runs the base refresh and clearState before reloading the page.
     */
    @Override
    public void refreshData() {
        super.refreshData();
        clearState();
        loadPage();
    }

    @Override
    public void close() {
    }

    /**
     * All teardown happens here: EventBus, the WebView and bridge, the retry listener, the loading
     * view, the handler's registrations and timeout, and any pending task. Fields are nulled so
     * later callbacks hit the null guards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mWebView != null) {
            WebViewInterfaceUtils.destroyWebView(mWebView);
            mWebView = null;
        }
        if (webAppInterface != null) {
            webAppInterface.destory();
            webAppInterface = null;
        }
        if (noDataView != null) {
            noDataView.setRefrshBtClickListner(null);
            noDataView = null;
        }
        if (loadingView != null) {
            loadingView.stopLoading();
            loadingView = null;
        }
        if (handler != null) {
            UserManager.getInstance().removeCallbackHandler(handler);
            MessageManager.getInstance().unregister(handler);
            // The timeout is removed before timeoutRunnable is nulled below; otherwise it would
            // still run from the main queue.
            handler.removeCallbacks(timeoutRunnable);
            handler = null;
        }
        if (pendingTask != null) {
            pendingTask.cancel();
            pendingTask = null;
        }

        timeoutRunnable = null;
    }

    @Override
    public boolean onBackPressed() {
        // With takeOverBackPressed set and a page that loaded without error, the page's
        // onBackPressed() handles back and true is returned. After a load error it falls through.
        // The bridge can also request interception; otherwise false leaves back to the host.
        if (takeOverBackPressed && mWebView != null) {
            if (loadError) {

            } else {
                loadJs("javascript:onBackPressed()");
                return true;
            }
        }
        if (webAppInterface.isInterceptBackPress()) {
            loadJs("javascript:onBackPressed()");
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps userId in step with the logged-in user each time the fragment resumes.
        String currentUserId = UserManager.getInstance().getUserId();
        if (userId == null) {
            userId = currentUserId;
        }
        if (!TextUtils.equals(userId, currentUserId)) {
            userId = currentUserId;
        }
        if (callbackWhenResumeAndPause) {
            loadJs("javascript:onResume()");
        }
        // A non-null adLoader means an ad was requested before. It is dropped and a new request
        // made, so the slot refreshes on each resume.
        if (adLoader != null) {
            adLoader = null;
            showAd(buildSpaceIdJson());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (callbackWhenResumeAndPause) {
            loadJs("javascript:onPause()");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refreshes the ad when the tab becomes visible after an earlier request, as onResume
        // does. isAdded keeps this from running before attach.
        if (adLoader != null && isVisibleToUser && isAdded()) {
            adLoader = null;
            showAd(buildSpaceIdJson());
        }
        // The first visible showing loads the page and ad, and urlLoaded prevents repeats.
        // loadPage's own null check covers the time before initView.
        if (isVisibleToUser && isAdded() && !urlLoaded) {
            loadPage();
            showAd(buildSpaceIdJson());
        }
        if (isVisibleToUser) {
            //每次切换到此页面时，请求接口
            fetchMineEgg();
            if (getActivity() == null) {
                return;
            }
            // Reapplied on every showing because the style is set on the activity's window, not on
            // this fragment.
            if (isTitleBarImmerse) {
                StatusBarUtils.applyImmersiveStyle(actionBar, getActivity().getWindow());
            } else {
                StatusBarUtils.applyDefaultStyle(actionBar, getActivity().getWindow());
            }
        }
    }

    private void showPickerDialog() {
        // Item 0 opens the album. Any other item opens the camera, writing to a new file under
        // PathConfig.IMAGE_DIR whose path is kept in imagePath. A toast is shown if the chosen app
        // cannot be opened.
        new AlertDialog.Builder(getContext())
                .setTitle(com.caesar.caesarcard.R.string.mine_info_activity_changeicon_dialog_title)
                .setItems(com.caesar.caesarcard.R.array.picture_choose_type_list, new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int position) {
                        boolean openResult;
                        if (position == 0) {
                            openResult = PhotoUtils.openAlbum(getActivity(), 3);
                        } else {
                            imagePath = PathConfig.IMAGE_DIR + File.separator + PhotoUtils.createFileName();
                            openResult = PhotoUtils.openCamera(getActivity(), 2, imagePath);
                        }
                        if (!openResult) {
                            Toast.makeText(getContext(), com.caesar.caesarcard.R.string.mine_info_activity_open_app_error_tips, Toast.LENGTH_SHORT).show();
                        }
                        SensorsDataAutoTrackHelper.trackDialog(dialog, position);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Cancelling answers any pending chooser callback with null and clears it,
                        // so the page's file request completes instead of waiting.
                        if (filePathCallback != null) {
                            filePathCallback.onReceiveValue(null);
                            filePathCallback = null;
                        }
                        if (filePathCallbacks != null) {
                            filePathCallbacks.onReceiveValue(null);
                            filePathCallbacks = null;
                        }
                    }
                }).create()
                .show();
    }

    /**
     * Packs the service info, position and URL into the arguments bundle under extra_service,
     * extra_position and EXTRA_URL.
     */
    public static UserCenterFragment newInstance(ServiceItemInfo info, String url, int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_service", info);
        bundle.putInt("extra_position", position);
        bundle.putString(EXTRA_URL, url);
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setShareInfo(int shareAction, String shareContent, String shareIcon, String shareLink,
                             String shareTitle, String shareImage, WebView view) {
        // This overload only stores the share fields, and only when actionBar exists. The overload
        // below also passes them to the action bar.
        if (actionBar != null) {
            this.shareLink = shareLink;
            this.shareDesc = shareContent;
            this.shareImage = shareImage;
        }
    }

    @Override
    public void setShareInfo(int shareAction, String shareContent, String shareIcon, String shareLink,
                             String shareTitle, String shareImage, com.tencent.smtt.sdk.WebView view) {
        if (actionBar != null) {
            this.shareLink = shareLink;
            this.shareDesc = shareContent;
            this.shareImage = shareImage;
            actionBar.setShareInfo(shareAction, shareContent, shareIcon, shareLink, shareTitle, view);
        }
    }

    /**
     * Ignored for blank messages, and before initHandler has created the handler. Otherwise the
     * message is appended and registered with MessageManager at once, so a duplicate adds a second
     * entry.
     */
    @Override
    public void addRegisterMessage(String message) {
        if (message != null && !TextUtils.isEmpty(message.trim()) && handler != null) {
            if (registerMessages == null) {
                registerMessages = new ArrayList<>();
            }
            registerMessages.add(message);
            MessageManager.getInstance().register(MessageUtils.getMessageId(message), handler);
        }
    }

    @Override
    public void refreshActionBar() {
        // The update is posted to the UI thread, and actionBar is checked again when the runnable
        // runs.
        if (actionBar != null) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (actionBar != null) {
                            actionBar.refresh();
                        }
                    }
                });
            }
        }
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {
        // The callback is stored before the picker opens, since the cancel path reads it.
        filePathCallback = uploadFile;
        showPickerDialog();
    }


    @Override
    public void onFileChooser(ValueCallback<Uri[]> filePathCallbacks) {
        // Stored before the picker opens, like the single-URI path, for the cancel path to answer.
        this.filePathCallbacks = filePathCallbacks;
        showPickerDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onRefreshTab(RefreshTabEvent event) {
        // MAIN_ORDERED delivers on the main thread, so the WebView calls here run on the UI
        // thread. Value 1 reloads only a page that was loaded once; value 5 runs reloadXML() only
        // while this tab is visible; other values are ignored.
        switch (event.value) {
            case 1:
                if (mWebView != null && urlLoaded) {
                    loadPage();
                }
                break;
            case 5:
                if (mWebView != null && getUserVisibleHint()) {
                    SensorsDataAutoTrackHelper.loadUrl(mWebView, RELOAD_XML_JS);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onRefreshUserCenterTab(RefreshUserCenterTabEvent event) {
        // Calls the page's refresh() through loadJs, which does nothing once the WebView is gone.
        loadJs(REFRESH_JS);
    }

}
