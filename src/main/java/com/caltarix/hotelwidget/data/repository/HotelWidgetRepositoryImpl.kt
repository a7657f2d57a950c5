/*
 * Builds the hotel card model on demand and resolves the hotel funnel address for a booking.
 * Reading hotelWidget is what moves loadingStatus from LOADING to LOADED, so observers see LOADED
 * only after the model has been built; nothing here sets it back. The two tracking calls forward
 * unchanged to the trackers source.
 */
package com.caltarix.hotelwidget.data.repository

import com.caltarix.domain.accommodation.AccommodationFunnelUrlBuilder
import com.caltarix.domain.accommodation.AccommodationUrlOrigin
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor
import com.caltarix.hotelwidget.data.datasource.cms.HotelWidgetCMSSource
import com.caltarix.hotelwidget.data.datasource.tracker.HotelWidgetTrackersSource
import com.caltarix.hotelwidget.domain.repository.HotelWidgetRepository
import com.caltarix.timeline.api.domain.model.BaseWidgetModel
import com.caltarix.timeline.api.domain.model.LoadingStatus
import com.caltarix.timeline.api.domain.model.PillModel
import com.caltarix.timeline.api.domain.model.RetailingModel
import com.caltarix.timeline.implementation.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

/**
 * The hotel card: its texts from the CMS (Prime or not), its loading reported to the widget trackers,
 * and the hotel funnel opened for the booking's destination and dates.
 */
class HotelWidgetRepositoryImpl @Inject constructor(
    private val cmsSource: HotelWidgetCMSSource,
    private val trackersSource: HotelWidgetTrackersSource,
    private val getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    private val getStoredBookingInteractor: GetStoredBookingInteractor,
    private val accommodationFunnelUrlBuilder: AccommodationFunnelUrlBuilder,
) : HotelWidgetRepository {

    /**
     * Starts at LOADING and changes only in the hotelWidget getter; a StateFlow skips equal
     * values, so later reads assign LOADED again without a new emission.
     */
    private val status = MutableStateFlow(LoadingStatus.LOADING)
    override val loadingStatus: StateFlow<LoadingStatus> = status

    /**
     * A getter, not a stored value: each read re-reads the CMS texts and Prime status, sets LOADED
     * and calls trackHotelLoad again, so two reads report two loads.
     */
    override val hotelWidget: BaseWidgetModel.WithoutAction
        get() = BaseWidgetModel.WithoutAction(
            picture = R.drawable.hotel_card_picture,
            title = cmsSource.title,
            subtitle = cmsSource.subtitle,
            pillModel = PillModel.Default(cmsSource.pill, getPrimeMembershipStatusInteractor().isPrimeOrPrimeMode),
            retailingModel = RetailingModel(
                retailingBackground = R.color.semantic_orange_20,
                retailingPicture = R.drawable.ic_info,
                retailingText = cmsSource.retailing,
                retailingTextColor = R.color.semantic_orange_50,
            ),
            phoneNumber = cmsSource.discount,
        ).also {
            status.value = LoadingStatus.LOADED
            trackersSource.trackHotelLoad()
        }

    override suspend fun getHotelUrl(hotelId: String): String {
        // A missing booking, buyer or mail gives an empty email instead of failing; the hotelId
        // argument is looked up as a booking id.
        val email = getStoredBookingInteractor.await(hotelId)?.buyer?.mail.orEmpty()
        return accommodationFunnelUrlBuilder.getUrlAsync(AccommodationUrlOrigin.TripDetailsPostBooking(hotelId, email))
    }

    override fun trackHotelAppearance() = trackersSource.trackHotelAppearance()

    override fun trackHotelClick() = trackersSource.trackHotelClick()
}
