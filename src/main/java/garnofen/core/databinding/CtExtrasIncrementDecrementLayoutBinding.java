/*
 * Binds the ct_extras_increment_decrement_layout: a LinearLayout root with two image views around
 * a text view. The inflate overloads create the tree, attach it to parent only when asked, and
 * delegate to bind. bind resolves addBtn, countTv and removeBtn in that order. If any is absent,
 * it throws a NullPointerException naming the first missing id, so a returned binding always has
 * all three fields non-null.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

public final class CtExtrasIncrementDecrementLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView removeBtn;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private CtExtrasIncrementDecrementLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addBtn, @NonNull TextView countTv, @NonNull ImageView removeBtn) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.countTv = countTv;
    this.removeBtn = removeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtExtrasIncrementDecrementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtExtrasIncrementDecrementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent shape the root's layout params while
    // leaving attachment to the flag below.
    View root = inflater.inflate(R.layout.ct_extras_increment_decrement_layout, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtExtrasIncrementDecrementLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first null. If countTv is missing, id holds R.id.countTv and
    // removeBtn is never looked up.
    missingId: {
      id = R.id.addBtn;
      ImageView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.countTv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.removeBtn;
      ImageView removeBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new CtExtrasIncrementDecrementLayoutBinding((LinearLayout) rootView, addBtn, countTv,
          removeBtn);
    }
    // The resource name of the failing id is appended to the fixed prefix to form the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
