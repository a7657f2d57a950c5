/*
 * Wraps a layout whose root is a single TextView that also serves as the title. inflate loads
 * R.layout.ct_insurance_explained_title and passes the view to bind, which stores that same object
 * as both rootView and title.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

public final class CtInsuranceExplainedTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  private CtInsuranceExplainedTitleBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceExplainedTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached and added afterwards, so the returned root is the inflated
   * view itself while a non-null parent still supplies its layout params. Passing attachToParent
   * true with a null parent throws at addView.
   */
  @NonNull
  public static CtInsuranceExplainedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_insurance_explained_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceExplainedTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens: the root must itself be a TextView, or the cast throws
    // ClassCastException.
    TextView textView = (TextView) rootView;
    return new CtInsuranceExplainedTitleBinding((TextView) rootView, textView);
  }
}
