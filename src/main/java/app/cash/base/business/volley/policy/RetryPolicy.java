/*
 * Passes timeout, retry count and backoff to DefaultRetryPolicy unchanged; for example, 1000 ms
 * with multiplier 1 retries after 2000 ms.
 */
package app.cash.base.business.volley.policy;

import com.android.volley.DefaultRetryPolicy;

public class RetryPolicy extends DefaultRetryPolicy {

    public RetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }
}
