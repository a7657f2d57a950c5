/*
 * Binds the ct_pay_later_payment_options layout, a LinearLayout root holding a radio group and two
 * radio buttons, into a holder with fixed fields. Both inflate calls end in bind, which finds the
 * three children in a set order and throws on the first one missing. The bottom sheet binding in
 * this document does not inflate this layout. It calls bind on an included view of it instead.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

public final class CtPayLaterPaymentOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rdbPayLater;

  @NonNull
  public final RadioButton rdbPayToday;

  @NonNull
  public final RadioGroup rdgPaymentOptions;

  private CtPayLaterPaymentOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rdbPayLater, @NonNull RadioButton rdbPayToday,
      @NonNull RadioGroup rdgPaymentOptions) {
    this.rootView = rootView;
    this.rdbPayLater = rdbPayLater;
    this.rdbPayToday = rdbPayToday;
    this.rdgPaymentOptions = rdgPaymentOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtPayLaterPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtPayLaterPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach set to false keeps the parent's layout params while leaving
    // attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.ct_pay_later_payment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtPayLaterPaymentOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rdbPayLater;
      // The generic lookup takes its type from the assignment. A view with this id that is not a
      // RadioButton fails here with a cast error rather than the missing-view exception.
      RadioButton rdbPayLater = ViewBindings.findChildViewById(rootView, id);
      if (rdbPayLater == null) {
        break missingId;
      }

      id = R.id.rdbPayToday;
      RadioButton rdbPayToday = ViewBindings.findChildViewById(rootView, id);
      if (rdbPayToday == null) {
        break missingId;
      }

      id = R.id.rdgPaymentOptions;
      RadioGroup rdgPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (rdgPaymentOptions == null) {
        break missingId;
      }

      // The root is cast, not looked up. A layout whose root is not a LinearLayout fails with
      // ClassCastException only after all three children have been found.
      return new CtPayLaterPaymentOptionsBinding((LinearLayout) rootView, rdbPayLater, rdbPayToday,
          rdgPaymentOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
