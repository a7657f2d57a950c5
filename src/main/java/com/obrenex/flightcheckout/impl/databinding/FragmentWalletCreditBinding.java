/*
 * Binds the wallet-credit layout's three text views and its switch to final fields on a
 * LinearLayout root. Both inflate overloads finish in bind. bind either finds all four children
 * and builds the binding, or throws naming the first id it could not find. The fields never change
 * after construction.
 */
package com.obrenex.flightcheckout.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrenex.flightcheckout.impl.R;

public final class FragmentWalletCreditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView disclaimerTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final SwitchCompat toggleS;

  /**
   * Checks nothing; the non-null promise holds only for instances built by bind.
   */
  public FragmentWalletCreditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView disclaimerTv, @NonNull TextView infoTv, @NonNull TextView titleTv,
      @NonNull SwitchCompat toggleS) {
    this.rootView = rootView;
    this.disclaimerTv = disclaimerTv;
    this.infoTv = infoTv;
    this.titleTv = titleTv;
    this.toggleS = toggleS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps default layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletCreditBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not the parent, is what reaches bind; the
    // parent only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_wallet_credit, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletCreditBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // With several children missing, the earliest in this order (disclaimerTv, infoTv, titleTv,
      // toggleS) is the one named in the exception.
      id = R.id.disclaimerTv;
      TextView disclaimerTv = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTv == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toggleS;
      SwitchCompat toggleS = ViewBindings.findChildViewById(rootView, id);
      if (toggleS == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws even though every child was found.
      return new FragmentWalletCreditBinding((LinearLayout) rootView, disclaimerTv, infoTv, titleTv,
          toggleS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
