/*
 * Builds LocalTimelineWidgetListSourceImpl for Dagger from two providers, one for a
 * LocalTimelineSortingSource and one for a TimelineExcludeFilterApi. The providers are stored at
 * construction and only queried inside get, so each get call asks both for their current value and
 * passes them, in constructor order, to newInstance.
 */
package com.caltarix.timeline.data.datasource.local;

import com.caltarix.timeline.api.domain.timeline.TimelineExcludeFilterApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalTimelineWidgetListSourceImpl_Factory implements Factory<LocalTimelineWidgetListSourceImpl> {
  private final Provider<LocalTimelineSortingSource> localTimelineSortingSourceProvider;

  private final Provider<TimelineExcludeFilterApi> personalRecommendationTimelineExcludeFilterApiProvider;

  public LocalTimelineWidgetListSourceImpl_Factory(
      Provider<LocalTimelineSortingSource> localTimelineSortingSourceProvider,
      Provider<TimelineExcludeFilterApi> personalRecommendationTimelineExcludeFilterApiProvider) {
    this.localTimelineSortingSourceProvider = localTimelineSortingSourceProvider;
    this.personalRecommendationTimelineExcludeFilterApiProvider = personalRecommendationTimelineExcludeFilterApiProvider;
  }

  @Override
  public LocalTimelineWidgetListSourceImpl get() {
    // The sorting source is fetched before the exclude filter; whether either value is new or
    // shared depends on how its provider was bound.
    return newInstance(localTimelineSortingSourceProvider.get(), personalRecommendationTimelineExcludeFilterApiProvider.get());
  }

  public static LocalTimelineWidgetListSourceImpl_Factory create(
      Provider<LocalTimelineSortingSource> localTimelineSortingSourceProvider,
      Provider<TimelineExcludeFilterApi> personalRecommendationTimelineExcludeFilterApiProvider) {
    return new LocalTimelineWidgetListSourceImpl_Factory(localTimelineSortingSourceProvider, personalRecommendationTimelineExcludeFilterApiProvider);
  }

  public static LocalTimelineWidgetListSourceImpl newInstance(
      LocalTimelineSortingSource localTimelineSortingSource,
      TimelineExcludeFilterApi personalRecommendationTimelineExcludeFilterApi) {
    // Lets callers that already hold both dependencies build the source directly, skipping the
    // providers.
    return new LocalTimelineWidgetListSourceImpl(localTimelineSortingSource, personalRecommendationTimelineExcludeFilterApi);
  }
}
