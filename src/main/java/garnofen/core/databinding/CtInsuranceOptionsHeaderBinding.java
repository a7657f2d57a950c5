/*
 * Binds a LinearLayout header with a title and two option labels, limitedText and premiumText.
 * inflate loads R.layout.ct_insurance_options_header and passes it to bind. bind looks up the
 * three required TextViews and returns a binding only when all are present. If any is absent, it
 * throws a NullPointerException naming the first missing id.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

public final class CtInsuranceOptionsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView insuranceOptionsTitle;

  @NonNull
  public final TextView limitedText;

  @NonNull
  public final TextView premiumText;

  private CtInsuranceOptionsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView insuranceOptionsTitle, @NonNull TextView limitedText,
      @NonNull TextView premiumText) {
    this.rootView = rootView;
    this.insuranceOptionsTitle = insuranceOptionsTitle;
    this.limitedText = limitedText;
    this.premiumText = premiumText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceOptionsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceOptionsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding to parent keeps the header as the returned root. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ct_insurance_options_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceOptionsHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    // The lookup order is insuranceOptionsTitle, limitedText, premiumText. A missing earlier view
    // hides any later ones from the error.
    missingId: {
      id = R.id.insuranceOptionsTitle;
      TextView insuranceOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (insuranceOptionsTitle == null) {
        break missingId;
      }

      id = R.id.limitedText;
      TextView limitedText = ViewBindings.findChildViewById(rootView, id);
      if (limitedText == null) {
        break missingId;
      }

      id = R.id.premiumText;
      TextView premiumText = ViewBindings.findChildViewById(rootView, id);
      if (premiumText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the three children were found, so a wrong root
      // type shows up as ClassCastException.
      return new CtInsuranceOptionsHeaderBinding((LinearLayout) rootView, insuranceOptionsTitle,
          limitedText, premiumText);
    }
    // If only premiumText is absent, id is still R.id.premiumText at the break, giving "Missing
    // required view with ID: <package>:id/premiumText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
