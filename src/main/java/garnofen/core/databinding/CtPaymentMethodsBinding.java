/*
 * Binds the ct_payment_methods layout into a holder of seventeen public final fields plus the
 * private root. The layout holds a radio group of payment choices, a panel with card text and a
 * change link, a PayPal row, five divider views and a fragment container. inflate delegates to
 * bind, which looks up sixteen children one by one in a fixed order and leaves at the first absent
 * one, naming it in the exception. The paymentMethods field is not looked up but taken from the
 * root, so it and getRoot() are one object. Each bind call runs every lookup again and builds a
 * new holder.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

public final class CtPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton creditCardRadioButton;

  @NonNull
  public final RadioButton googlePayRadioButton;

  @NonNull
  public final TextView googlePaymentCardText;

  @NonNull
  public final TextView googlePaymentChangeLink;

  @NonNull
  public final ConstraintLayout googlePaymentView;

  @NonNull
  public final View paymentDivider;

  @NonNull
  public final View paymentDivider2;

  @NonNull
  public final View paymentDivider3;

  @NonNull
  public final View paymentDivider4;

  @NonNull
  public final View paymentDividerPayPal;

  @NonNull
  public final LinearLayout paymentMethods;

  @NonNull
  public final RadioGroup paymentOptions;

  @NonNull
  public final RadioButton rdbPayPal;

  @NonNull
  public final TextView securePaymentSubtitle;

  @NonNull
  public final TextView txtPaypal;

  @NonNull
  public final LinearLayout viewPayPal;

  @NonNull
  public final FragmentContainerView webviewCardPayment;

  private CtPaymentMethodsBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton creditCardRadioButton, @NonNull RadioButton googlePayRadioButton,
      @NonNull TextView googlePaymentCardText, @NonNull TextView googlePaymentChangeLink,
      @NonNull ConstraintLayout googlePaymentView, @NonNull View paymentDivider,
      @NonNull View paymentDivider2, @NonNull View paymentDivider3, @NonNull View paymentDivider4,
      @NonNull View paymentDividerPayPal, @NonNull LinearLayout paymentMethods,
      @NonNull RadioGroup paymentOptions, @NonNull RadioButton rdbPayPal,
      @NonNull TextView securePaymentSubtitle, @NonNull TextView txtPaypal,
      @NonNull LinearLayout viewPayPal, @NonNull FragmentContainerView webviewCardPayment) {
    this.rootView = rootView;
    this.creditCardRadioButton = creditCardRadioButton;
    this.googlePayRadioButton = googlePayRadioButton;
    this.googlePaymentCardText = googlePaymentCardText;
    this.googlePaymentChangeLink = googlePaymentChangeLink;
    this.googlePaymentView = googlePaymentView;
    this.paymentDivider = paymentDivider;
    this.paymentDivider2 = paymentDivider2;
    this.paymentDivider3 = paymentDivider3;
    this.paymentDivider4 = paymentDivider4;
    this.paymentDividerPayPal = paymentDividerPayPal;
    this.paymentMethods = paymentMethods;
    this.paymentOptions = paymentOptions;
    this.rdbPayPal = rdbPayPal;
    this.securePaymentSubtitle = securePaymentSubtitle;
    this.txtPaypal = txtPaypal;
    this.viewPayPal = viewPayPal;
    this.webviewCardPayment = webviewCardPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view joins the parent through addView, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.ct_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtPaymentMethodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups use the layout's snake_case ids while the fields use camel case. id is set
      // before each lookup, so the exception message after the block always names the view that
      // failed.
      id = R.id.credit_card_radio_button;
      RadioButton creditCardRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (creditCardRadioButton == null) {
        break missingId;
      }

      id = R.id.google_pay_radio_button;
      RadioButton googlePayRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (googlePayRadioButton == null) {
        break missingId;
      }

      id = R.id.google_payment_card_text;
      TextView googlePaymentCardText = ViewBindings.findChildViewById(rootView, id);
      if (googlePaymentCardText == null) {
        break missingId;
      }

      id = R.id.google_payment_change_link;
      TextView googlePaymentChangeLink = ViewBindings.findChildViewById(rootView, id);
      if (googlePaymentChangeLink == null) {
        break missingId;
      }

      id = R.id.google_payment_view;
      ConstraintLayout googlePaymentView = ViewBindings.findChildViewById(rootView, id);
      if (googlePaymentView == null) {
        break missingId;
      }

      id = R.id.paymentDivider;
      // The divider fields are typed as plain View, so any view class under these ids is accepted
      // and only absence fails.
      View paymentDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentDivider == null) {
        break missingId;
      }

      id = R.id.paymentDivider2;
      View paymentDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (paymentDivider2 == null) {
        break missingId;
      }

      id = R.id.paymentDivider3;
      View paymentDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (paymentDivider3 == null) {
        break missingId;
      }

      id = R.id.paymentDivider4;
      View paymentDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (paymentDivider4 == null) {
        break missingId;
      }

      id = R.id.paymentDividerPayPal;
      View paymentDividerPayPal = ViewBindings.findChildViewById(rootView, id);
      if (paymentDividerPayPal == null) {
        break missingId;
      }

      // findChildViewById looks only at descendants of the root, so the root's own view is taken
      // by cast. At this point id still holds paymentDividerPayPal, but the next line overwrites
      // it before any check can use it.
      LinearLayout paymentMethods = (LinearLayout) rootView;

      id = R.id.payment_options;
      RadioGroup paymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptions == null) {
        break missingId;
      }

      id = R.id.rdbPayPal;
      RadioButton rdbPayPal = ViewBindings.findChildViewById(rootView, id);
      if (rdbPayPal == null) {
        break missingId;
      }

      id = R.id.secure_payment_subtitle;
      TextView securePaymentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (securePaymentSubtitle == null) {
        break missingId;
      }

      id = R.id.txtPaypal;
      TextView txtPaypal = ViewBindings.findChildViewById(rootView, id);
      if (txtPaypal == null) {
        break missingId;
      }

      id = R.id.viewPayPal;
      LinearLayout viewPayPal = ViewBindings.findChildViewById(rootView, id);
      if (viewPayPal == null) {
        break missingId;
      }

      id = R.id.webviewCardPayment;
      // This is the last lookup. A layout missing only webviewCardPayment fails here after fifteen
      // successful lookups, and reaching the constructor means all sixteen were found.
      FragmentContainerView webviewCardPayment = ViewBindings.findChildViewById(rootView, id);
      if (webviewCardPayment == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Several parameters share
      // the type View, TextView or RadioButton, so a swapped pair would still compile and bind the
      // wrong views.
      return new CtPaymentMethodsBinding((LinearLayout) rootView, creditCardRadioButton,
          googlePayRadioButton, googlePaymentCardText, googlePaymentChangeLink, googlePaymentView,
          paymentDivider, paymentDivider2, paymentDivider3, paymentDivider4, paymentDividerPayPal,
          paymentMethods, paymentOptions, rdbPayPal, securePaymentSubtitle, txtPaypal, viewPayPal,
          webviewCardPayment);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows
    // the id as written in the resources rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
