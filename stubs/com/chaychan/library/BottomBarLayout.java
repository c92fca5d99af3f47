// Stand-in for com.chaychan.library.BottomBarLayout (BottomBarLayout library, not served on Maven Central): a
// horizontal LinearLayout.
package com.chaychan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BottomBarLayout extends LinearLayout {
    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
