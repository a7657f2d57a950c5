/*
 * Gives typed access to the payment form layout: a PSD2 message widget, a save-payment-methods
 * container and four included payment sub-layouts. Both inflate overloads end in bind, which finds
 * each required child by id in a fixed order and wraps every included view in its own binding
 * class. It then passes everything to the constructor. If any child is absent, bind throws a
 * NullPointerException naming that id, so a binding returned by bind never holds a null field. The
 * object keeps only final view and binding references and no other state.
 */
package com.obrenex.flightcheckout.impl.databinding;

import com.obrenex.flightcheckout.impl.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.ui.widgets.messages.FlatMessageWidget;

public final class LayoutPaymentWidgetFormRefactoredBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FlatMessageWidget fmPsd2Message;

  @NonNull
  public final LinearLayout llSavePaymentMethods;

  /**
   * Holds a binding for an included sub-layout rather than a raw view; bind builds it from the
   * child view found under this id.
   */
  @NonNull
  public final LayoutPaymentWidgetCreditcardRefactoredBinding widgetCreditCard;

  /**
   * Google Pay and PayPal share the same binding class, so the same child lookup is applied to two
   * different included views.
   */
  @NonNull
  public final LayoutPaymentWidgetWebMethodsRefactoredBinding widgetGooglePay;

  @NonNull
  public final LayoutPaymentWidgetWebMethodsIdealRefactoredBinding widgetIdeal;

  @NonNull
  public final LayoutPaymentWidgetWebMethodsRefactoredBinding widgetPaypal;

  public LayoutPaymentWidgetFormRefactoredBinding(@NonNull LinearLayout rootView,
      @NonNull FlatMessageWidget fmPsd2Message, @NonNull LinearLayout llSavePaymentMethods,
      @NonNull LayoutPaymentWidgetCreditcardRefactoredBinding widgetCreditCard,
      @NonNull LayoutPaymentWidgetWebMethodsRefactoredBinding widgetGooglePay,
      @NonNull LayoutPaymentWidgetWebMethodsIdealRefactoredBinding widgetIdeal,
      @NonNull LayoutPaymentWidgetWebMethodsRefactoredBinding widgetPaypal) {
    this.rootView = rootView;
    this.fmPsd2Message = fmPsd2Message;
    this.llSavePaymentMethods = llSavePaymentMethods;
    this.widgetCreditCard = widgetCreditCard;
    this.widgetGooglePay = widgetGooglePay;
    this.widgetIdeal = widgetIdeal;
    this.widgetPaypal = widgetPaypal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentWidgetFormRefactoredBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentWidgetFormRefactoredBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout parameters for the root. Attaching is
    // left to the explicit addView below, so attachToParent true with a null parent fails at that
    // call.
    View root = inflater.inflate(R.layout.layout_payment_widget_form_refactored, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentWidgetFormRefactoredBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out to the throw after this block, skipping the return. Views are
    // checked in a fixed order, so if both llSavePaymentMethods and widgetPaypal were missing, the
    // message would name llSavePaymentMethods.
    missingId: {
      id = R.id.fm_psd2_message;
      FlatMessageWidget fmPsd2Message = ViewBindings.findChildViewById(rootView, id);
      if (fmPsd2Message == null) {
        break missingId;
      }

      id = R.id.llSavePaymentMethods;
      LinearLayout llSavePaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (llSavePaymentMethods == null) {
        break missingId;
      }

      id = R.id.widgetCreditCard;
      View widgetCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (widgetCreditCard == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding before the next lookup, so the outer
      // binding exposes typed access to the sub-layout's children.
      LayoutPaymentWidgetCreditcardRefactoredBinding binding_widgetCreditCard = LayoutPaymentWidgetCreditcardRefactoredBinding.bind(widgetCreditCard);

      id = R.id.widgetGooglePay;
      View widgetGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (widgetGooglePay == null) {
        break missingId;
      }
      LayoutPaymentWidgetWebMethodsRefactoredBinding binding_widgetGooglePay = LayoutPaymentWidgetWebMethodsRefactoredBinding.bind(widgetGooglePay);

      id = R.id.widgetIdeal;
      View widgetIdeal = ViewBindings.findChildViewById(rootView, id);
      if (widgetIdeal == null) {
        break missingId;
      }
      LayoutPaymentWidgetWebMethodsIdealRefactoredBinding binding_widgetIdeal = LayoutPaymentWidgetWebMethodsIdealRefactoredBinding.bind(widgetIdeal);

      id = R.id.widgetPaypal;
      View widgetPaypal = ViewBindings.findChildViewById(rootView, id);
      if (widgetPaypal == null) {
        break missingId;
      }
      LayoutPaymentWidgetWebMethodsRefactoredBinding binding_widgetPaypal = LayoutPaymentWidgetWebMethodsRefactoredBinding.bind(widgetPaypal);

      // The root is cast rather than looked up, so a layout whose root is not a LinearLayout would
      // throw ClassCastException here.
      return new LayoutPaymentWidgetFormRefactoredBinding((LinearLayout) rootView, fmPsd2Message,
          llSavePaymentMethods, binding_widgetCreditCard, binding_widgetGooglePay,
          binding_widgetIdeal, binding_widgetPaypal);
    }
    // getResourceName turns the numeric id left by the break into its full resource name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
