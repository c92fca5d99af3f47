package app.module.common.base.event;

/**
 * Posted when a bill was saved; bill views load their bills again.
 */
public class BillRefreshEvent {
}
