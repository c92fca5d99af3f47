/*
 * Gson target of a budget query, read only through getters; amount is the budget and totalOut is
 * the range's spending to compare with it.
 */
package main.java.com.vest.mvc.bean;

/**
 * The budget: its amount, when it was set, and the expense of the queried range.
 */
public class BudgetBean {
    public double amount;
    public long date;
    public double totalOut;

    public double getAmount() {
        return amount;
    }

    public long getDate() {
        return date;
    }

    public double getTotalOut() {
        return totalOut;
    }
}
