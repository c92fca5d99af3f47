/*
 * Reads and updates the signed-in user's profile through the BaseCache client. getUserInfo loads
 * the profile and records its uid in UserManager. saveNickname sends UserInfoSaveMutation and then
 * reuses getUserInfo, so both report a fresh BillUserInfo to the same callback type. A network
 * error reaches onFailed as its text.
 */
package main.java.com.vest.account.manager;

import com.google.gson.Gson;

import app.base.common.module.user.manager.UserManager;
import app.cash.ad.ApiClientHolder;
import app.cash.base.business.net.request.BaseCache;
import app.cash.base.business.net.request.JsonRequest;
import app.graphql.UserInfoSaveMutation;
import i.a.a.q.d_2;

import main.java.com.vest.user.BillUserInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The signed-in user's profile on the server.
 */
public class UserInfoManager extends BaseCache {

    public static UserInfoManager instance;

    public static synchronized UserInfoManager getInstance() {
        if (instance == null) {
            instance = new UserInfoManager();
        }
        return instance;
    }

    /**
     * Loads the profile; its uid becomes the user id.
     */
    public void getUserInfo(final UserInfoCallback callback) {
        client.add(new JsonRequest(getServerUrl() + "api/user/info", new JSONObject(), response -> {
            String error = errorOf(response);
            if (error != null) {
                callback.onFailed(error);
                return;
            }
            BillUserInfo userInfo = new Gson().fromJson(response.optJSONObject("data").toString(), BillUserInfo.class);
            // The id is stored before the callback runs, so code reacting to success already sees
            // the new user.
            UserManager.getInstance().setUserId(userInfo.getUid());
            callback.onSuccess(userInfo);
        }, error -> callback.onFailed(error.toString())));
    }

    /**
     * Saves the nickname through UserInfoSaveMutation, then hands back the profile as stored.
     */
    public void saveNickname(String nickname, final UserInfoCallback callback) {
        UserInfoSaveMutation mutation = UserInfoSaveMutation.builder().setNick(nickname).build();
        d_2 call = (d_2) ApiClientHolder.getInstance().getClient().a(mutation);
        JSONObject json = null;
        try {
            json = new JSONObject(call.a().b().utf8());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Posted to the bare server URL, not to an api path. Success is judged by a "data" object;
        // otherwise the "errors" array is reported, as the text "null" when absent.
        client.add(new JsonRequest(getServerUrl(), json, response -> {
            if (response.optJSONObject("data") == null) {
                callback.onFailed(String.valueOf(response.optJSONArray("errors")));
                return;
            }
            // On success the profile is loaded again, so the caller receives the profile as stored
            // and the user id is refreshed too.
            getUserInfo(callback);
        }, error -> callback.onFailed(error.toString())));
    }

    public interface UserInfoCallback {
        void onSuccess(BillUserInfo userInfo);

        void onFailed(String msg);
    }
}
