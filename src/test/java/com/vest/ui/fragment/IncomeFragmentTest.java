package main.java.com.vest.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import me.yokeyword.fragmentation.SupportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IncomeFragmentTest {

    @Test
    public void showsItsLayout() {
        SupportActivity host = Robolectric.setupActivity(SupportActivity.class);
        IncomeFragment income = new IncomeFragment();
        host.loadMultipleRootFragment(android.R.id.content, 0, income);
        TextView label = (TextView) ((ViewGroup) income.getView()).getChildAt(0);
        assertEquals("收入", label.getText().toString());
    }
}
