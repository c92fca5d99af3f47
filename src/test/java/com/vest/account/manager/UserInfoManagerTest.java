package main.java.com.vest.account.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static testsupport.ServerRule.waitForRequests;

import java.util.ArrayList;
import java.util.List;

import app.base.common.module.user.manager.UserManager;
import app.cash.ad.CashAppApi;

import main.java.com.vest.user.BillUserInfo;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.ServerRule;

@RunWith(RobolectricTestRunner.class)
public class UserInfoManagerTest {

    @Rule
    public ServerRule rule = new ServerRule();

    private final List<BillUserInfo> users = new ArrayList<>();
    private final List<String> failures = new ArrayList<>();
    private final UserInfoManager.UserInfoCallback callback = new UserInfoManager.UserInfoCallback() {
        @Override
        public void onSuccess(BillUserInfo userInfo) {
            users.add(userInfo);
        }

        @Override
        public void onFailed(String msg) {
            failures.add(msg);
        }
    };

    @Test
    public void signedInUserLoadsTheProfileAndSavesTheNickname() throws Exception {
        rule.server.put("profile", new JSONObject().put("userName", "熊大").put("nickname", "大熊")
                .put("city", "杭州").put("remark", "每天记一笔").put("avatarUrl", "http://img/avatar.png"));
        CashAppApi.getInstance().activate(true, null);
        waitForRequests();

        UserInfoManager.getInstance().getUserInfo(callback);
        waitForRequests();
        BillUserInfo user = users.get(0);
        assertEquals("熊大", user.getUserName());
        assertEquals("大熊", user.getNickname());
        assertEquals("杭州", user.getCity());
        assertEquals("每天记一笔", user.getRemark());
        assertEquals("http://img/avatar.png", user.getAvatarUrl());
        assertEquals(user.getUid(), UserManager.getInstance().getUserId());

        UserInfoManager.getInstance().saveNickname("小明", callback);
        waitForRequests();
        assertEquals("小明", users.get(1).getNickname());
        UserInfoManager.getInstance().getUserInfo(callback);
        waitForRequests();
        assertEquals("小明", users.get(2).getNickname());
        assertEquals(0, failures.size());
    }

    @Test
    public void loggedOutLoadAndSaveFail() {
        UserInfoManager.getInstance().getUserInfo(callback);
        UserInfoManager.getInstance().saveNickname("小明", callback);
        waitForRequests();

        assertEquals(0, users.size());
        assertEquals(2, failures.size());
        assertNull(UserManager.getInstance().getUserId());
    }
}
