/*
 * Binds a single location row with an icon, a heading and a subhead. Both inflate overloads end in
 * bind, which resolves the three children in order and constructs the binding only once all are
 * present; the root is kept as a LinearLayout.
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

/**
 * Binds ct_locations_item: locationsItemIcon, locationsItemHeading, locationsItemSubhead.
 */
public final class CtLocationsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView locationsItemIcon;

  @NonNull
  public final TextView locationsItemHeading;

  @NonNull
  public final TextView locationsItemSubhead;

  private CtLocationsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView locationsItemIcon, @NonNull TextView locationsItemHeading, @NonNull TextView locationsItemSubhead) {
    this.rootView = rootView;
    this.locationsItemIcon = locationsItemIcon;
    this.locationsItemHeading = locationsItemHeading;
    this.locationsItemSubhead = locationsItemSubhead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLocationsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLocationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_locations_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLocationsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run icon, heading, subhead. The first missing view stops the rest, so only its id
      // is reported even if later views are absent too.
      id = R.id.locationsItemIcon;
      ImageView locationsItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationsItemIcon == null) {
        break missingId;
      }

      id = R.id.locationsItemHeading;
      // Each lookup reassigns id before searching, keeping id in step with the view being checked
      // when a break occurs.
      TextView locationsItemHeading = ViewBindings.findChildViewById(rootView, id);
      if (locationsItemHeading == null) {
        break missingId;
      }

      id = R.id.locationsItemSubhead;
      TextView locationsItemSubhead = ViewBindings.findChildViewById(rootView, id);
      if (locationsItemSubhead == null) {
        break missingId;
      }

      // All three references are non-null at this point, which is what the @NonNull fields promise
      // to callers.
      return new CtLocationsItemBinding((LinearLayout) rootView, locationsItemIcon, locationsItemHeading, locationsItemSubhead);
    }
    // Example: a layout lacking locationsItemHeading breaks at the second check, so id is
    // R.id.locationsItemHeading and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
