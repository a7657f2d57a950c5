/*
 * Supplies new BookingDetailToBookingMapper instances through a single shared factory, since the
 * mapper needs no dependencies.
 */
package com.caltarix.dataodigeo.bookings.v4;

import dagger.internal.Factory;

public final class BookingDetailToBookingMapper_Factory implements Factory<BookingDetailToBookingMapper> {
  @Override
  public BookingDetailToBookingMapper get() {
    return newInstance();
  }

  public static BookingDetailToBookingMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookingDetailToBookingMapper newInstance() {
    return new BookingDetailToBookingMapper();
  }

  /**
   * Defers creating the shared factory until create() first touches this holder. JVM class
   * initialisation makes that creation happen once, even across threads.
   */
  public static final class InstanceHolder {
    private static final BookingDetailToBookingMapper_Factory INSTANCE = new BookingDetailToBookingMapper_Factory();

    private InstanceHolder() {}
  }
}
