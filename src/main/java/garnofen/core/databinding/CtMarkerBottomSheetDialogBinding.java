/*
 * Binds the marker bottom-sheet dialog layout and exposes a LinearLayout root with nine typed
 * children: an inner LinearLayout, a RatingBar, a RecyclerView, five TextViews and an ImageView.
 * Either inflate overload inflates R.layout.ct_marker_bottom_sheet_dialog, optionally adds it to
 * the parent, and then calls bind, which resolves each child by id in declaration order. Once
 * construction succeeds no field is null, because bind returns only after all nine lookups have
 * found a view; otherwise it throws naming the first id it could not find.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

public final class CtMarkerBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerRatingBar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView rcvChargers;

  @NonNull
  public final TextView txt24Hours;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtMarkerTitle;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtUserRatingCount;

  @NonNull
  public final ImageView viewDragSheet;

  /**
   * The constructor is private, so instances come only from bind, which passes it nine children
   * already found under their expected ids.
   */
  private CtMarkerBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerRatingBar, @NonNull RatingBar ratingBar,
      @NonNull RecyclerView rcvChargers, @NonNull TextView txt24Hours, @NonNull TextView txtAddress,
      @NonNull TextView txtMarkerTitle, @NonNull TextView txtRating,
      @NonNull TextView txtUserRatingCount, @NonNull ImageView viewDragSheet) {
    this.rootView = rootView;
    this.containerRatingBar = containerRatingBar;
    this.ratingBar = ratingBar;
    this.rcvChargers = rcvChargers;
    this.txt24Hours = txt24Hours;
    this.txtAddress = txtAddress;
    this.txtMarkerTitle = txtMarkerTitle;
    this.txtRating = txtRating;
    this.txtUserRatingCount = txtUserRatingCount;
    this.viewDragSheet = viewDragSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtMarkerBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtMarkerBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ct_marker_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtMarkerBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The nine lookups run in a fixed sequence; if a layout lacks both txtAddress and txtRating,
    // the exception names only txtAddress, because the block exits at its first null.
    missingId: {
      id = R.id.containerRatingBar;
      LinearLayout containerRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (containerRatingBar == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rcvChargers;
      // findChildViewById searches the root's children, not the root itself, so none of these ids
      // can resolve to the LinearLayout root.
      RecyclerView rcvChargers = ViewBindings.findChildViewById(rootView, id);
      if (rcvChargers == null) {
        break missingId;
      }

      id = R.id.txt24Hours;
      TextView txt24Hours = ViewBindings.findChildViewById(rootView, id);
      if (txt24Hours == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtMarkerTitle;
      TextView txtMarkerTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMarkerTitle == null) {
        break missingId;
      }

      id = R.id.txtRating;
      TextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txtUserRatingCount;
      TextView txtUserRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (txtUserRatingCount == null) {
        break missingId;
      }

      id = R.id.viewDragSheet;
      ImageView viewDragSheet = ViewBindings.findChildViewById(rootView, id);
      if (viewDragSheet == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found, so a wrong root type
      // surfaces as ClassCastException rather than a missing-view message.
      return new CtMarkerBottomSheetDialogBinding((LinearLayout) rootView, containerRatingBar,
          ratingBar, rcvChargers, txt24Hours, txtAddress, txtMarkerTitle, txtRating,
          txtUserRatingCount, viewDragSheet);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
