/*
 * Drives one saved-card row of a payment form. It uses the stored card and the list of accepted
 * collection options to decide what the View shows, and turns the row into a payment request.
 * buildRow sets the text, the image, an expiry or not-accepted error that also disables the row,
 * and the CVV validator and tooltip for the card kind. refreshRow swaps in a new option list, then
 * resets and rebuilds the row. The remaining handlers and getters pass through to the View or read
 * the stored card.
 */
package com.obrenex.flightcheckout.impl.ui;

import com.obrenex.flightcheckout.impl.ui.listener.OnClickSavedPaymentMethodRowListener;
import com.caltarix.domain.core.session.entity.CreditCard;
import com.caltarix.domain.entities.shoppingcart.request.CreditCardCollectionDetailsParametersRequest;
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType;
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.domain.payment.interactors.ObfuscateCreditCardInteractor;
import com.caltarix.presentation.payment.validator.ExpirateDateCreditCardValidator;

import java.util.List;

public class SavedPaymentMethodFormPresenter {

    /**
     * Type ids treated as American Express. Either one selects the AMEX CVV validator and tooltip
     * instead of the normal ones.
     */
    private static final String AMEX_CODE = "AX";
    private static final String AMEX_BAR_CODE = "AB";

    private OnClickSavedPaymentMethodRowListener onClickSavedPaymentMethodRowListener;
    /**
     * Options the card is checked against in isCreditCardAccepted; refreshRow replaces this list.
     */
    private List<ShoppingCartCollectionOption> shoppingCartCollectionOptions;
    private View savedPaymentMethodFormView;
    private ObfuscateCreditCardInteractor obfuscateCreditCardInteractor;
    private DateHelperInterface dateHelper;
    private CreditCard creditCard;

    public SavedPaymentMethodFormPresenter(View savedPaymentMethodFormView,
                                    OnClickSavedPaymentMethodRowListener onClickSavedPaymentMethodRowListener,
                                    ObfuscateCreditCardInteractor obfuscateCreditCardInteractor,
                                    DateHelperInterface dateHelper, CreditCard creditCard,
                                    List<ShoppingCartCollectionOption> shoppingCartCollectionOptions) {

        this.shoppingCartCollectionOptions = shoppingCartCollectionOptions;
        this.onClickSavedPaymentMethodRowListener = onClickSavedPaymentMethodRowListener;
        this.savedPaymentMethodFormView = savedPaymentMethodFormView;
        this.obfuscateCreditCardInteractor = obfuscateCreditCardInteractor;
        this.dateHelper = dateHelper;
        this.creditCard = creditCard;
    }

    /**
     * Expiry is checked first, so a card that is both expired and not accepted shows only the
     * expiry error; either case disables the row. The CVV setup below runs for every card,
     * disabled or not, so the validator always matches the card type even while the CVV area is
     * hidden.
     */
    public void buildRow() {
        String creditCardNumber = obfuscateCreditCardInteractor.obfuscate(creditCard.getCreditCardNumber());
        savedPaymentMethodFormView.showRadioButtonText(creditCardNumber);
        savedPaymentMethodFormView.showCreditCardImage(creditCard.getCreditCardTypeId());
        if (isCreditCardExpired()) {
            savedPaymentMethodFormView.showExpiryDateError();
            disableRow();

        } else if (!isCreditCardAccepted()) {
            savedPaymentMethodFormView.showCreditCardNotAccepted();
            disableRow();
        }
        // Each branch sets up one validator and hides the other type's tooltip block. Only the
        // matching block is left to appear when the tooltip container expands.
        if (isAmericanExpressCard()) {
            savedPaymentMethodFormView.initCVVAmexValidator();
            savedPaymentMethodFormView.hideCVVNormalToolTip();
        } else {
            savedPaymentMethodFormView.initCVVNormalValidator();
            savedPaymentMethodFormView.hideCVVAMEXToolTip();
        }
    }

    /**
     * resetRow undoes anything a previous build disabled or showed: radio state, image opacity,
     * error text and typed CVV. Without it, a card that has become accepted would stay disabled
     * after the rebuild.
     */
    public void refreshRow(List<ShoppingCartCollectionOption> shoppingCartCollectionOptions) {
        this.shoppingCartCollectionOptions = shoppingCartCollectionOptions;
        resetRow();
        buildRow();
    }

    private void disableRow() {
        savedPaymentMethodFormView.disableRadioButton();
        savedPaymentMethodFormView.hideCVV();
        savedPaymentMethodFormView.reduceCardImageOpacity();
    }

    private void resetRow() {
        savedPaymentMethodFormView.enableRadioButton();
        savedPaymentMethodFormView.increaseCardImageOpacity();
        savedPaymentMethodFormView.hideCreditCardError();
        savedPaymentMethodFormView.clearCVV();
    }

    /**
     * The card counts as expired when the validator rejects its month and year against the current
     * month and the last two characters of the current year.
     */
    public boolean isCreditCardExpired() {
        return !ExpirateDateCreditCardValidator.validateDate(creditCard.getExpirationDateMonth(),
                creditCard.getExpirationDateYear(), dateHelper.getCurrentMonth(), dateHelper.getCurrentYearLastTwoCharacters(),
                null, false);
    }

