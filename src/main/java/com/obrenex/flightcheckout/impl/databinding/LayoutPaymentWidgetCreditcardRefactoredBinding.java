/*
 * Binds the views of the new-card payment form layout, and of its nested CVV layout, to typed
 * fields. inflate creates the layout and passes its root to bind, which looks up each required
 * child by ID in a fixed order. For the CVV part, bind passes the found view to
 * LayoutPaymentWidgetCvvRefactoredBinding. The root also serves as llCreditCardWidget, so that
 * field is never looked up, and a missing ID ends in a NullPointerException that names it.
 */
package com.obrenex.flightcheckout.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.ui.widgets.messages.FlatMessageWidget;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obrenex.flightcheckout.impl.R;

/**
 * Holds the views of layout_payment_widget_creditcard_refactored, the new-card part of the payment
 * form. Each field is set once in the constructor, and bind either fills all of them or throws.
 */
public final class LayoutPaymentWidgetCreditcardRefactoredBinding implements ViewBinding {
  /**
   * Public here and also returned by getRoot; both give the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FlatMessageWidget blockingBinsCreditNumberMessage;

  @NonNull
  public final FlatMessageWidget blockingBinsExpiringMessage;

  @NonNull
  public final ImageView creditCardImage;

  /**
   * Holds the nested binding built from the cvvWidget view, not the view itself.
   */
  @NonNull
  public final LayoutPaymentWidgetCvvRefactoredBinding cvvWidget;

  @NonNull
  public final TextInputEditText etCreditCardNumber;

  @NonNull
  public final TextInputEditText etNameOnCard;

  @NonNull
  public final LinearLayout llCreditCard;

  /**
   * bind passes the root here, so this is the same object as rootView, and a change through either
   * field affects both.
   */
  @NonNull
  public final LinearLayout llCreditCardWidget;

  @NonNull
  public final LinearLayout llStorePaymentMethod;

  @NonNull
  public final RadioButton rbtnCreditCard;

  @NonNull
  public final Spinner spCreditcardType;

  @NonNull
  public final Spinner spMonthDate;

  @NonNull
  public final Spinner spYearDate;

  @NonNull
  public final SwitchCompat swStorePaymentMethod;

  @NonNull
  public final TextInputLayout tilCreditCardNumber;

  @NonNull
  public final TextInputLayout tilNameOnCard;

  @NonNull
  public final TextView tvExpirtyDateError;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvStorePaymentMethodLinksInfo;

  /**
   * Declared as a plain View, so a view of any type with this ID passes the lookup.
   */
  @NonNull
  public final View vCreditCardSeparator;

  /**
   * Private, so only bind creates instances, after every lookup succeeded. The constructor stores
   * the references and does nothing else.
   */
  private LayoutPaymentWidgetCreditcardRefactoredBinding(@NonNull LinearLayout rootView, @NonNull FlatMessageWidget blockingBinsCreditNumberMessage, @NonNull FlatMessageWidget blockingBinsExpiringMessage, @NonNull ImageView creditCardImage, @NonNull LayoutPaymentWidgetCvvRefactoredBinding cvvWidget, @NonNull TextInputEditText etCreditCardNumber, @NonNull TextInputEditText etNameOnCard, @NonNull LinearLayout llCreditCard, @NonNull LinearLayout llCreditCardWidget, @NonNull LinearLayout llStorePaymentMethod, @NonNull RadioButton rbtnCreditCard, @NonNull Spinner spCreditcardType, @NonNull Spinner spMonthDate, @NonNull Spinner spYearDate, @NonNull SwitchCompat swStorePaymentMethod, @NonNull TextInputLayout tilCreditCardNumber, @NonNull TextInputLayout tilNameOnCard, @NonNull TextView tvExpirtyDateError, @NonNull TextView tvExpiryDate, @NonNull TextView tvStorePaymentMethodLinksInfo, @NonNull View vCreditCardSeparator) {
    this.rootView = rootView;
    this.blockingBinsCreditNumberMessage = blockingBinsCreditNumberMessage;
    this.blockingBinsExpiringMessage = blockingBinsExpiringMessage;
    this.creditCardImage = creditCardImage;
    this.cvvWidget = cvvWidget;
    this.etCreditCardNumber = etCreditCardNumber;
    this.etNameOnCard = etNameOnCard;
    this.llCreditCard = llCreditCard;
    this.llCreditCardWidget = llCreditCardWidget;
    this.llStorePaymentMethod = llStorePaymentMethod;
    this.rbtnCreditCard = rbtnCreditCard;
    this.spCreditcardType = spCreditcardType;
    this.spMonthDate = spMonthDate;
    this.spYearDate = spYearDate;
    this.swStorePaymentMethod = swStorePaymentMethod;
    this.tilCreditCardNumber = tilCreditCardNumber;
    this.tilNameOnCard = tilNameOnCard;
    this.tvExpirtyDateError = tvExpirtyDateError;
    this.tvExpiryDate = tvExpiryDate;
    this.tvStorePaymentMethodLinksInfo = tvStorePaymentMethodLinksInfo;
    this.vCreditCardSeparator = vCreditCardSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same object as rootView and llCreditCardWidget.
    return rootView;
  }

