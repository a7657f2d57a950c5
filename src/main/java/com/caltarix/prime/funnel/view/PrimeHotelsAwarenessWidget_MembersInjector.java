/*
 * Fills an existing PrimeHotelsAwarenessWidget with its presenter, Glide image loader and crash
 * controller. The constructor and create only keep the three providers and call none of them.
 * injectMembers asks each provider for a value and hands it to the matching static inject method,
 * which assigns the widget's field directly. The fields must therefore stay reachable from this
 * package. The static methods can also be called alone to set one field.
 */
package com.caltarix.prime.funnel.view;

import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.prime.funnel.presentation.PrimeHotelsAwarenessPresenter;
import com.caltarix.ui.image.glide.GlideImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the three injected fields of PrimeHotelsAwarenessWidget by direct assignment from this
 * package, in the shape Dagger generates.
 */
public final class PrimeHotelsAwarenessWidget_MembersInjector implements MembersInjector<PrimeHotelsAwarenessWidget> {
  /**
   * Read through get() on each injectMembers call; whether widgets share one presenter depends on
   * how this provider is bound.
   */
  private final Provider<PrimeHotelsAwarenessPresenter> presenterProvider;

  private final Provider<GlideImageLoader> glideImageLoaderProvider;

  private final Provider<CrashlyticsController> crashlyticsControllerProvider;

  public PrimeHotelsAwarenessWidget_MembersInjector(Provider<PrimeHotelsAwarenessPresenter> presenterProvider,
      Provider<GlideImageLoader> glideImageLoaderProvider,
      Provider<CrashlyticsController> crashlyticsControllerProvider) {
    this.presenterProvider = presenterProvider;
    this.glideImageLoaderProvider = glideImageLoaderProvider;
    this.crashlyticsControllerProvider = crashlyticsControllerProvider;
  }

  /**
   * Builds the injector with the same three providers as the constructor, in the same order.
   */
  public static MembersInjector<PrimeHotelsAwarenessWidget> create(
      Provider<PrimeHotelsAwarenessPresenter> presenterProvider,
      Provider<GlideImageLoader> glideImageLoaderProvider,
      Provider<CrashlyticsController> crashlyticsControllerProvider) {
    return new PrimeHotelsAwarenessWidget_MembersInjector(presenterProvider, glideImageLoaderProvider, crashlyticsControllerProvider);
  }

  @Override
  public void injectMembers(PrimeHotelsAwarenessWidget instance) {
    // The three fields are set one after another in this order, and a provider that throws leaves
    // the later fields unset.
    injectPresenter(instance, presenterProvider.get());
    injectGlideImageLoader(instance, glideImageLoaderProvider.get());
    injectCrashlyticsController(instance, crashlyticsControllerProvider.get());
  }

  public static void injectPresenter(PrimeHotelsAwarenessWidget instance,
      PrimeHotelsAwarenessPresenter presenter) {
    // The static inject methods also serve callers that set a single field without going through
    // injectMembers.
    instance.presenter = presenter;
  }

  public static void injectGlideImageLoader(PrimeHotelsAwarenessWidget instance,
      GlideImageLoader glideImageLoader) {
    instance.glideImageLoader = glideImageLoader;
  }

  public static void injectCrashlyticsController(PrimeHotelsAwarenessWidget instance,
      CrashlyticsController crashlyticsController) {
    instance.crashlyticsController = crashlyticsController;
  }
}
