/*
 * Binds the booking-engine web screen layout: a LinearLayout root with a WebView, a ProgressBar, a
 * MaterialButton, a FrameLayout, and two included sub-layouts that are wrapped in their own
 * binding objects. inflate ends in bind, which looks up each view in order; for each included
 * layout it finds that layout's root by id and delegates to that layout's binding class, so those
 * fields expose nested bindings rather than raw views. A missing view aborts the whole bind with
 * an unchecked exception naming its resource id.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.button.MaterialButton;

public final class CtBookingEngineWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBackHomePage;

  @NonNull
  public final FrameLayout flHomeButtonButtonContainer;

  /**
   * Holds the nested binding, not the included view; the included root is reachable through that
   * binding's getRoot.
   */
  @NonNull
  public final CtLoadingBookingEngineLoadingBinding loadingShimmerView;

  @NonNull
  public final CtErrorWithRetryBinding viewError;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar webViewProgressBar;

  private CtBookingEngineWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnBackHomePage,
      @NonNull FrameLayout flHomeButtonButtonContainer,
      @NonNull CtLoadingBookingEngineLoadingBinding loadingShimmerView,
      @NonNull CtErrorWithRetryBinding viewError, @NonNull WebView webView,
      @NonNull ProgressBar webViewProgressBar) {
    this.rootView = rootView;
    this.btnBackHomePage = btnBackHomePage;
    this.flHomeButtonButtonContainer = flHomeButtonButtonContainer;
    this.loadingShimmerView = loadingShimmerView;
    this.viewError = viewError;
    this.webView = webView;
    this.webViewProgressBar = webViewProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtBookingEngineWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtBookingEngineWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives this layout's root, which it casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.ct_booking_engine_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtBookingEngineWebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnBackHomePage;
      MaterialButton btnBackHomePage = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHomePage == null) {
        break missingId;
      }

      id = R.id.flHomeButtonButtonContainer;
      FrameLayout flHomeButtonButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (flHomeButtonButtonContainer == null) {
        break missingId;
      }

      id = R.id.loadingShimmerView;
      // Typed as plain View because the nested binding's bind does its own lookups and casts.
      View loadingShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (loadingShimmerView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws propagates
      // out unchanged and viewError, webView and webViewProgressBar are never searched.
      CtLoadingBookingEngineLoadingBinding loadingShimmerViewBinding = CtLoadingBookingEngineLoadingBinding.bind(loadingShimmerView);

      id = R.id.viewError;
      View viewError = ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }
      // Same delegation for the error view; the order only decides which failure surfaces first.
      CtErrorWithRetryBinding viewErrorBinding = CtErrorWithRetryBinding.bind(viewError);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewProgressBar;
      ProgressBar webViewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webViewProgressBar == null) {
        break missingId;
      }

      // Reached only after all six lookups and both nested binds succeed; ClassCastException if
      // the root is not a LinearLayout.
      return new CtBookingEngineWebviewBinding((LinearLayout) rootView, btnBackHomePage,
          flHomeButtonButtonContainer, loadingShimmerViewBinding, viewErrorBinding, webView,
          webViewProgressBar);
    }
    // id holds the last assigned id, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