  @NonNull
  public static LayoutPaymentWidgetCreditcardRefactoredBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentWidgetCreditcardRefactoredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done below. With attachToParent
    // set to true, the parent must not be null.
    View root = inflater.inflate(R.layout.layout_payment_widget_creditcard_refactored, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws here if the inflated layout lacks any required ID.
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentWidgetCreditcardRefactoredBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID that was not found.
    int id;
    // The only normal exit from this block is the return at its end; every break falls through to
    // the throw.
    missingId: {
      id = R.id.blockingBinsCreditNumberMessage;
      // findChildViewById searches the root's descendants but never the root itself. It returns
      // null when nothing matches or when the root is not a ViewGroup.
      FlatMessageWidget blockingBinsCreditNumberMessage = ViewBindings.findChildViewById(rootView, id);
      if (blockingBinsCreditNumberMessage == null) {
        break missingId;
      }

      id = R.id.blockingBinsExpiringMessage;
      FlatMessageWidget blockingBinsExpiringMessage = ViewBindings.findChildViewById(rootView, id);
      if (blockingBinsExpiringMessage == null) {
        break missingId;
      }

      id = R.id.creditCardImage;
      ImageView creditCardImage = ViewBindings.findChildViewById(rootView, id);
      if (creditCardImage == null) {
        break missingId;
      }

      id = R.id.cvvWidget;
      // Looked up as a plain View so that it can be handed to the nested binding.
      View cvvWidget = ViewBindings.findChildViewById(rootView, id);
      if (cvvWidget == null) {
        break missingId;
      }
      // The nested binding is built here, before the remaining lookups of this layout run.
      LayoutPaymentWidgetCvvRefactoredBinding binding_cvvWidget = LayoutPaymentWidgetCvvRefactoredBinding.bind(cvvWidget);

      id = R.id.etCreditCardNumber;
      TextInputEditText etCreditCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCreditCardNumber == null) {
        break missingId;
      }

      id = R.id.etNameOnCard;
      TextInputEditText etNameOnCard = ViewBindings.findChildViewById(rootView, id);
      if (etNameOnCard == null) {
        break missingId;
      }

      id = R.id.llCreditCard;
      LinearLayout llCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (llCreditCard == null) {
        break missingId;
      }

      // No lookup for llCreditCardWidget comes between these two: it is the root, which
      // findChildViewById never returns.
      id = R.id.llStorePaymentMethod;
      LinearLayout llStorePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (llStorePaymentMethod == null) {
        break missingId;
      }

      id = R.id.rbtnCreditCard;
      RadioButton rbtnCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (rbtnCreditCard == null) {
        break missingId;
      }

      id = R.id.spCreditcardType;
      Spinner spCreditcardType = ViewBindings.findChildViewById(rootView, id);
      if (spCreditcardType == null) {
        break missingId;
      }

      id = R.id.spMonthDate;
      Spinner spMonthDate = ViewBindings.findChildViewById(rootView, id);
      if (spMonthDate == null) {
        break missingId;
      }

      id = R.id.spYearDate;
      Spinner spYearDate = ViewBindings.findChildViewById(rootView, id);
      if (spYearDate == null) {
        break missingId;
      }

      id = R.id.swStorePaymentMethod;
      // Typed as SwitchCompat, so a view of another type with this ID passes the null check but
      // fails on the cast with ClassCastException.
      SwitchCompat swStorePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (swStorePaymentMethod == null) {
        break missingId;
      }

      id = R.id.tilCreditCardNumber;
      TextInputLayout tilCreditCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilCreditCardNumber == null) {
        break missingId;
      }

      id = R.id.tilNameOnCard;
      TextInputLayout tilNameOnCard = ViewBindings.findChildViewById(rootView, id);
      if (tilNameOnCard == null) {
        break missingId;
      }

      id = R.id.tvExpirtyDateError;
      TextView tvExpirtyDateError = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirtyDateError == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvStorePaymentMethodLinksInfo;
      TextView tvStorePaymentMethodLinksInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStorePaymentMethodLinksInfo == null) {
        break missingId;
      }

      id = R.id.vCreditCardSeparator;
      View vCreditCardSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vCreditCardSeparator == null) {
        break missingId;
      }

      // rootView is cast twice, once for rootView and once for llCreditCardWidget. A root that is
      // not a LinearLayout fails with ClassCastException.
      return new LayoutPaymentWidgetCreditcardRefactoredBinding((LinearLayout) rootView, blockingBinsCreditNumberMessage, blockingBinsExpiringMessage, creditCardImage, binding_cvvWidget, etCreditCardNumber, etNameOnCard, llCreditCard, (LinearLayout) rootView, llStorePaymentMethod, rbtnCreditCard, spCreditcardType, spMonthDate, spYearDate, swStorePaymentMethod, tilCreditCardNumber, tilNameOnCard, tvExpirtyDateError, tvExpiryDate, tvStorePaymentMethodLinksInfo, vCreditCardSeparator);
    }
    // getResourceName gives the full name of the form package:id/tvExpiryDate, so the message
    // shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with vCreditCardSeparator absent, the first 18 lookups and the CVV binding
    // succeed, then the 19th lookup fails with a message ending in vCreditCardSeparator.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
