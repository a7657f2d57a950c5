/*
 * Wraps a linear-layout header holding a Material button and a title text view, so callers get
 * typed access to both. Either inflate overload passes the new tree to bind. bind checks the
 * button first and the title second, and throws on the first missing child; otherwise it returns a
 * holder whose fields never change.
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

import com.google.android.material.button.MaterialButton;

/**
 * Binds R.layout.ct_landing_header_view.
 */
public final class CtLandingHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton txtLandingSearch;

  @NonNull
  public final TextView txtLandingTitle;

  private CtLandingHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton txtLandingSearch, @NonNull TextView txtLandingTitle) {
    this.rootView = rootView;
    this.txtLandingSearch = txtLandingSearch;
    this.txtLandingTitle = txtLandingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLandingHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLandingHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes layout parameters. addView below
    // attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.ct_landing_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLandingHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtLandingSearch;
      // The result is cast to MaterialButton here. A plain button or another view with this id
      // throws ClassCastException rather than the missing-view error.
      MaterialButton txtLandingSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtLandingSearch == null) {
        break missingId;
      }

      // Reassigning id before this lookup makes a missing title report txtLandingTitle even though
      // the button was found.
      id = R.id.txtLandingTitle;
      TextView txtLandingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLandingTitle == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check; a root of another type fails here after both
      // lookups have succeeded.
      return new CtLandingHeaderViewBinding((LinearLayout) rootView, txtLandingSearch,
          txtLandingTitle);
    }
    // Built only after a break, naming the first of the two ids that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
