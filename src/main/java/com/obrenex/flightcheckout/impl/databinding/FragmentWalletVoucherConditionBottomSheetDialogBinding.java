/*
 * Binds the root and five child views of the fragment_wallet_voucher_condition_bottom_sheet_dialog
 * layout to final fields. Either inflate method inflates the layout and ends in bind. bind looks
 * up closeBtn, closeIv, descriptionTv, divider and titleTv in that order and builds the binding
 * only when all five are found; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.obrenex.flightcheckout.impl.databinding;

import com.obrenex.flightcheckout.impl.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class FragmentWalletVoucherConditionBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final TextView descriptionTv;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup; the other
   * fields need their declared classes.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleTv;

  public FragmentWalletVoucherConditionBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button closeBtn, @NonNull AppCompatImageView closeIv, @NonNull TextView descriptionTv,
      @NonNull View divider, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.closeIv = closeIv;
    this.descriptionTv = descriptionTv;
    this.divider = divider;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletVoucherConditionBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletVoucherConditionBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the new view rather than parent;
    // attaching is done by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wallet_voucher_condition_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletVoucherConditionBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the code after the block with id still set to that lookup's id. For
    // example, if only titleTv is absent, the first four lookups succeed and the message names
    // titleTv.
    missingId: {
      id = R.id.closeBtn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.closeIv;
      AppCompatImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout, even when all five children
      // were found.
      return new FragmentWalletVoucherConditionBottomSheetDialogBinding((ConstraintLayout) rootView,
          closeBtn, closeIv, descriptionTv, divider, titleTv);
    }
    // Only reached after a break; it resolves the failing id to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
