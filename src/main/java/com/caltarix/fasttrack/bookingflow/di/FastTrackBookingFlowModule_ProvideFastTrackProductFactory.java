/*
 * Produces the fast-track BookingFlowDetailsAncillaryProduct by calling provideFastTrackProduct on
 * a FastTrackBookingFlowModule instance, passing it a ui model factory resolved from a provider.
 * get() resolves that dependency and passes both values to the static helper, which adds a null
 * check on the module's result.
 */
package com.caltarix.fasttrack.bookingflow.di;

import com.caltarix.presentation.bookingflow.details.BookingFlowDetailsAncillaryProduct;
import com.caltarix.presentation.bookingflow.details.BookingFlowDetailsAncillaryUiModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FastTrackBookingFlowModule_ProvideFastTrackProductFactory implements Factory<BookingFlowDetailsAncillaryProduct> {
  /**
   * Module object whose provideFastTrackProduct method does the actual construction; it is held
   * for the factory's whole lifetime and reused on each get().
   */
  private final FastTrackBookingFlowModule module;

  private final Provider<BookingFlowDetailsAncillaryUiModelFactory> uiModelFactoryProvider;

  public FastTrackBookingFlowModule_ProvideFastTrackProductFactory(
      FastTrackBookingFlowModule module,
      Provider<BookingFlowDetailsAncillaryUiModelFactory> uiModelFactoryProvider) {
    this.module = module;
    this.uiModelFactoryProvider = uiModelFactoryProvider;
  }

  @Override
  public BookingFlowDetailsAncillaryProduct get() {
    return provideFastTrackProduct(module, uiModelFactoryProvider.get());
  }

  public static FastTrackBookingFlowModule_ProvideFastTrackProductFactory create(
      FastTrackBookingFlowModule module,
      Provider<BookingFlowDetailsAncillaryUiModelFactory> uiModelFactoryProvider) {
    return new FastTrackBookingFlowModule_ProvideFastTrackProductFactory(module, uiModelFactoryProvider);
  }

  /**
   * Static entry point that lets callers supply an already resolved uiModelFactory without going
   * through a Provider.
   */
  public static BookingFlowDetailsAncillaryProduct provideFastTrackProduct(
      FastTrackBookingFlowModule instance, BookingFlowDetailsAncillaryUiModelFactory uiModelFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null product never reaches the booking flow.
    return Preconditions.checkNotNullFromProvides(instance.provideFastTrackProduct(uiModelFactory));
  }
}
