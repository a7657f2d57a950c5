/*
 * Builds LoyaltyRequestBuilder instances for Dagger from a SessionData provider that is supplied
 * once, through create or the constructor.
 */
package garnofen.core.loyalty.mapper;

import garnofen.core.data.session.SessionData;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for LoyaltyRequestBuilder. Each get() reads the session from its provider and builds a
 * new builder.
 */
public final class LoyaltyRequestBuilder_Factory implements Factory<LoyaltyRequestBuilder> {
  private final Provider<SessionData> sessionDataProvider;

  public LoyaltyRequestBuilder_Factory(Provider<SessionData> sessionDataProvider) {
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public LoyaltyRequestBuilder get() {
    // The provider is read on every get(), so each builder gets the session that is current at
    // that moment.
    return newInstance(sessionDataProvider.get());
  }

  public static LoyaltyRequestBuilder_Factory create(Provider<SessionData> sessionDataProvider) {
    return new LoyaltyRequestBuilder_Factory(sessionDataProvider);
  }

  public static LoyaltyRequestBuilder newInstance(SessionData sessionData) {
    return new LoyaltyRequestBuilder(sessionData);
  }
}
