/*
 * Binds a layout whose only view is its TextView root, used for one feature entry. inflate creates
 * the layout and calls bind, which does no ID lookups because featureItemTv and the root are the
 * same object.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

public final class CtVehicleFeaturesItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView featureItemTv;

  private CtVehicleFeaturesItemBinding(@NonNull TextView rootView,
      @NonNull TextView featureItemTv) {
    this.rootView = rootView;
    this.featureItemTv = featureItemTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtVehicleFeaturesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtVehicleFeaturesItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.ct_vehicle_features_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtVehicleFeaturesItemBinding bind(@NonNull View rootView) {
    // A null argument is rejected here with a NullPointerException whose message is rootView,
    // before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is not a TextView, which is the only other way
    // bind can fail.
    TextView featureItemTv = (TextView) rootView;

    return new CtVehicleFeaturesItemBinding((TextView) rootView, featureItemTv);
  }
}
