/*
 * Binds the one-way trip details card: pick-up location, pick-up date and time, and driver age.
 * The card field is the root view itself, so only the three text views are looked up. bind throws
 * a NullPointerException naming the first one missing. inflate builds the view unattached and adds
 * it to the parent only when attachToParent is true. CtCarBlockMainBinding binds this card from an
 * included view.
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
 * Binds ct_car_block_one_way_details: oneWayDetailsCard, onewayPickupLocation, onewayPickupDateTime, onewayDriverAge.
 */
public final class CtCarBlockOneWayDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout oneWayDetailsCard;

  @NonNull
  public final TextView onewayPickupLocation;

  @NonNull
  public final TextView onewayPickupDateTime;

  @NonNull
  public final TextView onewayDriverAge;

  private CtCarBlockOneWayDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout oneWayDetailsCard, @NonNull TextView onewayPickupLocation, @NonNull TextView onewayPickupDateTime, @NonNull TextView onewayDriverAge) {
    this.rootView = rootView;
    this.oneWayDetailsCard = oneWayDetailsCard;
    this.onewayPickupLocation = onewayPickupLocation;
    this.onewayPickupDateTime = onewayPickupDateTime;
    this.onewayDriverAge = onewayDriverAge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCarBlockOneWayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCarBlockOneWayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent can supply layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.ct_car_block_one_way_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCarBlockOneWayDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is the root itself, so it cannot be missing and needs no lookup;
      // oneWayDetailsCard and rootView point at the same LinearLayout. The cast throws if the root
      // is another type.
      LinearLayout oneWayDetailsCard = (LinearLayout) rootView;

      // The lookups run in a fixed order, and the first missing id is the one reported.
      id = R.id.onewayPickupLocation;
      TextView onewayPickupLocation = ViewBindings.findChildViewById(rootView, id);
      if (onewayPickupLocation == null) {
        break missingId;
      }

      id = R.id.onewayPickupDateTime;
      TextView onewayPickupDateTime = ViewBindings.findChildViewById(rootView, id);
      if (onewayPickupDateTime == null) {
        break missingId;
      }

      id = R.id.onewayDriverAge;
      TextView onewayDriverAge = ViewBindings.findChildViewById(rootView, id);
      if (onewayDriverAge == null) {
        break missingId;
      }

      // Reached only when all three text views were found.
      return new CtCarBlockOneWayDetailsBinding((LinearLayout) rootView, oneWayDetailsCard, onewayPickupLocation, onewayPickupDateTime, onewayDriverAge);
    }
    // id still holds the view that was not found, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
