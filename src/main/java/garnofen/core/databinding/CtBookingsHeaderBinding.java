/*
 * Binds the bookings header layout, a ConstraintLayout root with one TextView, to a typed field;
 * inflate ends in bind, which looks up that view and throws an unchecked exception naming its id
 * when it is absent.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

public final class CtBookingsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnViewAll;

  private CtBookingsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnViewAll) {
    this.rootView = rootView;
    this.btnViewAll = btnViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtBookingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtBookingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the header's own root, which it casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.ct_bookings_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtBookingsHeaderBinding bind(@NonNull View rootView) {
    int id = R.id.btnViewAll;
    // Declared as TextView, so a TextView subclass such as Button under this id also binds, while
    // any other View class fails the cast.
    TextView btnViewAll = ViewBindings.findChildViewById(rootView, id);
    if (btnViewAll == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // ClassCastException if the passed root is not a ConstraintLayout.
    return new CtBookingsHeaderBinding((ConstraintLayout) rootView, btnViewAll);
  }
}
