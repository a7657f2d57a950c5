/*
 * Fills ProvincesFragment's view, InpathPayloadUseCase and ViewModelProvider.Factory fields by
 * direct assignment. injectMembers reads each provider once and hands the value to the matching
 * static inject method. Those static methods can also be called on their own, as
 * DaggerProvincesComponent does with values from its own providers.
 */
package garnofen.core.ui.modules.insurance.provinces;

import androidx.lifecycle.ViewModelProvider;

import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase;
import garnofen.core.ui.modules.insurance.provinces.view.ProvincesView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProvincesFragment_MembersInjector implements MembersInjector<ProvincesFragment> {
  private final Provider<ProvincesView> viewProvider;

  private final Provider<InpathPayloadUseCase> inpathPayloadUseCaseProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ProvincesFragment_MembersInjector(Provider<ProvincesView> viewProvider, Provider<InpathPayloadUseCase> inpathPayloadUseCaseProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewProvider = viewProvider;
    this.inpathPayloadUseCaseProvider = inpathPayloadUseCaseProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProvincesFragment> create(Provider<ProvincesView> viewProvider, Provider<InpathPayloadUseCase> inpathPayloadUseCaseProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ProvincesFragment_MembersInjector(viewProvider, inpathPayloadUseCaseProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProvincesFragment instance) {
    // No null check is made here; whatever each provider returns is stored as is.
    injectView(instance, viewProvider.get());
    injectInpathPayloadUseCase(instance, inpathPayloadUseCaseProvider.get());
    // The order of the three calls does not matter, since each touches a different field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectView(ProvincesFragment instance, ProvincesView view) {
    // These are plain field writes, so the fields must be reachable from this package rather than
    // private.
    instance.view = view;
  }

  public static void injectInpathPayloadUseCase(ProvincesFragment instance, InpathPayloadUseCase inpathPayloadUseCase) {
    instance.inpathPayloadUseCase = inpathPayloadUseCase;
  }

  public static void injectViewModelFactory(ProvincesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
