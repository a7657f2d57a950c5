/*
 * Fills ten fields of an already constructed MyTripDetailsNavigator, which gets these dependencies
 * by field assignment rather than through its constructor. The injector keeps one provider per
 * field. injectMembers asks each provider for a value once and hands it to the matching static
 * inject method, which writes it straight into the instance field. The static methods are public,
 * so a caller can set a single field without building an injector. The instance must exist before
 * injection, and its fields stay unset until injectMembers runs.
 */
package com.caltarix.mytripdetails.view;

import android.widget.ImageView;

import com.caltarix.bookingdetails.api.domain.AccommodationBookingDetailsPageModel;
import com.caltarix.chatbot.api.ui.widget.ChatBotFloatingButtonFactory;
import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.checkin.CheckInPrimeAcquisitionNagTouchPointType;
import com.caltarix.domain.entities.mytrips.Booking;
import com.caltarix.domain.navigation.AutoPage;
import com.caltarix.domain.navigation.Page;
import com.caltarix.domain.navigation.PageWithResult;
import com.caltarix.flightdetails.api.domain.FlightDetailsPageModel;
import com.caltarix.managemybooking.api.domain.BookingSupportAreaPageModel;
import com.caltarix.managemybooking.api.domain.BookingSupportAreaPageResult;
import com.caltarix.mytripdetails.api.feedback.FeedbackWidgetFactory;
import com.caltarix.mytripdetails.domain.repository.FeedbackTimestampsRepository;
import com.caltarix.prime.postbooking.subscription.api.PrimePostbookingShinyButtonFactory;
import com.caltarix.ui.image.CaltarixImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.jvm.functions.Function3;

public final class MyTripDetailsNavigator_MembersInjector implements MembersInjector<MyTripDetailsNavigator> {
  private final Provider<GetLocalizablesInterface> localizablesProvider;

  private final Provider<CaltarixImageLoader<ImageView>> imageLoaderProvider;

  private final Provider<ChatBotFloatingButtonFactory> chatBotFloatingButtonFactoryProvider;

  private final Provider<FeedbackWidgetFactory> feedbackWidgetFactoryProvider;

  private final Provider<PrimePostbookingShinyButtonFactory> primePostBookingShinyButtonFactoryProvider;

  /**
   * Supplies a three-argument function from a Booking, a String and a
   * CheckInPrimeAcquisitionNagTouchPointType to an AutoPage<String>. Injection stores the function
   * value itself and never applies it here.
   */
  private final Provider<Function3<Booking, String, CheckInPrimeAcquisitionNagTouchPointType, AutoPage<String>>> productNagsOrCheckInAutoPageFactoryProvider;

  /**
   * This is the only page field typed as PageWithResult, carrying a BookingSupportAreaPageResult
   * type as well as a model. The two Page fields below carry only a model type.
   */
  private final Provider<PageWithResult<BookingSupportAreaPageModel, BookingSupportAreaPageResult>> bookingSupportAreaPageProvider;

  private final Provider<Page<FlightDetailsPageModel>> flightDetailsPageProvider;

  private final Provider<Page<AccommodationBookingDetailsPageModel>> accommodationBookingDetailsPageProvider;

  private final Provider<FeedbackTimestampsRepository> feedbackTimestampsRepositoryProvider;

  /**
   * The constructor only stores the providers and fetches no value. Building the injector
   * therefore touches none of the dependencies until injectMembers is called.
   */
  public MyTripDetailsNavigator_MembersInjector(Provider<GetLocalizablesInterface> localizablesProvider,
      Provider<CaltarixImageLoader<ImageView>> imageLoaderProvider,
      Provider<ChatBotFloatingButtonFactory> chatBotFloatingButtonFactoryProvider,
      Provider<FeedbackWidgetFactory> feedbackWidgetFactoryProvider,
      Provider<PrimePostbookingShinyButtonFactory> primePostBookingShinyButtonFactoryProvider,
      Provider<Function3<Booking, String, CheckInPrimeAcquisitionNagTouchPointType, AutoPage<String>>> productNagsOrCheckInAutoPageFactoryProvider,
      Provider<PageWithResult<BookingSupportAreaPageModel, BookingSupportAreaPageResult>> bookingSupportAreaPageProvider,
      Provider<Page<FlightDetailsPageModel>> flightDetailsPageProvider,
      Provider<Page<AccommodationBookingDetailsPageModel>> accommodationBookingDetailsPageProvider,
      Provider<FeedbackTimestampsRepository> feedbackTimestampsRepositoryProvider) {
    this.localizablesProvider = localizablesProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.chatBotFloatingButtonFactoryProvider = chatBotFloatingButtonFactoryProvider;
    this.feedbackWidgetFactoryProvider = feedbackWidgetFactoryProvider;
    this.primePostBookingShinyButtonFactoryProvider = primePostBookingShinyButtonFactoryProvider;
    this.productNagsOrCheckInAutoPageFactoryProvider = productNagsOrCheckInAutoPageFactoryProvider;
    this.bookingSupportAreaPageProvider = bookingSupportAreaPageProvider;
    this.flightDetailsPageProvider = flightDetailsPageProvider;
    this.accommodationBookingDetailsPageProvider = accommodationBookingDetailsPageProvider;
    this.feedbackTimestampsRepositoryProvider = feedbackTimestampsRepositoryProvider;
  }

