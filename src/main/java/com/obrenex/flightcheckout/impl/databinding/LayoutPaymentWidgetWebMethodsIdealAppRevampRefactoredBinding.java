/*
 * Binds an iDEAL payment-method row, which adds a bank-list selector inside a RelativeLayout to
 * the radio button, icons and texts of a plain row. The views come either from inflating the
 * layout resource through inflate, which always delegates to bind, or from an existing tree passed
 * straight to bind. bind looks up eight children by id in declaration order and constructs the
 * binding only when all of them are present. Otherwise it throws a NullPointerException naming the
 * first missing id. The resulting object holds only final view references.
 */
package com.obrenex.flightcheckout.impl.databinding;

import com.obrenex.flightcheckout.impl.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.paymentMethods.presentation.view.IdealBankListSelectorView;

public final class LayoutPaymentWidgetWebMethodsIdealAppRevampRefactoredBinding
    implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPaymentMethod;

  @NonNull
  public final ImageView ivPaymentMethodContainer;

  @NonNull
  public final LinearLayout llPaymentMethodWidget;

  @NonNull
  public final RadioButton rbPaymentMethod;

  @NonNull
  public final RelativeLayout rlPaymentMethodIdeal;

  /**
   * A custom view from a separate package, exposed with its own type so callers can use its API
   * without casting.
   */
  @NonNull
  public final IdealBankListSelectorView sIdealBankListSelectorView;

  @NonNull
  public final TextView tvPaymentMethodContainer;

  @NonNull
  public final TextView tvPaymentMethodHeader;

  public LayoutPaymentWidgetWebMethodsIdealAppRevampRefactoredBinding(
      @NonNull LinearLayout rootView, @NonNull ImageView ivPaymentMethod,
      @NonNull ImageView ivPaymentMethodContainer, @NonNull LinearLayout llPaymentMethodWidget,
      @NonNull RadioButton rbPaymentMethod, @NonNull RelativeLayout rlPaymentMethodIdeal,
      @NonNull IdealBankListSelectorView sIdealBankListSelectorView,
      @NonNull TextView tvPaymentMethodContainer, @NonNull TextView tvPaymentMethodHeader) {
    this.rootView = rootView;
    this.ivPaymentMethod = ivPaymentMethod;
    this.ivPaymentMethodContainer = ivPaymentMethodContainer;
    this.llPaymentMethodWidget = llPaymentMethodWidget;
    this.rbPaymentMethod = rbPaymentMethod;
    this.rlPaymentMethodIdeal = rlPaymentMethodIdeal;
    this.sIdealBankListSelectorView = sIdealBankListSelectorView;
    this.tvPaymentMethodContainer = tvPaymentMethodContainer;
    this.tvPaymentMethodHeader = tvPaymentMethodHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentWidgetWebMethodsIdealAppRevampRefactoredBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentWidgetWebMethodsIdealAppRevampRefactoredBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so inflate returns the row root itself; parent, if given, only
    // supplies layout parameters, and attaching happens through addView.
    View root = inflater.inflate(R.layout.layout_payment_widget_web_methods_ideal_app_revamp_refactored, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentWidgetWebMethodsIdealAppRevampRefactoredBinding bind(
      @NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Each lookup sets id first, so a break out of this block reports the right view. If
    // sIdealBankListSelectorView is missing, the five earlier views have been found and the
    // message names sIdealBankListSelectorView.
    missingId: {
      id = R.id.ivPaymentMethod;
      ImageView ivPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMethod == null) {
        break missingId;
      }

      id = R.id.ivPaymentMethodContainer;
      ImageView ivPaymentMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMethodContainer == null) {
        break missingId;
      }

      id = R.id.llPaymentMethodWidget;
      LinearLayout llPaymentMethodWidget = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentMethodWidget == null) {
        break missingId;
      }

      id = R.id.rbPaymentMethod;
      RadioButton rbPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (rbPaymentMethod == null) {
        break missingId;
      }

      id = R.id.rlPaymentMethodIdeal;
      RelativeLayout rlPaymentMethodIdeal = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentMethodIdeal == null) {
        break missingId;
      }

      id = R.id.sIdealBankListSelectorView;
      // The generic lookup casts the found view to the declared type, so a view of another class
      // under this id throws ClassCastException rather than breaking out.
      IdealBankListSelectorView sIdealBankListSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (sIdealBankListSelectorView == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodContainer;
      TextView tvPaymentMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodContainer == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodHeader;
      TextView tvPaymentMethodHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodHeader == null) {
        break missingId;
      }

      // All eight children were found; the root itself is not looked up but cast, so it must be a
      // LinearLayout.
      return new LayoutPaymentWidgetWebMethodsIdealAppRevampRefactoredBinding((LinearLayout) rootView,
          ivPaymentMethod, ivPaymentMethodContainer, llPaymentMethodWidget, rbPaymentMethod,
          rlPaymentMethodIdeal, sIdealBankListSelectorView, tvPaymentMethodContainer,
          tvPaymentMethodHeader);
    }
    // Resolves the int id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
