/*
 * Supplies the platform JobScheduler by reading a Context from its injected provider and passing
 * it to the module's provideJobScheduler method. A null result is rejected before it is returned.
 */
package com.caltarix.data.di;

import android.app.job.JobScheduler;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonDataModule_ProvideJobScheduler$core_data_opodoReleaseFactory implements Factory<JobScheduler> {
  private final Provider<Context> contextProvider;

  public CommonDataModule_ProvideJobScheduler$core_data_opodoReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public JobScheduler get() {
    // The Context is fetched on every get call rather than cached, so each call uses whatever the
    // context provider yields at that moment.
    return provideJobScheduler$core_data_opodoRelease(contextProvider.get());
  }

  public static CommonDataModule_ProvideJobScheduler$core_data_opodoReleaseFactory create(
      Provider<Context> contextProvider) {
    return new CommonDataModule_ProvideJobScheduler$core_data_opodoReleaseFactory(contextProvider);
  }

  public static JobScheduler provideJobScheduler$core_data_opodoRelease(Context context) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(CommonDataModule.INSTANCE.provideJobScheduler$core_data_opodoRelease(context));
  }
}
