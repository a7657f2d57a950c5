/*
 * Binds the vehicle main screen layout, whose CoordinatorLayout root holds a toolbar, a
 * call-to-action view, a fragment container for the basket and an included content section. bind
 * looks up each child by ID in order. For the included section, it passes the found view to
 * CtVehicleMainContentBinding.bind, which in turn binds the car block and the eco upsell banner. A
 * missing view at any of these levels ends the whole bind with a NullPointerException naming that
 * view's ID. inflate creates the layout and delegates to bind.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;
import garnofen.core.ui.views.basic.CTCtaView;

import com.google.android.material.appbar.MaterialToolbar;

public final class CtVehicleMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding rather than a plain view; reach the content's children through this object,
   * and its root through its getRoot.
   */
  @NonNull
  public final CtVehicleMainContentBinding mainContentVehicle;

  @NonNull
  public final FragmentContainerView vehicleBasketView;

  @NonNull
  public final CTCtaView vehicleCTA;

  @NonNull
  public final MaterialToolbar vehicleDetailsToolbar;

  /**
   * The same object as rootView, exposed as a public field.
   */
  @NonNull
  public final CoordinatorLayout vehicleView;

  private CtVehicleMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CtVehicleMainContentBinding mainContentVehicle,
      @NonNull FragmentContainerView vehicleBasketView, @NonNull CTCtaView vehicleCTA,
      @NonNull MaterialToolbar vehicleDetailsToolbar, @NonNull CoordinatorLayout vehicleView) {
    this.rootView = rootView;
    this.mainContentVehicle = mainContentVehicle;
    this.vehicleBasketView = vehicleBasketView;
    this.vehicleCTA = vehicleCTA;
    this.vehicleDetailsToolbar = vehicleDetailsToolbar;
    this.vehicleView = vehicleView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtVehicleMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtVehicleMainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.ct_vehicle_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtVehicleMainBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The included section is first found as a plain View, so this null check only covers the
      // section itself being absent; gaps inside it are reported by the nested bind.
      id = R.id.mainContentVehicle;
      View mainContentVehicle = ViewBindings.findChildViewById(rootView, id);
      if (mainContentVehicle == null) {
        break missingId;
      }
      // If a view inside the content section is missing, the nested bind throws its own exception
      // naming that inner ID, and the remaining checks in this method never run.
      CtVehicleMainContentBinding binding_mainContentVehicle = CtVehicleMainContentBinding.bind(mainContentVehicle);

      id = R.id.vehicle_basket_view;
      FragmentContainerView vehicleBasketView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleBasketView == null) {
        break missingId;
      }

      id = R.id.vehicleCTA;
      CTCtaView vehicleCTA = ViewBindings.findChildViewById(rootView, id);
      if (vehicleCTA == null) {
        break missingId;
      }

      id = R.id.vehicleDetailsToolbar;
      MaterialToolbar vehicleDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDetailsToolbar == null) {
        break missingId;
      }

      // The root is reused here, not looked up, so this step cannot trigger the break; a root that
      // is not a CoordinatorLayout fails with ClassCastException.
      CoordinatorLayout vehicleView = (CoordinatorLayout) rootView;

      return new CtVehicleMainBinding((CoordinatorLayout) rootView, binding_mainContentVehicle,
          vehicleBasketView, vehicleCTA, vehicleDetailsToolbar, vehicleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
