/*
 * Binds the ct_payment_page layout, whose CoordinatorLayout root holds a loading view, a fields
 * block and a full-screen fragment container. The loading view and the fields block are included
 * layouts, each wrapped in its own binding as soon as it is found. The page binding therefore
 * exposes them as nested holders rather than raw views. bind checks loading, then paymentFields,
 * then paymentFullScreen, and throws naming the first id that is absent.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

public final class CtPaymentPageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CtPaymentPageLoadingViewBinding loading;

  @NonNull
  public final CtPaymentPageFieldsBinding paymentFields;

  @NonNull
  public final FragmentContainerView paymentFullScreen;

  private CtPaymentPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CtPaymentPageLoadingViewBinding loading,
      @NonNull CtPaymentPageFieldsBinding paymentFields,
      @NonNull FragmentContainerView paymentFullScreen) {
    this.rootView = rootView;
    this.loading = loading;
    this.paymentFields = paymentFields;
    this.paymentFullScreen = paymentFullScreen;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtPaymentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtPaymentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root joins the parent through addView only when asked.
    // The single-argument inflate passes no parent and adds nothing.
    View root = inflater.inflate(R.layout.ct_payment_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtPaymentPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The nested binding is built before paymentFields is checked. Any exception the nested bind
      // throws escapes directly instead of going through the missing-id exit below.
      CtPaymentPageLoadingViewBinding binding_loading = CtPaymentPageLoadingViewBinding.bind(loading);

      id = R.id.paymentFields;
      View paymentFields = ViewBindings.findChildViewById(rootView, id);
      if (paymentFields == null) {
        break missingId;
      }
      CtPaymentPageFieldsBinding binding_paymentFields = CtPaymentPageFieldsBinding.bind(paymentFields);

      id = R.id.paymentFullScreen;
      FragmentContainerView paymentFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (paymentFullScreen == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast. The getRoot() override returns that
      // narrower type, so callers get it without casting.
      return new CtPaymentPageBinding((CoordinatorLayout) rootView, binding_loading,
          binding_paymentFields, paymentFullScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
