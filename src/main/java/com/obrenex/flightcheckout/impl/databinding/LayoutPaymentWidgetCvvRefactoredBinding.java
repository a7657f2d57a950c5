/*
 * Binds the CVV layout's views once, so callers reach each one as a typed non-null field instead
 * of looking it up by ID. inflate builds the view tree from the layout and hands it to bind. bind
 * looks up each of the seven child views in turn and builds the holder only when every one is
 * found; the first missing ID stops the lookup and is reported by its resource name. The root
 * itself is cast to LinearLayout, so the layout's top element has to be one.
 */
package com.obrenex.flightcheckout.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obrenex.flightcheckout.impl.R;

/**
 * Holds the views of layout_payment_widget_cvv_refactored: the CVV field of the card form and its
 * tooltip with the two card pictures (AMEX and the others).
 */
public final class LayoutPaymentWidgetCvvRefactoredBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etCreditCardCVV;

  @NonNull
  public final ImageView ivCVVCardType;

  @NonNull
  public final ImageView ivCVVCardTypeAMEX;

  @NonNull
  public final LinearLayout llCVVTooltip;

  @NonNull
  public final TextInputLayout tilCVV;

  @NonNull
  public final TextView tvCVVAMEXTitle;

  @NonNull
  public final TextView tvCVVCardTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private LayoutPaymentWidgetCvvRefactoredBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText etCreditCardCVV, @NonNull ImageView ivCVVCardType, @NonNull ImageView ivCVVCardTypeAMEX, @NonNull LinearLayout llCVVTooltip, @NonNull TextInputLayout tilCVV, @NonNull TextView tvCVVAMEXTitle, @NonNull TextView tvCVVCardTitle) {
    this.rootView = rootView;
    this.etCreditCardCVV = etCreditCardCVV;
    this.ivCVVCardType = ivCVVCardType;
    this.ivCVVCardTypeAMEX = ivCVVCardTypeAMEX;
    this.llCVVTooltip = llCVVTooltip;
    this.tilCVV = tilCVV;
    this.tvCVVAMEXTitle = tvCVVAMEXTitle;
    this.tvCVVCardTitle = tvCVVCardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentWidgetCvvRefactoredBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentWidgetCvvRefactoredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent still supplies layout
    // params while the add happens below; passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_payment_widget_cvv_refactored, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentWidgetCvvRefactoredBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error below with id still
    // holding the ID that was not found; for example, a layout without tvCVVCardTitle passes the
    // first six checks and then reports that ID.
    missingId: {
      id = R.id.etCreditCardCVV;
      TextInputEditText etCreditCardCVV = ViewBindings.findChildViewById(rootView, id);
      if (etCreditCardCVV == null) {
        break missingId;
      }

      id = R.id.ivCVVCardType;
      ImageView ivCVVCardType = ViewBindings.findChildViewById(rootView, id);
      if (ivCVVCardType == null) {
        break missingId;
      }

      id = R.id.ivCVVCardTypeAMEX;
      ImageView ivCVVCardTypeAMEX = ViewBindings.findChildViewById(rootView, id);
      if (ivCVVCardTypeAMEX == null) {
        break missingId;
      }

      id = R.id.llCVVTooltip;
      LinearLayout llCVVTooltip = ViewBindings.findChildViewById(rootView, id);
      if (llCVVTooltip == null) {
        break missingId;
      }

      id = R.id.tilCVV;
      TextInputLayout tilCVV = ViewBindings.findChildViewById(rootView, id);
      if (tilCVV == null) {
        break missingId;
      }

      id = R.id.tvCVVAMEXTitle;
      TextView tvCVVAMEXTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCVVAMEXTitle == null) {
        break missingId;
      }

      id = R.id.tvCVVCardTitle;
      TextView tvCVVCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCVVCardTitle == null) {
        break missingId;
      }

      return new LayoutPaymentWidgetCvvRefactoredBinding((LinearLayout) rootView, etCreditCardCVV, ivCVVCardType, ivCVVCardTypeAMEX, llCVVTooltip, tilCVV, tvCVVAMEXTitle, tvCVVCardTitle);
    }
    // Reached only through a break, so id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
