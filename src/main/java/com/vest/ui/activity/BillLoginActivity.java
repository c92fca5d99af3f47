/*
 * Login screen whose button calls CashAppApi.activate. When the answer carries an access token,
 * the profile is loaded, and onLogin broadcasts the sign-in and closes the activity. A refused or
 * failed activation only shows a toast and leaves the screen open for another try.
 */
package main.java.com.vest.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.caesar.caesarcard.R;

import app.base.common.module.user.manager.UserManager;
import app.cash.ad.CashAppApi;
import app.module.common.base.event.BillRefreshEvent;
import common.app.core.module.event.BudgetRefreshEvent;

import main.java.com.vest.account.manager.UserInfoManager;
import main.java.com.vest.event.LoginStateEvent;
import main.java.com.vest.user.BillUserInfo;

import mobile.app.shared.core.common.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Signs in with the app's server: activate issues the access token, then the user is loaded, the
 * login is announced (LoginStateEvent, bill and budget refresh, UserManager handlers) and the screen
 * closes. An answer without a token fails as an unreachable server does.
 */
public class BillLoginActivity extends TitledActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_login;
    }

    @Override
    public CharSequence getTitleText() {
        return getString(R.string.mine_sign_in);
    }

    @Override
    public void initData() {
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    private void login() {
        CashAppApi.getInstance().activate(false, new CashAppApi.JsonCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                // An answer without a token (the server refused) is no sign-in.
                JSONObject data = response.optJSONObject("data");
                if (data == null || data.optJSONObject("activate") == null
                        || TextUtils.isEmpty(data.optJSONObject("activate").optString("accessToken"))) {
                    // Sends a token-less answer through the same toast as a network failure.
                    onFailed(null);
                    return;
                }
                // The profile result does not matter here: the token already means a sign-in, so a
                // failed profile load still completes it.
                UserInfoManager.getInstance().getUserInfo(new UserInfoManager.UserInfoCallback() {
                    @Override
                    public void onSuccess(BillUserInfo userInfo) {
                        onLogin();
                    }

                    @Override
                    public void onFailed(String msg) {
                        onLogin();
                    }
                });
            }

            @Override
            public void onFailed(String error) {
                ToastUtils.showToast(BillLoginActivity.this, getString(R.string.mine_sign_in_failed));
            }
        });
    }

    private void onLogin() {
        // The events go out before finish, so the screens below refresh their bills, budget and
        // login state while this one closes.
        EventBus.getDefault().post(new LoginStateEvent());
        EventBus.getDefault().post(new BillRefreshEvent());
        EventBus.getDefault().post(new BudgetRefreshEvent());
        UserManager.getInstance().notifyLogin();
        finish();
    }
}
