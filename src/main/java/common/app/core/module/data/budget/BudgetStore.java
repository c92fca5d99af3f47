/*
 * Stores one budget amount as a string in a private preferences file, reached through a lazily
 * made singleton.
 */
package common.app.core.module.data.budget;

import android.content.Context;
import android.content.SharedPreferences;

import app.cash.base.business.net.request.BaseCache;

/**
 * The budget amount last saved on this device.
 */
public class BudgetStore {

    public static BudgetStore instance;

    /**
     * synchronized so two threads can't each create an instance.
     */
    public static synchronized BudgetStore getInstance() {
        if (instance == null) {
            instance = new BudgetStore();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        // Looked up on each call, so BaseCache.appContext must be set before first use.
        return BaseCache.appContext.getSharedPreferences("budget_store", Context.MODE_PRIVATE);
    }

    public String getBudgetAmount() {
        // Null until an amount has been saved.
        return prefs().getString("amount", null);
    }

    public void setBudgetAmount(String amount) {
        prefs().edit().putString("amount", amount).apply();
    }
}
