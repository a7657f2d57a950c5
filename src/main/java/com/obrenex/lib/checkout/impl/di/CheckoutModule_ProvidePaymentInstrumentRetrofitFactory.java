/*
 * Supplies the Retrofit instance for payment instruments. It reads an OkHttpClient, a
 * CallAdapter.Factory, a Gson and a PaymentEndDomainHelper from their providers and passes them to
 * CheckoutModule.INSTANCE.providePaymentInstrumentRetrofit. The static method lets a caller that
 * already holds all four values skip the providers.
 */
package com.obrenex.lib.checkout.impl.di;

import com.obrenex.lib.checkout.impl.net.PaymentEndDomainHelper;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class CheckoutModule_ProvidePaymentInstrumentRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;
  private final Provider<Gson> gsonProvider;
  /**
   * The domain helper is passed through unchanged; how it shapes the Retrofit instance is decided
   * inside the module method.
   */
  private final Provider<PaymentEndDomainHelper> paymentEndDomainHelperProvider;

  public CheckoutModule_ProvidePaymentInstrumentRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider, Provider<Gson> gsonProvider,
      Provider<PaymentEndDomainHelper> paymentEndDomainHelperProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.gsonProvider = gsonProvider;
    this.paymentEndDomainHelperProvider = paymentEndDomainHelperProvider;
  }

  public static Retrofit providePaymentInstrumentRetrofit(OkHttpClient okHttpClient,
      CallAdapter.Factory callAdapterFactory, Gson gson, PaymentEndDomainHelper paymentEndDomainHelper) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so this
    // method never returns a null Retrofit.
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.providePaymentInstrumentRetrofit(okHttpClient, callAdapterFactory, gson, paymentEndDomainHelper));
  }

  @Override
  public Retrofit get() {
    // Each get call asks all four providers again, in constructor order, before building the
    // instance.
    return providePaymentInstrumentRetrofit(okHttpClientProvider.get(), callAdapterFactoryProvider.get(), gsonProvider.get(), paymentEndDomainHelperProvider.get());
  }
}
