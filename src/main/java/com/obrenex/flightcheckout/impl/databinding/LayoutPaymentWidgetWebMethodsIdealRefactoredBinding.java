/*
 * Binds the iDEAL payment-method row that the form binding includes as widgetIdeal: a radio
 * button, two image views, header and container texts, the bank-list selector and a separator
 * view. inflate builds the tree from the layout resource and always passes it to bind. Callers
 * that already hold an inflated include pass it to bind directly, as the form binding does. bind
 * resolves the eight children in order and throws a NullPointerException with the first missing
 * id's resource name instead of returning a partial binding.
 */
package com.obrenex.flightcheckout.impl.databinding;

import com.obrenex.flightcheckout.impl.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.paymentMethods.presentation.view.IdealBankListSelectorView;

public final class LayoutPaymentWidgetWebMethodsIdealRefactoredBinding implements ViewBinding {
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
  public final IdealBankListSelectorView sIdealBankListSelectorView;

  @NonNull
  public final TextView tvPaymentMethodContainer;

  @NonNull
  public final TextView tvPaymentMethodHeader;

  /**
   * Typed only as View, so any view class under this id is accepted without a cast failure.
   */
  @NonNull
  public final View vPaymentMethodSeparator;

  public LayoutPaymentWidgetWebMethodsIdealRefactoredBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPaymentMethod, @NonNull ImageView ivPaymentMethodContainer,
      @NonNull LinearLayout llPaymentMethodWidget, @NonNull RadioButton rbPaymentMethod,
      @NonNull IdealBankListSelectorView sIdealBankListSelectorView,
      @NonNull TextView tvPaymentMethodContainer, @NonNull TextView tvPaymentMethodHeader,
      @NonNull View vPaymentMethodSeparator) {
    this.rootView = rootView;
    this.ivPaymentMethod = ivPaymentMethod;
    this.ivPaymentMethodContainer = ivPaymentMethodContainer;
    this.llPaymentMethodWidget = llPaymentMethodWidget;
    this.rbPaymentMethod = rbPaymentMethod;
    this.sIdealBankListSelectorView = sIdealBankListSelectorView;
    this.tvPaymentMethodContainer = tvPaymentMethodContainer;
    this.tvPaymentMethodHeader = tvPaymentMethodHeader;
    this.vPaymentMethodSeparator = vPaymentMethodSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentWidgetWebMethodsIdealRefactoredBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload with no parent; the root keeps no layout parameters from a container
    // and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentWidgetWebMethodsIdealRefactoredBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout parameters only. Attaching through inflate's own flag would make
    // it return the parent instead of the row root, so addView is called separately, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_payment_widget_web_methods_ideal_refactored, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentWidgetWebMethodsIdealRefactoredBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw, with id still holding the view just searched. A
    // row lacking only vPaymentMethodSeparator fails after seven successful lookups and reports
    // vPaymentMethodSeparator.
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

      id = R.id.sIdealBankListSelectorView;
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

      id = R.id.vPaymentMethodSeparator;
      View vPaymentMethodSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vPaymentMethodSeparator == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind expects the view passed in to be a
      // LinearLayout.
      return new LayoutPaymentWidgetWebMethodsIdealRefactoredBinding((LinearLayout) rootView,
          ivPaymentMethod, ivPaymentMethodContainer, llPaymentMethodWidget, rbPaymentMethod,
          sIdealBankListSelectorView, tvPaymentMethodContainer, tvPaymentMethodHeader,
          vPaymentMethodSeparator);
    }
    // getResourceName resolves the int id to the package-qualified resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
