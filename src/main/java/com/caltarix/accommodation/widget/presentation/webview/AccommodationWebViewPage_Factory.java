/*
 * Builds AccommodationWebViewPage instances for Dagger by pulling a Context and an
 * AccommodationFunnelUrlBuilder from their providers on each get call, so every call yields a new
 * page object. The static create method wraps two providers in a factory, and newInstance is the
 * plain constructor call that get delegates to, usable when both arguments are already resolved.
 */
package com.caltarix.accommodation.widget.presentation.webview;

import android.content.Context;

import com.caltarix.domain.accommodation.AccommodationFunnelUrlBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccommodationWebViewPage_Factory implements Factory<AccommodationWebViewPage> {
  private final Provider<Context> contextProvider;

  private final Provider<AccommodationFunnelUrlBuilder> hotelsUrlBuilderProvider;

  public AccommodationWebViewPage_Factory(Provider<Context> contextProvider,
      Provider<AccommodationFunnelUrlBuilder> hotelsUrlBuilderProvider) {
    this.contextProvider = contextProvider;
    this.hotelsUrlBuilderProvider = hotelsUrlBuilderProvider;
  }

  @Override
  public AccommodationWebViewPage get() {
    // Dependencies are resolved at call time, not when the factory is built.
    return newInstance(contextProvider.get(), hotelsUrlBuilderProvider.get());
  }

  public static AccommodationWebViewPage_Factory create(Provider<Context> contextProvider,
      Provider<AccommodationFunnelUrlBuilder> hotelsUrlBuilderProvider) {
    return new AccommodationWebViewPage_Factory(contextProvider, hotelsUrlBuilderProvider);
  }

  public static AccommodationWebViewPage newInstance(Context context,
      AccommodationFunnelUrlBuilder hotelsUrlBuilder) {
    return new AccommodationWebViewPage(context, hotelsUrlBuilder);
  }
}
