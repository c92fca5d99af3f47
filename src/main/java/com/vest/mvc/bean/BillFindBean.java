/*
 * Gson target for a bill query: income and expense totals for the whole range, plus one
 * PartTotalsBean per day with its own totals and bills. BillAdapter reads getBillInfos without a
 * null check, so each day needs a list. Fields are public, and the getters only read them.
 */
package main.java.com.vest.mvc.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Bills of a range: its totals and its bills grouped by day (dateVal "yyyyMMdd").
 */
public class BillFindBean {
    public double totalIn;
    public double totalOut;
    public ArrayList<PartTotalsBean> partTotals;

    public double getTotalIn() {
        return totalIn;
    }

    public double getTotalOut() {
        return totalOut;
    }

    public List<PartTotalsBean> getPartTotals() {
        return partTotals;
    }

    public static class PartTotalsBean {
        public String dateVal;
        public double totalIn;
        public double totalOut;
        public List<BillInfoBean> billInfos;

        public String getDateVal() {
            return dateVal;
        }

        public double getTotalIn() {
            return totalIn;
        }

        public double getTotalOut() {
            return totalOut;
        }

        public List<BillInfoBean> getBillInfos() {
            return billInfos;
        }
    }
}
