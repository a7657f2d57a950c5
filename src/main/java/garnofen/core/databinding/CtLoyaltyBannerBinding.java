/*
 * Binds the loyalty banner with a greeting line and an account details text. Inflation ends in
 * bind, which resolves loyaltyGreeting and then loyaltyAccountDetails beneath the LinearLayout
 * root, and only then builds the binding.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import garnofen.core.R;

/**
 * Binds ct_loyalty_banner: loyaltyGreeting, loyaltyAccountDetails.
 */
public final class CtLoyaltyBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loyaltyGreeting;

  @NonNull
  public final TextView loyaltyAccountDetails;

  private CtLoyaltyBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView loyaltyGreeting, @NonNull TextView loyaltyAccountDetails) {
    this.rootView = rootView;
    this.loyaltyGreeting = loyaltyGreeting;
    this.loyaltyAccountDetails = loyaltyAccountDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLoyaltyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLoyaltyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_loyalty_banner, parent, false);
    // Attaching after inflation keeps the banner root as the value returned by inflate; a null
    // parent here throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLoyaltyBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loyaltyGreeting;
      TextView loyaltyGreeting = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyGreeting == null) {
        break missingId;
      }

      id = R.id.loyaltyAccountDetails;
      // Checked second, so if both text views are missing the message names loyaltyGreeting, not
      // this one.
      TextView loyaltyAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyAccountDetails == null) {
        break missingId;
      }

      return new CtLoyaltyBannerBinding((LinearLayout) rootView, loyaltyGreeting, loyaltyAccountDetails);
    }
    // The resource name, not the raw int id, goes into the NullPointerException so the missing
    // view can be identified from the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
