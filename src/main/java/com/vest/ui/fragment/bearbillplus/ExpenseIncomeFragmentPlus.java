package main.java.com.vest.ui.fragment.bearbillplus;

import main.java.com.vest.ui.fragment.ExpenseIncomeFragment;

/**
 * The tally tab bound through its own ViewBinding; it behaves as ExpenseIncomeFragment.
 */
public class ExpenseIncomeFragmentPlus extends ExpenseIncomeFragment {
}