    /**
     * Linear scan that returns true as soon as any credit-card option has a type code exactly
     * equal to the card's type id; the match is case-sensitive. Options of other collection types
     * are skipped, and an empty list gives false. Example: options with codes X and Y and a card
     * of type Z give false, so the row shows the not-accepted error.
     */
    public boolean isCreditCardAccepted() {
        String currentCardTypeId = creditCard.getCreditCardTypeId();
        for (ShoppingCartCollectionOption shoppingCartCollectionOption : shoppingCartCollectionOptions) {
            if (isCreditCard(shoppingCartCollectionOption)) {
                String displayCreditCardTypeCode = shoppingCartCollectionOption.getMethod().getCreditCardType().getCode();
                if (displayCreditCardTypeCode.equals(currentCardTypeId)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isCreditCard(ShoppingCartCollectionOption shoppingCartCollectionOption) {
        return shoppingCartCollectionOption.getMethod().getType() != null && shoppingCartCollectionOption.getMethod().getType() == CollectionMethodType.CREDITCARD;
    }

    /**
     * Case-sensitive match against either AMEX code, so a lowercase id is handled as a normal
     * card.
     */
    public boolean isAmericanExpressCard() {
        return creditCard.getCreditCardTypeId().equals(AMEX_CODE) || creditCard.getCreditCardTypeId().equals(AMEX_BAR_CODE);
    }

    /**
     * Works as a toggle keyed on the tooltip container's current visibility. GONE opens the
     * variant for this card type; any other value, VISIBLE or INVISIBLE, collapses it.
     */
    public void onClickCVVInfoTooltip(int llCVVTooltipVisibility) {
        if (llCVVTooltipVisibility == android.view.View.GONE) {
            if (isAmericanExpressCard()) {
                savedPaymentMethodFormView.showCVVAMEXToolTip();
            } else {
                savedPaymentMethodFormView.showCVVNormalToolTip();
            }
        } else {
            savedPaymentMethodFormView.hideCVVToolTip();
        }
    }

    public void scrollToCVVFieldWithError() {
        savedPaymentMethodFormView.scrollToCVVWithError();
    }

    public CreditCardCollectionDetailsParametersRequest createCreditCardRequest() {
        CreditCardCollectionDetailsParametersRequest creditCardCollectionDetailsParametersRequest = new CreditCardCollectionDetailsParametersRequest();
        creditCardCollectionDetailsParametersRequest.setCardNumber(creditCard.getCreditCardNumber());
        creditCardCollectionDetailsParametersRequest.setCardOwner(creditCard.getOwner());
        creditCardCollectionDetailsParametersRequest.setCardSecurityNumber(savedPaymentMethodFormView.getCVV());
        creditCardCollectionDetailsParametersRequest.setCardTypeCode(creditCard.getCreditCardTypeId());
        creditCardCollectionDetailsParametersRequest.setCardExpirationMonth(creditCard.getExpirationDateMonth());
        creditCardCollectionDetailsParametersRequest.setCardExpirationYear(creditCard.getExpirationDateYear());
        return creditCardCollectionDetailsParametersRequest;
    }

    public boolean isSelectedThisSavedPaymentMethod() {
        return savedPaymentMethodFormView.isRadioButtonChecked();
    }

    public boolean isCVVInfoValid() {
        return savedPaymentMethodFormView.isTilCVVInfoValid();
    }

    /**
     * Only a check expands the CVV area and notifies the listener with the row's tag and card
     * type. An uncheck does nothing here; collapsing is handled by unCheckRadioButton.
     */
    public void onClickRadioButton(boolean isChecked, Object tag) {
        if (isChecked) {
            savedPaymentMethodFormView.expandCVV();
            onClickSavedPaymentMethodRowListener.OnClickSavedPaymentMethodRadioButton(tag, creditCard.getCreditCardTypeId());
        }
    }

    /**
     * Selects the row programmatically without notifying the listener, unlike onClickRadioButton.
     */
    public void initDefaultRadioButton() {
        savedPaymentMethodFormView.checkRadioButton();
        savedPaymentMethodFormView.showCVV();
    }

    public void unCheckRadioButton() {
        savedPaymentMethodFormView.unCheckRadioButton();
    }

    public String getSavedPaymentMethodCVV() {
        return savedPaymentMethodFormView.getCVV();
    }

    public String getCreditCardCode() {
        return creditCard.getCreditCardTypeId();
    }

    public String getCreditCardId() {
        return creditCard.getId();
    }

    /**
     * Operations the presenter calls on its row widget; SavedPaymentMethodFormView implements
     * them.
     */
    public interface View {

        void initCVVAmexValidator();

        void initCVVNormalValidator();

        void hideCVVToolTip();

        void showCVVAMEXToolTip();

        void showCVVNormalToolTip();

        void showRadioButtonText(String creditCardText);

        void showCreditCardImage(String creditCardTypeId);

        void hideCVV();

        void showCVV();

        void expandCVV();

        void hideCVVNormalToolTip();

        void hideCVVAMEXToolTip();

        void reduceCardImageOpacity();

        void increaseCardImageOpacity();

        void showCreditCardNotAccepted();

        void showExpiryDateError();

        void hideCreditCardError();

        void disableRadioButton();

        void enableRadioButton();

        boolean isRadioButtonChecked();

        void checkRadioButton();

        void unCheckRadioButton();

        void clearCVV();

        String getCVV();

        void scrollToCVVWithError();

        boolean isTilCVVInfoValid();
    }

}
