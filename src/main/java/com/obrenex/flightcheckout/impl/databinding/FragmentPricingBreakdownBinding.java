/*
 * Binds a layout with a ConstraintLayout root containing several TextViews, a purchase Button, a
 * RecyclerView, and a toggle made of a LinearLayout with an image and a text view. inflate()
 * inflates detached, optionally adds the root to a parent and delegates to bind(). bind() resolves
 * the ten children in a fixed order and returns a binding holding them, or throws a
 * NullPointerException naming the first missing id.
 */
package com.obrenex.flightcheckout.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrenex.flightcheckout.impl.R;

public final class FragmentPricingBreakdownBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView membershipTv;

  @NonNull
  public final Button purchaseBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed as a LinearLayout, not a Button, so bind() requires the view with this id to be a
   * LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout toggleBtn;

  @NonNull
  public final AppCompatImageView toggleIv;

  @NonNull
  public final TextView toggleTv;

  @NonNull
  public final TextView totalTv;

  public FragmentPricingBreakdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTv, @NonNull TextView membershipTv, @NonNull Button purchaseBtn,
      @NonNull RecyclerView recyclerView, @NonNull TextView subtitleTv, @NonNull TextView titleTv,
      @NonNull LinearLayout toggleBtn, @NonNull AppCompatImageView toggleIv,
      @NonNull TextView toggleTv, @NonNull TextView totalTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.membershipTv = membershipTv;
    this.purchaseBtn = purchaseBtn;
    this.recyclerView = recyclerView;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
    this.toggleBtn = toggleBtn;
    this.toggleIv = toggleIv;
    this.toggleTv = toggleTv;
    this.totalTv = totalTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPricingBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPricingBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the addView call below, so bind() receives the inflated layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_pricing_breakdown, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPricingBreakdownBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id tracks the lookup in progress, so after a break it names the missing view. For example,
      // if toggleIv and totalTv are both absent, toggleIv is reported since it is checked earlier.
      id = R.id.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.membershipTv;
      TextView membershipTv = ViewBindings.findChildViewById(rootView, id);
      if (membershipTv == null) {
        break missingId;
      }

      id = R.id.purchaseBtn;
      Button purchaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Found by id among the root's descendants, unlike the wallet voucher layout, whose
      // RecyclerView is the root itself.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subtitleTv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toggleBtn;
      LinearLayout toggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtn == null) {
        break missingId;
      }

      id = R.id.toggleIv;
      AppCompatImageView toggleIv = ViewBindings.findChildViewById(rootView, id);
      if (toggleIv == null) {
        break missingId;
      }

      id = R.id.toggleTv;
      TextView toggleTv = ViewBindings.findChildViewById(rootView, id);
      if (toggleTv == null) {
        break missingId;
      }

      id = R.id.totalTv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every child is found, so a root of another type
      // fails with ClassCastException rather than a missing-view message.
      return new FragmentPricingBreakdownBinding((ConstraintLayout) rootView, amountTv,
          membershipTv, purchaseBtn, recyclerView, subtitleTv, titleTv, toggleBtn, toggleIv,
          toggleTv, totalTv);
    }
    // Only reached through a break; the message uses the resource name of id rather than its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
