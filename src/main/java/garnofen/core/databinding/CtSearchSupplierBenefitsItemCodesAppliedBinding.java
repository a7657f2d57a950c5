/*
 * Holds typed references to the text-input layout and edit text of an inflated
 * ct_search_supplier_benefits_item_codes_applied tree, whose root is a FrameLayout. The inflate
 * overloads create the tree and hand it to bind. bind looks up both required children in turn,
 * throws naming the first missing one, and otherwise builds the immutable binding.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import garnofen.core.R;

/**
 * Binds ct_search_supplier_benefits_item_codes_applied: txtBenefitCodeLabel, edtBenefitCode.
 */
public final class CtSearchSupplierBenefitsItemCodesAppliedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputLayout txtBenefitCodeLabel;

  @NonNull
  public final TextInputEditText edtBenefitCode;

  private CtSearchSupplierBenefitsItemCodesAppliedBinding(@NonNull FrameLayout rootView, @NonNull TextInputLayout txtBenefitCodeLabel, @NonNull TextInputEditText edtBenefitCode) {
    this.rootView = rootView;
    this.txtBenefitCodeLabel = txtBenefitCodeLabel;
    this.edtBenefitCode = edtBenefitCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtSearchSupplierBenefitsItemCodesAppliedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtSearchSupplierBenefitsItemCodesAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout parameters from that container without attaching it.
    // Attaching happens below only on request, and a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.ct_search_supplier_benefits_item_codes_applied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtSearchSupplierBenefitsItemCodesAppliedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // txtBenefitCodeLabel is checked first. If both views are missing, the error names this id
      // rather than edtBenefitCode.
      id = R.id.txtBenefitCodeLabel;
      TextInputLayout txtBenefitCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtBenefitCodeLabel == null) {
        break missingId;
      }

      id = R.id.edtBenefitCode;
      TextInputEditText edtBenefitCode = ViewBindings.findChildViewById(rootView, id);
      if (edtBenefitCode == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout. Any other root type fails with a
      // ClassCastException even though both children were found.
      return new CtSearchSupplierBenefitsItemCodesAppliedBinding((FrameLayout) rootView, txtBenefitCodeLabel, edtBenefitCode);
    }
    // id still holds whichever lookup broke out. For example, a missing edtBenefitCode gives a
    // message ending in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
