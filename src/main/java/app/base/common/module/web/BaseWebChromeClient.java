/*
 * Passes the WebView's file-chooser request to the container's FileChooserCallback. Returning true
 * tells the WebView that the app will answer through filePathCallback.
 */
package app.base.common.module.web;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Hands the page's file choosing on to its container.
 */
public class BaseWebChromeClient extends WebChromeClient {

    private final FileChooserCallback callback;

    public BaseWebChromeClient(FileChooserCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        // The receiver must later call filePathCallback.onReceiveValue, with null if the user
        // cancels. Otherwise the WebView does not open another chooser.
        callback.onFileChooser(filePathCallback);
        return true;
    }

    public interface FileChooserCallback {
        /**
         * Not called from this class; only onFileChooser is used here.
         */
        void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType);

        void onFileChooser(ValueCallback<Uri[]> filePathCallbacks);
    }
}
