/*
 * Stand-in for FullStory's Android SDK entry point (com.fullstory.FS), which is served only from FullStory's
 * own repository. Only the members that the code calls: the logging calls go to Android's log, the WebView
 * and resource calls do what the plain Android calls do, and no session is recorded or sent anywhere.
 */
package com.fullstory;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import okhttp3.OkHttpClient;

public final class FS {

    private FS() {
    }

    public static void log_e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void log_e(String tag, String message, Throwable throwable) {
        Log.e(tag, String.valueOf(message), throwable);
    }

    public static void log_w(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void log_i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void log_v(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }

    /** FullStory adds its network-capture interceptors here; with no recording there are none. */
    public static void okhttp_addInterceptors(OkHttpClient.Builder builder) {
    }

    public static void setWebViewClient(WebView webView, WebViewClient client) {
        webView.setWebViewClient(client);
    }

    /** FullStory starts recording the page here; with no recording there is nothing to start. */
    public static void trackWebView(WebView webView) {
    }

    public static void Resources_setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static Drawable Resources_getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }

    public static Drawable Resources_getDrawable(Resources resources, int resId) {
        return resources.getDrawable(resId, null);
    }
}
