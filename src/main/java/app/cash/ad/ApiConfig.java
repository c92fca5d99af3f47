/*
 * Holds page addresses on the server, built once when Urls is first used.
 */
package app.cash.ad;

import app.cash.base.business.net.request.BaseCache;

public class ApiConfig {

    /** Page addresses on the server. */
    public static class Urls {
        public static String userProtocolUrl = BaseCache.getServerUrl() + "page/protocol";
        public static String privacyUrl = BaseCache.getServerUrl() + "page/privacy";
        public static String feedbackUrl = BaseCache.getServerUrl() + "page/feedback";
    }
}
