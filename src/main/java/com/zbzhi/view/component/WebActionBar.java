/*
 * A LinearLayout that inflates its own bar layout and keeps the back text, the title text and the
 * menu container found in it. Callers change the bar only through its setters: style, title, the
 * back entry's listener and visibility, and added menu views.
 */
package main.java.com.zbzhi.view.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Title bar of a web page: back, title and the page's menu entries.
 */
public class WebActionBar extends LinearLayout {

    /**
     * The back entry is a TextView, so its text color follows the title style.
     */
    private final TextView upToHome;
    private final TextView titleView;
    private final ViewGroup menuContainer;

    public WebActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(com.caesar.caesarcard.R.layout.view_web_action_bar, this, true);
        upToHome = findViewById(com.caesar.caesarcard.R.id.tv_action_bar_back);
        titleView = findViewById(com.caesar.caesarcard.R.id.tv_action_bar_title);
        menuContainer = findViewById(com.caesar.caesarcard.R.id.ll_action_bar_menu);
    }

    /**
     * true: dark title on a white bar; false: white title over the page (immersive).
     */
    public void setUserInfoTitleStyle(boolean userInfoStyle) {
        // Example: true gives a white bar with black back and title text, and false gives a
        // see-through bar with white text.
        setBackgroundColor(userInfoStyle ? Color.WHITE : Color.TRANSPARENT);
        int textColor = userInfoStyle ? Color.BLACK : Color.WHITE;
        titleView.setTextColor(textColor);
        upToHome.setTextColor(textColor);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setUpToHomeClickOnListener(OnClickListener listener) {
        upToHome.setOnClickListener(listener);
    }

    public void setmUpToHomeVisiblity(boolean visible) {
        // GONE, unlike INVISIBLE, also frees the space the back entry took.
        upToHome.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void addMenu(View view) {
        // Menu views are appended in call order; nothing here removes them.
        menuContainer.addView(view);
    }

    /**
     * The bar has no share entry, so nothing of the share info is kept.
     */
    public void setShareInfo(int shareAction, String shareContent, String shareIcon, String shareLink,
                             String shareTitle, com.tencent.smtt.sdk.WebView view) {
    }

    public void refresh() {
        // requestLayout re-measures the bar after content changes, and invalidate redraws it.
        requestLayout();
        invalidate();
    }
}
