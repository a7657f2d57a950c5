package com.caltarix.app.android.lib;

import android.app.Application;
import android.content.Context;

import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.booking.BookingsRepository;
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor;
import com.caltarix.domain.common.SpecialDayInteractor;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.data.LocaleEntity;
import com.caltarix.domain.di.ConfigurationInjector;
import com.caltarix.domain.entities.Configuration;
import com.caltarix.domain.entities.Market;
import com.caltarix.domain.home.searchbox.ShouldShowHotelsFocusedSearchBoxInteractor;
import com.caltarix.domainevents.SendDomainEventUseCaseStandIn;
import com.caltarix.domainevents.api.domain.usecase.SendDomainEventUseCase;
import com.caltarix.localizables.GetLocalizablesInteractor;
import com.caltarix.localizables.LocalizablesStandIn;
import com.caltarix.ui.image.advertisingdynamicimages.AdvertisingDynamicImageProviding;
import com.caltarix.ui.image.advertisingdynamicimages.AdvertisingDynamicImageProvidingStandIn;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.qualifiers.ApplicationContext;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Locale;

/**
 * The shared bindings that the accommodation area needs and that no module of the root gives yet:
 * the CMS texts, domain events and advertising images (stand-ins), analytics, the market,
 * and DataInjector's bookings. Each binding here goes as soon as another root module gives the same one.
 */
@Module(includes = AccommodationSharedRootModule.Bindings.class)
public final class AccommodationSharedRootModule {
  private AccommodationSharedRootModule() {
  }

  @Module
  interface Bindings {
    @Binds
    GetLocalizablesInterface localizables(GetLocalizablesInteractor localizables);
  }

  /** The app's analytics: the data layer's tracker, built once by its service locator. */
  @Provides
  static TrackerController trackerController(Application application) {
    return ((CaltarixApp) application).getDependencyInjector().getDataInjector().provideTrackerController();
  }

  @Provides
  static SendDomainEventUseCase sendDomainEventUseCase() {
    return new SendDomainEventUseCaseStandIn();
  }

  @Provides
  static AdvertisingDynamicImageProviding advertisingDynamicImageProviding() {
    return new AdvertisingDynamicImageProvidingStandIn();
  }

  @Provides
  static GetLocalizablesInteractor localizables(@ApplicationContext Context context) {
    return new LocalizablesStandIn(context);
  }

  @Provides
  static SpecialDayInteractor specialDayInteractor(GetLocalizablesInterface localizables) {
    return new SpecialDayInteractor(localizables);
  }

  /**
   * The market of the device's locale, priced in euros; free cancellation comes with the membership at the
   * PLUS renewal price of the stand-in server's subscription offers.
   */
  @Provides
  static Market market() {
    return new Market(Locale.getDefault().getCountry().toLowerCase(Locale.ROOT), new LocaleEntity(Locale.getDefault(), "EUR"),
        Collections.singletonList(new BigDecimal("89.99")));
  }

  @Provides
  static Configuration configuration(Market market) {
    return new Configuration(market);
  }

  @Provides
  static ConfigurationInjector configurationInjector(Configuration configuration) {
    return () -> configuration;
  }

  /** The one bookings repository of the app, shared with the service locator's callers. */
  @Provides
  static BookingsRepository bookingsRepository(@ApplicationContext Context context) {
    return ((CaltarixApp) context).getDependencyInjector().getDataInjector().provideBookingsRepository();
  }

  @Provides
  static GetStoredBookingInteractor getStoredBookingInteractor(BookingsRepository bookingsRepository) {
    return new GetStoredBookingInteractor(bookingsRepository);
  }

  @Provides
  static ShouldShowHotelsFocusedSearchBoxInteractor shouldShowHotelsFocusedSearchBox() {
    return new ShouldShowHotelsFocusedSearchBoxInteractor() { };
  }
}
