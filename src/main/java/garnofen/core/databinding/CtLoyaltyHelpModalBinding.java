/*
 * Binds the loyalty help modal, whose layout is inflated straight into a parent supplied by the
 * caller. The only inflate overload requires that parent and binds against it, so the parent
 * itself becomes the binding's root and must hold helpTextTv and cancelBtn after inflation.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import garnofen.core.R;

/**
 * Binds ct_loyalty_help_modal: helpTextTv, cancelBtn.
 */
public final class CtLoyaltyHelpModalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView helpTextTv;

  @NonNull
  public final MaterialButton cancelBtn;

  private CtLoyaltyHelpModalBinding(@NonNull LinearLayout rootView, @NonNull TextView helpTextTv, @NonNull MaterialButton cancelBtn) {
    this.rootView = rootView;
    this.helpTextTv = helpTextTv;
    this.cancelBtn = cancelBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLoyaltyHelpModalBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked at runtime despite the annotation, so a null parent fails here with the message
    // "parent" rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, which is why bind receives
    // parent instead of the inflated view.
    inflater.inflate(R.layout.ct_loyalty_help_modal, parent);
    return bind(parent);
  }

  @NonNull
  public static CtLoyaltyHelpModalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.helpTextTv;
      TextView helpTextTv = ViewBindings.findChildViewById(rootView, id);
      if (helpTextTv == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // Requires parent to be a LinearLayout; any other container type makes this cast throw
      // ClassCastException.
      return new CtLoyaltyHelpModalBinding((LinearLayout) rootView, helpTextTv, cancelBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
