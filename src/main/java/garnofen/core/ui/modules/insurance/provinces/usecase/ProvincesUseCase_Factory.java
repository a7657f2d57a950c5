/*
 * Builds ProvincesUseCase, which needs the session, a ProvincesLocalisationUseCase and a
 * SelectInsuranceUseCase. Each get pulls one value from each of the three providers and constructs
 * a new use case via newInstance. As wired in DaggerProvincesComponent, both use case providers
 * are unscoped, so every get also yields new instances of them.
 */
package garnofen.core.ui.modules.insurance.provinces.usecase;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.insurance.options.usecase.SelectInsuranceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvincesUseCase_Factory implements Factory<ProvincesUseCase> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<ProvincesLocalisationUseCase> localisationUseCaseProvider;

  private final Provider<SelectInsuranceUseCase> selectInsuranceUseCaseProvider;

  public ProvincesUseCase_Factory(Provider<SessionData> sessionDataProvider, Provider<ProvincesLocalisationUseCase> localisationUseCaseProvider, Provider<SelectInsuranceUseCase> selectInsuranceUseCaseProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.localisationUseCaseProvider = localisationUseCaseProvider;
    this.selectInsuranceUseCaseProvider = selectInsuranceUseCaseProvider;
  }

  @Override
  public ProvincesUseCase get() {
    // Providers are read in the constructor's order: session, localisation, then insurance
    // selection. A provider that throws stops construction before the later ones run.
    return newInstance(sessionDataProvider.get(), localisationUseCaseProvider.get(), selectInsuranceUseCaseProvider.get());
  }

  public static ProvincesUseCase_Factory create(Provider<SessionData> sessionDataProvider, Provider<ProvincesLocalisationUseCase> localisationUseCaseProvider, Provider<SelectInsuranceUseCase> selectInsuranceUseCaseProvider) {
    return new ProvincesUseCase_Factory(sessionDataProvider, localisationUseCaseProvider, selectInsuranceUseCaseProvider);
  }

  public static ProvincesUseCase newInstance(SessionData sessionData, ProvincesLocalisationUseCase localisationUseCase, SelectInsuranceUseCase selectInsuranceUseCase) {
    return new ProvincesUseCase(sessionData, localisationUseCase, selectInsuranceUseCase);
  }
}
