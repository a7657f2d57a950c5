/*
 * Holds typed references to the logo image, title and message text views, and the apply button of
 * an inflated ct_supplier_benefits_banner tree. Either inflate overload creates the tree and
 * forwards it to bind, which also accepts trees inflated elsewhere. bind tries the four children
 * in order, stops at the first missing one to throw a NullPointerException naming it, and
 * otherwise builds a binding. The binding's final fields stay tied to that tree.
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
import com.google.android.material.button.MaterialButton;
import garnofen.core.R;

/**
 * Binds ct_supplier_benefits_banner: imgSupplierBannerLogo, txtSupplierBannerTitle, txtSupplierBannerMessage, btnSupplierBannerApplyNow.
 */
public final class CtSupplierBenefitsBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSupplierBannerLogo;

  @NonNull
  public final TextView txtSupplierBannerTitle;

  @NonNull
  public final TextView txtSupplierBannerMessage;

  /**
   * Only the button view is bound. No click listener is set in this class, so callers attach one
   * through this field.
   */
  @NonNull
  public final MaterialButton btnSupplierBannerApplyNow;

  private CtSupplierBenefitsBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSupplierBannerLogo, @NonNull TextView txtSupplierBannerTitle, @NonNull TextView txtSupplierBannerMessage, @NonNull MaterialButton btnSupplierBannerApplyNow) {
    this.rootView = rootView;
    this.imgSupplierBannerLogo = imgSupplierBannerLogo;
    this.txtSupplierBannerTitle = txtSupplierBannerTitle;
    this.txtSupplierBannerMessage = txtSupplierBannerMessage;
    this.btnSupplierBannerApplyNow = btnSupplierBannerApplyNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtSupplierBenefitsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtSupplierBenefitsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the root is added to parent on the
    // next line, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.ct_supplier_benefits_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtSupplierBenefitsBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first check. A layout missing every banner view reports imgSupplierBannerLogo.
      id = R.id.imgSupplierBannerLogo;
      ImageView imgSupplierBannerLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgSupplierBannerLogo == null) {
        break missingId;
      }

      id = R.id.txtSupplierBannerTitle;
      TextView txtSupplierBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSupplierBannerTitle == null) {
        break missingId;
      }

      id = R.id.txtSupplierBannerMessage;
      TextView txtSupplierBannerMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtSupplierBannerMessage == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all four children were found.
      id = R.id.btnSupplierBannerApplyNow;
      MaterialButton btnSupplierBannerApplyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnSupplierBannerApplyNow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here. A root of another class throws a ClassCastException
      // instead of the missing-view error.
      return new CtSupplierBenefitsBannerBinding((LinearLayout) rootView, imgSupplierBannerLogo, txtSupplierBannerTitle, txtSupplierBannerMessage, btnSupplierBannerApplyNow);
    }
    // For example, a tree with logo and title but no txtSupplierBannerMessage leaves id at that
    // view's id, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
