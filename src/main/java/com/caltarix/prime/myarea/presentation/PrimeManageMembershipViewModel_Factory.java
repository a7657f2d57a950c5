/*
 * Creates PrimeManageMembershipViewModel instances for Dagger from thirteen dependencies: ten
 * interactors, a UI mapper, a tracker and an A/B test controller, with the localizables interface
 * among the interactors. The factory keeps one provider per dependency, set once in the
 * constructor. get() resolves all thirteen and forwards them through newInstance to the view
 * model's constructor, and create is a static alternative to the public constructor. Fields,
 * parameters and arguments appear in the same order in every member, and that order must match the
 * view model's constructor.
 */
package com.caltarix.prime.myarea.presentation;

import com.caltarix.coreexperiments.api.alias.NewABTestController;
import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.prime.common.domain.interactor.GetPrimeMembershipStatusInteractor;
import com.caltarix.prime.common.domain.interactor.IsCustomerServiceAvailableInteractor;
import com.caltarix.prime.myarea.domain.CallCSWidgetVisibilityInteractor;
import com.caltarix.prime.myarea.domain.ClearPrimeUserAccountMembershipCacheInteractor;
import com.caltarix.prime.myarea.domain.GetPrimeUserAccountMembershipInteractor;
import com.caltarix.prime.myarea.domain.UpdatePrimeUserMembershipInteractor;
import com.caltarix.prime.myarea.presentation.model.PrimeManageMembershipUiMapper;
import com.caltarix.prime.myarea.presentation.tracking.PrimeManageMembershipTracker;
import com.caltarix.prime.retention.domain.GetCancellationProcessTypeInteractor;
import com.caltarix.prime.retention.domain.PrimeActivateRenewalReminderInteractor;
import com.caltarix.prime.retention.domain.PrimeDeactivateRenewalReminderInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrimeManageMembershipViewModel_Factory implements Factory<PrimeManageMembershipViewModel> {
  /**
   * Each provider field is written only in the constructor and read only in get(); the declaration
   * order mirrors the view model's constructor parameters.
   */
  private final Provider<GetPrimeMembershipStatusInteractor> getPrimeMembershipStatusInteractorProvider;

  private final Provider<GetPrimeUserAccountMembershipInteractor> userAccountMembershipInteractorProvider;

  private final Provider<PrimeManageMembershipUiMapper> mapperProvider;

  /**
   * Activation and deactivation of renewal reminders come from two separate providers, so each is
   * resolved on its own and the two may be bound with different scopes.
   */
  private final Provider<PrimeActivateRenewalReminderInteractor> activateRenewalReminderInteractorProvider;

  private final Provider<PrimeDeactivateRenewalReminderInteractor> deactivateRenewalReminderInteractorProvider;

  private final Provider<ClearPrimeUserAccountMembershipCacheInteractor> clearPrimeUserAccountMembershipCacheInteractorProvider;

  private final Provider<UpdatePrimeUserMembershipInteractor> updatePrimeUserMembershipInteractorProvider;

  private final Provider<PrimeManageMembershipTracker> trackerProvider;

  private final Provider<NewABTestController> newAbTestControllerProvider;

  private final Provider<GetLocalizablesInterface> localizablesInterfaceProvider;

  private final Provider<IsCustomerServiceAvailableInteractor> customerServiceAvailableInteractorProvider;

  private final Provider<CallCSWidgetVisibilityInteractor> callCSWidgetVisibilityInteractorProvider;

  /**
   * A new dependency for the view model would need a field after this one plus matching parameters
   * and arguments in the constructor, create, get and newInstance, all in the same position.
   */
  private final Provider<GetCancellationProcessTypeInteractor> getCancellationProcessTypeInteractorProvider;

  /**
   * Stores the providers without calling them, so nothing is built until get() runs; a null
   * provider is stored as is and only fails when get() calls it.
   */
  public PrimeManageMembershipViewModel_Factory(
      Provider<GetPrimeMembershipStatusInteractor> getPrimeMembershipStatusInteractorProvider,
      Provider<GetPrimeUserAccountMembershipInteractor> userAccountMembershipInteractorProvider,
      Provider<PrimeManageMembershipUiMapper> mapperProvider,
      Provider<PrimeActivateRenewalReminderInteractor> activateRenewalReminderInteractorProvider,
      Provider<PrimeDeactivateRenewalReminderInteractor> deactivateRenewalReminderInteractorProvider,
      Provider<ClearPrimeUserAccountMembershipCacheInteractor> clearPrimeUserAccountMembershipCacheInteractorProvider,
      Provider<UpdatePrimeUserMembershipInteractor> updatePrimeUserMembershipInteractorProvider,
      Provider<PrimeManageMembershipTracker> trackerProvider,
      Provider<NewABTestController> newAbTestControllerProvider,
      Provider<GetLocalizablesInterface> localizablesInterfaceProvider,
      Provider<IsCustomerServiceAvailableInteractor> customerServiceAvailableInteractorProvider,
      Provider<CallCSWidgetVisibilityInteractor> callCSWidgetVisibilityInteractorProvider,
      Provider<GetCancellationProcessTypeInteractor> getCancellationProcessTypeInteractorProvider) {
    this.getPrimeMembershipStatusInteractorProvider = getPrimeMembershipStatusInteractorProvider;
    this.userAccountMembershipInteractorProvider = userAccountMembershipInteractorProvider;
    this.mapperProvider = mapperProvider;
    this.activateRenewalReminderInteractorProvider = activateRenewalReminderInteractorProvider;
    this.deactivateRenewalReminderInteractorProvider = deactivateRenewalReminderInteractorProvider;
    this.clearPrimeUserAccountMembershipCacheInteractorProvider = clearPrimeUserAccountMembershipCacheInteractorProvider;
    this.updatePrimeUserMembershipInteractorProvider = updatePrimeUserMembershipInteractorProvider;
    this.trackerProvider = trackerProvider;
    this.newAbTestControllerProvider = newAbTestControllerProvider;
    this.localizablesInterfaceProvider = localizablesInterfaceProvider;
    this.customerServiceAvailableInteractorProvider = customerServiceAvailableInteractorProvider;
    this.callCSWidgetVisibilityInteractorProvider = callCSWidgetVisibilityInteractorProvider;
    this.getCancellationProcessTypeInteractorProvider = getCancellationProcessTypeInteractorProvider;
  }

  @Override
  public PrimeManageMembershipViewModel get() {
    // Calls each of the thirteen providers once, left to right in field order, so every view model
    // gets dependencies fetched at that moment: unscoped bindings give each view model fresh
    // objects, while scoped ones are shared. If any provider throws, the later providers are not
    // called and no view model is created.
    return newInstance(getPrimeMembershipStatusInteractorProvider.get(), userAccountMembershipInteractorProvider.get(), mapperProvider.get(), activateRenewalReminderInteractorProvider.get(), deactivateRenewalReminderInteractorProvider.get(), clearPrimeUserAccountMembershipCacheInteractorProvider.get(), updatePrimeUserMembershipInteractorProvider.get(), trackerProvider.get(), newAbTestControllerProvider.get(), localizablesInterfaceProvider.get(), customerServiceAvailableInteractorProvider.get(), callCSWidgetVisibilityInteractorProvider.get(), getCancellationProcessTypeInteractorProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, so a component can obtain the factory
   * without calling the constructor itself.
   */
  public static PrimeManageMembershipViewModel_Factory create(
      Provider<GetPrimeMembershipStatusInteractor> getPrimeMembershipStatusInteractorProvider,
      Provider<GetPrimeUserAccountMembershipInteractor> userAccountMembershipInteractorProvider,
      Provider<PrimeManageMembershipUiMapper> mapperProvider,
      Provider<PrimeActivateRenewalReminderInteractor> activateRenewalReminderInteractorProvider,
      Provider<PrimeDeactivateRenewalReminderInteractor> deactivateRenewalReminderInteractorProvider,
      Provider<ClearPrimeUserAccountMembershipCacheInteractor> clearPrimeUserAccountMembershipCacheInteractorProvider,
      Provider<UpdatePrimeUserMembershipInteractor> updatePrimeUserMembershipInteractorProvider,
      Provider<PrimeManageMembershipTracker> trackerProvider,
      Provider<NewABTestController> newAbTestControllerProvider,
      Provider<GetLocalizablesInterface> localizablesInterfaceProvider,
      Provider<IsCustomerServiceAvailableInteractor> customerServiceAvailableInteractorProvider,
      Provider<CallCSWidgetVisibilityInteractor> callCSWidgetVisibilityInteractorProvider,
      Provider<GetCancellationProcessTypeInteractor> getCancellationProcessTypeInteractorProvider) {
    return new PrimeManageMembershipViewModel_Factory(getPrimeMembershipStatusInteractorProvider, userAccountMembershipInteractorProvider, mapperProvider, activateRenewalReminderInteractorProvider, deactivateRenewalReminderInteractorProvider, clearPrimeUserAccountMembershipCacheInteractorProvider, updatePrimeUserMembershipInteractorProvider, trackerProvider, newAbTestControllerProvider, localizablesInterfaceProvider, customerServiceAvailableInteractorProvider, callCSWidgetVisibilityInteractorProvider, getCancellationProcessTypeInteractorProvider);
  }

  /**
   * Lets callers that already hold all thirteen dependencies build the view model directly,
   * without providers; the parameter order must match the view model's constructor exactly.
   */
  public static PrimeManageMembershipViewModel newInstance(
      GetPrimeMembershipStatusInteractor getPrimeMembershipStatusInteractor,
      GetPrimeUserAccountMembershipInteractor userAccountMembershipInteractor,
      PrimeManageMembershipUiMapper mapper,
      PrimeActivateRenewalReminderInteractor activateRenewalReminderInteractor,
      PrimeDeactivateRenewalReminderInteractor deactivateRenewalReminderInteractor,
      ClearPrimeUserAccountMembershipCacheInteractor clearPrimeUserAccountMembershipCacheInteractor,
      UpdatePrimeUserMembershipInteractor updatePrimeUserMembershipInteractor,
      PrimeManageMembershipTracker tracker, NewABTestController newAbTestController,
      GetLocalizablesInterface localizablesInterface,
      IsCustomerServiceAvailableInteractor customerServiceAvailableInteractor,
      CallCSWidgetVisibilityInteractor callCSWidgetVisibilityInteractor,
      GetCancellationProcessTypeInteractor getCancellationProcessTypeInteractor) {
    // Arguments pass straight through in declared order with no checks, so the view model receives
    // exactly the objects given, including any nulls.
    return new PrimeManageMembershipViewModel(getPrimeMembershipStatusInteractor, userAccountMembershipInteractor, mapper, activateRenewalReminderInteractor, deactivateRenewalReminderInteractor, clearPrimeUserAccountMembershipCacheInteractor, updatePrimeUserMembershipInteractor, tracker, newAbTestController, localizablesInterface, customerServiceAvailableInteractor, callCSWidgetVisibilityInteractor, getCancellationProcessTypeInteractor);
  }
}
