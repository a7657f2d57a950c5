/*
 * Gives typed access to the views of the payment help bottom sheet: a LinearLayout root, a close
 * button and three MaterialTextView texts named header, info and title. inflate builds the layout
 * and passes it to bind. bind can also be called directly on a view inflated elsewhere. bind
 * checks for the four children one at a time and stops at the first one that is absent, reporting
 * it by resource name in a NullPointerException.
 */
package com.obrenex.lib.checkout.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrenex.lib.checkout.impl.R$id;
import com.obrenex.lib.checkout.impl.R$layout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentPaymentHelpBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final MaterialTextView header;

  @NonNull
  public final MaterialTextView info;

  @NonNull
  public final MaterialTextView title;

  public FragmentPaymentHelpBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button closeButton, @NonNull MaterialTextView header, @NonNull MaterialTextView info,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.header = header;
    this.info = info;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentHelpBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentHelpBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the view is added to parent below only when
    // attachToParent is true.
    View root = inflater.inflate(R$layout.fragment_payment_help_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentHelpBottomSheetDialogBinding bind(@NonNull View rootView) {
    // The id of the view looked up last is kept so a missing view can be reported by name.
    int id;
    // The id variable is updated before each lookup, so after a break it names the view that
    // failed, for example the info id if header was found but info was not.
    missingId: {
      id = R$id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R$id.header;
      MaterialTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R$id.info;
      MaterialTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R$id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; the child lookups above do not
      // check the root's own type.
      return new FragmentPaymentHelpBottomSheetDialogBinding((LinearLayout) rootView, closeButton,
          header, info, title);
    }
    // The resource name, not the raw id, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
