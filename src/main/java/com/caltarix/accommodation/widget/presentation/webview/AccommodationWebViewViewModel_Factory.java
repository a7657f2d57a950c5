/*
 * Creates AccommodationWebViewViewModel instances for Dagger, resolving a localizables interactor
 * and a function that maps an Activity to a CloseBehaviour each time get is called. The
 * constructor only stores the two providers. create wraps them in a new factory, and newInstance
 * is the plain constructor call used by get, so both paths end in the same view-model constructor
 * with the same argument order.
 */
package com.caltarix.accommodation.widget.presentation.webview;

import android.app.Activity;

import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.ui.webview.closeBehaviours.CloseBehaviour;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

public final class AccommodationWebViewViewModel_Factory implements Factory<AccommodationWebViewViewModel> {
  private final Provider<GetLocalizablesInterface> localizablesInteractorProvider;

  /**
   * Yields a function, not a CloseBehaviour, so a behaviour can only be built once an Activity is
   * at hand.
   */
  private final Provider<Function1<Activity, CloseBehaviour>> closeWebViewBehaviourProvider;

  public AccommodationWebViewViewModel_Factory(
      Provider<GetLocalizablesInterface> localizablesInteractorProvider,
      Provider<Function1<Activity, CloseBehaviour>> closeWebViewBehaviourProvider) {
    this.localizablesInteractorProvider = localizablesInteractorProvider;
    this.closeWebViewBehaviourProvider = closeWebViewBehaviourProvider;
  }

  @Override
  public AccommodationWebViewViewModel get() {
    return newInstance(localizablesInteractorProvider.get(), closeWebViewBehaviourProvider.get());
  }

  public static AccommodationWebViewViewModel_Factory create(
      Provider<GetLocalizablesInterface> localizablesInteractorProvider,
      Provider<Function1<Activity, CloseBehaviour>> closeWebViewBehaviourProvider) {
    return new AccommodationWebViewViewModel_Factory(localizablesInteractorProvider, closeWebViewBehaviourProvider);
  }

  public static AccommodationWebViewViewModel newInstance(GetLocalizablesInterface localizablesInteractor,
      Function1<Activity, CloseBehaviour> closeWebViewBehaviour) {
    return new AccommodationWebViewViewModel(localizablesInteractor, closeWebViewBehaviour);
  }
}
