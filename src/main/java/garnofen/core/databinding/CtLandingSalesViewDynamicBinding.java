/*
 * Wraps a card-rooted sale banner with an image, a caption, a description, a title and a terms
 * text view. Both inflate overloads end in bind. bind resolves the image and the four text views
 * in order and throws on the first missing one. The root card is also exposed a second time as
 * salesBannerView.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Binds R.layout.ct_landing_sales_view_dynamic.
 */
public final class CtLandingSalesViewDynamicBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgSale;

  /**
   * This is the same object as rootView, because bind assigns the root here instead of searching
   * for it.
   */
  @NonNull
  public final MaterialCardView salesBannerView;

  @NonNull
  public final TextView txtSaleCaption;

  @NonNull
  public final TextView txtSaleDescription;

  @NonNull
  public final TextView txtSaleTitle;

  @NonNull
  public final TextView txtTermsAndConditions;

  private CtLandingSalesViewDynamicBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imgSale, @NonNull MaterialCardView salesBannerView,
      @NonNull TextView txtSaleCaption, @NonNull TextView txtSaleDescription,
      @NonNull TextView txtSaleTitle, @NonNull TextView txtTermsAndConditions) {
    this.rootView = rootView;
    this.imgSale = imgSale;
    this.salesBannerView = salesBannerView;
    this.txtSaleCaption = txtSaleCaption;
    this.txtSaleDescription = txtSaleDescription;
    this.txtSaleTitle = txtSaleTitle;
    this.txtTermsAndConditions = txtTermsAndConditions;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLandingSalesViewDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLandingSalesViewDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only shapes layout parameters. addView does the attaching when
    // asked and requires parent to be non-null.
    View root = inflater.inflate(R.layout.ct_landing_sales_view_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLandingSalesViewDynamicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgSale;
      // A null result here stops binding before the root is cast, so the message names imgSale.
      ImageView imgSale = ViewBindings.findChildViewById(rootView, id);
      if (imgSale == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById only searches the root's children and
      // could never return the root itself. This cast throws ClassCastException if the root is not
      // a card.
      MaterialCardView salesBannerView = (MaterialCardView) rootView;

      id = R.id.txtSaleCaption;
      TextView txtSaleCaption = ViewBindings.findChildViewById(rootView, id);
      if (txtSaleCaption == null) {
        break missingId;
      }

      // id is reassigned before each text lookup. For example, if caption and title are present
      // but the description is missing, the message names txtSaleDescription.
      id = R.id.txtSaleDescription;
      TextView txtSaleDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtSaleDescription == null) {
        break missingId;
      }

      id = R.id.txtSaleTitle;
      TextView txtSaleTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSaleTitle == null) {
        break missingId;
      }

      id = R.id.txtTermsAndConditions;
      TextView txtTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsAndConditions == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as salesBannerView, so both fields
      // refer to the same card.
      return new CtLandingSalesViewDynamicBinding((MaterialCardView) rootView, imgSale,
          salesBannerView, txtSaleCaption, txtSaleDescription, txtSaleTitle, txtTermsAndConditions);
    }
    // Reached only through a break. getResourceName turns the failed id into package:id/name form
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
