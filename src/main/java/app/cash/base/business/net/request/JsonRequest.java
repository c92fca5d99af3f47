/*
 * A Volley JsonObjectRequest fixed to POST that sends one header, "phead", holding
 * BaseCache.getPhead() as JSON text.
 */
package app.cash.base.business.net.request;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * A JSON POST to the server; the phead goes along as a header.
 */
public class JsonRequest extends JsonObjectRequest {

    public JsonRequest(String url, JSONObject body, Response.Listener<JSONObject> listener,
                       Response.ErrorListener errorListener) {
        super(Method.POST, url, body, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() {
        // Volley calls this when the request is sent, so the header reflects the state at that
        // moment. The body's content type comes from JsonObjectRequest, not from these headers.
        Map<String, String> headers = new HashMap<>();
        headers.put("phead", BaseCache.getPhead().toString());
        return headers;
    }
}
