/*
 * Wraps a one-view divider layout whose root is the only view tracked. With no children to look
 * up, bind just checks the root and wraps it; both inflate overloads end there.
 */
package com.obrenex.flightcheckout.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrenex.flightcheckout.impl.R;

public final class PricingBreakdownDividerItemViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public PricingBreakdownDividerItemViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PricingBreakdownDividerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PricingBreakdownDividerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the returned root is the
    // divider itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pricing_breakdown_divider_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PricingBreakdownDividerItemViewBinding bind(@NonNull View rootView) {
    // A null root stops here with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PricingBreakdownDividerItemViewBinding(rootView);
  }
}
