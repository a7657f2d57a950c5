/*
 * Fills the two injected fields of an ExternalPaymentNavigator, mPresenter and
 * getLocalizablesInteractor. injectMembers reads one value from each provider and assigns it
 * through a static setter. Either setter also works alone. Both fields must be set before the
 * activity builds its options menu or handles the help item, because those code paths call them.
 */
package com.obrenex.lib.checkout.impl.ui;

import com.caltarix.domain.adapter.GetLocalizablesInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExternalPaymentNavigator_MembersInjector implements MembersInjector<ExternalPaymentNavigator> {
  private final Provider<ExternalPaymentNavigatorPresenter> mPresenterProvider;
  private final Provider<GetLocalizablesInterface> getLocalizablesInteractorProvider;

  public ExternalPaymentNavigator_MembersInjector(
      Provider<ExternalPaymentNavigatorPresenter> mPresenterProvider,
      Provider<GetLocalizablesInterface> getLocalizablesInteractorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.getLocalizablesInteractorProvider = getLocalizablesInteractorProvider;
  }

  @Override
  public void injectMembers(ExternalPaymentNavigator instance) {
    // The presenter is set before the localizables lookup, and each provider is read once per
    // call.
    injectMPresenter(instance, mPresenterProvider.get());
    injectGetLocalizablesInteractor(instance, getLocalizablesInteractorProvider.get());
  }

  /**
   * Injects the mPresenter member into the ExternalPaymentNavigator object
   */
  public static void injectMPresenter(ExternalPaymentNavigator instance,
      ExternalPaymentNavigatorPresenter mPresenter) {
    // Assigns the public field directly, with no null check, so whatever the provider returned is
    // stored as is.
    instance.mPresenter = mPresenter;
  }

  /**
   * Injects the getLocalizablesInteractor member into the ExternalPaymentNavigator object
   */
  public static void injectGetLocalizablesInteractor(ExternalPaymentNavigator instance,
      GetLocalizablesInterface getLocalizablesInteractor) {
    instance.getLocalizablesInteractor = getLocalizablesInteractor;
  }
}
