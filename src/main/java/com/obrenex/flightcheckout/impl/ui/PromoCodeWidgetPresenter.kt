/*
 * Runs a promo-code widget at the payment step. The presenter reads a code from a View, wraps it
 * in a cart-modification request and sends it through an add or a remove interactor. Anonymous
 * callbacks then switch progress bars, buttons and containers on the View, store or clear the
 * voucher in PromoCodeRepository, and pass success, outdated booking ids and other failures to a
 * PromoCodeWidgetListener. Both the cart and that listener are lateinit, so
 * configurePromoCodeWidgetPresenter and setPromoCodeWidgetListener must run before either button
 * handler, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.obrenex.flightcheckout.impl.ui

import com.obrenex.flightcheckout.impl.data.PromoCodeRepository
import com.obrenex.flightcheckout.impl.ui.listener.PromoCodeWidgetListener
import com.caltarix.domain.bookingflow.entity.shoppingcart.request.ModifyShoppingCartRequest
import com.caltarix.domain.bookingflow.entity.shoppingcart.request.PromotionalCodeRequest
import com.caltarix.domain.bookingflow.interactor.AddProductsToShoppingCartInteractor
import com.caltarix.domain.bookingflow.interactor.RemoveProductsFromShoppingCartInteractor
import com.caltarix.domain.bookingflow.listeners.OnAddProductsToShoppingCartListener
import com.caltarix.domain.bookingflow.listeners.OnRemoveProductsFromShoppingCartListener
import com.caltarix.domain.bookingflow.validators.ShoppingCartValidationResult
import com.caltarix.domain.data.net.error.DAPIError
import com.caltarix.domain.entities.PricingBreakdownMode
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.shoppingcart.PromoCode
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.shoppingcart.response.MessageResponse
import com.caltarix.domain.repositories.pricingbreakdownmode.PricingBreakdownModeRepository
import java.util.Locale

class PromoCodeWidgetPresenter(
    var view: View,
    var addProductsToShoppingCartInteractor: AddProductsToShoppingCartInteractor,
    var removeProductsFromShoppingCartInteractor: RemoveProductsFromShoppingCartInteractor,
    var pricingBreakdownModeRepository: PricingBreakdownModeRepository,
    val promoCodeRepository: PromoCodeRepository
) {
    /**
     * create takes only the View, so whatever implements this supplies the interactors and
     * repositories itself.
     */
    interface Factory {
        fun create(view: View): PromoCodeWidgetPresenter
    }

    /**
     * Only configurePromoCodeWidgetPresenter sets this, and its bookingId goes into every request.
     * The cart passed to the success callbacks shadows this field and never replaces it.
     */
    private lateinit var shoppingCart: ShoppingCart

    private lateinit var promoCodeWidgetListener: PromoCodeWidgetListener

    fun configurePromoCodeWidgetPresenter(shoppingCart: ShoppingCart) {
        this.shoppingCart = shoppingCart
    }

    /**
     * Falls back to an empty string when the repository holds no voucher, so callers always get a
     * non-null String.
     */
    fun getExistingCode() = promoCodeRepository.getVoucher() ?: ""

    fun expandWidget() {
        view.expandPromoCodeWidget()
    }

    /**
     * The button is hidden and the spinner shown before the call. Every callback branch restores
     * them except OutdatedBookingId and the final else, which leave recovery to the listener.
     */
    fun onValidatePromoCodeButtonClick() {
        view.hideValidateButton()
        view.showValidateProgressBar()
        // The request list holds exactly one entry, built from the code currently typed into the
        // input.
        val promotionalCodeRequest = PromotionalCodeRequest(view.getInputCode(), null, false)
        val promotionalCodeRequests: MutableList<PromotionalCodeRequest> = ArrayList()
        promotionalCodeRequests.add(promotionalCodeRequest)
        val request = createShoppingCartRequest(promotionalCodeRequests)
        addProductsToShoppingCartInteractor.addProducts(
            request,
            object : OnAddProductsToShoppingCartListener {
                override fun onSuccess(shoppingCart: ShoppingCart) {
                    // A null list and an empty list both count as no code applied and fall through
                    // to the generic warning.
                    if (shoppingCart.promoCodes.isNullOrEmpty().not()) {
                        view.trackPromoCodeAdded()
                        view.hideValidateProgressBar()
                        view.showValidateButton()
                        view.clearInputCode()
                        // Each returned code overwrites the stored voucher and the displayed code.
                        // With codes A then B, both the repository and the View end up holding B.
                        shoppingCart.promoCodes?.forEach {
                            promoCodeRepository.setVoucher(it.code)
                            setPromotionalCode(it)
                        }
                        // true marks an added code. The removal path passes false.
                        promoCodeWidgetListener.onUpdatePromoCodeSuccessful(shoppingCart, true)
                    } else {
                        // the cart came back without any promo code applied
                        view.hideValidateProgressBar()
                        view.showValidateButton()
                        // Uses the same generic warning key as a ServiceCallError, with an empty
                        // description.
                        view.showPromoCodeError(DAPIError.WNG_007.dapiError, "")
                    }
                }

                override fun onError(result: ShoppingCartValidationResult) {
                    if (result is ShoppingCartValidationResult.PromoCodeFailure) {
                        view.hideValidateProgressBar()
                        view.showValidateButton()
                        // PromoCodeFailure carries a cart whose messages become one error display
                        // each.
                        showErrorCode(result.shoppingCart.messages)
                    } else if (result is ShoppingCartValidationResult.ServiceCallError) {
                        view.hideValidateProgressBar()
                        view.showValidateButton()
                        view.showPromoCodeError(DAPIError.WNG_007.dapiError, "")
                    } else if (result is ShoppingCartValidationResult.OutdatedBookingId) {
                        promoCodeWidgetListener.onOutdatedBookingId()
                    } else {
                        promoCodeWidgetListener.onGeneralMslError()
                    }
                }
            }
        )
    }

    /**
     * Removal sends the code shown as valid, not whatever is in the input field.
     */
    fun onDeletePromoCodeButtonClick() {
        view.hideDeletePromoCodeContainer()
        view.showDeleteProgressBar()
        val promotionalCodeRequest = PromotionalCodeRequest(view.getValidCode(), null, false)
        val promotionalCodeRequests: MutableList<PromotionalCodeRequest> = ArrayList()
        promotionalCodeRequests.add(promotionalCodeRequest)
        val request = createShoppingCartRequest(promotionalCodeRequests)
        removeProductsFromShoppingCartInteractor.removeProducts(
            request,
            object : OnRemoveProductsFromShoppingCartListener {
                override fun onSuccess(shoppingCart: ShoppingCart) {
                    // Clearing the voucher makes getExistingCode return an empty string
                    // afterwards.
                    promoCodeRepository.setVoucher(null)
                    view.hideValidPromoCodeContainer()
                    view.hideDeleteProgressBar()
                    view.showDeletePromoCodeContainer()
                    view.showValidateContainer()
                    // false tells the listener that the code was removed rather than added.
                    promoCodeWidgetListener.onUpdatePromoCodeSuccessful(shoppingCart, false)
                }

                override fun onError(result: ShoppingCartValidationResult) {
                    if (result is ShoppingCartValidationResult.PromoCodeFailure) {
                        view.hideDeleteProgressBar()
                        view.showDeletePromoCodeContainer()
                        showErrorCode(result.shoppingCart.messages)
                    } else if (result is ShoppingCartValidationResult.ServiceCallError) {
                        view.hideDeleteProgressBar()
                        view.showDeletePromoCodeContainer()
                    } else if (result is ShoppingCartValidationResult.OutdatedBookingId) {
                        promoCodeWidgetListener.onOutdatedBookingId()
                    } else {
                        promoCodeWidgetListener.onGeneralMslError()
                    }
                }
            }
        )
    }

    fun setPromotionalCode(promoCode: PromoCode) {
        // A positive amount is negated, zero or a negative amount passes through, and a null
        // amount becomes 0.0. For example, 15 gives -15.0 and -5 stays -5.0.
        val discountAmount: Double = promoCode.amount?.let {
            when {
                it.toDouble() > 0 -> -it.toDouble() // the discount is shown as a negative amount
                else -> it.toDouble()
            }
        } ?: 0.0
        // The validate container is swapped for the valid-code container before the code and
        // amount are filled in.
        view.hideValidateContainer()
        view.showValidPromoCodeContainer()
        view.setValidCode(promoCode.code)
        view.setPromoCodeDiscountAmount(discountAmount)
    }

    /**
     * Shows one error per message, so an empty list shows nothing.
     */
    fun showErrorCode(messages: List<MessageResponse>) {
        for (message in messages) {
            // turn the error code into a lower case key with underscores instead of dashes
            val errorCode = message.code.replace("-", "_").lowercase(Locale.ROOT)
            view.showPromoCodeError(errorCode, message.description)
        }
    }

    fun createShoppingCartRequest(promotionalCodeRequests: MutableList<PromotionalCodeRequest>): ModifyShoppingCartRequest {
        // The pricing mode is read fresh for each request rather than cached.
        val pricingBreakdownMode: PricingBreakdownMode = pricingBreakdownModeRepository.obtain()
        // Every request targets Step.PAYMENT. Reading bookingId throws if
        // configurePromoCodeWidgetPresenter has not run.
        val shoppingCartRequest = ModifyShoppingCartRequest(
            shoppingCart.bookingId,
            pricingBreakdownMode,
            Step.PAYMENT
        )
        shoppingCartRequest.promotionalCodes = promotionalCodeRequests
        return shoppingCartRequest
    }

    fun setPromoCodeListener() {
        view.setAddPromoCodeListener()
    }

    fun showPromoCodeWidget() {
        view.hideNewAddPromoCodeWidget()
    }

    fun onTACClick() {
        view.showTAC()
    }

    fun setPromoCodeWidgetListener(promoCodeWidgetListener: PromoCodeWidgetListener?) {
        // The parameter is nullable, but the !! makes a null argument throw NullPointerException
        // immediately.
        this.promoCodeWidgetListener = promoCodeWidgetListener!!
    }

    /**
     * The presenter drives the widget only through these calls. The two getters supply the codes
     * for the add and remove requests.
     */
    interface View {
        fun getInputCode(): String
        fun getValidCode(): String
        fun showValidateProgressBar()
        fun showDeleteProgressBar()
        fun hideValidateProgressBar()
        fun hideDeleteProgressBar()
        fun hideValidateButton()
        fun showValidateButton()
        fun hideValidateContainer()
        fun showValidateContainer()
        fun showValidPromoCodeContainer()
        fun hideValidPromoCodeContainer()
        fun showDeletePromoCodeContainer()
        fun hideDeletePromoCodeContainer()
        fun setValidCode(validCode: String?)
        fun clearInputCode()
        fun setPromoCodeDiscountAmount(discountAmount: Double?)
        fun expandPromoCodeWidget()
        fun showPromoCodeError(errorCode: String, description: String?)
        fun setAddPromoCodeListener()
        fun hideNewAddPromoCodeWidget()
        fun showTAC()
        fun trackPromoCodeAdded()
    }
}
