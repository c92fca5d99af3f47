/*
 * Holds one string value. Because it is Serializable, an instance can travel in an Intent extra or
 * a Bundle.
 */
package main.java.com.zbzhi.carlife.bean;

import java.io.Serializable;

/**
 * One entry (tab or item) served by an exportation: its action JSON (value).
 */
public class ServiceItemInfo implements Serializable {
    public String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
