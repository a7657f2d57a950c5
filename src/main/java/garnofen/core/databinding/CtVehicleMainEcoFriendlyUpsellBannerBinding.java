/*
 * Gives typed access to the views of the eco-friendly upsell banner layout. inflate builds the
 * view tree from the layout resource and passes it to bind. bind looks up each required child by
 * id and calls the private constructor only after every lookup succeeds, so a binding never holds
 * a null field. The root appears twice: as the private rootView returned by getRoot, and as the
 * public viewEcoUpsellBanner field.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

public final class CtVehicleMainEcoFriendlyUpsellBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ecoCarBannerMainSection;

  @NonNull
  public final ImageView imgEcoCar;

  @NonNull
  public final TextView txtEcoHeader;

  @NonNull
  public final TextView txtFuelText;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtVehicleCategory;

  @NonNull
  public final TextView txtVehicleMakeModel;

  @NonNull
  public final LinearLayout viewEcoUpsellBanner;

  /**
   * Reached only from bind, after every lookup has succeeded, which is why every field can be
   * declared non-null.
   */
  private CtVehicleMainEcoFriendlyUpsellBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ecoCarBannerMainSection, @NonNull ImageView imgEcoCar,
      @NonNull TextView txtEcoHeader, @NonNull TextView txtFuelText, @NonNull TextView txtPrice,
      @NonNull TextView txtVehicleCategory, @NonNull TextView txtVehicleMakeModel,
      @NonNull LinearLayout viewEcoUpsellBanner) {
    this.rootView = rootView;
    this.ecoCarBannerMainSection = ecoCarBannerMainSection;
    this.imgEcoCar = imgEcoCar;
    this.txtEcoHeader = txtEcoHeader;
    this.txtFuelText = txtFuelText;
    this.txtPrice = txtPrice;
    this.txtVehicleCategory = txtVehicleCategory;
    this.txtVehicleMakeModel = txtVehicleMakeModel;
    this.viewEcoUpsellBanner = viewEcoUpsellBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtVehicleMainEcoFriendlyUpsellBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached anywhere and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtVehicleMainEcoFriendlyUpsellBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be generated from it. Attaching
    // happens separately below, so parent must be non-null whenever attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.ct_vehicle_main_eco_friendly_upsell_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtVehicleMainEcoFriendlyUpsellBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found. For example, if ecoCarBannerMainSection is found but imgEcoCar is not, id still holds
    // R.id.imgEcoCar and the exception message names that resource.
    missingId: {
      id = R.id.ecoCarBannerMainSection;
      LinearLayout ecoCarBannerMainSection = ViewBindings.findChildViewById(rootView, id);
      if (ecoCarBannerMainSection == null) {
        break missingId;
      }

      id = R.id.imgEcoCar;
      ImageView imgEcoCar = ViewBindings.findChildViewById(rootView, id);
      if (imgEcoCar == null) {
        break missingId;
      }

      id = R.id.txtEcoHeader;
      TextView txtEcoHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtEcoHeader == null) {
        break missingId;
      }

      id = R.id.txtFuelText;
      TextView txtFuelText = ViewBindings.findChildViewById(rootView, id);
      if (txtFuelText == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtVehicleCategory;
      TextView txtVehicleCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleCategory == null) {
        break missingId;
      }

      id = R.id.txtVehicleMakeModel;
      TextView txtVehicleMakeModel = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleMakeModel == null) {
        break missingId;
      }

      // The banner field is the root itself rather than a child. This cast and the one below
      // assume the layout root is a LinearLayout; any other root type fails with
      // ClassCastException instead of the missing-id error.
      LinearLayout viewEcoUpsellBanner = (LinearLayout) rootView;

      return new CtVehicleMainEcoFriendlyUpsellBannerBinding((LinearLayout) rootView,
          ecoCarBannerMainSection, imgEcoCar, txtEcoHeader, txtFuelText, txtPrice,
          txtVehicleCategory, txtVehicleMakeModel, viewEcoUpsellBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
