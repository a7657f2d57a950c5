/*
 * Wraps the inflated loyalty merchandise banner layout in a view binding that holds typed
 * references to its card root and three child views. Both inflate overloads end in bind, and bind
 * can also be called directly on an already-inflated view. bind resolves every required child
 * before it builds a binding, so a missing view fails there with its resource name and no binding
 * is returned.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.card.MaterialCardView;

public final class CtLoyaltyMerchandiseBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same object as rootView: the root card is cast rather than searched for, so this
   * field and getRoot() return one view.
   */
  @NonNull
  public final MaterialCardView cdvLoyaltyBannerSearchResults;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ImageView primaryLogo;

  private CtLoyaltyMerchandiseBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cdvLoyaltyBannerSearchResults, @NonNull TextView description,
      @NonNull ImageView infoIcon, @NonNull ImageView primaryLogo) {
    this.rootView = rootView;
    this.cdvLoyaltyBannerSearchResults = cdvLoyaltyBannerSearchResults;
    this.description = description;
    this.infoIcon = infoIcon;
    this.primaryLogo = primaryLogo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLoyaltyMerchandiseBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLoyaltyMerchandiseBannerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params, and attachment is left to the explicit
    // addView below, so passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_loyalty_merchandise_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLoyaltyMerchandiseBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    MaterialCardView cdvLoyaltyBannerSearchResults = (MaterialCardView) rootView;

    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.primaryLogo;
      ImageView primaryLogo = ViewBindings.findChildViewById(rootView, id);
      if (primaryLogo == null) {
        break missingId;
      }

      return new CtLoyaltyMerchandiseBannerBinding((MaterialCardView) rootView,
          cdvLoyaltyBannerSearchResults, description, infoIcon, primaryLogo);
    }
    // This is reached only through a break, so id holds the first required view that was not
    // found; for example, if description exists but infoIcon does not, the message names infoIcon
    // and primaryLogo is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
