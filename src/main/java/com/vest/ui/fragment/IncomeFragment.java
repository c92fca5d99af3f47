/*
 * Supplies BaseFragment with the fragment_income layout; view setup and lazy loading do nothing.
 */
package main.java.com.vest.ui.fragment;

import com.caesar.caesarcard.R;

import main.java.com.vest.base.BaseFragment;

public class IncomeFragment extends BaseFragment {
    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_income;
    }

    @Override
    public void lazyLoad() {

    }
}
