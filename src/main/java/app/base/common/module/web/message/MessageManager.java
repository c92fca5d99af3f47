/*
 * Maps message ids to lists of Handlers. register adds a handler under one id. unregister removes
 * a handler from every id and drops ids whose list becomes empty, so the map holds no empty lists.
 * All methods lock the singleton.
 */
package app.base.common.module.web.message;

import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.base.common.module.contract.message.MessageRegistry;

/**
 * Which handlers take which message ids.
 */
public class MessageManager implements MessageRegistry {

    public static MessageManager instance;

    /**
     * Keyed by the numeric message id, for example 11001 from MessageUtils.getMessageId("11001").
     */
    private final Map<Integer, List<Handler>> handlers = new HashMap<>();

    public static synchronized MessageManager getInstance() {
        if (instance == null) {
            instance = new MessageManager();
        }
        return instance;
    }

    @Override
    public synchronized void register(int messageId, Handler handler) {
        List<Handler> list = handlers.get(messageId);
        if (list == null) {
            list = new ArrayList<>();
            handlers.put(messageId, list);
        }
        // A duplicate under the same id is ignored; the same handler may still sit under several
        // ids.
        if (!list.contains(handler)) {
            list.add(handler);
        }
    }

    public synchronized void unregister(Handler handler) {
        // The explicit iterator lets empty lists be removed while walking the map. Example: H
        // alone under 11001 and with G under 11002 leaves only 11002 → [G].
        Iterator<List<Handler>> iterator = handlers.values().iterator();
        while (iterator.hasNext()) {
            List<Handler> list = iterator.next();
            list.remove(handler);
            if (list.isEmpty()) {
                iterator.remove();
            }
        }
    }
}
