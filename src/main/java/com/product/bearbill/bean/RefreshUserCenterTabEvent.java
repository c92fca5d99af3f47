package main.java.com.product.bearbill.bean;

/**
 * Asks the user center page to refresh itself.
 */
public class RefreshUserCenterTabEvent {
}
