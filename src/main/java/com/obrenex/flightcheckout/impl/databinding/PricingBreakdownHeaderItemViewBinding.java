/*
 * Gives typed access to a pricing breakdown header row: an AppCompatImageView info icon, an info
 * text and a title, inside a ConstraintLayout root. Callers inflate the row with either inflate
 * overload or bind an existing view. Each path ends in bind, which finds the three children by id
 * and throws a NullPointerException naming the first one absent.
 */
package com.obrenex.flightcheckout.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrenex.flightcheckout.impl.R;

public final class PricingBreakdownHeaderItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView infoIv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView titleTv;

  public PricingBreakdownHeaderItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView infoIv, @NonNull TextView infoTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.infoIv = infoIv;
    this.infoTv = infoTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PricingBreakdownHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PricingBreakdownHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the row root that bind expects. If
    // attachToParent is true with a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.pricing_breakdown_header_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PricingBreakdownHeaderItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order matters only for the error: infoIv is checked first, so a layout missing every
    // child reports infoIv.
    missingId: {
      id = R.id.infoIv;
      // The view found under this id must be an AppCompatImageView, because the assignment casts
      // whatever the lookup returns.
      AppCompatImageView infoIv = ViewBindings.findChildViewById(rootView, id);
      if (infoIv == null) {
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

      // This is reached once all three children exist; the root must be a ConstraintLayout or the
      // cast throws.
      return new PricingBreakdownHeaderItemViewBinding((ConstraintLayout) rootView, infoIv, infoTv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
