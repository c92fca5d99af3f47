// Stand-in for the Alibaba Baichuan trade/login SDK (not served): login. Plain stand-in: there is no session,
// and login and logout answer with failure.
package com.alibaba.baichuan.trade.biz.login;

import com.ali.auth.third.core.model.Session;

public class AlibcLogin {
    public static final int UNAVAILABLE = -1;
    public static final String UNAVAILABLE_MSG = "Alibaba login is not available";
    private static final AlibcLogin INSTANCE = new AlibcLogin();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    /**
     * Always null here, unlike the real SDK, which returns the signed-in user's session.
     */
    public Session getSession() {
        return null;
    }

    public void showLogin(AlibcLoginCallback callback) {
        callback.onFailure(UNAVAILABLE, UNAVAILABLE_MSG);
    }

    public void logout(AlibcLoginCallback callback) {
        callback.onFailure(UNAVAILABLE, UNAVAILABLE_MSG);
    }
}
