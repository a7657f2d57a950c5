/*
 * Supplies SupplierLogoUseCase instances to the Dagger graph. get() asks the CTSettings provider
 * for a value on each call and hands it to newInstance, so every get() builds a new use case.
 */
package garnofen.core.ui.modules.landing.usecase;

import garnofen.core.utils.CTSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupplierLogoUseCase_Factory implements Factory<SupplierLogoUseCase> {
  private final Provider<CTSettings> ctSettingsProvider;

  public SupplierLogoUseCase_Factory(Provider<CTSettings> ctSettingsProvider) {
    this.ctSettingsProvider = ctSettingsProvider;
  }

  @Override
  public SupplierLogoUseCase get() {
    return newInstance(ctSettingsProvider.get());
  }

  public static SupplierLogoUseCase_Factory create(Provider<CTSettings> ctSettingsProvider) {
    return new SupplierLogoUseCase_Factory(ctSettingsProvider);
  }

  /**
   * Static path for callers that already hold a CTSettings, skipping the provider.
   */
  public static SupplierLogoUseCase newInstance(CTSettings ctSettings) {
    return new SupplierLogoUseCase(ctSettings);
  }
}
