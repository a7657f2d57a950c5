/*
 * Binds the ct_custom_marker_bottom_sheet_dialog layout and exposes fifteen of its views as typed,
 * non-null fields: icons, texts, a RatingBar, an opening-hours header with its arrow and
 * RecyclerView, a ProgressBar and two MaterialButtons. inflate creates the tree and hands it to
 * bind. bind looks up each ID in a fixed order and constructs the holder only when all fifteen are
 * present. Otherwise it throws a NullPointerException naming the first missing ID. Nothing here
 * sets text, listeners or adapters; that is left to the code holding the binding.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import garnofen.core.R;

/**
 * Binds ct_custom_marker_bottom_sheet_dialog: imgSupplierIcon, txtLocationName, ratingBar, txtRating, txtRatingSuffix, txtDistance, txtAddress, txtPhoneNumber, containerOpeningHoursHeader, imgOpeningHoursArrow, rcvOpeningHours, progressBar, btnTryAgain, txtSupplierInfo, btnViewCars.
 */
public final class CtCustomMarkerBottomSheetDialogBinding implements ViewBinding {
  /**
   * The root is the outer LinearLayout, returned by getRoot; it is a different object from
   * containerOpeningHoursHeader, which is a LinearLayout nested inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSupplierIcon;

  @NonNull
  public final TextView txtLocationName;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtRatingSuffix;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtPhoneNumber;

  @NonNull
  public final LinearLayout containerOpeningHoursHeader;

  @NonNull
  public final ImageView imgOpeningHoursArrow;

  /**
   * Nothing in this class sets an adapter or layout manager on rcvOpeningHours. The holder only
   * hands out the view, so any list content must be configured by the caller.
   */
  @NonNull
  public final RecyclerView rcvOpeningHours;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton btnTryAgain;

  @NonNull
  public final TextView txtSupplierInfo;

  @NonNull
  public final MaterialButton btnViewCars;

  /**
   * The constructor is private, so every instance comes from bind and every field has already been
   * checked for null there.
   */
  private CtCustomMarkerBottomSheetDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSupplierIcon, @NonNull TextView txtLocationName, @NonNull RatingBar ratingBar, @NonNull TextView txtRating, @NonNull TextView txtRatingSuffix, @NonNull TextView txtDistance, @NonNull TextView txtAddress, @NonNull TextView txtPhoneNumber, @NonNull LinearLayout containerOpeningHoursHeader, @NonNull ImageView imgOpeningHoursArrow, @NonNull RecyclerView rcvOpeningHours, @NonNull ProgressBar progressBar, @NonNull MaterialButton btnTryAgain, @NonNull TextView txtSupplierInfo, @NonNull MaterialButton btnViewCars) {
    this.rootView = rootView;
    this.imgSupplierIcon = imgSupplierIcon;
    this.txtLocationName = txtLocationName;
    this.ratingBar = ratingBar;
    this.txtRating = txtRating;
    this.txtRatingSuffix = txtRatingSuffix;
    this.txtDistance = txtDistance;
    this.txtAddress = txtAddress;
    this.txtPhoneNumber = txtPhoneNumber;
    this.containerOpeningHoursHeader = containerOpeningHoursHeader;
    this.imgOpeningHoursArrow = imgOpeningHoursArrow;
    this.rcvOpeningHours = rcvOpeningHours;
    this.progressBar = progressBar;
    this.btnTryAgain = btnTryAgain;
    this.txtSupplierInfo = txtSupplierInfo;
    this.btnViewCars = btnViewCars;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCustomMarkerBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCustomMarkerBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false gives the root correct layout parameters without
    // attaching it. The addView that follows runs only when attachToParent is true and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.ct_custom_marker_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCustomMarkerBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores the ID in id and then breaks out on null, so the throw below always
    // names the first missing view. For example, if rcvOpeningHours is absent, id is
    // R.id.rcvOpeningHours and the four later lookups, from progressBar through btnViewCars, never
    // run.
    missingId: {
      id = R.id.imgSupplierIcon;
      // findChildViewById returns whatever type the assignment expects. A view found under this ID
      // that is not an ImageView fails with ClassCastException here rather than the missing-ID
      // error.
      ImageView imgSupplierIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSupplierIcon == null) {
        break missingId;
      }

      id = R.id.txtLocationName;
      TextView txtLocationName = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationName == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.txtRating;
      TextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txtRatingSuffix;
      TextView txtRatingSuffix = ViewBindings.findChildViewById(rootView, id);
      if (txtRatingSuffix == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtPhoneNumber;
      TextView txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.containerOpeningHoursHeader;
      LinearLayout containerOpeningHoursHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerOpeningHoursHeader == null) {
        break missingId;
      }

      id = R.id.imgOpeningHoursArrow;
      ImageView imgOpeningHoursArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgOpeningHoursArrow == null) {
        break missingId;
      }

      id = R.id.rcvOpeningHours;
      RecyclerView rcvOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (rcvOpeningHours == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.btnTryAgain;
      MaterialButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.txtSupplierInfo;
      TextView txtSupplierInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtSupplierInfo == null) {
        break missingId;
      }

      id = R.id.btnViewCars;
      MaterialButton btnViewCars = ViewBindings.findChildViewById(rootView, id);
      if (btnViewCars == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException after all children were found.
      return new CtCustomMarkerBottomSheetDialogBinding((LinearLayout) rootView, imgSupplierIcon, txtLocationName, ratingBar, txtRating, txtRatingSuffix, txtDistance, txtAddress, txtPhoneNumber, containerOpeningHoursHeader, imgOpeningHoursArrow, rcvOpeningHours, progressBar, btnTryAgain, txtSupplierInfo, btnViewCars);
    }
    // getResourceName produces the package:type/name form of id, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
