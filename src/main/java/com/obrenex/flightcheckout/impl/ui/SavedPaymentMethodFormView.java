/*
 * Android widget for one saved-card row. It inflates its layout, loads localized texts, builds a
 * SavedPaymentMethodFormPresenter around itself, and carries out the presenter's calls on the
 * radio button, card image, error text, CVV field and CVV tooltip. The constructor order is
 * required: views are bound before texts are set, creditCardName is loaded before buildRow writes
 * the radio text, and the presenter exists before buildRow and the listeners use it. The injected
 * fields are read during construction, so they must already be filled when super(context) returns.
 * CVV validation switches between inline and submit error tracking through errorIsSubmit.
 */
package com.obrenex.flightcheckout.impl.ui;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.obrenex.flightcheckout.impl.R;
import com.obrenex.flightcheckout.impl.ui.listener.OnClickSavedPaymentMethodRowListener;
import com.obrenex.flightcheckout.impl.ui.textwatchers.CVVOnFocusChange;
import com.obrenex.flightcheckout.impl.ui.validators.CVVAmexValidator;
import com.obrenex.flightcheckout.impl.ui.validators.CVVCardValidator;
import com.fullstory.FS;
import com.google.android.material.textfield.TextInputLayout;
import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.core.session.entity.CreditCard;
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.domain.payment.interactors.ObfuscateCreditCardInteractor;
import com.caltarix.domain.validators.FieldValidator;
import com.caltarix.ui.animation.CollapseAndExpandAnimationUtil;
import com.caltarix.ui.error.InputTrackError;
import com.caltarix.ui.error.TextInputLayoutError;
import com.caltarix.ui.textwatchers.BaseOnFocusChange;
import com.caltarix.ui.textwatchers.BaseTextWatcher;
import com.caltarix.ui.utils.DrawablesFactory;
import com.caltarix.ui.utils.HtmlUtils;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class SavedPaymentMethodFormView extends Hilt_SavedPaymentMethodFormView implements SavedPaymentMethodFormPresenter.View {

    private static final String PAYMENT_CVV_TOOLTIP = "payment_cvv_tooltip";
    private static final String PAYMENT_CVV_TOOLTIP_AMEX = "payment_cvv_tooltip_amex";
    private static final String PAYMENT_METHOD_CARD_KEY = "paymentmethod_card_";
    private static final String PAYMENT_VIEW_CONTROLLER_SAVED_METHOD_EXPIRED = "paymentviewcontroller_saved_method_expired";
    private static final String PAYMENT_VIEW_CONTROLLER_SAVED_METHOD_NOT_ACCEPTED = "paymentviewcontroller_saved_method_not_accepted";
    private static final String STRING_VALIDATION_ERROR_CCV_NUMBER = "validation_error_ccv_number";
    /**
     * Maximum CVV length applied by setMaxLengthCVV: four characters for AMEX rows, three for all
     * others.
     */
    private static final int AMEX_CVV_MAX_LENGTH = 4;
    private static final int NORMAL_CVV_MAX_LENGTH = 3;

    private OnClickSavedPaymentMethodRowListener onClickSavedPaymentMethodRowListener;
    private SavedPaymentMethodFormPresenter presenter;
    private List<ShoppingCartCollectionOption> shoppingCartCollectionOption;
    private CreditCard creditCard;
    private RadioButton rbtnSavePaymentMethod;
    private ImageView ivCreditCard;
    private TextInputLayout tilCvv;
    private TextView tvErrorMessage;
    private LinearLayout llCvv;
    private String creditCardName;
    private String expiredPaymentMethod;
    private String notAcceptedPaymentMethod;
    private Context context;
    private Integer cardImage;
    private TextView tvCardDescriptionTooltip;
    private TextView tvAMEXCardDescriptionTooltip;
    private LinearLayout llCVVTooltip;
    private RelativeLayout rlCVVTooltipAMEX;
    private RelativeLayout rlCVVTooltipNormal;
    private View vCvvTooltipSeparator;
    private View vLineSeparator;
    private ImageView IvCVVInfoTooltip;
    /**
     * Static, so every row shares one map. Each row's buildRow replaces it with a new map before
     * the presenter reads it in showCreditCardImage.
     */
    private static Map<String, Integer> paymentMethodResources;
    private ViewGroup svPaymentView;
    /**
     * Selects submit or inline tracking keys in getCVVTextInputLayoutError. It changes only
     * through setErrorContext, which then rebuilds the validators.
     */
    private boolean errorIsSubmit = false;

    @Inject
    GetLocalizablesInterface getLocalizablesInterface;
    @Inject
    ObfuscateCreditCardInteractor obfuscateCreditCardInteractor;
    @Inject
    DateHelperInterface dateHelper;

    public SavedPaymentMethodFormView(Context context, OnClickSavedPaymentMethodRowListener onClickSavedPaymentMethodRowListener,
                                      CreditCard creditCard, List<ShoppingCartCollectionOption> shoppingCartCollectionOption,
                                      ViewGroup svPaymentView) {
        super(context);
        this.context = context;
        this.onClickSavedPaymentMethodRowListener = onClickSavedPaymentMethodRowListener;
        this.creditCard = creditCard;
        this.shoppingCartCollectionOption = shoppingCartCollectionOption;
        this.svPaymentView = svPaymentView;
        bindViews();
        initContent();
        initPresenter();
        buildRow();
        initListeners();
    }

    private void initPresenter() {
        presenter = new SavedPaymentMethodFormPresenter(this, onClickSavedPaymentMethodRowListener,
                obfuscateCreditCardInteractor, dateHelper, creditCard, shoppingCartCollectionOption);
    }

    private void bindViews() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_payment_save_method_refactored, this, true);
        rbtnSavePaymentMethod = findViewById(R.id.rbtnPaymentMethod);
        ivCreditCard = findViewById(R.id.saveCreditCardImage);
        tilCvv = findViewById(R.id.tilSavedPaymentMethodCVV);
        // Clears any transformation method on the CVV input, so the characters show as typed.
        if (tilCvv.getEditText() != null) {
            tilCvv.getEditText().setTransformationMethod(null);
        }
        tvErrorMessage = findViewById(R.id.tvSavedPaymentMethodError);
        llCvv = findViewById(R.id.llSavePaymentMethodsBody);
        IvCVVInfoTooltip = findViewById(R.id.ivCVVInfoTooltip);
        llCVVTooltip = findViewById(R.id.llCVVTooltip);
        rlCVVTooltipAMEX = findViewById(R.id.rlAMEXCardCVV);
        rlCVVTooltipNormal = findViewById(R.id.rlNormalCardCVV);
        vCvvTooltipSeparator = findViewById(R.id.vCVVToltipSeparator);
        tvCardDescriptionTooltip = findViewById(R.id.tvCVVCardDescription);
        tvAMEXCardDescriptionTooltip = findViewById(R.id.tvCVVAMEXCardDescription);
        vLineSeparator = findViewById(R.id.vSaveMethodSeparator);
    }

    private void initContent() {
        tilCvv.setHint(getLocalizablesInterface.getString("formfieldrow_placeholder_ccv_number"));
        tvCardDescriptionTooltip.setText(HtmlUtils.formatHtml(getLocalizablesInterface.getString(PAYMENT_CVV_TOOLTIP)));
        tvAMEXCardDescriptionTooltip.setText(HtmlUtils.formatHtml(getLocalizablesInterface.getString(PAYMENT_CVV_TOOLTIP_AMEX)));
        // Locale.ROOT keeps the lowercasing independent of the device locale. For example, type id
        // AX gives the key paymentmethod_card_ax.
        String creditCardKey = PAYMENT_METHOD_CARD_KEY + creditCard.getCreditCardTypeId().toLowerCase(Locale.ROOT);
        creditCardName = getLocalizablesInterface.getString(creditCardKey);
        expiredPaymentMethod = getLocalizablesInterface.getString(PAYMENT_VIEW_CONTROLLER_SAVED_METHOD_EXPIRED);
        notAcceptedPaymentMethod = getLocalizablesInterface.getString(PAYMENT_VIEW_CONTROLLER_SAVED_METHOD_NOT_ACCEPTED);
    }

    private void buildRow() {
        // Filled here because presenter.buildRow calls showCreditCardImage, which reads this map.
        paymentMethodResources = DrawablesFactory.createCreditCardResourcesMap();
        presenter.buildRow();
    }

    @Override
    public void initCVVAmexValidator() {
        // Replaces the focus listener with one holding the AMEX validator and the error tracking
        // for the current errorIsSubmit, and caps input at four characters.
        if (tilCvv.getEditText() != null) {
            tilCvv.getEditText().addTextChangedListener(new BaseTextWatcher(tilCvv));
            tilCvv.getEditText().setOnFocusChangeListener(getCVVOnFocusChange(new CVVAmexValidator()));
            setMaxLengthCVV(AMEX_CVV_MAX_LENGTH);
        }
    }

    @Override
    public void initCVVNormalValidator() {
        if (tilCvv.getEditText() != null) {
            tilCvv.getEditText().addTextChangedListener(new BaseTextWatcher(tilCvv));
            tilCvv.getEditText().setOnFocusChangeListener(getCVVOnFocusChange(new CVVCardValidator()));
            setMaxLengthCVV(NORMAL_CVV_MAX_LENGTH);
            // Any edit switches error tracking back to inline. The call does nothing when
            // errorIsSubmit is already false, so typing does not rebuild the validators on every
            // keystroke.
            tilCvv.getEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    //Intentionally left blank
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    //Intentionally left blank
                }

                @Override
                public void afterTextChanged(Editable s) {
                    setErrorContext(false);
                }
            });
        }
    }

    /**
     * The error object takes the errorIsSubmit field's value when the listener is built, so the
     * listener must be recreated whenever the flag changes. The trailing callback sets the flag
     * back to inline.
     */
    private CVVOnFocusChange getCVVOnFocusChange(FieldValidator fieldValidator) {
        return new CVVOnFocusChange(getContext(),
                                    tilCvv,
                                    fieldValidator,
                                    llCVVTooltip, getCVVTextInputLayoutError(errorIsSubmit), (view, hasFocus) -> setErrorContext(false));
    }

    /**
     * Only a real change rebuilds the validators for this card type; this also stops the loop with
     * the callbacks that call back here with false. Example: setErrorContext(true) rebuilds them
     * with the submit tracking keys. A later callback passing false rebuilds them again with the
     * inline keys.
     */
    public void setErrorContext(boolean errorIsSubmit) {
        if (errorIsSubmit != this.errorIsSubmit) {
            this.errorIsSubmit = errorIsSubmit;
            if (presenter.isAmericanExpressCard()) {
                initCVVAmexValidator();
            } else {
                initCVVNormalValidator();
            }
        }
    }

    private TextInputLayoutError getCVVTextInputLayoutError(boolean errorIsSubmit) {
        return new TextInputLayoutError(STRING_VALIDATION_ERROR_CCV_NUMBER,
                                        new InputTrackError("flights_pay_page",
                                                            "payment_details_error",
                                                            errorIsSubmit ? "cccard_cvv_submit_missing_error" : "cccard_cvv_inline_missing_error",
                                                            errorIsSubmit ? "cccard_cvv_submit_invalid_error" : "cccard_cvv_inline_invalid_error"));
    }

    private void initListeners() {
        // Passes the tooltip's visibility at click time so the presenter can toggle it.
        IvCVVInfoTooltip.setOnClickListener(view -> presenter.onClickCVVInfoTooltip(llCVVTooltip.getVisibility()));
        rbtnSavePaymentMethod.setOnClickListener(view -> {
            // A RadioButton toggles before its click listener runs, so this is the new state.
            // getTag identifies this row to the listener.
            boolean isChecked = rbtnSavePaymentMethod.isChecked();
            presenter.onClickRadioButton(isChecked, getTag());
        });
    }

    private void setMaxLengthCVV(int length) {
        if (tilCvv.getEditText() != null) {
            // Replaces every existing input filter on the field with this single length filter.
            InputFilter[] filterArray = new InputFilter[1];
            filterArray[0] = new InputFilter.LengthFilter(length);
            tilCvv.getEditText().setFilters(filterArray);
        }
    }

    @Override
    public void hideCVVToolTip() {
        CollapseAndExpandAnimationUtil.collapse(llCVVTooltip, false, null, llCvv);
    }

    @Override
    public void showCVVAMEXToolTip() {
        // Only the block for this card type is made visible; buildRow already hid the other block
        // before the container expands.
        rlCVVTooltipAMEX.setVisibility(VISIBLE);
        CollapseAndExpandAnimationUtil.expand(llCVVTooltip);
    }

    @Override
    public void showCVVNormalToolTip() {
        rlCVVTooltipNormal.setVisibility(VISIBLE);
        CollapseAndExpandAnimationUtil.expand(llCVVTooltip);
    }

    @Override
    public void showRadioButtonText(String creditCardText) {
        rbtnSavePaymentMethod.setText(Html.fromHtml(creditCardName + " " + creditCardText));
    }

    @Override
    public void showCreditCardImage(String creditCardTypeId) {
        // Type ids missing from the map fall back to the placeholder drawable.
        cardImage = paymentMethodResources.getOrDefault(creditCardTypeId, R.drawable.card_placeholder);
        FS.Resources_setImageResource(ivCreditCard, cardImage);
    }

    @Override
    public void hideCVV() {
        llCvv.setVisibility(GONE);
    }

    @Override
    public void showCVV() {
        // Queued with post instead of run at once as in expandCVV. The separator is hidden
        // whenever the CVV area opens, and collapseCVV shows it again.
        llCvv.post(() -> CollapseAndExpandAnimationUtil.expand(llCvv));
        vLineSeparator.setVisibility(GONE);
    }

    @Override
    public void expandCVV() {
        CollapseAndExpandAnimationUtil.expand(llCvv);
        vLineSeparator.setVisibility(GONE);
    }

    public void collapseCVV() {
        CollapseAndExpandAnimationUtil.collapse(llCvv, false, null, llCvv);
        vLineSeparator.setVisibility(VISIBLE);
    }

    @Override
    public void hideCVVAMEXToolTip() {
        rlCVVTooltipAMEX.setVisibility(GONE);
    }

    @Override
    public void hideCVVNormalToolTip() {
        rlCVVTooltipNormal.setVisibility(GONE);
    }

    @Override
    public void reduceCardImageOpacity() {
        // Disabled rows are dimmed to 40% opacity; increaseCardImageOpacity restores full opacity.
        ivCreditCard.setAlpha(0.4f);
    }

    @Override
    public void increaseCardImageOpacity() {
        ivCreditCard.setAlpha(1f);
    }

    @Override
    public void showExpiryDateError() {
        tvErrorMessage.setVisibility(VISIBLE);
        tvErrorMessage.setText(expiredPaymentMethod);
    }

    @Override
    public void showCreditCardNotAccepted() {
        tvErrorMessage.setVisibility(VISIBLE);
        tvErrorMessage.setText(notAcceptedPaymentMethod);
    }

    @Override
    public void hideCreditCardError() {
        tvErrorMessage.setVisibility(GONE);
    }

    @Override
    public void disableRadioButton() {
        rbtnSavePaymentMethod.setEnabled(false);
    }

    @Override
    public void enableRadioButton() {
        rbtnSavePaymentMethod.setEnabled(true);
    }

    @Override
    public boolean isRadioButtonChecked() {
        return rbtnSavePaymentMethod.isChecked();
    }

    @Override
    public void checkRadioButton() {
        rbtnSavePaymentMethod.setChecked(true);
    }

    @Override
    public void unCheckRadioButton() {
        rbtnSavePaymentMethod.setChecked(false);
        // Unchecking also collapses the CVV area and shows the separator again.
        collapseCVV();
    }

    @Override
    public void clearCVV() {
        if (tilCvv.getEditText() != null) {
            tilCvv.getEditText().setText("");
        }
    }

    @Override
    public String getCVV() {
        // Null when the layout has no edit text; otherwise the raw typed text, which may be empty.
        return tilCvv.getEditText() != null ? (tilCvv.getEditText().getText().toString()) : null;
    }

    @Override
    public void scrollToCVVWithError() {
        // Deferred with post. Focus is requested first, then the field's offset inside the scroll
        // container is measured.
        svPaymentView.post(() -> {
            tilCvv.requestFocus();
            // Starts at minus half the field height, then adds each ancestor's top up to the
            // scroll container, so tilCvv must sit inside svPaymentView. Example: height 100, top
            // 20 within a parent whose top is 300 gives y = -50 + 20 + 300 = 270.
            int y = -tilCvv.getHeight()/2;
            View currentView = tilCvv;
            while (currentView != svPaymentView) {
                y += currentView.getTop();
                currentView = (View) currentView.getParent();
            }
            // Other container types are not scrolled; only the focus request takes effect.
            if (svPaymentView instanceof ScrollView) {
                ((ScrollView) svPaymentView).smoothScrollTo(0, y);
            } else if (svPaymentView instanceof NestedScrollView) {
                ((NestedScrollView) svPaymentView).smoothScrollTo(0, y);
            }
        });
    }

    @Override
    public boolean isTilCVVInfoValid() {
        if (tilCvv.getEditText() != null) {
            // The cast relies on the focus listener installed by initCVVAmexValidator or
            // initCVVNormalValidator, so buildRow must have run first. The current text is
            // validated now, and the row counts as valid only if that leaves no error on the
            // layout.
            final BaseOnFocusChange onFocusChange = (BaseOnFocusChange) tilCvv.getEditText().getOnFocusChangeListener();
            onFocusChange.validateField(tilCvv.getEditText().getEditableText(), true);
            return TextUtils.isEmpty(tilCvv.getError());
        }
        // A layout without an edit text counts as invalid.
        return false;
    }

    public SavedPaymentMethodFormPresenter getPresenter() {
        return presenter;
    }
}
