// Stand-in for the Tencent X5 WebView: only its type is named by the app (share callbacks).
package com.tencent.smtt.sdk;

public class WebView {
}
