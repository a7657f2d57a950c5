/*
 * Binds the filter_time_fragment layout: a ScrollView root holding one required LinearLayout
 * container. The inflate overloads inflate the layout without attaching it, optionally add it to
 * the parent, and then pass it to bind. bind looks the container up by ID and stores both views.
 * Callers add their own time rows to layoutFragmentFilterTimeContainer.
 */
package com.caltarix.flightsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.caltarix.flightsearch.R;

public final class FilterTimeFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout layoutFragmentFilterTimeContainer;

  private FilterTimeFragmentBinding(@NonNull ScrollView rootView, @NonNull LinearLayout layoutFragmentFilterTimeContainer) {
    this.rootView = rootView;
    this.layoutFragmentFilterTimeContainer = layoutFragmentFilterTimeContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterTimeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterTimeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent is used only for the root's layout parameters; the explicit
    // addView below attaches when asked.
    View root = inflater.inflate(R.layout.filter_time_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterTimeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The binding returns from within this block; a missing container breaks out to the error
    // path.
    missingId: {
      id = R.id.layout_fragment_filter_time_container;
      LinearLayout layoutFragmentFilterTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragmentFilterTimeContainer == null) {
        break missingId;
      }

      // The binding assumes the inflated root is a ScrollView; any other root throws
      // ClassCastException.
      return new FilterTimeFragmentBinding((ScrollView) rootView, layoutFragmentFilterTimeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException carrying the resource name rather than the
    // numeric ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
