/*
 * Wraps the ct_electric_connector_item layout: a ConstraintLayout root with an icon, four text
 * views and two separator views. It exposes them as public final fields that bind fills in.
 * inflate creates the view tree, optionally adds it to a parent and then calls bind. bind checks
 * the seven ids in declaration order and throws a NullPointerException naming the first one absent
 * from the tree. Callers therefore either receive every view or get no binding at all.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

public final class CtElectricConnectorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chargerTypeIcon;

  @NonNull
  public final TextView txtChargeAvailability;

  @NonNull
  public final TextView txtChargeSpeed;

  @NonNull
  public final TextView txtChargeSpeedLabel;

  @NonNull
  public final TextView txtChargerName;

  /**
   * Typed as plain View, so whatever view class carries this id satisfies the lookup without a
   * cast failure.
   */
  @NonNull
  public final View viewSeparatorOne;

  @NonNull
  public final View viewSeparatorTwo;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private CtElectricConnectorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chargerTypeIcon, @NonNull TextView txtChargeAvailability,
      @NonNull TextView txtChargeSpeed, @NonNull TextView txtChargeSpeedLabel,
      @NonNull TextView txtChargerName, @NonNull View viewSeparatorOne,
      @NonNull View viewSeparatorTwo) {
    this.rootView = rootView;
    this.chargerTypeIcon = chargerTypeIcon;
    this.txtChargeAvailability = txtChargeAvailability;
    this.txtChargeSpeed = txtChargeSpeed;
    this.txtChargeSpeedLabel = txtChargeSpeedLabel;
    this.txtChargerName = txtChargerName;
    this.viewSeparatorOne = viewSeparatorOne;
    this.viewSeparatorTwo = viewSeparatorTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtElectricConnectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtElectricConnectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent
    // without attaching it yet.
    View root = inflater.inflate(R.layout.ct_electric_connector_item, parent, false);
    // With attachToParent true and parent null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtElectricConnectorItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first null ends the block. If txtChargeSpeed is absent,
    // id holds R.id.txtChargeSpeed and the remaining four ids are never searched.
    missingId: {
      id = R.id.chargerTypeIcon;
      // Assigning the generic result to ImageView means a view of another class under this id
      // throws ClassCastException rather than taking the missing-id path.
      ImageView chargerTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (chargerTypeIcon == null) {
        break missingId;
      }

      id = R.id.txtChargeAvailability;
      TextView txtChargeAvailability = ViewBindings.findChildViewById(rootView, id);
      if (txtChargeAvailability == null) {
        break missingId;
      }

      id = R.id.txtChargeSpeed;
      TextView txtChargeSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtChargeSpeed == null) {
        break missingId;
      }

      id = R.id.txtChargeSpeedLabel;
      TextView txtChargeSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtChargeSpeedLabel == null) {
        break missingId;
      }

      id = R.id.txtChargerName;
      TextView txtChargerName = ViewBindings.findChildViewById(rootView, id);
      if (txtChargerName == null) {
        break missingId;
      }

      id = R.id.viewSeparatorOne;
      View viewSeparatorOne = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorOne == null) {
        break missingId;
      }

      id = R.id.viewSeparatorTwo;
      View viewSeparatorTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorTwo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new CtElectricConnectorItemBinding((ConstraintLayout) rootView, chargerTypeIcon,
          txtChargeAvailability, txtChargeSpeed, txtChargeSpeedLabel, txtChargerName,
          viewSeparatorOne, viewSeparatorTwo);
    }
    // Only reachable through a break, so id always names a view the lookup did not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
