/*
 * Gives typed access to the toolbar, progress bar and recycler inside the terms-and-conditions
 * list layout, whose root is a LinearLayout. Both inflate overloads inflate the layout and pass
 * the result to bind; a caller that already has the inflated root can call bind directly. bind
 * looks each child up by id in a fixed order and builds the binding only when all three are found,
 * otherwise it throws. getRoot then hands back the root so the caller can show or attach it.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import garnofen.core.R;

/**
 * Binds ct_terms_and_conditions_list: conditionsToolbar, loadingProgress, conditionsRecycler.
 */
public final class CtTermsAndConditionsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar conditionsToolbar;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RecyclerView conditionsRecycler;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private CtTermsAndConditionsListBinding(@NonNull LinearLayout rootView, @NonNull Toolbar conditionsToolbar, @NonNull ProgressBar loadingProgress, @NonNull RecyclerView conditionsRecycler) {
    this.rootView = rootView;
    this.conditionsToolbar = conditionsToolbar;
    this.loadingProgress = loadingProgress;
    this.conditionsRecycler = conditionsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtTermsAndConditionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtTermsAndConditionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // inside inflate would make it return the parent rather than this layout's root.
    View root = inflater.inflate(R.layout.ct_terms_and_conditions_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; the one-argument overload avoids
      // this by passing null together with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtTermsAndConditionsListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error path with id still set to
    // the id that was not found.
    missingId: {
      id = R.id.conditionsToolbar;
      // findChildViewById searches the descendants of rootView, so a matching id on rootView
      // itself does not count.
      Toolbar conditionsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (conditionsToolbar == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.conditionsRecycler;
      RecyclerView conditionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (conditionsRecycler == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new CtTermsAndConditionsListBinding((LinearLayout) rootView, conditionsToolbar, loadingProgress, conditionsRecycler);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name, so the message
    // names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
