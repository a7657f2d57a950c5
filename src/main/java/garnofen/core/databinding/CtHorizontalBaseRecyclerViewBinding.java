/*
 * Binds ct_horizontal_base_recycler_view, whose root is the RecyclerView itself. bind needs no
 * child lookups: it casts the root and stores it in both fields, so getRoot and rvBaseHorizontal
 * return the same object.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

/**
 * Binds ct_horizontal_base_recycler_view, whose root is the horizontal list rvBaseHorizontal.
 */
public final class CtHorizontalBaseRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvBaseHorizontal;

  private CtHorizontalBaseRecyclerViewBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvBaseHorizontal) {
    this.rootView = rootView;
    this.rvBaseHorizontal = rvBaseHorizontal;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtHorizontalBaseRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the RecyclerView gets no layout parameters from a
    // container until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtHorizontalBaseRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters; the conditional addView does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_horizontal_base_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtHorizontalBaseRecyclerViewBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the layout's root is not a RecyclerView. No ID is
    // looked up, so this binding never raises the missing-ID error.
    RecyclerView rvBaseHorizontal = (RecyclerView) rootView;

    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CtHorizontalBaseRecyclerViewBinding((RecyclerView) rootView, rvBaseHorizontal);
  }
}
