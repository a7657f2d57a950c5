/*
 * Binds a layout whose only view is its FrameLayout root, so bind needs no child lookups and never
 * reports a missing id. Both inflate overloads reach bind, which returns a binding whose container
 * field and getRoot() are the same FrameLayout.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

public final class CtMerchandiseContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private CtMerchandiseContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtMerchandiseContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtMerchandiseContainerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the explicit addView attaches the view and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ct_merchandise_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtMerchandiseContainerBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would be stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException when the root is any other view type.
    FrameLayout container = (FrameLayout) rootView;

    return new CtMerchandiseContainerBinding((FrameLayout) rootView, container);
  }
}
