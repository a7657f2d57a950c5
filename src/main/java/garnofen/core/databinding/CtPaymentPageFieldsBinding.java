/*
 * Binds the payment page fields container. No child views are referenced by id, so the binding
 * holds only the LinearLayout root. Both inflate overloads end in bind, which checks for null and
 * wraps the root.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

/**
 * Binds ct_payment_page_fields, the container of the payment page fields.
 */
public final class CtPaymentPageFieldsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CtPaymentPageFieldsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtPaymentPageFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtPaymentPageFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params for the root; attachment, if requested, happens through
    // addView on the next lines.
    View root = inflater.inflate(R.layout.ct_payment_page_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtPaymentPageFieldsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child lookups are needed; the only failure left here is a root that is not a
    // LinearLayout.
    return new CtPaymentPageFieldsBinding((LinearLayout) rootView);
  }
}
