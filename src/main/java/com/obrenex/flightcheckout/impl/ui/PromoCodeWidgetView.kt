/*
 * Android custom view for a flight checkout promo code: it lets the user enter a code, validate
 * it, see the discount and remove it, and it acts as the passive view for
 * PromoCodeWidgetPresenter. Hilt injects the fields in the base class constructor. Property
 * initializers and the init block then run in declaration order: the binding is inflated, the
 * localized texts are applied, and the presenter is created with this view. A host must call
 * setShoppingCart before the user interacts, because that call configures the presenter and then
 * wires the click listeners. From then on the presenter drives the widget through the overridden
 * show/hide methods and reads the entered code back through getInputCode and getValidCode.
 */
package com.obrenex.flightcheckout.impl.ui

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.obrenex.flightcheckout.impl.R
import com.obrenex.flightcheckout.impl.databinding.PromoCodeWidgetBinding
import com.obrenex.flightcheckout.impl.ui.listener.ValidatePromoCodeTextWatcher
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.navigation.Page
import com.caltarix.presentation.webview.PdfNavigationModel
import com.caltarix.ui.animation.CollapseAndExpandAnimationUtil
import com.caltarix.ui.utils.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class PromoCodeWidgetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    Hilt_PromoCodeWidgetView(context, attrs, defStyleAttr),
    PromoCodeWidgetPresenter.View {

    @Inject
    lateinit var trackerController: TrackerController

    @Inject
    lateinit var presenterFactory: PromoCodeWidgetPresenter.Factory

    @Inject
    lateinit var configuration: Configuration

    @Inject
    lateinit var pdfNavigationPage: Page<PdfNavigationModel>

    @Inject
    lateinit var getLocalizablesInteractor: GetLocalizablesInterface

    @Inject
    lateinit var activity: Activity

    /**
     * Inflated straight into this LinearLayout. It must be declared above the init block, which
     * reads it during construction.
     */
    private var binding: PromoCodeWidgetBinding = PromoCodeWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This runs after the Hilt base constructor, so getLocalizablesInteractor is already injected.
     * Moving this block above the binding property would touch an uninitialized binding.
     */
    init {
        initOneCMSText()
    }

    /**
     * Created only after the texts are set, and handed this view as the presenter's view.
     */
    val presenter: PromoCodeWidgetPresenter = presenterFactory.create(this)

    /**
     * A null cart throws NullPointerException at the !!, before any listener is attached.
     */
    fun setShoppingCart(shoppingCart: ShoppingCart?) {
        presenter.configurePromoCodeWidgetPresenter(shoppingCart!!)
        setListeners()
    }

    fun initOneCMSText() {
        val addPromoCodeButtonText = getLocalizablesInteractor.getString("promocode_button_expand")
        binding.btnExpandPromoCode.text = addPromoCodeButtonText
        binding.addPromoCodeButton.text = addPromoCodeButtonText
        binding.tvPromoCodeTitle.text = getLocalizablesInteractor.getString("promocode_titlemaincell")
        binding.tilPromoCode.hint = getLocalizablesInteractor.getString("promocode_textfield_placeholder")
        binding.btnValidatePromoCode.text = getLocalizablesInteractor.getString("promocode_buttontitlevalidate")
        // The watcher gets both the input layout and the validate button, so typing can affect the
        // button. It is attached only when the layout actually holds an EditText.
        if (binding.tilPromoCode.editText != null) {
            binding.tilPromoCode.editText!!.addTextChangedListener(ValidatePromoCodeTextWatcher(binding.tilPromoCode, binding.btnValidatePromoCode))
        }
        binding.tvPromoCodeMessage.text = getLocalizablesInteractor.getString("promocode_specialconditions_text2")
        // The title is uppercased using the device's default locale.
        binding.tvTAC.text = getLocalizablesInteractor.getString("promocode_titlecondtionscell").uppercase(Locale.getDefault())
        // The terms link is hidden when the localized terms URL is empty, since showTAC would have
        // no target.
        binding.tvTAC.visibility = if (getLocalizablesInteractor.getString("aboutoptionsmodule_about_option_promocode_url").isEmpty()) View.GONE else View.VISIBLE
    }

    private fun setListeners() {
        presenter.setPromoCodeListener()
        binding.ivDeletePromoCode.setOnClickListener { showConfirmationDeletePromoCode() }
        binding.btnValidatePromoCode.setOnClickListener {
            trackerController.trackEvent("flights_pay_page", "coupon_section", "coupon_validate_clicks")
            presenter.onValidatePromoCodeButtonClick()
        }
        binding.tvTAC.setOnClickListener { presenter.onTACClick() }
    }

    /**
     * Choosing yes hands deletion to the presenter, and choosing no only dismisses the dialog.
     * Nothing is removed until the user confirms.
     */
    fun showConfirmationDeletePromoCode() {
        val dialogMessage = getLocalizablesInteractor.getString("payment_alert_cupon_title")
        val promoCodeDeleteMessage = getLocalizablesInteractor.getString("promocode_deletemessage")
        val builder = AlertDialog.Builder(context)
        builder.setTitle(dialogMessage)
        builder.setMessage(promoCodeDeleteMessage)
        builder.setPositiveButton(getLocalizablesInteractor.getString("common_yes")) { _: DialogInterface, _: Int -> presenter.onDeletePromoCodeButtonClick() }
        builder.setNegativeButton(getLocalizablesInteractor.getString("common_no")) { _: DialogInterface, _: Int -> }
        builder.show()
    }

    /**
     * Both add buttons are hidden before the expanded container animates in, so neither stays next
     * to the open form.
     */
    override fun expandPromoCodeWidget() {
        binding.addPromoCodeButton.visibility = GONE
        binding.btnExpandPromoCode.visibility = GONE

        CollapseAndExpandAnimationUtil.expandAndFadeIn(binding.llPromoCodeContainerExpanded)
    }

    /**
     * Collapses everything, including the expanded form.
     */
    fun hidePromoCodeWidget() {
        binding.btnExpandPromoCode.visibility = GONE
        binding.addPromoCodeButton.visibility = GONE
        binding.llPromoCodeContainerExpanded.visibility = GONE
    }

    /**
     * Delegates to the presenter, which decides which parts to reveal.
     */
    fun showPromoCodeWidget() {
        presenter.showPromoCodeWidget()
    }

    /**
     * The shown text is looked up from oneCmsErrorKey, and each call also records a tracking
     * event.
     */
    override fun showPromoCodeError(oneCmsErrorKey: String, errorMessage: String?) {
        binding.tilPromoCode.error = getLocalizablesInteractor.getString(oneCmsErrorKey)
        trackerController.trackEvent("flights_pay_page", "coupon_section", "coupon_not_ok_error")
    }

    override fun getInputCode(): String {
        return binding.etPromoCode.text.toString()
    }

    override fun clearInputCode() {
        binding.etPromoCode.text.clear()
    }

    /**
     * The presenter reads the accepted code back from the displayed label, so the view holds this
     * state.
     */
    override fun getValidCode(): String {
        return binding.tvValidCode.text.toString()
    }

    override fun setValidCode(validCode: String?) {
        binding.tvValidCode.text = validCode
    }

    override fun setPromoCodeDiscountAmount(discountAmount: Double?) {
        val currencyValue = resources.getString(R.string.currency_value)
        // The currency_value resource pattern receives the amount first and the current market's
        // currency symbol second.
        binding.tvPromoCodeDiscountAmount.text = String.format(currencyValue, discountAmount, configuration.currentMarket.localeEntity.currencySymbol)
    }

    override fun trackPromoCodeAdded() {
        trackerController.trackEvent("flights_pay_page", "coupon_section", "coupon_ok")
    }

    override fun showValidateButton() {
        binding.btnValidatePromoCode.visibility = VISIBLE
    }

    override fun hideValidateButton() {
        // INVISIBLE keeps the button's layout space, so swapping it with pbValidate does not shift
        // neighbouring views.
        binding.btnValidatePromoCode.visibility = INVISIBLE
    }

    override fun showValidateProgressBar() {
        binding.pbValidate.visibility = VISIBLE
    }

    override fun hideValidateProgressBar() {
        binding.pbValidate.visibility = INVISIBLE
    }

    override fun showDeleteProgressBar() {
        binding.pbDelete.visibility = VISIBLE
    }

    override fun hideDeleteProgressBar() {
        binding.pbDelete.visibility = INVISIBLE
    }

    override fun showValidPromoCodeContainer() {
        binding.llValidPromoCodeContainer.visibility = VISIBLE
        // The keyboard is closed through the injected activity once a code is accepted.
        ViewUtils.hideKeyboard(activity)
    }

    override fun hideValidPromoCodeContainer() {
        binding.llValidPromoCodeContainer.visibility = GONE
    }

    override fun showDeletePromoCodeContainer() {
        binding.llDeletePromoCodeContainer.visibility = VISIBLE
    }

    override fun hideDeletePromoCodeContainer() {
        // This uses INVISIBLE, unlike the valid container's GONE, so this area keeps its space.
        binding.llDeletePromoCodeContainer.visibility = INVISIBLE
    }

    override fun showValidateContainer() {
        binding.llValidateContainer.visibility = View.VISIBLE
    }

    override fun hideValidateContainer() {
        binding.llValidateContainer.visibility = GONE
    }

    override fun showTAC() {
        // The second argument is the localization key itself, not its translated text.
        pdfNavigationPage.navigate(PdfNavigationModel(
            getLocalizablesInteractor.getString("aboutoptionsmodule_about_option_promocode_url"),
            "promocode_titlecondtionscell"
        ))
    }

    /**
     * Makes the expand button visible and sets its handler, which tracks the open click and then
     * expands the form.
     */
    override fun setAddPromoCodeListener() {
        binding.btnExpandPromoCode.visibility = VISIBLE
        binding.btnExpandPromoCode.setOnClickListener {
            trackerController.trackEvent("flights_pay_page", "coupon_section", "coupon_open_clicks")
            expandPromoCodeWidget()
        }
    }

    /**
     * Only makes the expand button visible again; it changes no other view.
     */
    override fun hideNewAddPromoCodeWidget() {
        binding.btnExpandPromoCode.visibility = VISIBLE
    }
}
