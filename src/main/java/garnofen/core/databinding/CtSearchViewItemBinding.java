/*
 * Holds a typed reference to the single text view of an inflated ct_search_view_item tree. The
 * inflate overloads create the tree and pass it to bind. bind either finds residencyNameTv and
 * returns the binding, or throws a NullPointerException naming that id.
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
 * Binds R.layout.ct_search_view_item.
 */
public final class CtSearchViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView residencyNameTv;

  private CtSearchViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView residencyNameTv) {
    this.rootView = rootView;
    this.residencyNameTv = residencyNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtSearchViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtSearchViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters at this point. The view joins it below if
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.ct_search_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtSearchViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required child, the only id this method can report as missing is
      // R.id.residencyNameTv.
      id = R.id.residencyNameTv;
      TextView residencyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (residencyNameTv == null) {
        break missingId;
      }

      // The cast means the root must be a LinearLayout, or a ClassCastException follows the
      // successful lookup.
      return new CtSearchViewItemBinding((LinearLayout) rootView, residencyNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
