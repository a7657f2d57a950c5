/*
 * Binds the empty state of the vehicle list, giving typed access to its edit-search button and its
 * filters text. inflate builds the view unattached and adds it to the parent only when
 * attachToParent is true. bind looks up both children by id and throws a NullPointerException
 * naming the first one missing, so the two public fields are never null.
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
import com.google.android.material.button.MaterialButton;
import garnofen.core.R;

/**
 * Binds ct_car_block_empty_state: editSearchButton, filtersText.
 */
public final class CtCarBlockEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton editSearchButton;

  @NonNull
  public final TextView filtersText;

  private CtCarBlockEmptyStateBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton editSearchButton, @NonNull TextView filtersText) {
    this.rootView = rootView;
    this.editSearchButton = editSearchButton;
    this.filtersText = filtersText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCarBlockEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCarBlockEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent's layout params apply and the view is not added
    // twice when it is attached below.
    View root = inflater.inflate(R.layout.ct_car_block_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCarBlockEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the throw below, and id then holds the
    // missing id.
    missingId: {
      id = R.id.editSearchButton;
      MaterialButton editSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (editSearchButton == null) {
        break missingId;
      }

      id = R.id.filtersText;
      TextView filtersText = ViewBindings.findChildViewById(rootView, id);
      if (filtersText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new CtCarBlockEmptyStateBinding((LinearLayout) rootView, editSearchButton, filtersText);
    }
    // getResourceName turns the missing id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
