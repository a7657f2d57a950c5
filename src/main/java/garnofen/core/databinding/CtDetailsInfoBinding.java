/*
 * Binds the views of the ct_details_info layout to public final fields: a LinearLayout root, ten
 * text views and one nested LinearLayout. The one-argument inflate delegates to the three-argument
 * one. That method inflates without attaching, adds the root to parent only when asked, and hands
 * the view to bind. bind resolves the ids in a fixed order. It either builds the binding from all
 * of them or throws a NullPointerException naming the first id that came back null, so no instance
 * is ever built with a missing view.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

public final class CtDetailsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView breakdownAssistanceText;

  @NonNull
  public final TextView fuelPolicyContentTv;

  @NonNull
  public final TextView fuelPolicyHeaderTv;

  @NonNull
  public final TextView insuranceHeaderTv;

  /**
   * Found by id among the root's descendants like the text views, so it is a separate view from
   * rootView.
   */
  @NonNull
  public final LinearLayout lnlInsurance;

  @NonNull
  public final TextView mileageContentTv;

  @NonNull
  public final TextView mileageHeaderTv;

  @NonNull
  public final TextView nonRefundableText;

  @NonNull
  public final TextView pickupContentTv;

  @NonNull
  public final TextView pickupTv;

  @NonNull
  public final TextView thirdPartyProtectionText;

  private CtDetailsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView breakdownAssistanceText, @NonNull TextView fuelPolicyContentTv,
      @NonNull TextView fuelPolicyHeaderTv, @NonNull TextView insuranceHeaderTv,
      @NonNull LinearLayout lnlInsurance, @NonNull TextView mileageContentTv,
      @NonNull TextView mileageHeaderTv, @NonNull TextView nonRefundableText,
      @NonNull TextView pickupContentTv, @NonNull TextView pickupTv,
      @NonNull TextView thirdPartyProtectionText) {
    this.rootView = rootView;
    this.breakdownAssistanceText = breakdownAssistanceText;
    this.fuelPolicyContentTv = fuelPolicyContentTv;
    this.fuelPolicyHeaderTv = fuelPolicyHeaderTv;
    this.insuranceHeaderTv = insuranceHeaderTv;
    this.lnlInsurance = lnlInsurance;
    this.mileageContentTv = mileageContentTv;
    this.mileageHeaderTv = mileageHeaderTv;
    this.nonRefundableText = nonRefundableText;
    this.pickupContentTv = pickupContentTv;
    this.pickupTv = pickupTv;
    this.thirdPartyProtectionText = thirdPartyProtectionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Calling with no parent means the inflater has no container to build layout params from for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater itself never adds the view; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.ct_details_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtDetailsInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, then breaks out on null, which skips every later lookup. If
    // the search gets as far as mileageHeaderTv and finds nothing, id still equals
    // R.id.mileageHeaderTv when control reaches the error path.
    missingId: {
      id = R.id.breakdownAssistanceText;
      // The lookup's generic result is assigned to TextView, so a view of another class under this
      // id throws ClassCastException here instead of being reported as missing.
      TextView breakdownAssistanceText = ViewBindings.findChildViewById(rootView, id);
      if (breakdownAssistanceText == null) {
        break missingId;
      }

      id = R.id.fuelPolicyContentTv;
      TextView fuelPolicyContentTv = ViewBindings.findChildViewById(rootView, id);
      if (fuelPolicyContentTv == null) {
        break missingId;
      }

      id = R.id.fuelPolicyHeaderTv;
      TextView fuelPolicyHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (fuelPolicyHeaderTv == null) {
        break missingId;
      }

      id = R.id.insuranceHeaderTv;
      TextView insuranceHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (insuranceHeaderTv == null) {
        break missingId;
      }

      id = R.id.lnlInsurance;
      LinearLayout lnlInsurance = ViewBindings.findChildViewById(rootView, id);
      if (lnlInsurance == null) {
        break missingId;
      }

      id = R.id.mileageContentTv;
      TextView mileageContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mileageContentTv == null) {
        break missingId;
      }

      id = R.id.mileageHeaderTv;
      TextView mileageHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (mileageHeaderTv == null) {
        break missingId;
      }

      id = R.id.nonRefundableText;
      TextView nonRefundableText = ViewBindings.findChildViewById(rootView, id);
      if (nonRefundableText == null) {
        break missingId;
      }

      id = R.id.pickupContentTv;
      TextView pickupContentTv = ViewBindings.findChildViewById(rootView, id);
      if (pickupContentTv == null) {
        break missingId;
      }

      id = R.id.pickupTv;
      TextView pickupTv = ViewBindings.findChildViewById(rootView, id);
      if (pickupTv == null) {
        break missingId;
      }

      id = R.id.thirdPartyProtectionText;
      TextView thirdPartyProtectionText = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyProtectionText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CtDetailsInfoBinding((LinearLayout) rootView, breakdownAssistanceText,
          fuelPolicyContentTv, fuelPolicyHeaderTv, insuranceHeaderTv, lnlInsurance,
          mileageContentTv, mileageHeaderTv, nonRefundableText, pickupContentTv, pickupTv,
          thirdPartyProtectionText);
    }
    // getResourceName yields the package:type/entry name of the failing id, which is appended to
    // the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
