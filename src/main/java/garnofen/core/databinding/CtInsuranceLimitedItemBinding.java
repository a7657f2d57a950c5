/*
 * Binds the card for a limited insurance option to typed view fields. inflate loads
 * R.layout.ct_insurance_limited_item and always passes the result to bind. bind searches for nine
 * required children under the root, reuses the root card as insuranceLimitedItem, and hands the
 * nested links view to CtInsuranceLinksBinding.bind. An instance is built only when every lookup
 * succeeds; otherwise bind throws, naming the first id it could not find.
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

public final class CtInsuranceLimitedItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView breakdownAssistanceText;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView includedText;

  @NonNull
  public final TextView insuranceLimitedDetailsText;

  /**
   * Same object as the one getRoot returns, because bind casts rootView for it instead of
   * searching the children.
   */
  @NonNull
  public final MaterialCardView insuranceLimitedItem;

  @NonNull
  public final TextView insuranceTitle;

  /**
   * Wraps the nested links layout, whose own children are resolved when this card is bound, so a
   * complete card binding also guarantees those four link views.
   */
  @NonNull
  public final CtInsuranceLinksBinding limitedLinks;

  @NonNull
  public final TextView nonRefundableText;

  @NonNull
  public final TextView thirdPartyProtectionText;

  private CtInsuranceLimitedItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView breakdownAssistanceText, @NonNull MaterialButton continueButton,
      @NonNull TextView descriptionText, @NonNull TextView includedText,
      @NonNull TextView insuranceLimitedDetailsText, @NonNull MaterialCardView insuranceLimitedItem,
      @NonNull TextView insuranceTitle, @NonNull CtInsuranceLinksBinding limitedLinks,
      @NonNull TextView nonRefundableText, @NonNull TextView thirdPartyProtectionText) {
    this.rootView = rootView;
    this.breakdownAssistanceText = breakdownAssistanceText;
    this.continueButton = continueButton;
    this.descriptionText = descriptionText;
    this.includedText = includedText;
    this.insuranceLimitedDetailsText = insuranceLimitedDetailsText;
    this.insuranceLimitedItem = insuranceLimitedItem;
    this.insuranceTitle = insuranceTitle;
    this.limitedLinks = limitedLinks;
    this.nonRefundableText = nonRefundableText;
    this.thirdPartyProtectionText = thirdPartyProtectionText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceLimitedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceLimitedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the inflated card as the returned root.
    // A parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ct_insurance_limited_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceLimitedItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.breakdownAssistanceText;
      TextView breakdownAssistanceText = ViewBindings.findChildViewById(rootView, id);
      if (breakdownAssistanceText == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.includedText;
      TextView includedText = ViewBindings.findChildViewById(rootView, id);
      if (includedText == null) {
        break missingId;
      }

      id = R.id.insuranceLimitedDetailsText;
      TextView insuranceLimitedDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLimitedDetailsText == null) {
        break missingId;
      }

      // This step does no lookup and never changes id, so a root that is not a MaterialCardView
      // fails here with ClassCastException, not with the missing-view error.
      MaterialCardView insuranceLimitedItem = (MaterialCardView) rootView;

      id = R.id.insuranceTitle;
      TextView insuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTitle == null) {
        break missingId;
      }

      id = R.id.limitedLinks;
      View limitedLinks = ViewBindings.findChildViewById(rootView, id);
      if (limitedLinks == null) {
        break missingId;
      }
      // Can throw on its own, naming an id missing from the links layout (for example ipidLink)
      // rather than one from this card. That happens only after limitedLinks itself was found.
      CtInsuranceLinksBinding binding_limitedLinks = CtInsuranceLinksBinding.bind(limitedLinks);

      id = R.id.nonRefundableText;
      TextView nonRefundableText = ViewBindings.findChildViewById(rootView, id);
      if (nonRefundableText == null) {
        break missingId;
      }

      id = R.id.thirdPartyProtectionText;
      TextView thirdPartyProtectionText = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyProtectionText == null) {
        break missingId;
      }

      return new CtInsuranceLimitedItemBinding((MaterialCardView) rootView, breakdownAssistanceText,
          continueButton, descriptionText, includedText, insuranceLimitedDetailsText,
          insuranceLimitedItem, insuranceTitle, binding_limitedLinks, nonRefundableText,
          thirdPartyProtectionText);
    }
    // Checks run in field order, so if continueButton and insuranceTitle are both absent, only
    // continueButton is reported. getResourceName gives the full "package:id/name" form, for
    // example "Missing required view with ID: <package>:id/continueButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
