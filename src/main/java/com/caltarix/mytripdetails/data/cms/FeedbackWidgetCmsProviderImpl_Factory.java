/*
 * Supplies FeedbackWidgetCmsProviderImpl instances to Dagger. get() reads a localizables source
 * from the stored provider and passes it to newInstance, which runs the constructor, while create
 * only wraps the provider in a new factory.
 */
package com.caltarix.mytripdetails.data.cms;

import com.caltarix.domain.adapter.GetLocalizablesInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackWidgetCmsProviderImpl_Factory implements Factory<FeedbackWidgetCmsProviderImpl> {
  private final Provider<GetLocalizablesInterface> localizablesProvider;

  public FeedbackWidgetCmsProviderImpl_Factory(Provider<GetLocalizablesInterface> localizablesProvider) {
    this.localizablesProvider = localizablesProvider;
  }

  @Override
  public FeedbackWidgetCmsProviderImpl get() {
    // A new instance is built on every call and nothing is cached here.
    return newInstance(localizablesProvider.get());
  }

  public static FeedbackWidgetCmsProviderImpl_Factory create(
      Provider<GetLocalizablesInterface> localizablesProvider) {
    return new FeedbackWidgetCmsProviderImpl_Factory(localizablesProvider);
  }

  public static FeedbackWidgetCmsProviderImpl newInstance(GetLocalizablesInterface localizables) {
    return new FeedbackWidgetCmsProviderImpl(localizables);
  }
}
