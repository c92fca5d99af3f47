/*
 * One bill as exchanged with the server. Gson reads and writes the public fields directly, so id
 * is still sent and filled even though it has no accessor. Serializable lets a bill travel as an
 * Intent extra to the edit screen.
 */
package main.java.com.vest.mvc.bean;

import java.io.Serializable;

/**
 * One bill. type is "OUT" (expense) or "IN" (income); id is 0 until the server has stored it.
 */
public class BillInfoBean implements Serializable {
    public long id;
    public String type;
    public String category;
    public double money;
    public long date;
    public String remark;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
