/*
 * Binds a ConstraintLayout with primary and secondary link buttons framed by top, middle and
 * bottom border views. inflate loads R.layout.ct_insurance_links_view and passes it to bind. bind
 * finds all five required children before it builds the instance. It reuses the ids bottomBorder
 * and middleBorder that CtInsuranceLinksBinding also looks up, but each binding searches only
 * under its own root.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.button.MaterialButton;

public final class CtInsuranceLinksViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomBorder;

  @NonNull
  public final View middleBorder;

  @NonNull
  public final MaterialButton primaryLinkText;

  @NonNull
  public final MaterialButton secondaryLinkText;

  @NonNull
  public final View topBorder;

  private CtInsuranceLinksViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomBorder, @NonNull View middleBorder,
      @NonNull MaterialButton primaryLinkText, @NonNull MaterialButton secondaryLinkText,
      @NonNull View topBorder) {
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.middleBorder = middleBorder;
    this.primaryLinkText = primaryLinkText;
    this.secondaryLinkText = secondaryLinkText;
    this.topBorder = topBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceLinksViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceLinksViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand after inflating unattached, so the ConstraintLayout
    // stays the root handed to bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_insurance_links_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceLinksViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    // The lookups run in the order bottomBorder, middleBorder, primaryLinkText, secondaryLinkText,
    // topBorder. topBorder is checked last even though it is declared last among the fields, not
    // first on screen.
    missingId: {
      id = R.id.bottomBorder;
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.middleBorder;
      View middleBorder = ViewBindings.findChildViewById(rootView, id);
      if (middleBorder == null) {
        break missingId;
      }

      id = R.id.primaryLinkText;
      MaterialButton primaryLinkText = ViewBindings.findChildViewById(rootView, id);
      if (primaryLinkText == null) {
        break missingId;
      }

      id = R.id.secondaryLinkText;
      MaterialButton secondaryLinkText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLinkText == null) {
        break missingId;
      }

      id = R.id.topBorder;
      View topBorder = ViewBindings.findChildViewById(rootView, id);
      if (topBorder == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root. It runs only after every child lookup succeeded,
      // so a wrong root type with all children present throws ClassCastException.
      return new CtInsuranceLinksViewBinding((ConstraintLayout) rootView, bottomBorder, middleBorder,
          primaryLinkText, secondaryLinkText, topBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with only topBorder absent, the first four checks pass and id still holds
    // R.id.topBorder, so the message ends in ":id/topBorder".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
