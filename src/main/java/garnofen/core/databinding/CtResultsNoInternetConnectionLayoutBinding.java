/*
 * Binds the no-internet layout and exposes its retry MaterialButton. inflate builds the layout,
 * and bind finds tryAgainBtn beneath the LinearLayout root before constructing the binding.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import garnofen.core.R;

/**
 * Binds ct_results_no_internet_connection_layout: tryAgainBtn.
 */
public final class CtResultsNoInternetConnectionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton tryAgainBtn;

  private CtResultsNoInternetConnectionLayoutBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton tryAgainBtn) {
    this.rootView = rootView;
    this.tryAgainBtn = tryAgainBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtResultsNoInternetConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: the caller must attach getRoot() before the button can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtResultsNoInternetConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ct_results_no_internet_connection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtResultsNoInternetConnectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tryAgainBtn;
      MaterialButton tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      // A missing button breaks out with id still set to R.id.tryAgainBtn.
      if (tryAgainBtn == null) {
        break missingId;
      }

      return new CtResultsNoInternetConnectionLayoutBinding((LinearLayout) rootView, tryAgainBtn);
    }
    // The id's resource name, rather than the raw integer, is appended to the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
