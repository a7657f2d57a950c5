/*
 * Gives typed access to the toolbar, the text fields, the consent checkbox and the call-to-action
 * view of a user details form whose root is a LinearLayout. Each form entry is bound as two
 * fields, a TextInputLayout named til… and a TextInputEditText named edt…, for name, surname,
 * email, phone prefix, phone, flight number and loyalty number. The inflate overloads inflate the
 * layout and hand the root to bind. bind resolves all seventeen children by id, in declaration
 * order, and either returns a fully populated binding or throws on the first child it cannot find.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import garnofen.core.R;
import garnofen.core.ui.views.basic.CTCtaView;

/**
 * Binds ct_user_details: userToolbar, tilName, edtName, tilSurname, edtSurname, tilEmail, edtEmail, tilPhonePrefix, edtPhonePrefix, tilPhone, edtPhone, tilFlightNumber, edtFlightNumber, tilLoyaltyNumber, edtLoyaltyNumber, chkConsent, userCTA.
 */
public final class CtUserDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar userToolbar;

  /**
   * Each til field and its edt partner are looked up separately from the root, so code can reach
   * either one without walking the view tree.
   */
  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final TextInputLayout tilSurname;

  @NonNull
  public final TextInputEditText edtSurname;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputLayout tilPhonePrefix;

  @NonNull
  public final TextInputEditText edtPhonePrefix;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextInputEditText edtPhone;

  @NonNull
  public final TextInputLayout tilFlightNumber;

  @NonNull
  public final TextInputEditText edtFlightNumber;

  @NonNull
  public final TextInputLayout tilLoyaltyNumber;

  @NonNull
  public final TextInputEditText edtLoyaltyNumber;

  /**
   * A CheckBox, so its checked state is read from this field and not from any text input.
   */
  @NonNull
  public final CheckBox chkConsent;

  /**
   * A project view type; bind requires it like every other child and builds no binding without it.
   */
  @NonNull
  public final CTCtaView userCTA;

  /**
   * Private, so every instance comes from bind and every field below is known to be non-null.
   */
  private CtUserDetailsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar userToolbar, @NonNull TextInputLayout tilName, @NonNull TextInputEditText edtName, @NonNull TextInputLayout tilSurname, @NonNull TextInputEditText edtSurname, @NonNull TextInputLayout tilEmail, @NonNull TextInputEditText edtEmail, @NonNull TextInputLayout tilPhonePrefix, @NonNull TextInputEditText edtPhonePrefix, @NonNull TextInputLayout tilPhone, @NonNull TextInputEditText edtPhone, @NonNull TextInputLayout tilFlightNumber, @NonNull TextInputEditText edtFlightNumber, @NonNull TextInputLayout tilLoyaltyNumber, @NonNull TextInputEditText edtLoyaltyNumber, @NonNull CheckBox chkConsent, @NonNull CTCtaView userCTA) {
    this.rootView = rootView;
    this.userToolbar = userToolbar;
    this.tilName = tilName;
    this.edtName = edtName;
    this.tilSurname = tilSurname;
    this.edtSurname = edtSurname;
    this.tilEmail = tilEmail;
    this.edtEmail = edtEmail;
    this.tilPhonePrefix = tilPhonePrefix;
    this.edtPhonePrefix = edtPhonePrefix;
    this.tilPhone = tilPhone;
    this.edtPhone = edtPhone;
    this.tilFlightNumber = tilFlightNumber;
    this.edtFlightNumber = edtFlightNumber;
    this.tilLoyaltyNumber = tilLoyaltyNumber;
    this.edtLoyaltyNumber = edtLoyaltyNumber;
    this.chkConsent = chkConsent;
    this.userCTA = userCTA;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the layout's root is what bind receives; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.ct_user_details, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; only the one-argument overload
      // guarantees this by passing null with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtUserDetailsBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a failed lookup the error path can name
    // that exact view.
    int id;
    // Lookups run in the order listed, and the first absent id wins: if both edtEmail and
    // chkConsent are missing, the message names edtEmail.
    missingId: {
      id = R.id.userToolbar;
      Toolbar userToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userToolbar == null) {
        break missingId;
      }

      id = R.id.tilName;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      // edtName is searched from rootView, not from inside tilName, so it is found wherever it
      // sits in the tree.
      id = R.id.edtName;
      TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.tilSurname;
      TextInputLayout tilSurname = ViewBindings.findChildViewById(rootView, id);
      if (tilSurname == null) {
        break missingId;
      }

      id = R.id.edtSurname;
      TextInputEditText edtSurname = ViewBindings.findChildViewById(rootView, id);
      if (edtSurname == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.tilPhonePrefix;
      TextInputLayout tilPhonePrefix = ViewBindings.findChildViewById(rootView, id);
      if (tilPhonePrefix == null) {
        break missingId;
      }

      id = R.id.edtPhonePrefix;
      TextInputEditText edtPhonePrefix = ViewBindings.findChildViewById(rootView, id);
      if (edtPhonePrefix == null) {
        break missingId;
      }

      id = R.id.tilPhone;
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      TextInputEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.tilFlightNumber;
      TextInputLayout tilFlightNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilFlightNumber == null) {
        break missingId;
      }

      id = R.id.edtFlightNumber;
      TextInputEditText edtFlightNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtFlightNumber == null) {
        break missingId;
      }

      id = R.id.tilLoyaltyNumber;
      TextInputLayout tilLoyaltyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilLoyaltyNumber == null) {
        break missingId;
      }

      id = R.id.edtLoyaltyNumber;
      TextInputEditText edtLoyaltyNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtLoyaltyNumber == null) {
        break missingId;
      }

      id = R.id.chkConsent;
      // findChildViewById is generic, so a view of another class under this id fails with
      // ClassCastException on assignment, not with the missing-view error below.
      CheckBox chkConsent = ViewBindings.findChildViewById(rootView, id);
      if (chkConsent == null) {
        break missingId;
      }

      id = R.id.userCTA;
      CTCtaView userCTA = ViewBindings.findChildViewById(rootView, id);
      if (userCTA == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a different root type throws
      // ClassCastException here.
      return new CtUserDetailsBinding((LinearLayout) rootView, userToolbar, tilName, edtName, tilSurname, edtSurname, tilEmail, edtEmail, tilPhonePrefix, edtPhonePrefix, tilPhone, edtPhone, tilFlightNumber, edtFlightNumber, tilLoyaltyNumber, edtLoyaltyNumber, chkConsent, userCTA);
    }
    // getResourceName yields the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
