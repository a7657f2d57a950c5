/*
 * Holds typed references to the toolbar and paragraph text view of an inflated
 * ct_terms_and_conditions_detail tree. The inflate overloads create the tree and pass it to bind.
 * bind looks up both children in order, throws a NullPointerException naming the first one
 * missing, and otherwise returns a binding whose fields keep pointing at that tree.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import garnofen.core.R;

/**
 * Binds ct_terms_and_conditions_detail: conditionsToolbarDetails, conditionsItemParagraphs.
 */
public final class CtTermsAndConditionsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a widget toolbar field. This class does not install it as an action bar or set its
   * navigation; callers do that.
   */
  @NonNull
  public final Toolbar conditionsToolbarDetails;

  @NonNull
  public final TextView conditionsItemParagraphs;

  private CtTermsAndConditionsDetailBinding(@NonNull LinearLayout rootView, @NonNull Toolbar conditionsToolbarDetails, @NonNull TextView conditionsItemParagraphs) {
    this.rootView = rootView;
    this.conditionsToolbarDetails = conditionsToolbarDetails;
    this.conditionsItemParagraphs = conditionsItemParagraphs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtTermsAndConditionsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtTermsAndConditionsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters during inflation. Attaching is done below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_terms_and_conditions_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtTermsAndConditionsDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before the paragraph view, so a layout missing both reports
      // conditionsToolbarDetails.
      id = R.id.conditionsToolbarDetails;
      Toolbar conditionsToolbarDetails = ViewBindings.findChildViewById(rootView, id);
      if (conditionsToolbarDetails == null) {
        break missingId;
      }

      id = R.id.conditionsItemParagraphs;
      TextView conditionsItemParagraphs = ViewBindings.findChildViewById(rootView, id);
      if (conditionsItemParagraphs == null) {
        break missingId;
      }

      // Both children were found at this point. The root must also be a LinearLayout for the cast
      // to succeed.
      return new CtTermsAndConditionsDetailBinding((LinearLayout) rootView, conditionsToolbarDetails, conditionsItemParagraphs);
    }
    // Reached only by a break. A missing conditionsItemParagraphs, for instance, gives a message
    // ending in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
