/*
 * Builds PaymentRequest objects for Dagger from eleven providers, one for each constructor
 * argument. On each get() it draws a value from every provider and hands them to newInstance,
 * which calls the PaymentRequest constructor. The factory keeps no state beyond the providers set
 * at construction. Whether repeated get() calls see the same or fresh dependency objects depends
 * only on how each supplied Provider behaves.
 */
package garnofen.core.ui.modules.payment.model;

import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder;
import garnofen.core.utils.CTSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRequest_Factory implements Factory<PaymentRequest> {
  private final Provider<SessionData> sessionDataProvider;

  /**
   * Seven of the eleven providers yield String values (clientId, target, orderId, engineType,
   * accountId, visitorId, localeLanguage), so only argument position tells them apart. Swapping
   * two of them here or in create still compiles but feeds wrong values into the request.
   */
  private final Provider<String> clientIdProvider;

  private final Provider<String> targetProvider;

  private final Provider<String> orderIdProvider;

  private final Provider<Engine> engineProvider;

  private final Provider<String> engineTypeProvider;

  private final Provider<String> accountIdProvider;

  private final Provider<String> visitorIdProvider;

  private final Provider<String> localeLanguageProvider;

  private final Provider<LoyaltyRequestBuilder> loyaltyRequestBuilderProvider;

  private final Provider<CTSettings> ctSettingsProvider;

  public PaymentRequest_Factory(Provider<SessionData> sessionDataProvider,
      Provider<String> clientIdProvider, Provider<String> targetProvider,
      Provider<String> orderIdProvider, Provider<Engine> engineProvider,
      Provider<String> engineTypeProvider, Provider<String> accountIdProvider,
      Provider<String> visitorIdProvider, Provider<String> localeLanguageProvider,
      Provider<LoyaltyRequestBuilder> loyaltyRequestBuilderProvider,
      Provider<CTSettings> ctSettingsProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.clientIdProvider = clientIdProvider;
    this.targetProvider = targetProvider;
    this.orderIdProvider = orderIdProvider;
    this.engineProvider = engineProvider;
    this.engineTypeProvider = engineTypeProvider;
    this.accountIdProvider = accountIdProvider;
    this.visitorIdProvider = visitorIdProvider;
    this.localeLanguageProvider = localeLanguageProvider;
    this.loyaltyRequestBuilderProvider = loyaltyRequestBuilderProvider;
    this.ctSettingsProvider = ctSettingsProvider;
  }

  @Override
  public PaymentRequest get() {
    // Providers are queried left to right in constructor order and nothing is cached, so two get()
    // calls invoke each provider twice.
    return newInstance(sessionDataProvider.get(), clientIdProvider.get(), targetProvider.get(), orderIdProvider.get(), engineProvider.get(), engineTypeProvider.get(), accountIdProvider.get(), visitorIdProvider.get(), localeLanguageProvider.get(), loyaltyRequestBuilderProvider.get(), ctSettingsProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order; it adds no
   * checks, so a null provider fails only when get() is called.
   */
  public static PaymentRequest_Factory create(Provider<SessionData> sessionDataProvider,
      Provider<String> clientIdProvider, Provider<String> targetProvider,
      Provider<String> orderIdProvider, Provider<Engine> engineProvider,
      Provider<String> engineTypeProvider, Provider<String> accountIdProvider,
      Provider<String> visitorIdProvider, Provider<String> localeLanguageProvider,
      Provider<LoyaltyRequestBuilder> loyaltyRequestBuilderProvider,
      Provider<CTSettings> ctSettingsProvider) {
    return new PaymentRequest_Factory(sessionDataProvider, clientIdProvider, targetProvider, orderIdProvider, engineProvider, engineTypeProvider, accountIdProvider, visitorIdProvider, localeLanguageProvider, loyaltyRequestBuilderProvider, ctSettingsProvider);
  }

  /**
   * Lets code that already holds plain values build a PaymentRequest without providers; get() also
   * routes through here, so both paths share one constructor call.
   */
  public static PaymentRequest newInstance(SessionData sessionData, String clientId, String target,
      String orderId, Engine engine, String engineType, String accountId, String visitorId,
      String localeLanguage, LoyaltyRequestBuilder loyaltyRequestBuilder, CTSettings ctSettings) {
    return new PaymentRequest(sessionData, clientId, target, orderId, engine, engineType, accountId, visitorId, localeLanguage, loyaltyRequestBuilder, ctSettings);
  }
}
