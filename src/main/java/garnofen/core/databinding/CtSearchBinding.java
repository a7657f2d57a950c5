/*
 * Holds typed references to the eighteen widgets of an inflated ct_search tree: a toolbar, five
 * text-input layout and edit-text pairs, an age chip group with three chips, a RecyclerView and
 * two buttons. Either inflate overload creates the tree and hands it to bind, which can also be
 * called on a tree inflated by other means. bind checks every required child in a fixed order and
 * stops at the first one missing, so it returns either a binding with all fields set or nothing at
 * all. The fields are final, so a binding stays tied to the tree it was built from.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import garnofen.core.R;

/**
 * Binds ct_search: searchToolbar, tilPickup, edtPickup, tilDropOff, edtDropOff, tilDates, edtDates, chipGroupAge, chipYoung, chipMiddle, chipSenior, tilDriverAge, edtDriverAge, tilPromoCode, edtPromoCode, rcvSupplierBenefits, btnAddDiscount, btnSearch.
 */
public final class CtSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast in bind. A root that is not a LinearLayout makes bind fail with a
   * ClassCastException after every child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar searchToolbar;

  /**
   * tilPickup and edtPickup are found by separate ids. bind does not check that the edit text lies
   * inside the layout; the same holds for the other til and edt pairs.
   */
  @NonNull
  public final TextInputLayout tilPickup;

  @NonNull
  public final TextInputEditText edtPickup;

  @NonNull
  public final TextInputLayout tilDropOff;

  @NonNull
  public final TextInputEditText edtDropOff;

  @NonNull
  public final TextInputLayout tilDates;

  @NonNull
  public final TextInputEditText edtDates;

  /**
   * The group and each of its three chips are required on their own. bind finds the chips by their
   * own ids rather than through chipGroupAge.
   */
  @NonNull
  public final ChipGroup chipGroupAge;

  @NonNull
  public final Chip chipYoung;

  @NonNull
  public final Chip chipMiddle;

  @NonNull
  public final Chip chipSenior;

  @NonNull
  public final TextInputLayout tilDriverAge;

  @NonNull
  public final TextInputEditText edtDriverAge;

  @NonNull
  public final TextInputLayout tilPromoCode;

  @NonNull
  public final TextInputEditText edtPromoCode;

  /**
   * Only the view itself is bound here. No adapter or layout manager is set in this class, so
   * callers supply those before it can show items.
   */
  @NonNull
  public final RecyclerView rcvSupplierBenefits;

  @NonNull
  public final MaterialButton btnAddDiscount;

  @NonNull
  public final MaterialButton btnSearch;

  private CtSearchBinding(@NonNull LinearLayout rootView, @NonNull Toolbar searchToolbar, @NonNull TextInputLayout tilPickup, @NonNull TextInputEditText edtPickup, @NonNull TextInputLayout tilDropOff, @NonNull TextInputEditText edtDropOff, @NonNull TextInputLayout tilDates, @NonNull TextInputEditText edtDates, @NonNull ChipGroup chipGroupAge, @NonNull Chip chipYoung, @NonNull Chip chipMiddle, @NonNull Chip chipSenior, @NonNull TextInputLayout tilDriverAge, @NonNull TextInputEditText edtDriverAge, @NonNull TextInputLayout tilPromoCode, @NonNull TextInputEditText edtPromoCode, @NonNull RecyclerView rcvSupplierBenefits, @NonNull MaterialButton btnAddDiscount, @NonNull MaterialButton btnSearch) {
    this.rootView = rootView;
    this.searchToolbar = searchToolbar;
    this.tilPickup = tilPickup;
    this.edtPickup = edtPickup;
    this.tilDropOff = tilDropOff;
    this.edtDropOff = edtDropOff;
    this.tilDates = tilDates;
    this.edtDates = edtDates;
    this.chipGroupAge = chipGroupAge;
    this.chipYoung = chipYoung;
    this.chipMiddle = chipMiddle;
    this.chipSenior = chipSenior;
    this.tilDriverAge = tilDriverAge;
    this.edtDriverAge = edtDriverAge;
    this.tilPromoCode = tilPromoCode;
    this.edtPromoCode = edtPromoCode;
    this.rcvSupplierBenefits = rcvSupplierBenefits;
    this.btnAddDiscount = btnAddDiscount;
    this.btnSearch = btnSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout parameters from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false regardless of attachToParent, so the inflater itself never
    // attaches. Attaching is done separately below.
    View root = inflater.inflate(R.layout.ct_search, parent, false);
    if (attachToParent) {
      // An attachToParent of true with a null parent throws a NullPointerException here, before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtSearchBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value survives the break and can be
    // turned into a resource name below.
    int id;
    missingId: {
      // The lookups run top to bottom and the first miss ends the search. Reordering them changes
      // which id a broken layout reports, but not whether bind succeeds.
      id = R.id.searchToolbar;
      Toolbar searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      id = R.id.tilPickup;
      TextInputLayout tilPickup = ViewBindings.findChildViewById(rootView, id);
      if (tilPickup == null) {
        break missingId;
      }

      id = R.id.edtPickup;
      TextInputEditText edtPickup = ViewBindings.findChildViewById(rootView, id);
      if (edtPickup == null) {
        break missingId;
      }

      id = R.id.tilDropOff;
      TextInputLayout tilDropOff = ViewBindings.findChildViewById(rootView, id);
      if (tilDropOff == null) {
        break missingId;
      }

      id = R.id.edtDropOff;
      TextInputEditText edtDropOff = ViewBindings.findChildViewById(rootView, id);
      if (edtDropOff == null) {
        break missingId;
      }

      id = R.id.tilDates;
      TextInputLayout tilDates = ViewBindings.findChildViewById(rootView, id);
      if (tilDates == null) {
        break missingId;
      }

      id = R.id.edtDates;
      TextInputEditText edtDates = ViewBindings.findChildViewById(rootView, id);
      if (edtDates == null) {
        break missingId;
      }

      id = R.id.chipGroupAge;
      ChipGroup chipGroupAge = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupAge == null) {
        break missingId;
      }

      id = R.id.chipYoung;
      Chip chipYoung = ViewBindings.findChildViewById(rootView, id);
      if (chipYoung == null) {
        break missingId;
      }

      id = R.id.chipMiddle;
      Chip chipMiddle = ViewBindings.findChildViewById(rootView, id);
      if (chipMiddle == null) {
        break missingId;
      }

      id = R.id.chipSenior;
      Chip chipSenior = ViewBindings.findChildViewById(rootView, id);
      if (chipSenior == null) {
        break missingId;
      }

      id = R.id.tilDriverAge;
      TextInputLayout tilDriverAge = ViewBindings.findChildViewById(rootView, id);
      if (tilDriverAge == null) {
        break missingId;
      }

      id = R.id.edtDriverAge;
      TextInputEditText edtDriverAge = ViewBindings.findChildViewById(rootView, id);
      if (edtDriverAge == null) {
        break missingId;
      }

      id = R.id.tilPromoCode;
      TextInputLayout tilPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tilPromoCode == null) {
        break missingId;
      }

      id = R.id.edtPromoCode;
      TextInputEditText edtPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (edtPromoCode == null) {
        break missingId;
      }

      id = R.id.rcvSupplierBenefits;
      RecyclerView rcvSupplierBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rcvSupplierBenefits == null) {
        break missingId;
      }

      id = R.id.btnAddDiscount;
      MaterialButton btnAddDiscount = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDiscount == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded, which is the single path that returns a
      // binding.
      return new CtSearchBinding((LinearLayout) rootView, searchToolbar, tilPickup, edtPickup, tilDropOff, edtDropOff, tilDates, edtDates, chipGroupAge, chipYoung, chipMiddle, chipSenior, tilDriverAge, edtDriverAge, tilPromoCode, edtPromoCode, rcvSupplierBenefits, btnAddDiscount, btnSearch);
    }
    // Suppose the views from searchToolbar through chipSenior are found and tilDriverAge is
    // missing. Then id is R.id.tilDriverAge, getResourceName turns it into its package:type/entry
    // name, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
