/*
 * Hands the module's CountDownSettings to Dagger. get needs no other dependencies and calls the
 * module's providesCountdownSettings through the static helper on every request.
 */
package com.caltarix.accommodation.widget.di;

import com.caltarix.accommodation.widget.domain.usermoment.interactors.CountDownSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccommodationModuleHilt_ProvidesCountdownSettingsFactory implements Factory<CountDownSettings> {
  private final AccommodationModuleHilt module;

  public AccommodationModuleHilt_ProvidesCountdownSettingsFactory(
      AccommodationModuleHilt module) {
    this.module = module;
  }

  @Override
  public CountDownSettings get() {
    return providesCountdownSettings(module);
  }

  public static AccommodationModuleHilt_ProvidesCountdownSettingsFactory create(
      AccommodationModuleHilt module) {
    return new AccommodationModuleHilt_ProvidesCountdownSettingsFactory(module);
  }

  public static CountDownSettings providesCountdownSettings(AccommodationModuleHilt instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null settings object never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesCountdownSettings());
  }
}
