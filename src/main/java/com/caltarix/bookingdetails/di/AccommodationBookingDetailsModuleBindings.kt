/*
 * Tells Hilt which concrete class to supply for each booking-details interface. When any class in
 * the app graph asks for one of the interfaces on the left, Dagger hands it the implementation
 * named in the matching parameter. Every function here is an abstract @Binds declaration, so no
 * code runs here. Each implementation class must itself be constructible by Dagger, and a binding
 * that breaks this rule fails the build, not the running app. The order of the declarations has no
 * effect.
 */
package com.caltarix.bookingdetails.di

import com.caltarix.bookingdetails.api.interactor.GetCancellationOptionsUrlInteractor
import com.caltarix.bookingdetails.api.interactor.GetCancellationPolicyInteractor
import com.caltarix.bookingdetails.api.view.dialog.CancellationPolicyBottomSheetDialogFactory
import com.caltarix.bookingdetails.data.cms.AdditionalInformationInfoCmsProviderImpl
import com.caltarix.bookingdetails.data.cms.AddressInfoCmsProviderImpl
import com.caltarix.bookingdetails.data.cms.BuyerInfoCmsProviderImpl
import com.caltarix.bookingdetails.data.cms.CancellationInfoCmsProviderImpl
import com.caltarix.bookingdetails.data.cms.CancellationPolicyInfoCmsProviderImpl
import com.caltarix.bookingdetails.data.cms.CheckInInstructorInfoCmsProviderImpl
import com.caltarix.bookingdetails.data.cms.CheckInOutInfoCmsProviderImpl
import com.caltarix.bookingdetails.data.cms.CommonCmsProviderImpl
import com.caltarix.bookingdetails.data.cms.HeaderCmsProviderImpl
import com.caltarix.bookingdetails.data.cms.PaymentSummaryCmsProviderImpl
import com.caltarix.bookingdetails.data.cms.RoomInfoCmsProviderImpl
import com.caltarix.bookingdetails.data.cms.StatusInfoCmsProviderImpl
import com.caltarix.bookingdetails.data.datasource.api.CancellationPolicyApi
import com.caltarix.bookingdetails.data.datasource.api.CancellationPolicyApiImpl
import com.caltarix.bookingdetails.data.datasource.local.CancellationPolicyLocalDataSource
import com.caltarix.bookingdetails.data.datasource.local.CancellationPolicyLocalDataSourceImpl
import com.caltarix.bookingdetails.data.repository.CancellationPolicyRepositoryImpl
import com.caltarix.bookingdetails.data.resources.ResourcesProviderImpl
import com.caltarix.bookingdetails.data.tracking.AccommodationBookingDetailsTrackerImpl
import com.caltarix.bookingdetails.domain.cms.AdditionalInformationInfoCmsProvider
import com.caltarix.bookingdetails.domain.cms.AddressInfoCmsProvider
import com.caltarix.bookingdetails.domain.cms.BuyerInfoCmsProvider
import com.caltarix.bookingdetails.domain.cms.CancellationInfoCmsProvider
import com.caltarix.bookingdetails.domain.cms.CancellationPolicyInfoCmsProvider
import com.caltarix.bookingdetails.domain.cms.CheckInInstructorInfoCmsProvider
import com.caltarix.bookingdetails.domain.cms.CheckInOutInfoCmsProvider
import com.caltarix.bookingdetails.domain.cms.CommonCmsProvider
import com.caltarix.bookingdetails.domain.cms.HeaderCmsProvider
import com.caltarix.bookingdetails.domain.cms.PaymentSummaryCmsProvider
import com.caltarix.bookingdetails.domain.cms.RoomInfoCmsProvider
import com.caltarix.bookingdetails.domain.cms.StatusInfoCmsProvider
import com.caltarix.bookingdetails.domain.interactor.GetCancellationOptionsUrlInteractorImpl
import com.caltarix.bookingdetails.domain.interactor.GetCancellationPolicyInteractorImpl
import com.caltarix.bookingdetails.domain.repository.CancellationPolicyRepository
import com.caltarix.bookingdetails.domain.resources.ResourcesProvider
import com.caltarix.bookingdetails.domain.tracking.AccommodationBookingDetailsTracker
import com.caltarix.bookingdetails.presentation.dialog.cancellationpolicy.CancellationPolicyBottomSheetDialogFactoryImpl
import com.caltarix.bookingdetails.presentation.helper.AccommodationCalendarHelper
import com.caltarix.bookingdetails.presentation.helper.AccommodationCalendarHelperImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface AccommodationBookingDetailsModuleBindings {

    @Binds
    fun bindCommonCmsProvider(impl: CommonCmsProviderImpl): CommonCmsProvider

    @Binds
    fun bindAccommodationCalendarHelperProvider(impl: AccommodationCalendarHelperImpl): AccommodationCalendarHelper

    @Binds
    fun bindCheckInOutInfoCmsProvider(impl: CheckInOutInfoCmsProviderImpl): CheckInOutInfoCmsProvider

    @Binds
    fun bindBuyerInfoCmsProvider(impl: BuyerInfoCmsProviderImpl): BuyerInfoCmsProvider

    @Binds
    fun bindAddressInfoCmsProvider(impl: AddressInfoCmsProviderImpl): AddressInfoCmsProvider

    @Binds
    fun bindCheckInInstructorInfoCmsProvider(impl: CheckInInstructorInfoCmsProviderImpl): CheckInInstructorInfoCmsProvider

    @Binds
    fun bindAdditionalInformationInfoCmsProvider(impl: AdditionalInformationInfoCmsProviderImpl): AdditionalInformationInfoCmsProvider

    @Binds
    fun bindCancellationInfoCmsProvider(impl: CancellationInfoCmsProviderImpl): CancellationInfoCmsProvider

    @Binds
    fun bindHeaderCmsProvider(impl: HeaderCmsProviderImpl): HeaderCmsProvider

    @Binds
    fun bindStatusInfoCmsProvider(impl: StatusInfoCmsProviderImpl): StatusInfoCmsProvider

    @Binds
    fun bindRoomInfoCmsProvider(impl: RoomInfoCmsProviderImpl): RoomInfoCmsProvider

    @Binds
    fun bindCancellationPolicyInfoCmsProvider(impl: CancellationPolicyInfoCmsProviderImpl): CancellationPolicyInfoCmsProvider

    @Binds
    fun bindPaymentSummaryCmsProvider(impl: PaymentSummaryCmsProviderImpl): PaymentSummaryCmsProvider

    /**
     * Constructor dependencies of the implementation are resolved from the same graph. Any
     * interface it requests, such as one of the cancellation policy bindings further down, must be
     * bound here or in another installed module.
     */
    @Binds
    fun bindGetCancellationPolicyInteractor(impl: GetCancellationPolicyInteractorImpl): GetCancellationPolicyInteractor

    /**
     * The interface lives in the api package and the implementation in presentation. Callers that
     * depend only on the api interface still receive the presentation implementation through
     * injection.
     */
    @Binds
    fun bindCancellationPolicyBottomSheetDialogFactory(
        impl: CancellationPolicyBottomSheetDialogFactoryImpl
    ): CancellationPolicyBottomSheetDialogFactory

    /**
     * The repository, local data source and API bindings each expose an interface in place of its
     * Impl class. Replacing one implementation only needs a different binding for that single
     * interface.
     */
    @Binds
    fun bindCancellationPolicyRepository(impl: CancellationPolicyRepositoryImpl): CancellationPolicyRepository

    @Binds
    fun bindCancellationPolicyLocalDataSource(impl: CancellationPolicyLocalDataSourceImpl): CancellationPolicyLocalDataSource

    @Binds
    fun bindCancellationPolicyApi(impl: CancellationPolicyApiImpl): CancellationPolicyApi

    /**
     * Classes that report booking-details events request AccommodationBookingDetailsTracker and
     * receive AccommodationBookingDetailsTrackerImpl, so every tracking call goes to that
     * implementation type.
     */
    @Binds
    fun bindAccommodationBookingDetailsTracker(
        impl: AccommodationBookingDetailsTrackerImpl
    ): AccommodationBookingDetailsTracker

    @Binds
    fun bindResourcesProvider(impl: ResourcesProviderImpl): ResourcesProvider

    @Binds
    fun bindGetCancellationOptionsUrlInteractor(impl: GetCancellationOptionsUrlInteractorImpl): GetCancellationOptionsUrlInteractor
}
