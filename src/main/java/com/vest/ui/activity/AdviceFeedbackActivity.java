/*
 * Feedback screen: the web view screen with only its title replaced by the mine_feedback string.
 */
package main.java.com.vest.ui.activity;

import com.caesar.caesarcard.R;

import main.java.com.zbzhi.webview.ContentWebViewActivity;

public class AdviceFeedbackActivity extends ContentWebViewActivity {

    @Override
    public CharSequence getTitleText() {
        return getString(R.string.mine_feedback);
    }
}
