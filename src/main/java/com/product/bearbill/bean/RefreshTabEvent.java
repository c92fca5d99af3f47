/*
 * Event carrying one integer request code, fixed when it is constructed, for the web tabs.
 */
package main.java.com.product.bearbill.bean;

/**
 * Asks the web tabs to refresh: 1 reloads the page, 5 has the page reload its XML.
 */
public class RefreshTabEvent {
    public int value;

    public RefreshTabEvent(int value) {
        this.value = value;
    }
}
