/*
 * Base for screens that put getTitleText into tv_title and close on iv_back; subclasses supply the
 * title and may swap the layout.
 */
package main.java.com.vest.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.caesar.caesarcard.R;

import main.java.com.vest.base.BaseActivity;

/**
 * A screen under the mine_title_bar: its title shown, the back arrow closes it.
 */
public abstract class TitledActivity extends BaseActivity {

    public abstract CharSequence getTitleText();

    /**
     * Subclasses that return their own layout must still include tv_title and iv_back, or initView
     * fails on a null view.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_titled;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(getTitleText());
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
