/*
 * Wraps a linear-layout root that holds a divider view and two text views, exposing all three as
 * final fields. inflate builds the tree and hands it to bind. bind resolves the divider, the first
 * text view and then the second in that fixed order, and throws on the first child it cannot find.
 * A returned instance therefore always has all three references non-null.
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

/**
 * Binds R.layout.ct_landing_dynamic_usp_tcs.
 */
public final class CtLandingDynamicUspTcsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dynamicUspDivider;

  @NonNull
  public final TextView dynamicUspTermsPrivacyLinkOne;

  @NonNull
  public final TextView dynamicUspTermsPrivacyLinkTwo;

  private CtLandingDynamicUspTcsBinding(@NonNull LinearLayout rootView,
      @NonNull View dynamicUspDivider, @NonNull TextView dynamicUspTermsPrivacyLinkOne,
      @NonNull TextView dynamicUspTermsPrivacyLinkTwo) {
    this.rootView = rootView;
    this.dynamicUspDivider = dynamicUspDivider;
    this.dynamicUspTermsPrivacyLinkOne = dynamicUspTermsPrivacyLinkOne;
    this.dynamicUspTermsPrivacyLinkTwo = dynamicUspTermsPrivacyLinkTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLandingDynamicUspTcsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLandingDynamicUspTcsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent provide layout parameters without attaching. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ct_landing_dynamic_usp_tcs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLandingDynamicUspTcsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dynamicUspDivider;
      // Typed only as View, so any view type carrying this id is accepted without a cast failure.
      View dynamicUspDivider = ViewBindings.findChildViewById(rootView, id);
      if (dynamicUspDivider == null) {
        break missingId;
      }

      // Each lookup overwrites id first. For example, if both text views are missing, the message
      // names only dynamicUspTermsPrivacyLinkOne, because the block breaks there.
      id = R.id.dynamicUspTermsPrivacyLinkOne;
      TextView dynamicUspTermsPrivacyLinkOne = ViewBindings.findChildViewById(rootView, id);
      if (dynamicUspTermsPrivacyLinkOne == null) {
        break missingId;
      }

      id = R.id.dynamicUspTermsPrivacyLinkTwo;
      // Assignment to TextView casts the result, so a non-TextView with this id throws
      // ClassCastException instead of breaking out.
      TextView dynamicUspTermsPrivacyLinkTwo = ViewBindings.findChildViewById(rootView, id);
      if (dynamicUspTermsPrivacyLinkTwo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; the three children were already
      // checked for null.
      return new CtLandingDynamicUspTcsBinding((LinearLayout) rootView, dynamicUspDivider,
          dynamicUspTermsPrivacyLinkOne, dynamicUspTermsPrivacyLinkTwo);
    }
    // The resource name of the failed id, in package:id/name form, is appended to the fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
