/*
 * Reaches into the TabLayout's first child, the tab strip, and sets the left and right margins of
 * each tab view, so tabs and their indicators come out narrower.
 */
package app.common.util;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;

public class TabLayoutUtils {

    /**
     * Narrows each tab, so its indicator, by the given left and right margins in dp.
     */
    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
        // dp becomes px by density: 10 dp at density 3 gives 30 px, and 3 dp at 1.5 gives 4 px
        // after the cast truncates 4.5.
        float density = tabs.getResources().getDisplayMetrics().density;
        // Only tabs that exist now are changed, so call this after all tabs have been added.
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            params.leftMargin = (int) (leftDip * density);
            params.rightMargin = (int) (rightDip * density);
            tab.setLayoutParams(params);
        }
    }
}
