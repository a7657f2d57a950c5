/*
 * Wraps only the root LinearLayout of the Google Pay token layout. There are no children to look
 * up, so bind just checks and casts the root. inflate inflates unattached, adds the view to the
 * parent only when attachToParent is true, then binds it.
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
 * Binds activity_google_pay_token: its root only.
 */
public final class ActivityGooglePayTokenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityGooglePayTokenBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGooglePayTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGooglePayTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_google_pay_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGooglePayTokenBinding bind(@NonNull View rootView) {
    // @NonNull does not stop a Java caller from passing null, so this check fails at once with the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityGooglePayTokenBinding((LinearLayout) rootView);
  }
}
