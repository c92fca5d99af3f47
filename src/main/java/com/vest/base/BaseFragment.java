/*
 * Template for pages: the view is inflated from getLayoutId and initView runs each time a view is
 * created. lazyLoad runs from the Fragmentation library's onLazyInitView when the page is first
 * shown, so loading waits until the page is visible.
 */
package main.java.com.vest.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Inflates getLayoutId; initView runs once the view exists, lazyLoad when the fragment is first shown.
 */
public abstract class BaseFragment extends SupportFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false because the fragment manager attaches the view itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        lazyLoad();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void lazyLoad();
}
