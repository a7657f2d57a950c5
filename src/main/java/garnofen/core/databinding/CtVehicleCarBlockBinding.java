/*
 * Holds typed references to the views of the vehicle car block layout, so callers can reach its
 * chips, titles, image, guidelines and rating view without repeated lookups. Callers get an
 * instance from inflate, which inflates the layout and passes the root to bind, or they call bind
 * directly on a root that is already inflated. bind looks up each required child by ID in a fixed
 * order and hands them all to the private constructor. If any child is absent, it throws a
 * NullPointerException naming that ID. An instance stores only these references and keeps no other
 * state.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;
import garnofen.core.ui.modules.vehicle.list.ui.ResultsLoyaltyChipView;
import garnofen.core.ui.modules.vehicle.view.SupplierRatingView;

/**
 * Every field is final and is set once by the private constructor, so an instance can only come
 * from bind.
 */
public final class CtVehicleCarBlockBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and exposed through getRoot; bind requires it to be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cashOfferChip;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView gtVehicleImage;

  @NonNull
  public final ResultsLoyaltyChipView loyaltyChip;

  @NonNull
  public final FrameLayout loyaltyContainer;

  @NonNull
  public final TextView percentageDiscountChip;

  @NonNull
  public final TextView priceSubtitle;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView specialOfferChip;

  @NonNull
  public final LinearLayout specialOfferWrapper;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final SupplierRatingView supplierRatingView;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView txtLongRangeEVChip;

  @NonNull
  public final TextView vehicleSubtitle;

  @NonNull
  public final TextView vehicleTitle;

  /**
   * Private, so the only way to get an instance is bind, which has already confirmed that each
   * argument is non-null before calling here.
   */
  private CtVehicleCarBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cashOfferChip, @NonNull Guideline endGuideline,
      @NonNull ImageView gtVehicleImage, @NonNull ResultsLoyaltyChipView loyaltyChip,
      @NonNull FrameLayout loyaltyContainer, @NonNull TextView percentageDiscountChip,
      @NonNull TextView priceSubtitle, @NonNull TextView priceTitle,
      @NonNull TextView specialOfferChip, @NonNull LinearLayout specialOfferWrapper,
      @NonNull Guideline startGuideline, @NonNull SupplierRatingView supplierRatingView,
      @NonNull Guideline topGuideline, @NonNull TextView txtLongRangeEVChip,
      @NonNull TextView vehicleSubtitle, @NonNull TextView vehicleTitle) {
    this.rootView = rootView;
    this.cashOfferChip = cashOfferChip;
    this.endGuideline = endGuideline;
    this.gtVehicleImage = gtVehicleImage;
    this.loyaltyChip = loyaltyChip;
    this.loyaltyContainer = loyaltyContainer;
    this.percentageDiscountChip = percentageDiscountChip;
    this.priceSubtitle = priceSubtitle;
    this.priceTitle = priceTitle;
    this.specialOfferChip = specialOfferChip;
    this.specialOfferWrapper = specialOfferWrapper;
    this.startGuideline = startGuideline;
    this.supplierRatingView = supplierRatingView;
    this.topGuideline = topGuideline;
    this.txtLongRangeEVChip = txtLongRangeEVChip;
    this.vehicleSubtitle = vehicleSubtitle;
    this.vehicleTitle = vehicleTitle;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout attributes on the root are not turned into
   * LayoutParams; use the three-argument form when the view will go into a known container.
   */
  @NonNull
  public static CtVehicleCarBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtVehicleCarBlockBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses parent to build the root's LayoutParams, while
    // addView below does the attaching. When attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.ct_vehicle_car_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so a missing view fails the
    // same way in both cases.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout built from this layout; a root of another type passes
   * every lookup and then fails with ClassCastException at construction.
   */
  @NonNull
  public static CtVehicleCarBlockBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is assigned before each lookup so that, on break, it holds the ID of the view just found
    // missing. Lookups run in this order, so if both priceTitle and vehicleTitle are absent, the
    // message names priceTitle.
    missingId: {
      id = R.id.cashOfferChip;
      // findChildViewById returns null instead of throwing when rootView has no view with this ID,
      // and the break relies on that.
      TextView cashOfferChip = ViewBindings.findChildViewById(rootView, id);
      if (cashOfferChip == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.gt_vehicle_image;
      ImageView gtVehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (gtVehicleImage == null) {
        break missingId;
      }

      id = R.id.loyaltyChip;
      ResultsLoyaltyChipView loyaltyChip = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyChip == null) {
        break missingId;
      }

      id = R.id.loyaltyContainer;
      FrameLayout loyaltyContainer = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyContainer == null) {
        break missingId;
      }

      id = R.id.percentageDiscountChip;
      TextView percentageDiscountChip = ViewBindings.findChildViewById(rootView, id);
      if (percentageDiscountChip == null) {
        break missingId;
      }

      id = R.id.priceSubtitle;
      TextView priceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (priceSubtitle == null) {
        break missingId;
      }

      id = R.id.priceTitle;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.specialOfferChip;
      TextView specialOfferChip = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferChip == null) {
        break missingId;
      }

      id = R.id.specialOfferWrapper;
      LinearLayout specialOfferWrapper = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferWrapper == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.supplierRatingView;
      SupplierRatingView supplierRatingView = ViewBindings.findChildViewById(rootView, id);
      if (supplierRatingView == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.txtLongRangeEVChip;
      TextView txtLongRangeEVChip = ViewBindings.findChildViewById(rootView, id);
      if (txtLongRangeEVChip == null) {
        break missingId;
      }

      id = R.id.vehicleSubtitle;
      TextView vehicleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSubtitle == null) {
        break missingId;
      }

      id = R.id.vehicleTitle;
      TextView vehicleTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the cast here is where a wrong root
      // type shows up.
      return new CtVehicleCarBlockBinding((ConstraintLayout) rootView, cashOfferChip, endGuideline,
          gtVehicleImage, loyaltyChip, loyaltyContainer, percentageDiscountChip, priceSubtitle,
          priceTitle, specialOfferChip, specialOfferWrapper, startGuideline, supplierRatingView,
          topGuideline, txtLongRangeEVChip, vehicleSubtitle, vehicleTitle);
    }
    // Turns the numeric ID into its full resource name so the message is readable; getResourceName
    // itself throws if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding object exists, so no partly bound instance escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
