/*
 * Binds the wallet-credit bottom-sheet layout to a ConstraintLayout root holding a close image, a
 * divider and two text views. Both inflate overloads end in bind. bind resolves the children in
 * the order closeIv, divider, infoTv, titleTv and throws on the first one absent, so a binding it
 * returns has every field filled. Nothing in the binding is mutable after construction.
 */
package com.obrenex.flightcheckout.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrenex.flightcheckout.impl.R;

public final class FragmentWalletCreditBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeIv;

  /**
   * Typed as a plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Stores the views unchecked; only bind verifies that they were found.
   */
  public FragmentWalletCreditBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIv, @NonNull View divider, @NonNull TextView infoTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.divider = divider;
    this.infoTv = infoTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletCreditBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletCreditBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root that bind
    // expects, even when a parent is passed.
    View root = inflater.inflate(R.layout.fragment_wallet_credit_bottom_sheet_dialog, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletCreditBottomSheetDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Falling out of this block only happens through a break, with id naming the view that was not
    // found.
    missingId: {
      id = R.id.closeIv;
      AppCompatImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      // Throws a ClassCastException if the root is not a ConstraintLayout, even after all four
      // lookups succeed.
      return new FragmentWalletCreditBottomSheetDialogBinding((ConstraintLayout) rootView, closeIv,
          divider, infoTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full resource name, so for example a layout lacking divider but
    // having the other views reports divider.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
