/*
 * Binds a pricing breakdown total-price row: an amount text, a title text and a plain divider
 * view, under a ConstraintLayout root. Inflation and binding share one path, inflate then bind.
 * bind builds the holder only when all three children are present; otherwise it throws a
 * NullPointerException naming the first missing one.
 */
package com.obrenex.flightcheckout.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrenex.flightcheckout.impl.R;

public final class PricingBreakdownTotalPriceItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTv;

  /**
   * This field is typed only as View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleTv;

  public PricingBreakdownTotalPriceItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTv, @NonNull View divider, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.divider = divider;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PricingBreakdownTotalPriceItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PricingBreakdownTotalPriceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching so that its root comes back. addView attaches it when
    // requested, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.pricing_breakdown_total_price_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PricingBreakdownTotalPriceItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run amountTv, divider, titleTv. If amountTv is found but divider is not, id holds
    // R.id.divider when the block is left.
    missingId: {
      id = R.id.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // A ConstraintLayout root is required; a different root type throws ClassCastException here.
      return new PricingBreakdownTotalPriceItemViewBinding((ConstraintLayout) rootView, amountTv,
          divider, titleTv);
    }
    // The id left by the break becomes a resource name, so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
