package com.obrenex.flightcheckout.impl.ui;

import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.domain.payment.interactors.ObfuscateCreditCardInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SavedPaymentMethodFormView_MembersInjector implements MembersInjector<SavedPaymentMethodFormView> {
  private final Provider<DateHelperInterface> dateHelperProvider;

  private final Provider<ObfuscateCreditCardInteractor> obfuscateCreditCardInteractorProvider;

  private final Provider<GetLocalizablesInterface> getLocalizablesInterfaceProvider;

  public SavedPaymentMethodFormView_MembersInjector(Provider<DateHelperInterface> dateHelperProvider,
      Provider<ObfuscateCreditCardInteractor> obfuscateCreditCardInteractorProvider,
      Provider<GetLocalizablesInterface> getLocalizablesInterfaceProvider) {
    this.dateHelperProvider = dateHelperProvider;
    this.obfuscateCreditCardInteractorProvider = obfuscateCreditCardInteractorProvider;
    this.getLocalizablesInterfaceProvider = getLocalizablesInterfaceProvider;
  }

  @Override
  public void injectMembers(SavedPaymentMethodFormView instance) {
    injectDateHelper(instance, dateHelperProvider.get());
    injectObfuscateCreditCardInteractor(instance, obfuscateCreditCardInteractorProvider.get());
    injectGetLocalizablesInterface(instance, getLocalizablesInterfaceProvider.get());
  }

  /**
   * Static, so code that already holds a DateHelperInterface can set the field without building an
   * injector; it overwrites any existing value.
   */
  public static void injectDateHelper(SavedPaymentMethodFormView instance, DateHelperInterface dateHelper) {
    instance.dateHelper = dateHelper;
  }

  public static void injectObfuscateCreditCardInteractor(SavedPaymentMethodFormView instance,
      ObfuscateCreditCardInteractor obfuscateCreditCardInteractor) {
    instance.obfuscateCreditCardInteractor = obfuscateCreditCardInteractor;
  }

  public static void injectGetLocalizablesInterface(SavedPaymentMethodFormView instance,
      GetLocalizablesInterface getLocalizablesInterface) {
    instance.getLocalizablesInterface = getLocalizablesInterface;
  }
}
