package main.java.com.zbzhi.carlife.bean;

import java.io.Serializable;

/**
 * One entry (tab or item) served by an exportation: its title, images and action JSON (value).
 */
public class ServiceItemInfo implements Serializable {
    public String id;
    public String title;
    public String icon;
    public String selectedIcon;
    public String value;

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setSelectedIcon(String selectedIcon) {
        this.selectedIcon = selectedIcon;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
