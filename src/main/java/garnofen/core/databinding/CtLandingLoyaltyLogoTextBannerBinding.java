/*
 * Wraps a card root that contains a central image, an info icon inside a frame container, and a
 * content text view, exposing all four as final fields. Both inflate overloads end in bind. bind
 * resolves the four children in field order and aborts on the first absent one with a
 * NullPointerException that names it. Because the root is a MaterialCardView, getRoot and the
 * constructor use that type, and bind casts to it.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Binds R.layout.ct_landing_loyalty_logo_text_banner.
 */
public final class CtLandingLoyaltyLogoTextBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgLoyaltyBannerCentral;

  @NonNull
  public final ImageView imgLoyaltyInfoIcon;

  @NonNull
  public final FrameLayout loyaltyInfoIconContainer;

  @NonNull
  public final TextView txtLoyaltyBannerContent;

  private CtLandingLoyaltyLogoTextBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imgLoyaltyBannerCentral, @NonNull ImageView imgLoyaltyInfoIcon,
      @NonNull FrameLayout loyaltyInfoIconContainer, @NonNull TextView txtLoyaltyBannerContent) {
    this.rootView = rootView;
    this.imgLoyaltyBannerCentral = imgLoyaltyBannerCentral;
    this.imgLoyaltyInfoIcon = imgLoyaltyInfoIcon;
    this.loyaltyInfoIconContainer = loyaltyInfoIconContainer;
    this.txtLoyaltyBannerContent = txtLoyaltyBannerContent;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLandingLoyaltyLogoTextBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLandingLoyaltyLogoTextBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only provides layout parameters. The conditional addView does the
    // attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.ct_landing_loyalty_logo_text_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLandingLoyaltyLogoTextBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. For example, if the icon and the container are both missing,
      // only imgLoyaltyInfoIcon is reported, since the block breaks at the first null.
      id = R.id.imgLoyaltyBannerCentral;
      ImageView imgLoyaltyBannerCentral = ViewBindings.findChildViewById(rootView, id);
      if (imgLoyaltyBannerCentral == null) {
        break missingId;
      }

      id = R.id.imgLoyaltyInfoIcon;
      ImageView imgLoyaltyInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgLoyaltyInfoIcon == null) {
        break missingId;
      }

      // The container and the icon are looked up independently. Both are searched from the root's
      // children, so this does not check that the icon sits inside the container.
      id = R.id.loyaltyInfoIconContainer;
      FrameLayout loyaltyInfoIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyInfoIconContainer == null) {
        break missingId;
      }

      // If this is the first missing view, the three earlier references are discarded and only
      // txtLoyaltyBannerContent is named.
      id = R.id.txtLoyaltyBannerContent;
      TextView txtLoyaltyBannerContent = ViewBindings.findChildViewById(rootView, id);
      if (txtLoyaltyBannerContent == null) {
        break missingId;
      }

      // The MaterialCardView cast requires the layout's root to be a card. Any other root type
      // throws ClassCastException even with all children present.
      return new CtLandingLoyaltyLogoTextBannerBinding((MaterialCardView) rootView,
          imgLoyaltyBannerCentral, imgLoyaltyInfoIcon, loyaltyInfoIconContainer,
          txtLoyaltyBannerContent);
    }
    // id holds the id that failed, and getResourceName turns it into package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
