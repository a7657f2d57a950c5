/*
 * Binds a layout whose LinearLayout root holds four required Buttons: airlineConditions,
 * helpCenter, paymentConditions and privacyNotice. Callers either go through inflate(), which
 * inflates detached, optionally adds the root to a parent and then delegates to bind(), or call
 * bind() on an existing view. bind() looks up each button in a fixed order and either returns a
 * binding holding all four or throws.
 */
package com.obrenex.flightcheckout.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrenex.flightcheckout.impl.R;

public final class FragmentDialogTacBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button airlineConditions;

  @NonNull
  public final Button helpCenter;

  @NonNull
  public final Button paymentConditions;

  @NonNull
  public final Button privacyNotice;

  public FragmentDialogTacBinding(@NonNull LinearLayout rootView, @NonNull Button airlineConditions,
      @NonNull Button helpCenter, @NonNull Button paymentConditions,
      @NonNull Button privacyNotice) {
    this.rootView = rootView;
    this.airlineConditions = airlineConditions;
    this.helpCenter = helpCenter;
    this.paymentConditions = paymentConditions;
    this.privacyNotice = privacyNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogTacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogTacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_tac, parent, false);
    // attachToParent must come with a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogTacBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is reassigned before every lookup, so when a break leaves the block it holds the id
      // that failed. For example, if helpCenter and privacyNotice are both absent, only helpCenter
      // is reported, because lookups stop at the first miss.
      id = R.id.airlineConditions;
      Button airlineConditions = ViewBindings.findChildViewById(rootView, id);
      if (airlineConditions == null) {
        break missingId;
      }

      id = R.id.helpCenter;
      Button helpCenter = ViewBindings.findChildViewById(rootView, id);
      if (helpCenter == null) {
        break missingId;
      }

      id = R.id.paymentConditions;
      Button paymentConditions = ViewBindings.findChildViewById(rootView, id);
      if (paymentConditions == null) {
        break missingId;
      }

      id = R.id.privacyNotice;
      Button privacyNotice = ViewBindings.findChildViewById(rootView, id);
      if (privacyNotice == null) {
        break missingId;
      }

      return new FragmentDialogTacBinding((LinearLayout) rootView, airlineConditions, helpCenter,
          paymentConditions, privacyNotice);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
