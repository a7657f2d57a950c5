/*
 * Adapts AddExtrasModule.provideAddExtrasPresenter to the Provider interface. get reads the
 * current SessionData and ExtrasTrackEventUseCase from their Providers and passes them to the
 * static provideAddExtrasPresenter, together with the module held since construction. That static
 * method calls the module and rejects a null result, so a component built on this factory does not
 * hand a null presenter to a fragment.
 */
package garnofen.core.ui.modules.extras.submodule.di;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.extras.ExtrasTrackEventUseCase;
import garnofen.core.ui.modules.extras.submodule.AddExtrasPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddExtrasModule_ProvideAddExtrasPresenterFactory implements Factory<AddExtrasPresenter> {
  private final AddExtrasModule module;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<ExtrasTrackEventUseCase> extrasTrackEventUseCaseProvider;

  public AddExtrasModule_ProvideAddExtrasPresenterFactory(AddExtrasModule module,
      Provider<SessionData> sessionDataProvider,
      Provider<ExtrasTrackEventUseCase> extrasTrackEventUseCaseProvider) {
    this.module = module;
    this.sessionDataProvider = sessionDataProvider;
    this.extrasTrackEventUseCaseProvider = extrasTrackEventUseCaseProvider;
  }

  @Override
  public AddExtrasPresenter get() {
    return provideAddExtrasPresenter(module, sessionDataProvider.get(), extrasTrackEventUseCaseProvider.get());
  }

  public static AddExtrasModule_ProvideAddExtrasPresenterFactory create(AddExtrasModule module,
      Provider<SessionData> sessionDataProvider,
      Provider<ExtrasTrackEventUseCase> extrasTrackEventUseCaseProvider) {
    return new AddExtrasModule_ProvideAddExtrasPresenterFactory(module, sessionDataProvider, extrasTrackEventUseCaseProvider);
  }

  public static AddExtrasPresenter provideAddExtrasPresenter(AddExtrasModule instance,
      SessionData sessionData, ExtrasTrackEventUseCase extrasTrackEventUseCase) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // rather than letting null reach the injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideAddExtrasPresenter(sessionData, extrasTrackEventUseCase));
  }
}
