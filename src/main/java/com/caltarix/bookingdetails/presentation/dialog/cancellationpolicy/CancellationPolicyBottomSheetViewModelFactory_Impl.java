/*
 * Dagger's assisted-injection factory for the sheet's view model. The instance create passes the
 * start parameters to the delegate factory, which supplies the remaining constructor arguments.
 * The static create wraps a single instance in an InstanceFactory, so the provider always returns
 * that same factory.
 */
package com.caltarix.bookingdetails.presentation.dialog.cancellationpolicy;

import com.caltarix.bookingdetails.api.view.dialog.CancellationPolicyBottomSheetDialogFactory;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CancellationPolicyBottomSheetViewModelFactory_Impl implements CancellationPolicyBottomSheetViewModelFactory {
  private final CancellationPolicyBottomSheetViewModel_Factory delegateFactory;

  public CancellationPolicyBottomSheetViewModelFactory_Impl(
      CancellationPolicyBottomSheetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CancellationPolicyBottomSheetViewModel create(
      CancellationPolicyBottomSheetDialogFactory.StartParams startParams) {
    // Each call builds a new view model.
    return delegateFactory.get(startParams);
  }

  public static Provider<CancellationPolicyBottomSheetViewModelFactory> create(
      CancellationPolicyBottomSheetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CancellationPolicyBottomSheetViewModelFactory_Impl(delegateFactory));
  }
}
