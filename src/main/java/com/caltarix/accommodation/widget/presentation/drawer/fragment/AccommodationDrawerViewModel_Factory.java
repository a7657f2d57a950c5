/*
 * Builds AccommodationDrawerViewModel from eleven dependencies: a SavedStateHandle, a
 * stored-booking interactor, the accommodation funnel URL builder, and a function mapping an
 * Activity to a funnel page. The rest are drawer tracking, the A/B test controller, a deals
 * payload mapper, a drawer deals interactor, static banner and screen UI mappers, and a
 * CrashlyticsController. create() stores one provider per dependency, and get() resolves all
 * eleven and passes them to newInstance, which alone calls the constructor. The argument order is
 * repeated in all three methods, so adding or reordering a dependency means editing each of them.
 */
package com.caltarix.accommodation.widget.presentation.drawer.fragment;

import android.app.Activity;

import androidx.lifecycle.SavedStateHandle;

import com.caltarix.accommodation.widget.domain.drawer.interactors.GetAccommodationDrawerDealsInteractor;
import com.caltarix.accommodation.widget.domain.drawer.mapper.AccommodationDrawerDealsPayloadMapper;
import com.caltarix.accommodation.widget.presentation.drawer.mapper.AccommodationDrawerScreenUiMapper;
import com.caltarix.accommodation.widget.presentation.drawer.mapper.AccommodationDrawerStaticBannerUiMapper;
import com.caltarix.accommodation.widget.presentation.tracker.api.AccommodationDrawerTracking;
import com.caltarix.domain.accommodation.AccommodationFunnelUrlBuilder;
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.navigation.AutoPage;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

public final class AccommodationDrawerViewModel_Factory implements Factory<AccommodationDrawerViewModel> {
  /**
   * Read only inside get(), so the view model receives the handle this provider returns at
   * construction time. A view model built through newInstance must be handed its handle directly.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetStoredBookingInteractor> storedBookingInteractorProvider;

  /**
   * Supplies an AccommodationFunnelUrlBuilder, the same type the user-moment interactor factory
   * takes, here under the name hotelsUrlBuilder.
   */
  private final Provider<AccommodationFunnelUrlBuilder> hotelsUrlBuilderProvider;

  /**
   * Supplies a Kotlin function from Activity to AutoPage<String>, and get() passes the function
   * itself without calling it. No Activity is needed when the view model is built, and a page is
   * produced only when the view model applies the function to one.
   */
  private final Provider<Function1<Activity, AutoPage<String>>> accommodationFunnelPageProvider;

  private final Provider<AccommodationDrawerTracking> accommodationDrawerTrackingProvider;

  private final Provider<ABTestController> abTestControllerProvider;

  private final Provider<AccommodationDrawerDealsPayloadMapper> drawerDealsPayloadMapperProvider;

  /**
   * Supplies the drawer deals interactor object, which is handed over unused, so nothing is
   * fetched while the view model is being built.
   */
  private final Provider<GetAccommodationDrawerDealsInteractor> getAccommodationDrawerDealsInteractorProvider;

  private final Provider<AccommodationDrawerStaticBannerUiMapper> staticBannerMapperProvider;

  private final Provider<AccommodationDrawerScreenUiMapper> uiMapperProvider;

  private final Provider<CrashlyticsController> crashlyticsControllerProvider;

