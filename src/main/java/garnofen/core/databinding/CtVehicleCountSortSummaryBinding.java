/*
 * Binds the count and sort summary layout, a LinearLayout root that holds a summary icon and a
 * summary text. inflate creates the layout and delegates to bind. bind finds the two child views
 * by ID and reuses the root itself as resultSummary. It throws a NullPointerException naming the
 * first ID it cannot find.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

public final class CtVehicleCountSortSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSummaryIcon;

  @NonNull
  public final LinearLayout resultSummary;

  @NonNull
  public final TextView txtSummaryText;

  private CtVehicleCountSortSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSummaryIcon, @NonNull LinearLayout resultSummary,
      @NonNull TextView txtSummaryText) {
    this.rootView = rootView;
    this.imgSummaryIcon = imgSummaryIcon;
    this.resultSummary = resultSummary;
    this.txtSummaryText = txtSummaryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtVehicleCountSortSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtVehicleCountSortSummaryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the inflater itself never attaches.
    View root = inflater.inflate(R.layout.ct_vehicle_count_sort_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtVehicleCountSortSummaryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Only two lookups can fail here, and they run in order: if imgSummaryIcon is missing,
    // txtSummaryText is never searched and the message names imgSummaryIcon.
    missingId: {
      id = R.id.imgSummaryIcon;
      ImageView imgSummaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSummaryIcon == null) {
        break missingId;
      }

      // resultSummary is the root itself, not a child, so it needs no lookup and cannot trigger
      // the break; a root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout resultSummary = (LinearLayout) rootView;

      id = R.id.txtSummaryText;
      TextView txtSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (txtSummaryText == null) {
        break missingId;
      }

      return new CtVehicleCountSortSummaryBinding((LinearLayout) rootView, imgSummaryIcon,
          resultSummary, txtSummaryText);
    }
    // Runs only after a break, with id still holding the ID of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
