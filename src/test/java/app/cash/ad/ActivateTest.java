/*
 * Robolectric test of CashAppApi.activate against the test server of ServerRule. The server is
 * given channel values, activate is called, and the test waits for the success callback. It then
 * checks what the call stored: the token in UserManager and in the request phead, and every
 * channel value in ChannelConfig.
 */
package app.cash.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static testsupport.ServerRule.waitFor;

import java.util.concurrent.atomic.AtomicReference;

import app.base.common.module.user.manager.UserManager;
import app.cash.base.business.net.request.BaseCache;
import app.cash.base.config.storage.channel.ChannelConfig;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.ServerRule;

@RunWith(RobolectricTestRunner.class)
public class ActivateTest {

    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * AtomicReference is used because the callback may run on a different thread from the test.
     */
    private final AtomicReference<JSONObject> answer = new AtomicReference<>();
    private final AtomicReference<String> failure = new AtomicReference<>();

    private void activate() {
        CashAppApi.getInstance().activate(true, new CashAppApi.JsonCallback() {
            @Override
            public void onSuccess(JSONObject callback) {
                answer.set(callback);
            }

            @Override
            public void onFailed(String error) {
                failure.set(error);
            }
        });
    }

    @Test
    public void activateStoresTheIssuedTokenAndChannelValues() throws Exception {
        // Distinct numbers 3, 4 and 5 make any swapped field fail its assertion.
        rule.server.put("channel", new JSONObject().put("beforeChannel", 3).put("currentBeforeChannel", 4)
                .put("firstChannel", 5).put("planId", "plan").put("campaignId", "camp").put("creativeId", "cre"));

        activate();
        // Polls until onSuccess has run; a failure alone never sets answer.
        waitFor(() -> answer.get() != null);

        JSONObject activate = answer.get().getJSONObject("data").getJSONObject("activate");
        String token = activate.getString("accessToken");
        // The token the server issued must be the one the user manager now holds.
        assertEquals(token, UserManager.getInstance().getToken());
        assertEquals(3, ChannelConfig.getBeforeChannel());
        assertEquals(4, ChannelConfig.getCurrentBeforeChannel());
        assertEquals(5, ChannelConfig.getFirstChannel());
        assertEquals("plan", ChannelConfig.getPlanId());
        assertEquals("camp", ChannelConfig.getCampaignId());
        assertEquals("cre", ChannelConfig.getCreativeId());
        // The token now travels in the phead of later requests.
        assertEquals(token, BaseCache.getPhead().getString("accessToken"));
        // No failure may have been reported alongside the success.
        assertNull(failure.get());
    }
}
