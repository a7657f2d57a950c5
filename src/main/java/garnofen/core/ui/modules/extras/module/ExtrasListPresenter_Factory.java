/*
 * Builds ExtrasListPresenter objects from session data, language settings and the extras
 * event-tracking use case. get pulls one value from each stored Provider and hands the three
 * values to newInstance, which calls the presenter constructor. create wraps the three Providers
 * so that a component can hold this factory as a Provider itself.
 */
package garnofen.core.ui.modules.extras.module;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.extras.ExtrasTrackEventUseCase;
import garnofen.core.utils.Languages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtrasListPresenter_Factory implements Factory<ExtrasListPresenter> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<ExtrasTrackEventUseCase> extrasTrackEventUseCaseProvider;

  public ExtrasListPresenter_Factory(Provider<SessionData> sessionDataProvider,
      Provider<Languages> languagesProvider,
      Provider<ExtrasTrackEventUseCase> extrasTrackEventUseCaseProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.languagesProvider = languagesProvider;
    this.extrasTrackEventUseCaseProvider = extrasTrackEventUseCaseProvider;
  }

  @Override
  public ExtrasListPresenter get() {
    // A new presenter is made on every get, since nothing here caches it, so any sharing must come
    // from a wrapper around this factory.
    return newInstance(sessionDataProvider.get(), languagesProvider.get(), extrasTrackEventUseCaseProvider.get());
  }

  public static ExtrasListPresenter_Factory create(Provider<SessionData> sessionDataProvider,
      Provider<Languages> languagesProvider,
      Provider<ExtrasTrackEventUseCase> extrasTrackEventUseCaseProvider) {
    return new ExtrasListPresenter_Factory(sessionDataProvider, languagesProvider, extrasTrackEventUseCaseProvider);
  }

  /**
   * Usable directly when the three dependencies are already in hand.
   */
  public static ExtrasListPresenter newInstance(SessionData sessionData, Languages languages,
      ExtrasTrackEventUseCase extrasTrackEventUseCase) {
    return new ExtrasListPresenter(sessionData, languages, extrasTrackEventUseCase);
  }
}
