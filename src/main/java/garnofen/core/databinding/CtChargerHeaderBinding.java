/*
 * Wraps the ct_charger_header layout, whose root is itself a TextView, so there are no children to
 * resolve. inflate passes the new root to bind, which only checks it for null and casts it.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import garnofen.core.R;

/**
 * Binds ct_charger_header: its root only.
 */
public final class CtChargerHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CtChargerHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtChargerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtChargerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; when attachToParent is false, the caller must
    // add getRoot() to a container itself.
    View root = inflater.inflate(R.layout.ct_charger_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtChargerHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the layout's root is ever anything other than a
    // TextView.
    return new CtChargerHeaderBinding((TextView) rootView);
  }
}
