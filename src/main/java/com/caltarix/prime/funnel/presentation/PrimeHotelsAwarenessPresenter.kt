package com.caltarix.prime.funnel.presentation

import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.advertisingdynamicimages.AdvertisingDynamicImageSource
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.di.common.MainDispatcher
import com.caltarix.prime.funnel.presentation.model.PrimeHotelsAwarenessUiModel
import com.caltarix.ui.image.advertisingdynamicimages.AdvertisingDynamicImageProviding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * The membership's hotels awareness in the funnel. A member is eligible for the members' hotel prices
 * and is shown the hotels' advertising image; anyone else, and a member whose image is not available,
 * is shown the offer for the city's hotels with a checkbox that adds the membership.
 */
class PrimeHotelsAwarenessPresenter @Inject constructor(
    private val view: View,
    @MainDispatcher mainDispatcher: CoroutineDispatcher,
    private val getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    private val advertisingDynamicImageProviding: AdvertisingDynamicImageProviding,
    private val localizables: GetLocalizablesInterface,
    private val trackerController: TrackerController
) : CoroutineScope {

    override val coroutineContext: CoroutineContext = mainDispatcher + SupervisorJob()

    /**
     * Shows the offer for the hotels of [cityName]; the advertising image is chosen by the widget's
     * place (its source), not by [cityId].
     */
    fun initPresenter(cityId: Int, cityName: String) {
        launch {
            val isEligible = getPrimeMembershipStatusInteractor.await().isPrimeOrPrimeMode()
            view.populateView(
                PrimeHotelsAwarenessUiModel(
                    advertisingDynamicImage = if (isEligible) {
                        advertisingDynamicImageProviding.getDynamicImage(AdvertisingDynamicImageSource.PrimeHotelsAwareness)
                    } else {
                        null
                    },
                    nightsBadgeText = localizables.getString(NIGHTS_BADGE_KEY),
                    titleText = localizables.getString(TITLE_KEY, cityName),
                    discountText = localizables.getString(DISCOUNT_KEY),
                    discountAmount = localizables.getString(DISCOUNT_AMOUNT_KEY),
                    checkboxText = localizables.getString(CHECKBOX_KEY)
                )
            )
        }
    }

    fun onCheckClick(isChecked: Boolean) {
        trackerController.trackEvent(CATEGORY, ACTION_CHECKBOX, if (isChecked) LABEL_CHECKED else LABEL_UNCHECKED)
    }

    fun onDestroy() {
        coroutineContext.cancelChildren()
    }

    interface View {
        fun populateView(uiModel: PrimeHotelsAwarenessUiModel)
    }

    private companion object {
        const val NIGHTS_BADGE_KEY = "prime_hotels_awareness_nights_badge"
        const val TITLE_KEY = "prime_hotels_awareness_title"
        const val DISCOUNT_KEY = "prime_hotels_awareness_discount_description"
        const val DISCOUNT_AMOUNT_KEY = "prime_hotels_awareness_discount_amount"
        const val CHECKBOX_KEY = "prime_hotels_awareness_checkbox"
        const val CATEGORY = "prime_hotels_awareness"
        const val ACTION_CHECKBOX = "add_prime_checkbox"
        const val LABEL_CHECKED = "checked"
        const val LABEL_UNCHECKED = "unchecked"
    }
}
