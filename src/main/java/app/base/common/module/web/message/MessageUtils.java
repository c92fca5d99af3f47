/*
 * Helps turn a page's message registration into a numeric id and builds the JavaScript URL that
 * calls the page back with a message.
 */
package app.base.common.module.web.message;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A page registers a message by its id ("11001"); the message reaches the page as a call of its
 * handler function with the message and the message's object.
 */
public class MessageUtils {

    public static int getMessageId(String message) {
        try {
            // Surrounding spaces are trimmed, so " 11001 " gives 11001. Non-numeric text gives -1.
            // A null message throws, because trim() is called on it.
            return Integer.parseInt(message.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * "javascript:handleMessage()" becomes "javascript:handleMessage("11001",obj)".
     */
    public static String buildCallbackJs(String js, String message, Object obj) {
        String arg;
        // JSON objects and arrays, numbers, booleans and null are inserted as literals, with null
        // written as null. Anything else becomes a quoted JSON string.
        if (obj == null || obj instanceof JSONObject || obj instanceof JSONArray
                || obj instanceof Number || obj instanceof Boolean) {
            arg = String.valueOf(obj);
        } else {
            arg = JSONObject.quote(obj.toString());
        }
        // Arguments go before the last ')', so js must contain one. Example: obj "ok" gives
        // javascript:handleMessage("11001","ok").
        return js.substring(0, js.lastIndexOf(')')) + JSONObject.quote(message) + "," + arg + ")";
    }
}
