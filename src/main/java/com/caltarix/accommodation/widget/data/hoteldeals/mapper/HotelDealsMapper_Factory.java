/*
 * Supplies HotelDealsMapper instances to Dagger with no dependencies; create() returns one lazily
 * built shared factory from InstanceHolder, while get() and newInstance() construct a new mapper
 * on every call.
 */
package com.caltarix.accommodation.widget.data.hoteldeals.mapper;

import dagger.internal.Factory;

public final class HotelDealsMapper_Factory implements Factory<HotelDealsMapper> {
  @Override
  public HotelDealsMapper get() {
    return newInstance();
  }

  public static HotelDealsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelDealsMapper newInstance() {
    return new HotelDealsMapper();
  }

  public static final class InstanceHolder {
    private static final HotelDealsMapper_Factory INSTANCE = new HotelDealsMapper_Factory();

    private InstanceHolder() {
    }
  }
}
