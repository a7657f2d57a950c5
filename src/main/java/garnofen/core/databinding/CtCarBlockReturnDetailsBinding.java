/*
 * Binds the return trip details card: pick-up and drop-off locations, pick-up and drop-off dates
 * and times, and driver age. The card field is the root view itself. The five text views are
 * looked up in order, and the first one missing is reported by name in a NullPointerException.
 * inflate builds the view unattached, adds it to the parent only when attachToParent is true, and
 * then binds it. CtCarBlockMainBinding binds this card from an included view, so a failure here
 * also fails the main screen's bind.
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
 * Binds ct_car_block_return_details: returnDetailsCard, pickupLocation, dropOffLocation, pickupDateTime, dropOffDateTime, driverAge.
 */
public final class CtCarBlockReturnDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout returnDetailsCard;

  @NonNull
  public final TextView pickupLocation;

  @NonNull
  public final TextView dropOffLocation;

  @NonNull
  public final TextView pickupDateTime;

  @NonNull
  public final TextView dropOffDateTime;

  @NonNull
  public final TextView driverAge;

  private CtCarBlockReturnDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout returnDetailsCard, @NonNull TextView pickupLocation, @NonNull TextView dropOffLocation, @NonNull TextView pickupDateTime, @NonNull TextView dropOffDateTime, @NonNull TextView driverAge) {
    this.rootView = rootView;
    this.returnDetailsCard = returnDetailsCard;
    this.pickupLocation = pickupLocation;
    this.dropOffLocation = dropOffLocation;
    this.pickupDateTime = pickupDateTime;
    this.dropOffDateTime = dropOffDateTime;
    this.driverAge = driverAge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCarBlockReturnDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCarBlockReturnDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent's layout params still apply; the view is added by
    // hand below when asked.
    View root = inflater.inflate(R.layout.ct_car_block_return_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCarBlockReturnDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card needs no lookup because it is the root; returnDetailsCard and rootView are the
      // same LinearLayout, and the cast throws for any other root type.
      LinearLayout returnDetailsCard = (LinearLayout) rootView;

      // Each failed lookup breaks to the throw below, leaving id set to the view that was not
      // found.
      id = R.id.pickupLocation;
      TextView pickupLocation = ViewBindings.findChildViewById(rootView, id);
      if (pickupLocation == null) {
        break missingId;
      }

      id = R.id.dropOffLocation;
      TextView dropOffLocation = ViewBindings.findChildViewById(rootView, id);
      if (dropOffLocation == null) {
        break missingId;
      }

      id = R.id.pickupDateTime;
      TextView pickupDateTime = ViewBindings.findChildViewById(rootView, id);
      if (pickupDateTime == null) {
        break missingId;
      }

      id = R.id.dropOffDateTime;
      TextView dropOffDateTime = ViewBindings.findChildViewById(rootView, id);
      if (dropOffDateTime == null) {
        break missingId;
      }

      id = R.id.driverAge;
      TextView driverAge = ViewBindings.findChildViewById(rootView, id);
      if (driverAge == null) {
        break missingId;
      }

      // Reached only when all five text views exist.
      return new CtCarBlockReturnDetailsBinding((LinearLayout) rootView, returnDetailsCard, pickupLocation, dropOffLocation, pickupDateTime, dropOffDateTime, driverAge);
    }
    // The exception names the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
