/*
 * Binds the scrollable vehicle detail content: a NestedScrollView root that holds the car block, a
 * features list, tabs, detail, supplier and extras views, priority messaging and an eco upsell
 * banner. bind finds each child by ID in a fixed order. Two of them, the car block and the eco
 * banner, are included sections whose found views are passed to their own bind methods, and the
 * nested bindings that result are stored instead of the raw views. The first missing view, here or
 * inside the car block, aborts with a NullPointerException naming its ID. Instances come from this
 * class's inflate or from CtVehicleMainBinding.bind.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;
import garnofen.core.ui.modules.vehicle.detail.view.VehicleDetailsView;
import garnofen.core.ui.modules.vehicle.detail.view.VehicleSupplierRatingsView;

import com.google.android.material.tabs.TabLayout;

/**
 * Every field is final and is set only by the private constructor.
 */
public final class CtVehicleMainContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A nested binding whose root is the included view found by the carBlockContent ID; its sixteen
   * child views are reached through it.
   */
  @NonNull
  public final CtVehicleCarBlockBinding carBlockContent;

  @NonNull
  public final RecyclerView carFeaturesRecyclerView;

  @NonNull
  public final TextView importantInfoTv;

  @NonNull
  public final LinearLayout lnlPriorityMessaging;

  /**
   * Held as a plain View, so any view with this ID is accepted without a widget-specific cast.
   */
  @NonNull
  public final View moreDetailsDivider;

  @NonNull
  public final TextView moreDetailsTv;

  @NonNull
  public final TextView txtPriorityMessaging;

  /**
   * The same object as rootView, exposed as a public field.
   */
  @NonNull
  public final NestedScrollView vehicleContent;

  @NonNull
  public final TabLayout vehicleDetailsTabsLayout;

  @NonNull
  public final VehicleDetailsView vehicleDetailsView;

  @NonNull
  public final FrameLayout vehicleExtrasView;

  @NonNull
  public final VehicleSupplierRatingsView vehicleSupplierView;

  @NonNull
  public final View viewDividerEco;

  /**
   * Stores the binding built from the included banner view, not the raw view.
   */
  @NonNull
  public final CtVehicleMainEcoFriendlyUpsellBannerBinding viewEcoUpsellBanner;

  @NonNull
  public final View viewPriorityMessagingSeparator;

  /**
   * Private; bind calls it only after every lookup has succeeded.
   */
  private CtVehicleMainContentBinding(@NonNull NestedScrollView rootView,
      @NonNull CtVehicleCarBlockBinding carBlockContent,
      @NonNull RecyclerView carFeaturesRecyclerView, @NonNull TextView importantInfoTv,
      @NonNull LinearLayout lnlPriorityMessaging, @NonNull View moreDetailsDivider,
      @NonNull TextView moreDetailsTv, @NonNull TextView txtPriorityMessaging,
      @NonNull NestedScrollView vehicleContent, @NonNull TabLayout vehicleDetailsTabsLayout,
      @NonNull VehicleDetailsView vehicleDetailsView, @NonNull FrameLayout vehicleExtrasView,
      @NonNull VehicleSupplierRatingsView vehicleSupplierView, @NonNull View viewDividerEco,
      @NonNull CtVehicleMainEcoFriendlyUpsellBannerBinding viewEcoUpsellBanner,
      @NonNull View viewPriorityMessagingSeparator) {
    this.rootView = rootView;
    this.carBlockContent = carBlockContent;
    this.carFeaturesRecyclerView = carFeaturesRecyclerView;
    this.importantInfoTv = importantInfoTv;
    this.lnlPriorityMessaging = lnlPriorityMessaging;
    this.moreDetailsDivider = moreDetailsDivider;
    this.moreDetailsTv = moreDetailsTv;
    this.txtPriorityMessaging = txtPriorityMessaging;
    this.vehicleContent = vehicleContent;
    this.vehicleDetailsTabsLayout = vehicleDetailsTabsLayout;
    this.vehicleDetailsView = vehicleDetailsView;
    this.vehicleExtrasView = vehicleExtrasView;
    this.vehicleSupplierView = vehicleSupplierView;
    this.viewDividerEco = viewDividerEco;
    this.viewEcoUpsellBanner = viewEcoUpsellBanner;
    this.viewPriorityMessagingSeparator = viewPriorityMessagingSeparator;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtVehicleMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtVehicleMainContentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.ct_vehicle_main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtVehicleMainContentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves the missing view's ID in it. When several
    // views are missing, only the first in this order is reported: for example, importantInfoTv is
    // named ahead of vehicleSupplierView.
    missingId: {
      id = R.id.carBlockContent;
      // Checks only that the included car block exists; its sixteen inner views are checked by the
      // nested bind.
      View carBlockContent = ViewBindings.findChildViewById(rootView, id);
      if (carBlockContent == null) {
        break missingId;
      }
      // A missing inner view makes CtVehicleCarBlockBinding.bind throw with that inner ID, so a
      // gap in the car block is reported even when views later in this list are also absent.
      CtVehicleCarBlockBinding binding_carBlockContent = CtVehicleCarBlockBinding.bind(carBlockContent);

      id = R.id.carFeaturesRecyclerView;
      RecyclerView carFeaturesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carFeaturesRecyclerView == null) {
        break missingId;
      }

      id = R.id.importantInfoTv;
      TextView importantInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (importantInfoTv == null) {
        break missingId;
      }

      id = R.id.lnlPriorityMessaging;
      LinearLayout lnlPriorityMessaging = ViewBindings.findChildViewById(rootView, id);
      if (lnlPriorityMessaging == null) {
        break missingId;
      }

      id = R.id.moreDetailsDivider;
      View moreDetailsDivider = ViewBindings.findChildViewById(rootView, id);
      if (moreDetailsDivider == null) {
        break missingId;
      }

      id = R.id.moreDetailsTv;
      TextView moreDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (moreDetailsTv == null) {
        break missingId;
      }

      id = R.id.txtPriorityMessaging;
      TextView txtPriorityMessaging = ViewBindings.findChildViewById(rootView, id);
      if (txtPriorityMessaging == null) {
        break missingId;
      }

      // The root fills vehicleContent without a lookup, so this step never breaks; a root that is
      // not a NestedScrollView fails with ClassCastException.
      NestedScrollView vehicleContent = (NestedScrollView) rootView;

      id = R.id.vehicleDetailsTabsLayout;
      TabLayout vehicleDetailsTabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDetailsTabsLayout == null) {
        break missingId;
      }

      id = R.id.vehicleDetailsView;
      VehicleDetailsView vehicleDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDetailsView == null) {
        break missingId;
      }

      id = R.id.vehicle_extras_view;
      FrameLayout vehicleExtrasView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleExtrasView == null) {
        break missingId;
      }

      id = R.id.vehicleSupplierView;
      VehicleSupplierRatingsView vehicleSupplierView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSupplierView == null) {
        break missingId;
      }

      id = R.id.viewDividerEco;
      View viewDividerEco = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerEco == null) {
        break missingId;
      }

      id = R.id.viewEcoUpsellBanner;
      // Found as a plain View and then wrapped, so this null check covers only the included banner
      // itself.
      View viewEcoUpsellBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewEcoUpsellBanner == null) {
        break missingId;
      }
      // Turns the included view into its own binding, which the viewEcoUpsellBanner field stores.
      CtVehicleMainEcoFriendlyUpsellBannerBinding binding_viewEcoUpsellBanner = CtVehicleMainEcoFriendlyUpsellBannerBinding.bind(viewEcoUpsellBanner);

      id = R.id.viewPriorityMessagingSeparator;
      View viewPriorityMessagingSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewPriorityMessagingSeparator == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded, including those inside the car block's bind.
      return new CtVehicleMainContentBinding((NestedScrollView) rootView, binding_carBlockContent,
          carFeaturesRecyclerView, importantInfoTv, lnlPriorityMessaging, moreDetailsDivider,
          moreDetailsTv, txtPriorityMessaging, vehicleContent, vehicleDetailsTabsLayout,
          vehicleDetailsView, vehicleExtrasView, vehicleSupplierView, viewDividerEco,
          binding_viewEcoUpsellBanner, viewPriorityMessagingSeparator);
    }
    // Runs only after a break and turns the numeric ID in id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
