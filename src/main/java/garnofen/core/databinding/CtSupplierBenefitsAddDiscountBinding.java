/*
 * Holds typed references to the six widgets of an inflated ct_supplier_benefits_add_discount tree:
 * a toolbar, a RecyclerView of suppliers, a code-type spinner, a text-input layout with its edit
 * text, and an apply button. Both inflate overloads create the tree and pass it to bind, which can
 * also wrap a tree inflated by other code. bind checks each child in a fixed order and returns a
 * fully populated binding only when all six exist. Otherwise it throws a NullPointerException
 * naming the first id it missed.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import garnofen.core.R;

/**
 * Binds ct_supplier_benefits_add_discount: addDiscountToolbar, rcvSuppliers, spnCodeType, txtBenefitCodeLayout, edtBenefitCode, btnApplyDiscount.
 */
public final class CtSupplierBenefitsAddDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar addDiscountToolbar;

  /**
   * Bound as a bare RecyclerView. No adapter, layout manager or item views are attached by this
   * class.
   */
  @NonNull
  public final RecyclerView rcvSuppliers;

  /**
   * Only the Spinner view is bound. Its entries and selection handling come from the layout or
   * from callers, not from this class.
   */
  @NonNull
  public final Spinner spnCodeType;

  /**
   * txtBenefitCodeLayout and edtBenefitCode are found by separate ids. bind does not check that
   * the edit text sits inside this layout.
   */
  @NonNull
  public final TextInputLayout txtBenefitCodeLayout;

  @NonNull
  public final TextInputEditText edtBenefitCode;

  @NonNull
  public final MaterialButton btnApplyDiscount;

  private CtSupplierBenefitsAddDiscountBinding(@NonNull LinearLayout rootView, @NonNull Toolbar addDiscountToolbar, @NonNull RecyclerView rcvSuppliers, @NonNull Spinner spnCodeType, @NonNull TextInputLayout txtBenefitCodeLayout, @NonNull TextInputEditText edtBenefitCode, @NonNull MaterialButton btnApplyDiscount) {
    this.rootView = rootView;
    this.addDiscountToolbar = addDiscountToolbar;
    this.rcvSuppliers = rcvSuppliers;
    this.spnCodeType = spnCodeType;
    this.txtBenefitCodeLayout = txtBenefitCodeLayout;
    this.edtBenefitCode = edtBenefitCode;
    this.btnApplyDiscount = btnApplyDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtSupplierBenefitsAddDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtSupplierBenefitsAddDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so the optional parent only shapes the root's layout
    // parameters. Attaching follows separately when attachToParent is true, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.ct_supplier_benefits_add_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtSupplierBenefitsAddDiscountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in declaration order. Swapping two of them changes only which id a layout
      // missing both would report.
      id = R.id.addDiscountToolbar;
      Toolbar addDiscountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addDiscountToolbar == null) {
        break missingId;
      }

      id = R.id.rcvSuppliers;
      RecyclerView rcvSuppliers = ViewBindings.findChildViewById(rootView, id);
      if (rcvSuppliers == null) {
        break missingId;
      }

      // findChildViewById is generic, so the Spinner type comes from this declaration. A view with
      // this id but of another class fails with a ClassCastException rather than returning null.
      id = R.id.spnCodeType;
      Spinner spnCodeType = ViewBindings.findChildViewById(rootView, id);
      if (spnCodeType == null) {
        break missingId;
      }

      id = R.id.txtBenefitCodeLayout;
      TextInputLayout txtBenefitCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtBenefitCodeLayout == null) {
        break missingId;
      }

      id = R.id.edtBenefitCode;
      TextInputEditText edtBenefitCode = ViewBindings.findChildViewById(rootView, id);
      if (edtBenefitCode == null) {
        break missingId;
      }

      id = R.id.btnApplyDiscount;
      MaterialButton btnApplyDiscount = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyDiscount == null) {
        break missingId;
      }

      // All six lookups returned views by the time this line runs. The remaining risk is the
      // LinearLayout cast of the root.
      return new CtSupplierBenefitsAddDiscountBinding((LinearLayout) rootView, addDiscountToolbar, rcvSuppliers, spnCodeType, txtBenefitCodeLayout, edtBenefitCode, btnApplyDiscount);
    }
    // If, say, spnCodeType is the first view not found, id is R.id.spnCodeType and getResourceName
    // turns it into the name that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
