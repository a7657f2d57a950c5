/*
 * Gives typed access to one payment-method row layout: a radio button, an icon, header and
 * container texts, and two wrapping layouts under a LinearLayout root. inflate creates the view
 * tree from the layout resource and always finishes in bind, which finds each child by id and
 * hands them to the constructor. Unlike the form binding, it wraps no included sub-layouts, so
 * every field is a plain view. A missing child makes bind throw a NullPointerException naming its
 * id instead of returning a partial binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class LayoutPaymentWidgetWebMethodsAppRevampRefactoredBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPaymentMethodWidget;

  @NonNull
  public final ImageView ivPaymentMethod;

  @NonNull
  public final LinearLayout llPaymentMethodWidget;

  @NonNull
  public final RadioButton rbPaymentMethod;

  @NonNull
  public final TextView tvPaymentMethodContainer;

  @NonNull
  public final TextView tvPaymentMethodHeader;

  public LayoutPaymentWidgetWebMethodsAppRevampRefactoredBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPaymentMethodWidget, @NonNull ImageView ivPaymentMethod,
      @NonNull LinearLayout llPaymentMethodWidget, @NonNull RadioButton rbPaymentMethod,
      @NonNull TextView tvPaymentMethodContainer, @NonNull TextView tvPaymentMethodHeader) {
    this.rootView = rootView;
    this.clPaymentMethodWidget = clPaymentMethodWidget;
    this.ivPaymentMethod = ivPaymentMethod;
    this.llPaymentMethodWidget = llPaymentMethodWidget;
    this.rbPaymentMethod = rbPaymentMethod;
    this.tvPaymentMethodContainer = tvPaymentMethodContainer;
    this.tvPaymentMethodHeader = tvPaymentMethodHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentWidgetWebMethodsAppRevampRefactoredBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentWidgetWebMethodsAppRevampRefactoredBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as this layout's own root even
    // when a parent is given. Adding it afterwards with addView attaches it only on request.
    View root = inflater.inflate(R.layout.layout_payment_widget_web_methods_app_revamp_refactored, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentWidgetWebMethodsAppRevampRefactoredBinding bind(
      @NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id left at that view's id.
    // For example, if rbPaymentMethod is absent, the two text views are never searched and the
    // message names rbPaymentMethod.
    missingId: {
      id = R.id.clPaymentMethodWidget;
      ConstraintLayout clPaymentMethodWidget = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentMethodWidget == null) {
        break missingId;
      }

      id = R.id.ivPaymentMethod;
      ImageView ivPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMethod == null) {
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

      // Reached only when all six lookups succeed; the root cast requires the inflated layout to
      // have a LinearLayout root.
      return new LayoutPaymentWidgetWebMethodsAppRevampRefactoredBinding((LinearLayout) rootView,
          clPaymentMethodWidget, ivPaymentMethod, llPaymentMethodWidget, rbPaymentMethod,
          tvPaymentMethodContainer, tvPaymentMethodHeader);
    }
    // Converts the id that caused the break into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
