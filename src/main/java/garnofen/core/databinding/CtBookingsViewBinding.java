/*
 * Binds a bookings card layout whose root is a MaterialCardView holding two ImageViews and three
 * TextViews. inflate ends in bind, which looks up the children in a fixed order and throws an
 * unchecked exception on the first one missing. The card root is exposed twice, through getRoot
 * and through the public root field, and both refer to the same object.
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

public final class CtBookingsViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgKebabMenu;

  @NonNull
  public final ImageView imgSupplier;

  /**
   * Same object as rootView; taken from the passed view, not found by id, so callers can reach the
   * card either way.
   */
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtPickUpLocation;

  @NonNull
  public final TextView txtStatus;

  private CtBookingsViewBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imgKebabMenu, @NonNull ImageView imgSupplier,
      @NonNull MaterialCardView root, @NonNull TextView txtDateTime,
      @NonNull TextView txtPickUpLocation, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.imgKebabMenu = imgKebabMenu;
    this.imgSupplier = imgSupplier;
    this.root = root;
    this.txtDateTime = txtDateTime;
    this.txtPickUpLocation = txtPickUpLocation;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtBookingsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtBookingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the card itself rather than parent.
    View root = inflater.inflate(R.layout.ct_bookings_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtBookingsViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The first null ends the block: with imgSupplier and txtStatus both missing, the message
      // names imgSupplier and txtStatus is not searched.
      id = R.id.imgKebabMenu;
      ImageView imgKebabMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgKebabMenu == null) {
        break missingId;
      }

      id = R.id.imgSupplier;
      ImageView imgSupplier = ViewBindings.findChildViewById(rootView, id);
      if (imgSupplier == null) {
        break missingId;
      }

      // Cast from the argument rather than searched, since findChildViewById never matches the
      // root; id is not reassigned, so this line can fail only with ClassCastException.
      MaterialCardView root = (MaterialCardView) rootView;

      id = R.id.txtDateTime;
      TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtPickUpLocation;
      TextView txtPickUpLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtPickUpLocation == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // rootView is cast again here to the same class, so the private and public root fields hold
      // one object.
      return new CtBookingsViewBinding((MaterialCardView) rootView, imgKebabMenu, imgSupplier, root,
          txtDateTime, txtPickUpLocation, txtStatus);
    }
    // id holds the lookup that returned null, turned into a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
