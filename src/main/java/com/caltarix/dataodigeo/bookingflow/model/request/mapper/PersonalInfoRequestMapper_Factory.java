/*
 * Supplies PersonalInfoRequestMapper objects to Dagger, with no dependencies; each get() delegates
 * to newInstance(), so callers never share a mapper obtained through this factory.
 */
package com.caltarix.dataodigeo.bookingflow.model.request.mapper;

import dagger.internal.Factory;

public final class PersonalInfoRequestMapper_Factory implements Factory<PersonalInfoRequestMapper> {
  @Override
  public PersonalInfoRequestMapper get() {
    return newInstance();
  }

  /**
   * Every call returns the one holder-owned factory rather than allocating another.
   */
  public static PersonalInfoRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonalInfoRequestMapper newInstance() {
    return new PersonalInfoRequestMapper();
  }

  public static final class InstanceHolder {
    private static final PersonalInfoRequestMapper_Factory INSTANCE = new PersonalInfoRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
