/*
 * Gives typed access to the three text views of a pricing breakdown footer row (an amount, an info
 * line and a title) inside a ConstraintLayout root. The inflate overloads inflate the row layout
 * and hand its root to bind. bind finds each child by id and throws a NullPointerException naming
 * the first one that is absent.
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

public final class PricingBreakdownFooterItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView titleTv;

  public PricingBreakdownFooterItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTv, @NonNull TextView infoTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.infoTv = infoTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PricingBreakdownFooterItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PricingBreakdownFooterItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching so that its root is returned. addView below attaches
    // it when asked, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.pricing_breakdown_footer_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PricingBreakdownFooterItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run amountTv, infoTv, titleTv, and the first one missing leaves its id in id. So a
    // layout that lacks both infoTv and titleTv reports infoTv.
    missingId: {
      id = R.id.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new PricingBreakdownFooterItemViewBinding((ConstraintLayout) rootView, amountTv,
          infoTv, titleTv);
    }
    // The id left by the break becomes a resource name, so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
