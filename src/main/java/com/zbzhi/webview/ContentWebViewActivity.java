/*
 * Loads one page into the layout's WebView, reading both the title and the address from the
 * launching intent's extras.
 */
package main.java.com.zbzhi.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.caesar.caesarcard.R;

import main.java.com.vest.ui.activity.TitledActivity;

/**
 * Shows the page at key_url under the title key_title.
 */
public class ContentWebViewActivity extends TitledActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_content_web_view;
    }

    @Override
    public CharSequence getTitleText() {
        // Null when the intent carries no key_title.
        return getIntent().getStringExtra("key_title");
    }

    @Override
    public void initData() {
        WebView webView = findViewById(R.id.web_view);
        // With a client set, links the page opens load in this WebView instead of being handed to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("key_url"));
    }
}
