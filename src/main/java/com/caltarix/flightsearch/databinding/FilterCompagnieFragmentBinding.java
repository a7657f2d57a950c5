/*
 * Binds the filter_compagnie_fragment layout: a ScrollView root holding one required
 * FilterListWidget. Both inflate overloads inflate the layout and then hand the root to bind,
 * which finds the widget by ID and wraps both in this holder. The one-argument form uses no parent
 * and does not attach, so callers add getRoot() themselves.
 */
package com.caltarix.flightsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.caltarix.flightsearch.R;
import com.caltarix.flightsearch.results.filter.presentation.view.widget.FilterListWidget;

public final class FilterCompagnieFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FilterListWidget listFilterCompagnieFilterlist;

  private FilterCompagnieFragmentBinding(@NonNull ScrollView rootView, @NonNull FilterListWidget listFilterCompagnieFilterlist) {
    this.rootView = rootView;
    this.listFilterCompagnieFilterlist = listFilterCompagnieFilterlist;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterCompagnieFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterCompagnieFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still sizes the root with the parent's layout
    // parameters; the actual attach is the addView below.
    View root = inflater.inflate(R.layout.filter_compagnie_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterCompagnieFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means the widget is absent; a found widget returns from inside
    // it.
    missingId: {
      id = R.id.list_filter_compagnie_filterlist;
      FilterListWidget listFilterCompagnieFilterlist = ViewBindings.findChildViewById(rootView, id);
      if (listFilterCompagnieFilterlist == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new FilterCompagnieFragmentBinding((ScrollView) rootView, listFilterCompagnieFilterlist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing widget is reported as NullPointerException naming the resource, e.g. its
    // package:id/name form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
