/*
 * Implements the assisted factory by passing the caller's SavedStateHandle on to
 * FastTrackTimelineWidgetViewModel_Factory, which adds the other dependencies itself.
 * createFactoryProvider wraps one such implementation in a Dagger provider so the graph can hand
 * it out.
 */
package com.caltarix.fasttrack.timeline.presentation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

public final class FastTrackTimelineWidgetViewModelAssistedFactory_Impl implements FastTrackTimelineWidgetViewModelAssistedFactory {
  private final FastTrackTimelineWidgetViewModel_Factory delegateFactory;

  public FastTrackTimelineWidgetViewModelAssistedFactory_Impl(
      FastTrackTimelineWidgetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FastTrackTimelineWidgetViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  /**
   * The returned InstanceFactory holds the single object built here, so every get() on it yields
   * that same wrapper.
   */
  public static dagger.internal.Provider<FastTrackTimelineWidgetViewModelAssistedFactory> createFactoryProvider(
      FastTrackTimelineWidgetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FastTrackTimelineWidgetViewModelAssistedFactory_Impl(delegateFactory));
  }
}
