/*
 * Binds the views of the activity_paypal_standalone_web_view layout, whose root is a LinearLayout,
 * to typed fields: a Toolbar and a LocaleAwareWebView. inflate inflates the layout and passes the
 * root to bind. bind looks up each required child by id and builds the binding only if both are
 * present; otherwise it throws with the missing view's resource name.
 */
package com.caltarix.widget.prime.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.ui.webview.ui.LocaleAwareWebView;
import com.caltarix.widget.prime.implementation.R;

public final class ActivityPaypalStandaloneWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LocaleAwareWebView webView;

  private ActivityPaypalStandaloneWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar, @NonNull LocaleAwareWebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaypalStandaloneWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaypalStandaloneWebViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done separately with addView; parent
    // must be non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_paypal_standalone_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaypalStandaloneWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      LocaleAwareWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type would throw
      // ClassCastException.
      return new ActivityPaypalStandaloneWebViewBinding((LinearLayout) rootView, toolbar, webView);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/webView for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
