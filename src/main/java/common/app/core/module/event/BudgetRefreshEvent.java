package common.app.core.module.event;

/**
 * Posted when the budget was saved; budget views load it again.
 */
public class BudgetRefreshEvent {
}
