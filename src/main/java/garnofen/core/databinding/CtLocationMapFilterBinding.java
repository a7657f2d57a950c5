/*
 * Gives typed access to the map filter chip: either inflate overload inflates
 * ct_location_map_filter and hands the root to bind, which finds chipLocationFilter and builds the
 * binding around the FrameLayout root.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.Chip;
import garnofen.core.R;

/**
 * Binds ct_location_map_filter: chipLocationFilter.
 */
public final class CtLocationMapFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Chip chipLocationFilter;

  private CtLocationMapFilterBinding(@NonNull FrameLayout rootView, @NonNull Chip chipLocationFilter) {
    this.rootView = rootView;
    this.chipLocationFilter = chipLocationFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLocationMapFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLocationMapFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is wanted; the inflater still uses parent for
    // the root's layout params, and the addView below attaches the root afterwards.
    View root = inflater.inflate(R.layout.ct_location_map_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLocationMapFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so the failure path below can name whichever view was absent.
      id = R.id.chipLocationFilter;
      Chip chipLocationFilter = ViewBindings.findChildViewById(rootView, id);
      if (chipLocationFilter == null) {
        break missingId;
      }

      return new CtLocationMapFilterBinding((FrameLayout) rootView, chipLocationFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never get a binding with a missing chip.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
