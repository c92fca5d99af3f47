/*
 * Application object that, on creation, publishes itself for getInstance and as
 * BaseCache.appContext; both stay null until onCreate runs.
 */
package main.java.com.product.bearbill;

import android.app.Application;

import app.cash.base.business.net.request.BaseCache;

public class StarbabaApplication extends Application {

    private static StarbabaApplication instance;

    public static StarbabaApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        BaseCache.appContext = this;
    }
}
