/*
 * Contract for tying a message id to an Android Handler; MessageManager implements it.
 */
package app.base.common.module.contract.message;

import android.os.Handler;

public interface MessageRegistry {
    void register(int messageId, Handler handler);
}
