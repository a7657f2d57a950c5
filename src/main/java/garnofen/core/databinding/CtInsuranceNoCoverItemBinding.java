/*
 * Binds the card for a no-cover insurance option to typed fields. inflate loads
 * R.layout.ct_insurance_no_cover_item and passes it to bind. bind requires five children: a
 * continue button and four text views. It also reuses the root card as insuranceZeroExcessItem.
 * Only when all lookups succeed is an instance built. Otherwise bind throws with the full resource
 * name of the first id it failed to find.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class CtInsuranceNoCoverItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final TextView depositText;

  @NonNull
  public final TextView insuranceTitle;

  /**
   * The same view as the root, because bind casts rootView instead of searching for a child.
   */
  @NonNull
  public final MaterialCardView insuranceZeroExcessItem;

  @NonNull
  public final TextView noDamageTxt;

  @NonNull
  public final TextView noThirdPartyLiabilityText;

  private CtInsuranceNoCoverItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton continueButton, @NonNull TextView depositText,
      @NonNull TextView insuranceTitle, @NonNull MaterialCardView insuranceZeroExcessItem,
      @NonNull TextView noDamageTxt, @NonNull TextView noThirdPartyLiabilityText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.depositText = depositText;
    this.insuranceTitle = insuranceTitle;
    this.insuranceZeroExcessItem = insuranceZeroExcessItem;
    this.noDamageTxt = noDamageTxt;
    this.noThirdPartyLiabilityText = noThirdPartyLiabilityText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceNoCoverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceNoCoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated unattached and added manually, so bind receives the card itself. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.ct_insurance_no_cover_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceNoCoverItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    // The lookups run in the order continueButton, depositText, insuranceTitle, noDamageTxt,
    // noThirdPartyLiabilityText. Each failed check breaks out with id still naming that view.
    missingId: {
      id = R.id.continueButton;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.depositText;
      TextView depositText = ViewBindings.findChildViewById(rootView, id);
      if (depositText == null) {
        break missingId;
      }

      id = R.id.insuranceTitle;
      TextView insuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTitle == null) {
        break missingId;
      }

      // This step does no lookup, so id still holds R.id.insuranceTitle. Nothing breaks after it,
      // so that value is never reported. A root that is not a MaterialCardView throws
      // ClassCastException here.
      MaterialCardView insuranceZeroExcessItem = (MaterialCardView) rootView;

      id = R.id.noDamageTxt;
      TextView noDamageTxt = ViewBindings.findChildViewById(rootView, id);
      if (noDamageTxt == null) {
        break missingId;
      }

      id = R.id.noThirdPartyLiabilityText;
      TextView noThirdPartyLiabilityText = ViewBindings.findChildViewById(rootView, id);
      if (noThirdPartyLiabilityText == null) {
        break missingId;
      }

      return new CtInsuranceNoCoverItemBinding((MaterialCardView) rootView, continueButton,
          depositText, insuranceTitle, insuranceZeroExcessItem, noDamageTxt,
          noThirdPartyLiabilityText);
    }
    // For example, if depositText is missing, continueButton was found and id is R.id.depositText.
    // getResourceName then gives "<package>:id/depositText" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
