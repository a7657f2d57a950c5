package com.obrenex.lib.checkout.impl.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrenex.lib.checkout.api.cms.PaymentCmsProvider
import com.obrenex.lib.checkout.impl.domain.CheckUserPaymentInteractionOutcomeUseCase
import com.obrenex.lib.checkout.impl.ui.model.OldExternalPaymentUiEvent
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.shoppingbasket.UserInteraction
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType
import kotlinx.coroutines.launch

/**
 * State of the old external payment page (ExternalPaymentNavigator and its page fragment), read from
 * the screen's intent extras; its one-off events go to the page through [uiEvent]. While the page is
 * open, the outcome of the user payment interaction is polled, as the new web view does.
 */
class OldExternalPaymentViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val abTestController: ABTestController,
    private val paymentCmsProvider: PaymentCmsProvider,
    private val checkUserPaymentInteractionOutcomeUseCase: CheckUserPaymentInteractionOutcomeUseCase,
) : ViewModel() {

    private val _uiEvent = MutableLiveData<OldExternalPaymentUiEvent?>()
    val uiEvent: LiveData<OldExternalPaymentUiEvent?> get() = _uiEvent

    val collectionMethodType: CollectionMethodType?
        get() = savedStateHandle[EXTRA_COLLECTION_METHOD_TYPE]

    val userInteraction: UserInteraction?
        get() = savedStateHandle[EXTRA_USER_INTERACTION]

    private val isMerchant: Boolean
        get() = savedStateHandle[EXTRA_IS_MERCHANT] ?: false

    /**
     * The form data the page last handed over through its JavaScript bridge.
     */
    var formData: String? = null
        private set

    init {
        userInteraction?.userPaymentInteractionId?.let { id ->
            viewModelScope.launch {
                _uiEvent.value = OldExternalPaymentUiEvent.Outcome(checkUserPaymentInteractionOutcomeUseCase(id))
            }
        }
    }

    /**
     * Only IDEAL payments accept deeplink redirects.
     */
    fun isBankRedirectEnabled(): Boolean = collectionMethodType == CollectionMethodType.IDEAL

    /**
     * iDEAL never steps back through the page's history.
     */
    fun isWebBackNavigationEnabled(): Boolean = collectionMethodType != CollectionMethodType.IDEAL

    fun isMerchantDisclaimerVisible(): Boolean = !isMerchant && abTestController.isNonMerchantDisclaimerActive

    fun getNoMerchantDisclaimer(): String = paymentCmsProvider.getNonMerchantInfo()

    fun clearUiEvent() {
        _uiEvent.value = null
    }

    fun closeWebView(url: String?) {
        _uiEvent.value = OldExternalPaymentUiEvent.CloseWebView(url)
    }

    fun setRedirectUrl(url: String) {
        _uiEvent.value = OldExternalPaymentUiEvent.RedirectUrl(url)
    }

    /**
     * A null deeplink, or one for a payment without bank redirect, is ignored.
     */
    fun setDeeplinkRedirectUrl(url: String?) {
        if (url != null && isBankRedirectEnabled()) {
            setRedirectUrl(url)
        }
    }

    fun setFormData(json: String) {
        formData = json
    }

    companion object {
        const val EXTRA_COLLECTION_METHOD_TYPE = "collection_method_type"
        const val EXTRA_USER_INTERACTION = "user_interaction"
        const val EXTRA_IS_MERCHANT = "is_merchant"
    }
}
