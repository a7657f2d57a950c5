/*
 * Binds the payment page loading view by holding just its FrameLayout root; there are no child
 * fields. inflate builds the layout, and bind wraps whatever root view it is given.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

/**
 * Binds ct_payment_page_loading_view, shown while the payment page loads.
 */
public final class CtPaymentPageLoadingViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CtPaymentPageLoadingViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtPaymentPageLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and left detached; add getRoot() to a container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtPaymentPageLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_payment_page_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtPaymentPageLoadingViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Without this check, a null would pass the cast and produce a binding with a null root.
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout's top element is not a FrameLayout.
    return new CtPaymentPageLoadingViewBinding((FrameLayout) rootView);
  }
}
