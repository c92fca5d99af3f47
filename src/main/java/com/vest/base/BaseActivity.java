/*
 * Template for screens: onCreate sets the layout from getLayoutId, binds the ButterKnife views,
 * and then calls initView, initData and initFragments.
 */
package main.java.com.vest.base;

import android.os.Bundle;

import butterknife.ButterKnife;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Sets the layout, binds the views, then runs initView, initData and initFragments in that order.
 */
public abstract class BaseActivity extends SupportActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must follow setContentView, because the views it looks up exist only once the
        // layout is set.
        ButterKnife.bind(this);
        initView();
        initData();
        initFragments();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public void initData() {
    }

    public void initFragments() {
    }
}
