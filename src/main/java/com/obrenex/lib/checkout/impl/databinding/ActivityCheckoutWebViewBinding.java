/*
 * Binds the views of activity_checkout_web_view to typed fields. inflate creates the layout,
 * attaches it if asked, and passes the root to bind. bind looks up the instruction banner,
 * merchant banner, progress indicator and WebView by id, in that order. A binding is built only
 * when all four are found; otherwise bind throws NullPointerException naming the first missing id,
 * and a root that isn't a ConstraintLayout fails the cast.
 */
package com.obrenex.lib.checkout.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrenex.lib.checkout.impl.R$id;
import com.obrenex.lib.checkout.impl.R$layout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityCheckoutWebViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView instructionBanner;

  @NonNull
  public final MaterialTextView merchantBanner;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final WebView webView;

  public ActivityCheckoutWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView instructionBanner, @NonNull MaterialTextView merchantBanner,
      @NonNull CircularProgressIndicator progressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.instructionBanner = instructionBanner;
    this.merchantBanner = merchantBanner;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and doesn't attach, so the root's layout params aren't resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutWebViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent, which bind needs; attaching is then done by hand. Passing attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R$layout.activity_checkout_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutWebViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that failed,
    // so the code after the block can name exactly which view is missing.
    missingId: {
      id = R$id.instructionBanner;
      MaterialTextView instructionBanner = ViewBindings.findChildViewById(rootView, id);
      if (instructionBanner == null) {
        break missingId;
      }

      id = R$id.merchantBanner;
      MaterialTextView merchantBanner = ViewBindings.findChildViewById(rootView, id);
      if (merchantBanner == null) {
        break missingId;
      }

      id = R$id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R$id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityCheckoutWebViewBinding((ConstraintLayout) rootView, instructionBanner,
          merchantBanner, progressBar, webView);
    }
    // getResourceName turns the numeric id into its resource name, so the message reads as a
    // readable id such as the merchantBanner entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
