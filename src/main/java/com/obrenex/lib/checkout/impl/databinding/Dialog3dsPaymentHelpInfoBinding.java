/*
 * Binds the views of dialog_3ds_payment_help_info. inflate creates the layout, attaches it if
 * asked, and passes the root to bind. bind fetches the close button and the header, info and title
 * text views by id, in that order. The first id not found stops the lookups and is named in a
 * NullPointerException, and the root must be a LinearLayout or the final cast throws
 * ClassCastException.
 */
package com.obrenex.lib.checkout.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrenex.lib.checkout.impl.R$id;
import com.obrenex.lib.checkout.impl.R$layout;

public final class Dialog3dsPaymentHelpInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView title;

  public Dialog3dsPaymentHelpInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button closeButton, @NonNull TextView header, @NonNull TextView info,
      @NonNull TextView title) {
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
  public static Dialog3dsPaymentHelpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and doesn't attach, so the caller adds the root wherever it belongs, for
    // example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialog3dsPaymentHelpInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root that bind expects;
    // attaching happens next, and it throws NullPointerException if attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R$layout.dialog_3ds_payment_help_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dialog3dsPaymentHelpInfoBinding bind(@NonNull View rootView) {
    int id;
    // On each failure, break leaves id set to the failing lookup; if header is missing, for
    // example, the lookups of info and title never run and the error names header.
    missingId: {
      id = R$id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R$id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R$id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R$id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null views, so the @NonNull fields hold.
      return new Dialog3dsPaymentHelpInfoBinding((LinearLayout) rootView, closeButton, header, info,
          title);
    }
    // The numeric id becomes its resource name so that the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