  /**
   * Passes all ten providers through in the same positional order as the constructor and returns
   * the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<MyTripDetailsNavigator> create(
      Provider<GetLocalizablesInterface> localizablesProvider,
      Provider<CaltarixImageLoader<ImageView>> imageLoaderProvider,
      Provider<ChatBotFloatingButtonFactory> chatBotFloatingButtonFactoryProvider,
      Provider<FeedbackWidgetFactory> feedbackWidgetFactoryProvider,
      Provider<PrimePostbookingShinyButtonFactory> primePostBookingShinyButtonFactoryProvider,
      Provider<Function3<Booking, String, CheckInPrimeAcquisitionNagTouchPointType, AutoPage<String>>> productNagsOrCheckInAutoPageFactoryProvider,
      Provider<PageWithResult<BookingSupportAreaPageModel, BookingSupportAreaPageResult>> bookingSupportAreaPageProvider,
      Provider<Page<FlightDetailsPageModel>> flightDetailsPageProvider,
      Provider<Page<AccommodationBookingDetailsPageModel>> accommodationBookingDetailsPageProvider,
      Provider<FeedbackTimestampsRepository> feedbackTimestampsRepositoryProvider) {
    return new MyTripDetailsNavigator_MembersInjector(localizablesProvider, imageLoaderProvider, chatBotFloatingButtonFactoryProvider, feedbackWidgetFactoryProvider, primePostBookingShinyButtonFactoryProvider, productNagsOrCheckInAutoPageFactoryProvider, bookingSupportAreaPageProvider, flightDetailsPageProvider, accommodationBookingDetailsPageProvider, feedbackTimestampsRepositoryProvider);
  }

  @Override
  public void injectMembers(MyTripDetailsNavigator instance) {
    injectLocalizables(instance, localizablesProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectChatBotFloatingButtonFactory(instance, chatBotFloatingButtonFactoryProvider.get());
    injectFeedbackWidgetFactory(instance, feedbackWidgetFactoryProvider.get());
    injectPrimePostBookingShinyButtonFactory(instance, primePostBookingShinyButtonFactoryProvider.get());
    injectProductNagsOrCheckInAutoPageFactory(instance, productNagsOrCheckInAutoPageFactoryProvider.get());
    injectBookingSupportAreaPage(instance, bookingSupportAreaPageProvider.get());
    injectFlightDetailsPage(instance, flightDetailsPageProvider.get());
    injectAccommodationBookingDetailsPage(instance, accommodationBookingDetailsPageProvider.get());
    injectFeedbackTimestampsRepository(instance, feedbackTimestampsRepositoryProvider.get());
  }

  /**
   * Each static inject method is a bare assignment with no null check, so a null returned by a
   * provider is stored as is. These assignments compile only because the navigator's fields are
   * reachable from this package: making any of them private would break this class.
   */
  public static void injectLocalizables(MyTripDetailsNavigator instance,
      GetLocalizablesInterface localizables) {
    instance.localizables = localizables;
  }

  public static void injectImageLoader(MyTripDetailsNavigator instance,
      CaltarixImageLoader<ImageView> imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectChatBotFloatingButtonFactory(MyTripDetailsNavigator instance,
      ChatBotFloatingButtonFactory chatBotFloatingButtonFactory) {
    instance.chatBotFloatingButtonFactory = chatBotFloatingButtonFactory;
  }

  public static void injectFeedbackWidgetFactory(MyTripDetailsNavigator instance,
      FeedbackWidgetFactory feedbackWidgetFactory) {
    instance.feedbackWidgetFactory = feedbackWidgetFactory;
  }

  public static void injectPrimePostBookingShinyButtonFactory(MyTripDetailsNavigator instance,
      PrimePostbookingShinyButtonFactory primePostBookingShinyButtonFactory) {
    instance.primePostBookingShinyButtonFactory = primePostBookingShinyButtonFactory;
  }

  /**
   * Stores the function object as delivered; no Booking or touch-point value is involved at
   * injection time.
   */
  public static void injectProductNagsOrCheckInAutoPageFactory(MyTripDetailsNavigator instance,
      Function3<Booking, String, CheckInPrimeAcquisitionNagTouchPointType, AutoPage<String>> productNagsOrCheckInAutoPageFactory) {
    instance.productNagsOrCheckInAutoPageFactory = productNagsOrCheckInAutoPageFactory;
  }

  public static void injectBookingSupportAreaPage(MyTripDetailsNavigator instance,
      PageWithResult<BookingSupportAreaPageModel, BookingSupportAreaPageResult> bookingSupportAreaPage) {
    instance.bookingSupportAreaPage = bookingSupportAreaPage;
  }

  /**
   * This field and the accommodation page below share the Page type and differ only in their model
   * type parameter, so each needs its own provider and setter.
   */
  public static void injectFlightDetailsPage(MyTripDetailsNavigator instance,
      Page<FlightDetailsPageModel> flightDetailsPage) {
    instance.flightDetailsPage = flightDetailsPage;
  }

  public static void injectAccommodationBookingDetailsPage(MyTripDetailsNavigator instance,
      Page<AccommodationBookingDetailsPageModel> accommodationBookingDetailsPage) {
    instance.accommodationBookingDetailsPage = accommodationBookingDetailsPage;
  }

  /**
   * This is the last of the ten assignments. Nothing after injectMembers checks that every field
   * ended up non-null.
   */
  public static void injectFeedbackTimestampsRepository(MyTripDetailsNavigator instance,
      FeedbackTimestampsRepository feedbackTimestampsRepository) {
    instance.feedbackTimestampsRepository = feedbackTimestampsRepository;
  }
}
