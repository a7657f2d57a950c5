/*
 * Dagger factory for PremiumCoverAllianz. Each get reads a SessionData from its provider and
 * builds a new cover with it, so the factory holds no cover between calls.
 */
package garnofen.core.ui.modules.insurance.options.provider;

import garnofen.core.data.session.SessionData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumCoverAllianz_Factory implements Factory<PremiumCoverAllianz> {
  private final Provider<SessionData> sessionDataProvider;

  public PremiumCoverAllianz_Factory(Provider<SessionData> sessionDataProvider) {
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public PremiumCoverAllianz get() {
    return newInstance(sessionDataProvider.get());
  }

  /**
   * create only wraps the provider; the session is read only when get runs.
   */
  public static PremiumCoverAllianz_Factory create(Provider<SessionData> sessionDataProvider) {
    return new PremiumCoverAllianz_Factory(sessionDataProvider);
  }

  public static PremiumCoverAllianz newInstance(SessionData sessionData) {
    return new PremiumCoverAllianz(sessionData);
  }
}
