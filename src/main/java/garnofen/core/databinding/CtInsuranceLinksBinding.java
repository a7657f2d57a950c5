/*
 * Binds a LinearLayout holding two link buttons, moreInfoLink and ipidLink, separated by border
 * views. inflate loads R.layout.ct_insurance_links and passes it to bind. bind requires all four
 * children and throws, naming the first one that is missing. CtInsuranceLimitedItemBinding also
 * calls bind on a nested copy of this layout, so any change to the required children affects that
 * card too.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.button.MaterialButton;

public final class CtInsuranceLinksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomBorder;

  @NonNull
  public final MaterialButton ipidLink;

  @NonNull
  public final View middleBorder;

  @NonNull
  public final MaterialButton moreInfoLink;

  private CtInsuranceLinksBinding(@NonNull LinearLayout rootView, @NonNull View bottomBorder,
      @NonNull MaterialButton ipidLink, @NonNull View middleBorder,
      @NonNull MaterialButton moreInfoLink) {
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.ipidLink = ipidLink;
    this.middleBorder = middleBorder;
    this.moreInfoLink = moreInfoLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the LinearLayout itself becomes the root. If attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.ct_insurance_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceLinksBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    // The order of the lookups is bottomBorder, ipidLink, middleBorder, moreInfoLink. The first
    // null ends the block, and the children after it are never searched.
    missingId: {
      id = R.id.bottomBorder;
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.ipidLink;
      MaterialButton ipidLink = ViewBindings.findChildViewById(rootView, id);
      if (ipidLink == null) {
        break missingId;
      }

      id = R.id.middleBorder;
      View middleBorder = ViewBindings.findChildViewById(rootView, id);
      if (middleBorder == null) {
        break missingId;
      }

      id = R.id.moreInfoLink;
      MaterialButton moreInfoLink = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoLink == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws ClassCastException, but only
      // after all four children were found.
      return new CtInsuranceLinksBinding((LinearLayout) rootView, bottomBorder, ipidLink,
          middleBorder, moreInfoLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing id. If ipidLink and moreInfoLink are both absent,
    // it reads "Missing required view with ID: <package>:id/ipidLink".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
