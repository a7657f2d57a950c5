/*
 * Binds the views of activity_external_payment_old. inflate creates the layout, attaches it if
 * asked, and passes the root to bind. bind looks up only fl_container_external_payment by id; if
 * it's absent, bind throws NullPointerException naming it. The root must be a LinearLayout, and it
 * fills both rootView and llActivityExternalPaymentBackground.
 */
package com.obrenex.lib.checkout.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrenex.lib.checkout.impl.R$id;
import com.obrenex.lib.checkout.impl.R$layout;

public final class ActivityExternalPaymentOldBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainerExternalPayment;

  @NonNull
  public final LinearLayout llActivityExternalPaymentBackground;

  public ActivityExternalPaymentOldBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainerExternalPayment,
      @NonNull LinearLayout llActivityExternalPaymentBackground) {
    this.rootView = rootView;
    this.flContainerExternalPayment = flContainerExternalPayment;
    this.llActivityExternalPaymentBackground = llActivityExternalPaymentBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExternalPaymentOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and doesn't attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExternalPaymentOldBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root for bind; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R$layout.activity_external_payment_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExternalPaymentOldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R$id.fl_container_external_payment;
      FrameLayout flContainerExternalPayment = ViewBindings.findChildViewById(rootView, id);
      if (flContainerExternalPayment == null) {
        break missingId;
      }

      // There is no lookup here: the background field is the root view itself, so both fields
      // point to the same object, and a root that isn't a LinearLayout throws ClassCastException.
      LinearLayout llActivityExternalPaymentBackground = (LinearLayout) rootView;

      return new ActivityExternalPaymentOldBinding((LinearLayout) rootView,
          flContainerExternalPayment, llActivityExternalPaymentBackground);
    }
    // Reached only through the container lookup's break, so id can only be
    // fl_container_external_payment here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
