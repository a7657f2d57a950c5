/*
 * Holds typed references to the two ImageViews of an inflated
 * ct_supplier_benefits_add_discount_item tree, whose root is a FrameLayout. The inflate overloads
 * create the tree and hand it to bind. bind checks both images in order, throws a
 * NullPointerException naming the first one missing, and otherwise returns a binding fixed to that
 * tree.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import garnofen.core.R;

/**
 * Binds ct_supplier_benefits_add_discount_item: imgSupplierBenefitsSupplier, imgSupplierBenefitsSelected.
 */
public final class CtSupplierBenefitsAddDiscountItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgSupplierBenefitsSupplier;

  @NonNull
  public final ImageView imgSupplierBenefitsSelected;

  private CtSupplierBenefitsAddDiscountItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgSupplierBenefitsSupplier, @NonNull ImageView imgSupplierBenefitsSelected) {
    this.rootView = rootView;
    this.imgSupplierBenefitsSupplier = imgSupplierBenefitsSupplier;
    this.imgSupplierBenefitsSelected = imgSupplierBenefitsSelected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtSupplierBenefitsAddDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtSupplierBenefitsAddDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout parameters, since attaching is left to the next lines. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ct_supplier_benefits_add_discount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtSupplierBenefitsAddDiscountItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The supplier image is checked first. If both images are missing, the message names
      // imgSupplierBenefitsSupplier.
      id = R.id.imgSupplierBenefitsSupplier;
      ImageView imgSupplierBenefitsSupplier = ViewBindings.findChildViewById(rootView, id);
      if (imgSupplierBenefitsSupplier == null) {
        break missingId;
      }

      id = R.id.imgSupplierBenefitsSelected;
      ImageView imgSupplierBenefitsSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSupplierBenefitsSelected == null) {
        break missingId;
      }

      // Both images exist at this point. The root must also be a FrameLayout, or the cast throws a
      // ClassCastException.
      return new CtSupplierBenefitsAddDiscountItemBinding((FrameLayout) rootView, imgSupplierBenefitsSupplier, imgSupplierBenefitsSelected);
    }
    // id still holds the lookup that broke out. A missing imgSupplierBenefitsSelected therefore
    // yields a message ending in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
