/*
 * Binds a dialog layout with a LinearLayout root containing close, confirm and remove controls, a
 * RadioGroup with rbCompany and rbCustomer, eight TextInputEditText fields, eight
 * TextInputLayouts, a separator and two title views. inflate() inflates detached, attaches to a
 * parent only on request and passes the root to bind(). bind() resolves all 25 child views in
 * declaration order and stops at the first one missing, throwing a NullPointerException that names
 * its resource id. Otherwise it returns a binding whose final fields keep those references.
 */
package com.obrenex.flightcheckout.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrenex.flightcheckout.impl.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentInvoiceDetailsDialogBinding implements ViewBinding {
  /**
   * This is the same object getRoot() returns; bind() obtains it by casting the view it was given
   * to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * An AppCompatImageView rather than a Button; bind() casts whatever view carries this id to that
   * type.
   */
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etCompanyName;

  @NonNull
  public final TextInputEditText etCountry;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etNif;

  @NonNull
  public final TextInputEditText etSurname;

  @NonNull
  public final TextInputEditText etZip;

  /**
   * rbCompany and rbCustomer are looked up from the root on their own, so holding them does not
   * depend on this group's own lookup.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbCompany;

  @NonNull
  public final RadioButton rbCustomer;

  /**
   * Typed only as View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilCompanyName;

  @NonNull
  public final TextInputLayout tilCountry;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilNif;

  @NonNull
  public final TextInputLayout tilSurname;

  @NonNull
  public final TextInputLayout tilZip;

  /**
   * A plain TextView, while tvTitle is a MaterialTextView; each lookup enforces its declared type.
   */
  @NonNull
  public final TextView tvBillingTitle;

  @NonNull
  public final MaterialTextView tvTitle;

  public FragmentInvoiceDetailsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull Button btnConfirm, @NonNull Button btnRemove,
      @NonNull TextInputEditText etAddress, @NonNull TextInputEditText etCity,
      @NonNull TextInputEditText etCompanyName, @NonNull TextInputEditText etCountry,
      @NonNull TextInputEditText etName, @NonNull TextInputEditText etNif,
      @NonNull TextInputEditText etSurname, @NonNull TextInputEditText etZip,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbCompany,
      @NonNull RadioButton rbCustomer, @NonNull View separator,
      @NonNull TextInputLayout tilAddress, @NonNull TextInputLayout tilCity,
      @NonNull TextInputLayout tilCompanyName, @NonNull TextInputLayout tilCountry,
      @NonNull TextInputLayout tilName, @NonNull TextInputLayout tilNif,
      @NonNull TextInputLayout tilSurname, @NonNull TextInputLayout tilZip,
      @NonNull TextView tvBillingTitle, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnRemove = btnRemove;
    this.etAddress = etAddress;
    this.etCity = etCity;
    this.etCompanyName = etCompanyName;
    this.etCountry = etCountry;
    this.etName = etName;
    this.etNif = etNif;
    this.etSurname = etSurname;
    this.etZip = etZip;
    this.radioGroup = radioGroup;
    this.rbCompany = rbCompany;
    this.rbCustomer = rbCustomer;
    this.separator = separator;
    this.tilAddress = tilAddress;
    this.tilCity = tilCity;
    this.tilCompanyName = tilCompanyName;
    this.tilCountry = tilCountry;
    this.tilName = tilName;
    this.tilNif = tilNif;
    this.tilSurname = tilSurname;
    this.tilZip = tilZip;
    this.tvBillingTitle = tvBillingTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the LinearLayout cast by bind(); after inflate() it is the inflated layout root, never
   * the parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the explicit addView below, while a given parent still shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_invoice_details_dialog, parent, false);
    // attachToParent with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceDetailsDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id first, so a break exits with id naming the view that was not found. For
    // example, if etCity and tilZip are both missing, etCity is reported because it is checked
    // first.
    missingId: {
      id = R.id.btnClose;
      // findChildViewById searches the root's descendants. A view with the right id but a
      // different class fails this assignment with ClassCastException instead of breaking out.
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      Button btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.etAddress;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etCity;
      TextInputEditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etCompanyName;
      TextInputEditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.etCountry;
      TextInputEditText etCountry = ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNif;
      TextInputEditText etNif = ViewBindings.findChildViewById(rootView, id);
      if (etNif == null) {
        break missingId;
      }

      id = R.id.etSurname;
      TextInputEditText etSurname = ViewBindings.findChildViewById(rootView, id);
      if (etSurname == null) {
        break missingId;
      }

      id = R.id.etZip;
      TextInputEditText etZip = ViewBindings.findChildViewById(rootView, id);
      if (etZip == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbCompany;
      RadioButton rbCompany = ViewBindings.findChildViewById(rootView, id);
      if (rbCompany == null) {
        break missingId;
      }

      id = R.id.rbCustomer;
      RadioButton rbCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rbCustomer == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tilAddress;
      TextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      // The tilCity field is filled from the id til_city, unlike the other TextInputLayouts, whose
      // ids match their field names; a layout without that exact id fails here.
      id = R.id.til_city;
      TextInputLayout tilCity = ViewBindings.findChildViewById(rootView, id);
      if (tilCity == null) {
        break missingId;
      }

      id = R.id.tilCompanyName;
      TextInputLayout tilCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tilCompanyName == null) {
        break missingId;
      }

      id = R.id.tilCountry;
      TextInputLayout tilCountry = ViewBindings.findChildViewById(rootView, id);
      if (tilCountry == null) {
        break missingId;
      }

      id = R.id.tilName;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.tilNif;
      TextInputLayout tilNif = ViewBindings.findChildViewById(rootView, id);
      if (tilNif == null) {
        break missingId;
      }

      id = R.id.tilSurname;
      TextInputLayout tilSurname = ViewBindings.findChildViewById(rootView, id);
      if (tilSurname == null) {
        break missingId;
      }

      id = R.id.tilZip;
      TextInputLayout tilZip = ViewBindings.findChildViewById(rootView, id);
      if (tilZip == null) {
        break missingId;
      }

      id = R.id.tvBillingTitle;
      TextView tvBillingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingTitle == null) {
        break missingId;
      }

      // tvTitle is the last lookup, so reaching the return below means every one of the 25
      // required views was found.
      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found, so a wrong root type
      // shows up as ClassCastException, not as a missing view.
      return new FragmentInvoiceDetailsDialogBinding((LinearLayout) rootView, btnClose, btnConfirm,
          btnRemove, etAddress, etCity, etCompanyName, etCountry, etName, etNif, etSurname, etZip,
          radioGroup, rbCompany, rbCustomer, separator, tilAddress, tilCity, tilCompanyName,
          tilCountry, tilName, tilNif, tilSurname, tilZip, tvBillingTitle, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
