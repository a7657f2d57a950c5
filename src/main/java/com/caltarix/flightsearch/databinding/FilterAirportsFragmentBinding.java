/*
 * Binds the filter_airports_fragment layout, whose root is a ScrollView holding one required
 * LinearLayout container. Both inflate overloads end in bind, which finds the container by ID and
 * builds the holder. The one-argument form inflates with no parent and does not attach. Callers
 * fill layoutFilterAirportsContainer with their own child views.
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

public final class FilterAirportsFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout layoutFilterAirportsContainer;

  private FilterAirportsFragmentBinding(@NonNull ScrollView rootView, @NonNull LinearLayout layoutFilterAirportsContainer) {
    this.rootView = rootView;
    this.layoutFilterAirportsContainer = layoutFilterAirportsContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterAirportsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterAirportsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout parameters for the root; when
    // attaching is requested, addView does it afterwards.
    View root = inflater.inflate(R.layout.filter_airports_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterAirportsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block returns as soon as the container is found; breaking out of it leads to
    // the exception below.
    missingId: {
      id = R.id.layout_filter_airports_container;
      LinearLayout layoutFilterAirportsContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterAirportsContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; any other root type throws
      // ClassCastException here.
      return new FilterAirportsFragmentBinding((ScrollView) rootView, layoutFilterAirportsContainer);
    }
    // The exception message carries the full resource name of the missing ID, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
