/*
 * Binds the repricing bottom-sheet layout's twelve required children to typed final fields on a
 * ConstraintLayout root, so callers reach each view without doing their own lookups. Both inflate
 * overloads end in bind. bind either finds every child and passes them all to the constructor, or
 * throws and names the first id it could not find. The fields are set once at construction and
 * never change, so the binding holds nothing but these view references.
 */
package com.obrenex.flightcheckout.impl.databinding;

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

import com.obrenex.flightcheckout.impl.R;

public final class FragmentRepricingBottomSheetDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind only accepts a root that really is a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each child field is non-null when the binding comes from bind, because bind throws before
   * constructing anything if a lookup fails.
   */
  @NonNull
  public final TextView adviserTv;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView newPriceTv;

  @NonNull
  public final TextView oldPriceTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final AppCompatImageView repricingIv;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final AppCompatImageView tendencyIv;

  @NonNull
  public final TextView tendencyTv;

  @NonNull
  public final TextView ticketLeftTv;

  @NonNull
  public final TextView titleTv;

  public FragmentRepricingBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adviserTv, @NonNull Button cancelBtn, @NonNull Button confirmBtn,
      @NonNull TextView newPriceTv, @NonNull TextView oldPriceTv, @NonNull TextView priceTv,
      @NonNull AppCompatImageView repricingIv, @NonNull TextView subtitleTv,
      @NonNull AppCompatImageView tendencyIv, @NonNull TextView tendencyTv,
      @NonNull TextView ticketLeftTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.adviserTv = adviserTv;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.newPriceTv = newPriceTv;
    this.oldPriceTv = oldPriceTv;
    this.priceTv = priceTv;
    this.repricingIv = repricingIv;
    this.subtitleTv = subtitleTv;
    this.tendencyIv = tendencyIv;
    this.tendencyTv = tendencyTv;
    this.ticketLeftTv = ticketLeftTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepricingBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepricingBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater would return the
    // parent instead of the layout root; the parent still supplies the root's layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_repricing_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      // A caller passing attachToParent true with a null parent gets a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepricingBottomSheetDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Control reaches the return at the end of this block only when all twelve lookups succeed;
    // any break leaves id holding the view that was not found.
    missingId: {
      // Lookups run in field order, so if both adviserTv and titleTv are absent only adviserTv is
      // reported.
      id = R.id.adviserTv;
      // The generic result is cast to the variable's type, so a view with this id but a different
      // class fails with a ClassCastException, not a null.
      TextView adviserTv = ViewBindings.findChildViewById(rootView, id);
      if (adviserTv == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.newPriceTv;
      TextView newPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (newPriceTv == null) {
        break missingId;
      }

      id = R.id.oldPriceTv;
      TextView oldPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.repricingIv;
      AppCompatImageView repricingIv = ViewBindings.findChildViewById(rootView, id);
      if (repricingIv == null) {
        break missingId;
      }

      id = R.id.subtitleTv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.tendencyIv;
      AppCompatImageView tendencyIv = ViewBindings.findChildViewById(rootView, id);
      if (tendencyIv == null) {
        break missingId;
      }

      id = R.id.tendencyTv;
      TextView tendencyTv = ViewBindings.findChildViewById(rootView, id);
      if (tendencyTv == null) {
        break missingId;
      }

      id = R.id.ticketLeftTv;
      TextView ticketLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketLeftTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Casting here means a root that is not a ConstraintLayout throws a ClassCastException even
      // when every child was found.
      return new FragmentRepricingBottomSheetDialogBinding((ConstraintLayout) rootView, adviserTv,
          cancelBtn, confirmBtn, newPriceTv, oldPriceTv, priceTv, repricingIv, subtitleTv,
          tendencyIv, tendencyTv, ticketLeftTv, titleTv);
    }
    // The label and this local share the name missingId without clashing, since Java keeps labels
    // and variables apart; the full resource name makes the message readable instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
