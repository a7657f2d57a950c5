/*
 * Binds the views of external_payment_view. inflate creates the layout, attaches it if asked, and
 * passes the root to bind. bind fetches the two instruction banners, the LocaleAwareWebView and
 * the progress bar by id, in that order. The first missing id aborts binding with a
 * NullPointerException that names it, and the root must be a FrameLayout or the final cast throws
 * ClassCastException.
 */
package com.obrenex.lib.checkout.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrenex.lib.checkout.impl.R$id;
import com.obrenex.lib.checkout.impl.R$layout;
import com.caltarix.ui.webview.ui.LocaleAwareWebView;

public final class ExternalPaymentViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView followInstructionsBanner;

  @NonNull
  public final TextView nonMerchantInstructionsBanner;

  @NonNull
  public final LocaleAwareWebView paymentWebView;

  @NonNull
  public final ProgressBar progressBar;

  public ExternalPaymentViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView followInstructionsBanner,
      @NonNull TextView nonMerchantInstructionsBanner,
      @NonNull LocaleAwareWebView paymentWebView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.followInstructionsBanner = followInstructionsBanner;
    this.nonMerchantInstructionsBanner = nonMerchantInstructionsBanner;
    this.paymentWebView = paymentWebView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExternalPaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and doesn't attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExternalPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root that bind needs; attaching
    // is done by hand and throws NullPointerException if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R$layout.external_payment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExternalPaymentViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the failing id; a missing paymentWebView,
    // for example, skips the progressBar lookup and is the one reported.
    missingId: {
      id = R$id.followInstructionsBanner;
      TextView followInstructionsBanner = ViewBindings.findChildViewById(rootView, id);
      if (followInstructionsBanner == null) {
        break missingId;
      }

      id = R$id.nonMerchantInstructionsBanner;
      TextView nonMerchantInstructionsBanner = ViewBindings.findChildViewById(rootView, id);
      if (nonMerchantInstructionsBanner == null) {
        break missingId;
      }

      id = R$id.paymentWebView;
      // findChildViewById returns whatever type the assignment expects, so a view with this id
      // that isn't a LocaleAwareWebView throws ClassCastException here rather than yielding null.
      LocaleAwareWebView paymentWebView = ViewBindings.findChildViewById(rootView, id);
      if (paymentWebView == null) {
        break missingId;
      }

      id = R$id.progressBar;
      // The same progressBar id is a plain ProgressBar in this layout but a
      // CircularProgressIndicator in the checkout web view layout; each binding casts to the type
      // of its own layout.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ExternalPaymentViewBinding((FrameLayout) rootView, followInstructionsBanner,
          nonMerchantInstructionsBanner, paymentWebView, progressBar);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
