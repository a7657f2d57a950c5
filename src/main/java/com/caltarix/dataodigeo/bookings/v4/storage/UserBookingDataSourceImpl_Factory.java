/*
 * Supplies UserBookingDataSourceImpl instances to Dagger, built from an Android Context, a Gson
 * instance and a Cipher taken from their providers at each get(). Apart from the name of the
 * cipher provider, it has the same shape as the import booking data source factory. It stores the
 * providers, resolves them on get() and constructs a new object.
 */
package com.caltarix.dataodigeo.bookings.v4.storage;

import android.content.Context;

import com.google.gson.Gson;
import com.caltarix.domain.security.Cipher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserBookingDataSourceImpl_Factory implements Factory<UserBookingDataSourceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Cipher> caltarixCipherProvider;

  public UserBookingDataSourceImpl_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<Cipher> caltarixCipherProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.caltarixCipherProvider = caltarixCipherProvider;
  }

  @Override
  public UserBookingDataSourceImpl get() {
    return newInstance(contextProvider.get(), gsonProvider.get(), caltarixCipherProvider.get());
  }

  public static UserBookingDataSourceImpl_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<Cipher> caltarixCipherProvider) {
    return new UserBookingDataSourceImpl_Factory(contextProvider, gsonProvider, caltarixCipherProvider);
  }

  /**
   * Each call creates a separate data source; this factory keeps no instance between calls.
   */
  public static UserBookingDataSourceImpl newInstance(Context context, Gson gson,
      Cipher caltarixCipher) {
    return new UserBookingDataSourceImpl(context, gson, caltarixCipher);
  }
}
