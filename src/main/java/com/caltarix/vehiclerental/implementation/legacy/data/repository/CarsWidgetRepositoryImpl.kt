/*
 * Builds the cars widget model from CMS text, resources and the membership flag, and publishes a
 * loading status while doing so. getCarsWidget sets LOADING, reads every field synchronously, and
 * nests retailing and pill models inside a BaseWidgetModel.WithoutAction. It then sets LOADED and
 * reports the load to the trackers. Appearance and click tracking pass straight through to the
 * trackers source.
 */
package com.caltarix.vehiclerental.implementation.legacy.data.repository

import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.entities.Market
import com.caltarix.timeline.api.domain.model.BaseWidgetModel
import com.caltarix.timeline.api.domain.model.LoadingStatus
import com.caltarix.timeline.api.domain.model.PillModel
import com.caltarix.timeline.api.domain.model.RetailingModel
import com.caltarix.vehiclerental.implementation.legacy.data.datasource.cms.CarsWidgetCMSSource
import com.caltarix.vehiclerental.implementation.legacy.data.datasource.resource.CarsWidgetResourcesSource
import com.caltarix.vehiclerental.implementation.legacy.data.datasource.tracker.CarsWidgetTrackersSource
import com.caltarix.vehiclerental.implementation.legacy.domain.repository.CarsWidgetRepository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class CarsWidgetRepositoryImpl(
    private val getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    private val carsWidgetCMSSource: CarsWidgetCMSSource,
    private val carsWidgetResourcesSource: CarsWidgetResourcesSource,
    private val carsWidgetTrackersSource: CarsWidgetTrackersSource,
    private val market: Market
) : CarsWidgetRepository {

    /**
     * This is resolved on first access and cached for the repository's lifetime, so a later
     * membership change does not alter the pill.
     */
    private val isPrime: Boolean by lazy {
        getPrimeMembershipStatusInteractor()
            .isPrimeOrPrimeMode()
    }

    /**
     * The status starts as LOADING, and no failure state is ever set. If a source call other than
     * the discount lookup throws, the status stays LOADING.
     */
    private val _loadingStatus: MutableStateFlow<LoadingStatus> = MutableStateFlow(LoadingStatus.LOADING)
    override val loadingStatus: StateFlow<LoadingStatus>
        get() = _loadingStatus.asStateFlow()

    override fun getCarsWidget(): BaseWidgetModel {
        _loadingStatus.update { LoadingStatus.LOADING }
        // Falls back to the raw CMS value when it cannot be formatted as a currency amount
        val discountResult = runCatching {
            // A null discount skips formatting and yields null. A non-numeric value makes toInt
            // throw, and runCatching captures that.
            carsWidgetCMSSource.getDiscount()?.let {
                market.getLocaleEntity().getLocalizedCurrencyValueTruncatedUsingDefaultFormatter(it.toInt())
            }
        }
        // On failure, getDiscount is called a second time and its raw value is used. For example,
        // "15%" fails toInt and is shown as "15%". On success, the formatted value, or null, is
        // kept.
        val discount = (if (discountResult.isFailure) carsWidgetCMSSource.getDiscount() else discountResult.getOrNull())
        val picture = carsWidgetResourcesSource.getPicture()
        val title = carsWidgetCMSSource.getTitle()
        val subtitle = carsWidgetCMSSource.getSubtitle()
        val retailingText = carsWidgetCMSSource.getRetailing()
        val textColorRetailing = carsWidgetResourcesSource.getRetailingTextColor()
        val retailingPicture = carsWidgetResourcesSource.getRetailingPicture()
        val retailingBackground = carsWidgetResourcesSource.getRetailingBackground()
        val retailingModel = RetailingModel(
            retailingBackground = retailingBackground,
            retailingPicture = retailingPicture,
            retailingText = retailingText,
            retailingTextColor = textColorRetailing
        )
        val pillModel = PillModel.Default(
            pillText = carsWidgetCMSSource.getHighlighted(),
            isPrime = isPrime
        )
        // The discount text is placed in the model's phoneNumber slot.
        val baseWidgetModel = BaseWidgetModel.WithoutAction(
            picture = picture,
            title = title,
            subtitle = subtitle,
            pillModel = pillModel,
            retailingModel = retailingModel,
            phoneNumber = discount
        )
        _loadingStatus.update { LoadingStatus.LOADED }

        // The status is already LOADED by the time the trackers are notified.
        carsWidgetTrackersSource.trackCarsLoad()

        return baseWidgetModel
    }

    override fun trackCarsAppearance() {
        carsWidgetTrackersSource.trackCarsAppearance()
    }

    override fun trackCarsClick() {
        carsWidgetTrackersSource.trackCarsClick()
    }
}
