/*
 * Binds the bookings footer layout, a FrameLayout root with one MaterialButton, to a typed field;
 * inflate ends in bind, which looks up the button and throws an unchecked exception naming its id
 * if it is absent.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.button.MaterialButton;

public final class CtBookingsFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnCollapseExpand;

  private CtBookingsFooterBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnCollapseExpand) {
    this.rootView = rootView;
    this.btnCollapseExpand = btnCollapseExpand;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtBookingsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtBookingsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind receives the footer's own root rather than parent.
    View root = inflater.inflate(R.layout.ct_bookings_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtBookingsFooterBinding bind(@NonNull View rootView) {
    // With a single required view the lookup checks and throws inline; findChildViewById skips the
    // root itself, so the button must sit below it.
    int id = R.id.btnCollapseExpand;
    MaterialButton btnCollapseExpand = ViewBindings.findChildViewById(rootView, id);
    if (btnCollapseExpand == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // ClassCastException if the root is not a FrameLayout.
    return new CtBookingsFooterBinding((FrameLayout) rootView, btnCollapseExpand);
  }
}
