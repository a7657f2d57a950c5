/*
 * Binds the filter_scales_fragment layout: a ScrollView root holding one required LinearLayout
 * container. The inflate overloads inflate the layout and then call bind. bind finds the container
 * by ID and keeps it, together with the root, in this holder. Callers fill
 * layoutFilterScalesContainer with their own rows.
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

public final class FilterScalesFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout layoutFilterScalesContainer;

  private FilterScalesFragmentBinding(@NonNull ScrollView rootView, @NonNull LinearLayout layoutFilterScalesContainer) {
    this.rootView = rootView;
    this.layoutFilterScalesContainer = layoutFilterScalesContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterScalesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterScalesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; attaching happens separately in addView,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.filter_scales_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterScalesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Found views return from inside this block; a null lookup breaks out to the exception.
    missingId: {
      id = R.id.layout_filter_scales_container;
      LinearLayout layoutFilterScalesContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterScalesContainer == null) {
        break missingId;
      }

      // A root of any other type than ScrollView fails this cast with ClassCastException.
      return new FilterScalesFragmentBinding((ScrollView) rootView, layoutFilterScalesContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message names the missing view by its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
