/*
 * Binds the location search screen: a back icon and text input in the toolbar area, a
 * current-location frame with its text and progress bar, and the locations list. Inflation goes
 * through the two inflate overloads into bind, which checks six child views in order and throws on
 * the first one that is missing. The CoordinatorLayout root is exposed twice, as rootView through
 * getRoot and as the public coordinatorLayout field.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import garnofen.core.R;

/**
 * Binds ct_locations_search: coordinatorLayout, toolbarSearchBack, toolbarSearchInput, frameCurrentLocation, currentLocation, currentLocationProgress, locationsRv.
 */
public final class CtLocationsSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root itself rather than looking it up by id.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView toolbarSearchBack;

  @NonNull
  public final EditText toolbarSearchInput;

  @NonNull
  public final FrameLayout frameCurrentLocation;

  @NonNull
  public final TextView currentLocation;

  @NonNull
  public final ProgressBar currentLocationProgress;

  @NonNull
  public final RecyclerView locationsRv;

  private CtLocationsSearchBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView toolbarSearchBack, @NonNull EditText toolbarSearchInput, @NonNull FrameLayout frameCurrentLocation, @NonNull TextView currentLocation, @NonNull ProgressBar currentLocationProgress, @NonNull RecyclerView locationsRv) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.toolbarSearchBack = toolbarSearchBack;
    this.toolbarSearchInput = toolbarSearchInput;
    this.frameCurrentLocation = frameCurrentLocation;
    this.currentLocation = currentLocation;
    this.currentLocationProgress = currentLocationProgress;
    this.locationsRv = locationsRv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLocationsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller is responsible for adding getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLocationsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root pick up its layout params. Keeping attachToRoot false makes
    // inflate return the inflated view rather than the parent, so bind gets the CoordinatorLayout.
    View root = inflater.inflate(R.layout.ct_locations_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLocationsSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException if the layout's top element is not a CoordinatorLayout,
      // before any child lookup runs.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // Lookups go back icon, input, frame, text, progress bar, list; the first missing view ends
      // the block with id still naming it.
      id = R.id.toolbarSearchBack;
      ImageView toolbarSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchBack == null) {
        break missingId;
      }

      id = R.id.toolbarSearchInput;
      EditText toolbarSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchInput == null) {
        break missingId;
      }

      id = R.id.frameCurrentLocation;
      FrameLayout frameCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (frameCurrentLocation == null) {
        break missingId;
      }

      id = R.id.currentLocation;
      TextView currentLocation = ViewBindings.findChildViewById(rootView, id);
      if (currentLocation == null) {
        break missingId;
      }

      id = R.id.currentLocationProgress;
      ProgressBar currentLocationProgress = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationProgress == null) {
        break missingId;
      }

      id = R.id.locationsRv;
      RecyclerView locationsRv = ViewBindings.findChildViewById(rootView, id);
      if (locationsRv == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, so every public field is non-null.
      return new CtLocationsSearchBinding((CoordinatorLayout) rootView, coordinatorLayout, toolbarSearchBack, toolbarSearchInput, frameCurrentLocation, currentLocation, currentLocationProgress, locationsRv);
    }
    // Example: if locationsRv is absent, the first five checks pass, the sixth breaks, and the
    // message names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