  public AccommodationDrawerViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetStoredBookingInteractor> storedBookingInteractorProvider,
      Provider<AccommodationFunnelUrlBuilder> hotelsUrlBuilderProvider,
      Provider<Function1<Activity, AutoPage<String>>> accommodationFunnelPageProvider,
      Provider<AccommodationDrawerTracking> accommodationDrawerTrackingProvider,
      Provider<ABTestController> abTestControllerProvider,
      Provider<AccommodationDrawerDealsPayloadMapper> drawerDealsPayloadMapperProvider,
      Provider<GetAccommodationDrawerDealsInteractor> getAccommodationDrawerDealsInteractorProvider,
      Provider<AccommodationDrawerStaticBannerUiMapper> staticBannerMapperProvider,
      Provider<AccommodationDrawerScreenUiMapper> uiMapperProvider,
      Provider<CrashlyticsController> crashlyticsControllerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.storedBookingInteractorProvider = storedBookingInteractorProvider;
    this.hotelsUrlBuilderProvider = hotelsUrlBuilderProvider;
    this.accommodationFunnelPageProvider = accommodationFunnelPageProvider;
    this.accommodationDrawerTrackingProvider = accommodationDrawerTrackingProvider;
    this.abTestControllerProvider = abTestControllerProvider;
    this.drawerDealsPayloadMapperProvider = drawerDealsPayloadMapperProvider;
    this.getAccommodationDrawerDealsInteractorProvider = getAccommodationDrawerDealsInteractorProvider;
    this.staticBannerMapperProvider = staticBannerMapperProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.crashlyticsControllerProvider = crashlyticsControllerProvider;
  }

  @Override
  public AccommodationDrawerViewModel get() {
    // All eleven providers are resolved on each call, in declaration order, so a new view model is
    // built per call. If any provider throws, the arguments are never completed and the
    // constructor is not reached.
    return newInstance(savedStateHandleProvider.get(), storedBookingInteractorProvider.get(), hotelsUrlBuilderProvider.get(), accommodationFunnelPageProvider.get(), accommodationDrawerTrackingProvider.get(), abTestControllerProvider.get(), drawerDealsPayloadMapperProvider.get(), getAccommodationDrawerDealsInteractorProvider.get(), staticBannerMapperProvider.get(), uiMapperProvider.get(), crashlyticsControllerProvider.get());
  }

  /**
   * Only stores the providers and resolves nothing, so dependencies are not requested until get()
   * is called.
   */
  public static AccommodationDrawerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetStoredBookingInteractor> storedBookingInteractorProvider,
      Provider<AccommodationFunnelUrlBuilder> hotelsUrlBuilderProvider,
      Provider<Function1<Activity, AutoPage<String>>> accommodationFunnelPageProvider,
      Provider<AccommodationDrawerTracking> accommodationDrawerTrackingProvider,
      Provider<ABTestController> abTestControllerProvider,
      Provider<AccommodationDrawerDealsPayloadMapper> drawerDealsPayloadMapperProvider,
      Provider<GetAccommodationDrawerDealsInteractor> getAccommodationDrawerDealsInteractorProvider,
      Provider<AccommodationDrawerStaticBannerUiMapper> staticBannerMapperProvider,
      Provider<AccommodationDrawerScreenUiMapper> uiMapperProvider,
      Provider<CrashlyticsController> crashlyticsControllerProvider) {
    return new AccommodationDrawerViewModel_Factory(savedStateHandleProvider, storedBookingInteractorProvider, hotelsUrlBuilderProvider, accommodationFunnelPageProvider, accommodationDrawerTrackingProvider, abTestControllerProvider, drawerDealsPayloadMapperProvider, getAccommodationDrawerDealsInteractorProvider, staticBannerMapperProvider, uiMapperProvider, crashlyticsControllerProvider);
  }

  /**
   * Takes already-built dependencies and calls the constructor directly, with no providers
   * involved. The parameter list mirrors the constructor one to one.
   */
  public static AccommodationDrawerViewModel newInstance(SavedStateHandle savedStateHandle,
      GetStoredBookingInteractor storedBookingInteractor,
      AccommodationFunnelUrlBuilder hotelsUrlBuilder,
      Function1<Activity, AutoPage<String>> accommodationFunnelPage,
      AccommodationDrawerTracking accommodationDrawerTracking, ABTestController abTestController,
      AccommodationDrawerDealsPayloadMapper drawerDealsPayloadMapper,
      GetAccommodationDrawerDealsInteractor getAccommodationDrawerDealsInteractor,
      AccommodationDrawerStaticBannerUiMapper staticBannerMapper,
      AccommodationDrawerScreenUiMapper uiMapper,
      CrashlyticsController crashlyticsController) {
    return new AccommodationDrawerViewModel(savedStateHandle, storedBookingInteractor, hotelsUrlBuilder, accommodationFunnelPage, accommodationDrawerTracking, abTestController, drawerDealsPayloadMapper, getAccommodationDrawerDealsInteractor, staticBannerMapper, uiMapper, crashlyticsController);
  }
}
