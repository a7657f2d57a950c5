/*
 * Holds typed references to the views of a payment-method widget: a radio button, an image, header
 * and container texts, a separator and an inner LinearLayout, all under a LinearLayout root.
 * Callers either inflate the layout with one of the two inflate overloads or pass an existing view
 * to bind. Both paths end in bind, which finds each child by id and builds the holder. The fields
 * are final and set once, so a binding keeps pointing at the view tree it was built from.
 */
package com.obrenex.flightcheckout.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrenex.flightcheckout.impl.R;

public final class LayoutPaymentWidgetWebMethodsRefactoredBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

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

  @NonNull
  public final View vPaymentMethodSeparator;

  /**
   * Stores the given views without checking them; bind is the path that ensures each one was
   * actually found in the tree.
   */
  public LayoutPaymentWidgetWebMethodsRefactoredBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPaymentMethod, @NonNull LinearLayout llPaymentMethodWidget,
      @NonNull RadioButton rbPaymentMethod, @NonNull TextView tvPaymentMethodContainer,
      @NonNull TextView tvPaymentMethodHeader, @NonNull View vPaymentMethodSeparator) {
    this.rootView = rootView;
    this.ivPaymentMethod = ivPaymentMethod;
    this.llPaymentMethodWidget = llPaymentMethodWidget;
    this.rbPaymentMethod = rbPaymentMethod;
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
  public static LayoutPaymentWidgetWebMethodsRefactoredBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentWidgetWebMethodsRefactoredBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the call returns the widget root rather than the
    // parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.layout_payment_widget_web_methods_refactored, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentWidgetWebMethodsRefactoredBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Children are looked up in this fixed order, and id keeps the first one not found. For
    // example, if ivPaymentMethod exists but llPaymentMethodWidget does not, id holds
    // R.id.llPaymentMethodWidget when the block is left.
    missingId: {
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

      id = R.id.vPaymentMethodSeparator;
      View vPaymentMethodSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vPaymentMethodSeparator == null) {
        break missingId;
      }

      // This is reached only when all six children were found; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new LayoutPaymentWidgetWebMethodsRefactoredBinding((LinearLayout) rootView,
          ivPaymentMethod, llPaymentMethodWidget, rbPaymentMethod, tvPaymentMethodContainer,
          tvPaymentMethodHeader, vPaymentMethodSeparator);
    }
    // Turns the failing id into its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
