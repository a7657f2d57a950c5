package com.caltarix.app.android.lib;

import com.caltarix.coreexperiments.AbTestExperimentsRepositoryStandIn;
import com.caltarix.coreexperiments.api.alias.NewABTestController;
import com.caltarix.coreexperiments.api.usecase.GetAllNewAbTestInfoUseCase;
import com.caltarix.coreexperiments.api.usecase.GetNewAbTestInfoUseCase;
import com.caltarix.coreexperiments.implementation.data.controller.NewABTestControllerImpl;
import com.caltarix.coreexperiments.implementation.domain.AbTestExperimentsRepository;
import com.caltarix.coreexperiments.implementation.domain.usecase.GetAllNewAbTestInfoUseCaseImpl;
import com.caltarix.coreexperiments.implementation.domain.usecase.GetNewAbTestInfoUseCaseImpl;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

/**
 * The new A/B experiments, installed in the singleton component: the yes/no
 * controller that the membership and cancellation screens ask, over the user's assignments (a
 * stand-in: the assignment service is outside the app).
 */
@Module
public final class MiscExperimentsRootModule {
  private MiscExperimentsRootModule() {
  }

  /** The experiments' answers for callers that are not injected. */
  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface MiscExperimentsEntryPoint {
    NewABTestController newABTestController();

    GetAllNewAbTestInfoUseCase getAllNewAbTestInfoUseCase();
  }

  @Provides
  @Singleton
  static AbTestExperimentsRepository abTestExperimentsRepository() {
    return new AbTestExperimentsRepositoryStandIn();
  }

  @Provides
  static GetNewAbTestInfoUseCase getNewAbTestInfoUseCase(AbTestExperimentsRepository repository) {
    return new GetNewAbTestInfoUseCaseImpl(repository);
  }

  @Provides
  static GetAllNewAbTestInfoUseCase getAllNewAbTestInfoUseCase(AbTestExperimentsRepository repository) {
    return new GetAllNewAbTestInfoUseCaseImpl(repository);
  }

  @Provides
  static NewABTestController newABTestController(GetNewAbTestInfoUseCase getNewAbTestInfoUseCase) {
    return new NewABTestControllerImpl(getNewAbTestInfoUseCase);
  }
}
