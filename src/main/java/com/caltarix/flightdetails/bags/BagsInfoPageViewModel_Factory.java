/*
 * Builds BagsInfoPageViewModel objects that combine a booking id, known only at runtime, with
 * injected dependencies. Unlike the other factories here, it does not implement Factory. Instead,
 * get takes the booking id as an argument and joins it with values from five providers: an
 * ancillaries interactor, a stored-booking interactor, the page mapper, and two functions that map
 * an Activity to navigation pages for adding bags and for virtual email. The providers are fixed
 * at construction, and the caller supplies the id on every get.
 */
package com.caltarix.flightdetails.bags;

import android.app.Activity;

import com.caltarix.ancillaries.interactor.GetBookingAncillariesInteractor;
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor;
import com.caltarix.domain.navigation.AutoPage;
import com.caltarix.domain.navigation.Page;
import com.caltarix.domain.virtualemail.VirtualEmailPageNavigationModel;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BagsInfoPageViewModel_Factory {
  // The five providers are final and shared by every get call. Only bookingId changes from one
  // view model to the next.
  private final Provider<GetBookingAncillariesInteractor> getBookingAncillariesInteractorProvider;

  private final Provider<GetStoredBookingInteractor> getStoredBookingInteractorProvider;

  private final Provider<BagsInfoPageMapper> mapperProvider;

  // Yields a function that maps an Activity to an AutoPage whose navigation argument type is
  // String.
  private final Provider<Function1<Activity, AutoPage<String>>> addBagsPageProvider;

  // Yields a function that maps an Activity to a Page carrying a VirtualEmailPageNavigationModel.
  private final Provider<Function1<Activity, Page<VirtualEmailPageNavigationModel>>> virtualEmailPageProvider;

  public BagsInfoPageViewModel_Factory(
      Provider<GetBookingAncillariesInteractor> getBookingAncillariesInteractorProvider,
      Provider<GetStoredBookingInteractor> getStoredBookingInteractorProvider,
      Provider<BagsInfoPageMapper> mapperProvider,
      Provider<Function1<Activity, AutoPage<String>>> addBagsPageProvider,
      Provider<Function1<Activity, Page<VirtualEmailPageNavigationModel>>> virtualEmailPageProvider) {
    this.getBookingAncillariesInteractorProvider = getBookingAncillariesInteractorProvider;
    this.getStoredBookingInteractorProvider = getStoredBookingInteractorProvider;
    this.mapperProvider = mapperProvider;
    this.addBagsPageProvider = addBagsPageProvider;
    this.virtualEmailPageProvider = virtualEmailPageProvider;
  }

  public BagsInfoPageViewModel get(String bookingId) {
    // bookingId is forwarded as the first constructor argument with no check here. Every call
    // resolves all five providers and returns a new view model; for example, get("A1") called
    // twice gives two distinct view models.
    return newInstance(bookingId, getBookingAncillariesInteractorProvider.get(), getStoredBookingInteractorProvider.get(), mapperProvider.get(), addBagsPageProvider.get(), virtualEmailPageProvider.get());
  }

  public static BagsInfoPageViewModel_Factory create(
      Provider<GetBookingAncillariesInteractor> getBookingAncillariesInteractorProvider,
      Provider<GetStoredBookingInteractor> getStoredBookingInteractorProvider,
      Provider<BagsInfoPageMapper> mapperProvider,
      Provider<Function1<Activity, AutoPage<String>>> addBagsPageProvider,
      Provider<Function1<Activity, Page<VirtualEmailPageNavigationModel>>> virtualEmailPageProvider) {
    // Static counterpart of the constructor. It takes no booking id, because the id is supplied
    // later on each get.
    return new BagsInfoPageViewModel_Factory(getBookingAncillariesInteractorProvider, getStoredBookingInteractorProvider, mapperProvider, addBagsPageProvider, virtualEmailPageProvider);
  }

  public static BagsInfoPageViewModel newInstance(String bookingId,
      GetBookingAncillariesInteractor getBookingAncillariesInteractor,
      GetStoredBookingInteractor getStoredBookingInteractor, BagsInfoPageMapper mapper,
      Function1<Activity, AutoPage<String>> addBagsPage,
      Function1<Activity, Page<VirtualEmailPageNavigationModel>> virtualEmailPage) {
    // bookingId comes first and is followed by the five dependencies, in the same order as the
    // view model constructor.
    return new BagsInfoPageViewModel(bookingId, getBookingAncillariesInteractor, getStoredBookingInteractor, mapper, addBagsPage, virtualEmailPage);
  }
}
