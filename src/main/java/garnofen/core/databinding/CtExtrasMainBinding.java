/*
 * Binds ct_extras_main, exposing its RecyclerView and a Button as typed fields under a
 * LinearLayout root. inflate creates the tree and calls bind, which finds the RecyclerView and
 * then the button, and throws naming the first one absent.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

/**
 * Binds R.layout.ct_extras_main.
 */
public final class CtExtrasMainBinding implements ViewBinding {
  /**
   * The root is exposed only through getRoot; callers add that view to a container or use it as a
   * screen's content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView extrasRv;

  @NonNull
  public final Button extrasViewAll;

  private CtExtrasMainBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView extrasRv,
      @NonNull Button extrasViewAll) {
    this.rootView = rootView;
    this.extrasRv = extrasRv;
    this.extrasViewAll = extrasViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtExtrasMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtExtrasMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the parent only provides layout parameters; the conditional addView attaches the
    // root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ct_extras_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtExtrasMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.extrasRv;
      RecyclerView extrasRv = ViewBindings.findChildViewById(rootView, id);
      if (extrasRv == null) {
        break missingId;
      }

      // The resource ID is extras_view_all while the field is extrasViewAll, so renaming the ID in
      // the layout changes this R reference and the field together.
      id = R.id.extras_view_all;
      Button extrasViewAll = ViewBindings.findChildViewById(rootView, id);
      if (extrasViewAll == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new CtExtrasMainBinding((LinearLayout) rootView, extrasRv, extrasViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
