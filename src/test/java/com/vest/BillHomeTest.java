/*
 * Drives the bill home screen under Robolectric against the rule's server. One test walks the
 * bottom tabs, checking which of the four fragments is shown, which tab views are selected and the
 * status-bar colour. One checks the two-press back exit, and one checks where the tally tab leads
 * with and without a login. The rule's idle helper runs between tab clicks so each switch has
 * settled before the next.
 */
package main.java.com.vest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.KeyEvent;

import com.caesar.caesarcard.R;

import mobile.app.shared.core.common.utils.PreferenceUtils;

import main.java.com.vest.ui.activity.BillLoginActivity;
import main.java.com.vest.ui.activity.bearbillplus.TallyActivcityPlus;
import main.java.com.vest.ui.fragment.BudgetFragment;
import main.java.com.vest.ui.fragment.ChartFragment;
import main.java.com.vest.ui.fragment.MineFragment;
import main.java.com.vest.ui.fragment.bearbillplus.BillFragmentPlus;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.ServerRule;

@RunWith(RobolectricTestRunner.class)
public class BillHomeTest {

    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void tabsShowTheirFragmentMoveTheHighlightAndColourTheStatusBar() {
        BillHomeActivity home = Robolectric.setupActivity(BillHomeActivity.class);
        // The fragments array is indexed by tab: bill, chart, budget, mine. Only the selected
        // tab's fragment is visible, so right after setup index 0 shows and the rest are hidden.
        assertTrue(home.fragments[0] instanceof BillFragmentPlus);
        assertTrue(home.fragments[1] instanceof ChartFragment);
        assertTrue(home.fragments[2] instanceof BudgetFragment);
        assertTrue(home.fragments[3] instanceof MineFragment);
        assertFalse(home.fragments[0].isHidden());
        assertTrue(home.fragments[1].isHidden());
        assertTrue(home.tvMainTabBill.isSelected());

        home.findViewById(R.id.ll_main_tab_chart).performClick();
        assertFalse(home.fragments[1].isHidden());
        assertTrue(home.fragments[0].isHidden());
        assertTrue(home.tvMainTabChart.isSelected() && home.ivMainTabChart.isSelected());
        assertFalse(home.tvMainTabBill.isSelected());
        // The chart tab colours the status bar with the theme's primary colour, while the mine tab
        // below turns it white; the colour is read from the window after each click.
        assertEquals(home.getColor(R.color.colorPrimary), home.getWindow().getStatusBarColor());

        ServerRule.idleMain();
        home.findViewById(R.id.rl_main_tab_mine).performClick();
        assertFalse(home.fragments[3].isHidden());
        assertTrue(home.tvMainTabMine.isSelected());
        assertEquals(Color.WHITE, home.getWindow().getStatusBarColor());

        ServerRule.idleMain();
        // The discovery tab shows index 2, the budget fragment, and hides the mine fragment that
        // was showing before it.
        home.findViewById(R.id.ll_main_tab_discovery).performClick();
        assertFalse(home.fragments[2].isHidden());
        assertTrue(home.fragments[3].isHidden());
        ServerRule.idleMain();
    }

    @Test
    public void oneBackPressToastsASecondWithinASecondCloses() throws Exception {
        BillHomeActivity home = Robolectric.setupActivity(BillHomeActivity.class);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        home.dispatchKeyEvent(back);
        assertEquals("再按一次返回键退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());

        // 1100 ms is past the one-second window, so this press counts as a new first press and
        // does not close; the next press, right after it, falls inside the window and finishes the
        // activity.
        Thread.sleep(1100);
        home.dispatchKeyEvent(back);
        assertFalse(home.isFinishing());

        home.dispatchKeyEvent(back);
        assertTrue(home.isFinishing());
    }

    @Test
    public void tallyTabOpensLoginWithoutTokenAndTheTallyScreenWithOne() throws Exception {
        // Set before setupActivity so the screen is built with the guide preference already off.
        PreferenceUtils.setShowStepGuide(false);
        BillHomeActivity home = Robolectric.setupActivity(BillHomeActivity.class);
        home.findViewById(R.id.tv_main_tab_tally).performClick();
        assertEquals(BillLoginActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        rule.login("tok", "u1");
        home.findViewById(R.id.tv_main_tab_tally).performClick();
        assertEquals(TallyActivcityPlus.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity removes the intent it returns, so null here shows that each tap
        // started exactly one activity.
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
