/*
 * Keeps one shared i.a.a.a client created on the first getInstance call; the server URL is read
 * from BaseCache only then, when the holder is built.
 */
package app.cash.ad;

import app.cash.base.business.net.request.BaseCache;

public class ApiClientHolder {
    public static ApiClientHolder instance;
    public i.a.a.a client;

    public ApiClientHolder() {
        client = i.a.a.a.s().a(BaseCache.getServerUrl()).a();
    }

    public static ApiClientHolder getInstance(){
        if(instance==null){
            synchronized (ApiClientHolder.class){
                if(instance==null){
                    instance = new ApiClientHolder();
                }
            }
        }
        return instance;
    }

    public i.a.a.a getClient() {
        return client;
    }
}
