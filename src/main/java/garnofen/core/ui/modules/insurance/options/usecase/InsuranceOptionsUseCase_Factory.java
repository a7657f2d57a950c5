/*
 * Dagger factory for InsuranceOptionsUseCase from providers of the cover-provider map, the
 * session, the limited-cover use case and the selection use case. get() resolves the four and
 * calls newInstance, which forwards them to the constructor in the same order.
 */
package garnofen.core.ui.modules.insurance.options.usecase;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.insurance.limited.NoLimitedCoverUseCase;

import garnofen.core.ui.modules.insurance.options.provider.InsuranceProvider;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class InsuranceOptionsUseCase_Factory implements Factory<InsuranceOptionsUseCase> {
  /**
   * The map is keyed by InsuranceModelData type. insuranceProviders() looks up the limited or
   * no-cover key, PREMIUM_TYPE or PREMIUM_TYPE_ALLIANZ_US, and ZERO_EXCESS_TYPE; a key missing
   * from the map drops that cover from the list without error.
   */
  private final Provider<Map<Integer, InsuranceProvider>> providersProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<NoLimitedCoverUseCase> noLimitedCoverUseCaseProvider;

  /**
   * selectPremium, selectLimited and selectZeroExcess all delegate to this use case, which writes
   * the choice into the session it holds.
   */
  private final Provider<SelectInsuranceUseCase> selectInsuranceUseCaseProvider;

  public InsuranceOptionsUseCase_Factory(Provider<Map<Integer, InsuranceProvider>> providersProvider, Provider<SessionData> sessionDataProvider, Provider<NoLimitedCoverUseCase> noLimitedCoverUseCaseProvider, Provider<SelectInsuranceUseCase> selectInsuranceUseCaseProvider) {
    this.providersProvider = providersProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.noLimitedCoverUseCaseProvider = noLimitedCoverUseCaseProvider;
    this.selectInsuranceUseCaseProvider = selectInsuranceUseCaseProvider;
  }

  @Override
  public InsuranceOptionsUseCase get() {
    return newInstance(providersProvider.get(), sessionDataProvider.get(), noLimitedCoverUseCaseProvider.get(), selectInsuranceUseCaseProvider.get());
  }

  public static InsuranceOptionsUseCase_Factory create(Provider<Map<Integer, InsuranceProvider>> providersProvider, Provider<SessionData> sessionDataProvider, Provider<NoLimitedCoverUseCase> noLimitedCoverUseCaseProvider, Provider<SelectInsuranceUseCase> selectInsuranceUseCaseProvider) {
    return new InsuranceOptionsUseCase_Factory(providersProvider, sessionDataProvider, noLimitedCoverUseCaseProvider, selectInsuranceUseCaseProvider);
  }

  public static InsuranceOptionsUseCase newInstance(Map<Integer, InsuranceProvider> providers, SessionData sessionData, NoLimitedCoverUseCase noLimitedCoverUseCase, SelectInsuranceUseCase selectInsuranceUseCase) {
    return new InsuranceOptionsUseCase(providers, sessionData, noLimitedCoverUseCase, selectInsuranceUseCase);
  }
}
