/*
 * Binds the ct_error_with_retry layout: a LinearLayout root with a retry button and an info text.
 * inflate goes through the standard path: inflate unattached, optionally add to parent, then bind.
 * bind looks up the button and the text by id. It does not search for lnlErrorWithRetry; it casts
 * the root itself to that type. As a result lnlErrorWithRetry and getRoot return the same object.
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

import com.google.android.material.button.MaterialButton;

public final class CtErrorWithRetryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton imgErrorWithRetryTryAgain;

  /**
   * Same instance as rootView, so changes made through either field affect the one root layout.
   */
  @NonNull
  public final LinearLayout lnlErrorWithRetry;

  @NonNull
  public final TextView txtErrorWithRetryInfo;

  private CtErrorWithRetryBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton imgErrorWithRetryTryAgain,
      @NonNull LinearLayout lnlErrorWithRetry, @NonNull TextView txtErrorWithRetryInfo) {
    this.rootView = rootView;
    this.imgErrorWithRetryTryAgain = imgErrorWithRetryTryAgain;
    this.lnlErrorWithRetry = lnlErrorWithRetry;
    this.txtErrorWithRetryInfo = txtErrorWithRetryInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtErrorWithRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtErrorWithRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_error_with_retry, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtErrorWithRetryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is checked first, so if both ids are absent the message names
      // imgErrorWithRetryTryAgain.
      id = R.id.imgErrorWithRetryTryAgain;
      MaterialButton imgErrorWithRetryTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (imgErrorWithRetryTryAgain == null) {
        break missingId;
      }

      // No lookup happens here: a root that is not a LinearLayout throws ClassCastException, not
      // the missing-view exception, and id is left unchanged.
      LinearLayout lnlErrorWithRetry = (LinearLayout) rootView;

      id = R.id.txtErrorWithRetryInfo;
      TextView txtErrorWithRetryInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorWithRetryInfo == null) {
        break missingId;
      }

      // Casts the same root again, so rootView and lnlErrorWithRetry end up referencing one view.
      return new CtErrorWithRetryBinding((LinearLayout) rootView, imgErrorWithRetryTryAgain,
          lnlErrorWithRetry, txtErrorWithRetryInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
