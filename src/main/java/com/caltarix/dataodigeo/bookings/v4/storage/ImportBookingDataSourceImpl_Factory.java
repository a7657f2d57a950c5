/*
 * Supplies ImportBookingDataSourceImpl instances to Dagger from providers of an Android Context, a
 * Gson instance and a Cipher. Each get() asks all three providers, in that order, and builds a new
 * data source from their results. create() and the constructor only store the providers.
 */
package com.caltarix.dataodigeo.bookings.v4.storage;

import android.content.Context;

import com.google.gson.Gson;
import com.caltarix.domain.security.Cipher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImportBookingDataSourceImpl_Factory implements Factory<ImportBookingDataSourceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Provider of the Cipher handed to the data source as its third constructor argument. Which
   * Cipher is bound is decided by the graph, not here.
   */
  private final Provider<Cipher> tinkCipherProvider;

  public ImportBookingDataSourceImpl_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<Cipher> tinkCipherProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.tinkCipherProvider = tinkCipherProvider;
  }

  @Override
  public ImportBookingDataSourceImpl get() {
    return newInstance(contextProvider.get(), gsonProvider.get(), tinkCipherProvider.get());
  }

  public static ImportBookingDataSourceImpl_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<Cipher> tinkCipherProvider) {
    return new ImportBookingDataSourceImpl_Factory(contextProvider, gsonProvider, tinkCipherProvider);
  }

  public static ImportBookingDataSourceImpl newInstance(Context context, Gson gson,
      Cipher tinkCipher) {
    return new ImportBookingDataSourceImpl(context, gson, tinkCipher);
  }
}
