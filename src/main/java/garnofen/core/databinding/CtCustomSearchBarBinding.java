/*
 * Holds typed references to the views of the ct_custom_search_bar layout: a CardView root holding
 * an image and a text input. Both inflate overloads end in bind. bind looks up each child by id
 * and either returns a fully populated binding or throws a NullPointerException naming the first
 * id it could not find.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.textfield.TextInputEditText;

public final class CtCustomSearchBarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextInputEditText searchInput;

  private CtCustomSearchBarBinding(@NonNull CardView rootView, @NonNull ImageView backArrow,
      @NonNull TextInputEditText searchInput) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCustomSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCustomSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater use parent for layout
    // params without adding the view; the view is added below only on request.
    View root = inflater.inflate(R.layout.ct_custom_search_bar, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCustomSearchBarBinding bind(@NonNull View rootView) {
    int id;
    // id lives outside the labeled block so that after any break it still holds the id that
    // failed; if backArrow resolves but searchInput does not, the message names searchInput.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.searchInput;
      TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a CardView.
      return new CtCustomSearchBarBinding((CardView) rootView, backArrow, searchInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
