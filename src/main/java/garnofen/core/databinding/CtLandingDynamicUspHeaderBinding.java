/*
 * Wraps a linear-layout root that holds a title text view and a divider view, exposing them as
 * final fields. inflate creates the tree and delegates to bind. bind resolves the title first and
 * then the divider, stopping at the first missing one. The divider uses the same ID name as in the
 * footnote binding, but each lookup only searches the root passed in.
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
 * Binds R.layout.ct_landing_dynamic_usp_header.
 */
public final class CtLandingDynamicUspHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dynamicUspTitle;

  @NonNull
  public final View landingDynamicUspDivider;

  private CtLandingDynamicUspHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dynamicUspTitle, @NonNull View landingDynamicUspDivider) {
    this.rootView = rootView;
    this.dynamicUspTitle = dynamicUspTitle;
    this.landingDynamicUspDivider = landingDynamicUspDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLandingDynamicUspHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLandingDynamicUspHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the conditional addView below does that
    // instead, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.ct_landing_dynamic_usp_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLandingDynamicUspHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dynamicUspTitle;
      TextView dynamicUspTitle = ViewBindings.findChildViewById(rootView, id);
      if (dynamicUspTitle == null) {
        break missingId;
      }

      // Reached only after the title lookup succeeded, so a failure from here on names the divider
      // id.
      id = R.id.landingDynamicUspDivider;
      View landingDynamicUspDivider = ViewBindings.findChildViewById(rootView, id);
      if (landingDynamicUspDivider == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout's root changes type,
      // before any missing-view message can be produced.
      return new CtLandingDynamicUspHeaderBinding((LinearLayout) rootView, dynamicUspTitle,
          landingDynamicUspDivider);
    }
    // id holds whichever lookup failed last, either the title or the divider. Its resource name
    // becomes part of the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
