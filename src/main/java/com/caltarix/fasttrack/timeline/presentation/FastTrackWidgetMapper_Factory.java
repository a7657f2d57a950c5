/*
 * Builds a FastTrackWidgetMapper from a CMS text repository and a drawable resource repository.
 * create builds the factory from the two providers. get reads one value from each provider and
 * passes them to newInstance. Unlike the view model factory, it takes no runtime argument, so it
 * implements Dagger's Factory and can serve wherever a provider of the mapper is expected.
 */
package com.caltarix.fasttrack.timeline.presentation;

import com.caltarix.fasttrack.timeline.presentation.cms.FastTrackWidgetCmsRepository;
import com.caltarix.fasttrack.timeline.presentation.resources.FastTrackWidgetResourceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FastTrackWidgetMapper_Factory implements Factory<FastTrackWidgetMapper> {
  private final Provider<FastTrackWidgetCmsRepository> cmsRepositoryProvider;

  private final Provider<FastTrackWidgetResourceRepository> resourceRepositoryProvider;

  public FastTrackWidgetMapper_Factory(Provider<FastTrackWidgetCmsRepository> cmsRepositoryProvider,
      Provider<FastTrackWidgetResourceRepository> resourceRepositoryProvider) {
    this.cmsRepositoryProvider = cmsRepositoryProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  @Override
  public FastTrackWidgetMapper get() {
    // Each call builds a new mapper, with both repositories read fresh from their providers in
    // constructor order.
    return newInstance(cmsRepositoryProvider.get(), resourceRepositoryProvider.get());
  }

  public static FastTrackWidgetMapper_Factory create(
      Provider<FastTrackWidgetCmsRepository> cmsRepositoryProvider,
      Provider<FastTrackWidgetResourceRepository> resourceRepositoryProvider) {
    return new FastTrackWidgetMapper_Factory(cmsRepositoryProvider, resourceRepositoryProvider);
  }

  public static FastTrackWidgetMapper newInstance(FastTrackWidgetCmsRepository cmsRepository,
      FastTrackWidgetResourceRepository resourceRepository) {
    return new FastTrackWidgetMapper(cmsRepository, resourceRepository);
  }
}
