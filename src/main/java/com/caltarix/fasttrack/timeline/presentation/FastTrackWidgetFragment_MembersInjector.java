/*
 * Sets the fragment's viewModelFactory field from a provider. injectMembers fetches a factory and
 * hands it to the static injectViewModelFactory, which assigns the field directly. For that
 * assignment to compile, the field must be visible to this class in the same package.
 */
package com.caltarix.fasttrack.timeline.presentation;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FastTrackWidgetFragment_MembersInjector implements MembersInjector<FastTrackWidgetFragment> {
  private final Provider<FastTrackTimelineWidgetViewModelAssistedFactory> viewModelFactoryProvider;

  public FastTrackWidgetFragment_MembersInjector(
      Provider<FastTrackTimelineWidgetViewModelAssistedFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FastTrackWidgetFragment> create(
      Provider<FastTrackTimelineWidgetViewModelAssistedFactory> viewModelFactoryProvider) {
    return new FastTrackWidgetFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FastTrackWidgetFragment instance) {
    // The provider is read once per injection, so each fragment instance gets whatever the
    // provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.caltarix.fasttrack.timeline.presentation.FastTrackWidgetFragment.viewModelFactory")
  public static void injectViewModelFactory(FastTrackWidgetFragment instance,
      FastTrackTimelineWidgetViewModelAssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
