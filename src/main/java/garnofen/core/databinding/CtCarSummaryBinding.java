/*
 * Wraps only the root LinearLayout of the car summary layout, with no child views to look up.
 * inflate inflates the view unattached, adds it to the parent when attachToParent is true, and
 * then binds it.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

/**
 * Binds ct_car_summary, the car summary of the partner vehicle widget.
 */
public final class CtCarSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CtCarSummaryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCarSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCarSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_car_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCarSummaryBinding bind(@NonNull View rootView) {
    // A null root fails here with the parameter name, since @NonNull is not enforced for Java
    // callers.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new CtCarSummaryBinding((LinearLayout) rootView);
  }
}
