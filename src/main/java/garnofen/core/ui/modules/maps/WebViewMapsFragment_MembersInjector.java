/*
 * Fills the three injectable fields of a WebViewMapsFragment: its CDN URL, its endpoints resolver
 * and its current-time provider. injectMembers asks each Provider for one object per call and
 * assigns the fields in that order through the static setters. The setters can also be called on
 * their own with objects that are already built, which is how DaggerMapsComponent uses them
 * without holding any providers. The fields are written directly, so they cannot be private in
 * WebViewMapsFragment.
 */
package garnofen.core.ui.modules.maps;

import garnofen.core.network.CDNUrl;
import garnofen.core.network.EndpointsResolver;
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewMapsFragment_MembersInjector implements MembersInjector<WebViewMapsFragment> {
  private final Provider<CDNUrl> cdnUrlProvider;

  private final Provider<EndpointsResolver> endpointsResolverProvider;

  private final Provider<CTCurrentTimeMillisProvider> ctCurrentTimeMillisProvider;

  public WebViewMapsFragment_MembersInjector(Provider<CDNUrl> cdnUrlProvider,
      Provider<EndpointsResolver> endpointsResolverProvider,
      Provider<CTCurrentTimeMillisProvider> ctCurrentTimeMillisProvider) {
    this.cdnUrlProvider = cdnUrlProvider;
    this.endpointsResolverProvider = endpointsResolverProvider;
    this.ctCurrentTimeMillisProvider = ctCurrentTimeMillisProvider;
  }

  /**
   * Static factory with the same arguments as the constructor, so callers can be handed the
   * MembersInjector interface instead of this class.
   */
  public static MembersInjector<WebViewMapsFragment> create(
      Provider<CDNUrl> cdnUrlProvider,
      Provider<EndpointsResolver> endpointsResolverProvider,
      Provider<CTCurrentTimeMillisProvider> ctCurrentTimeMillisProvider) {
    return new WebViewMapsFragment_MembersInjector(
        cdnUrlProvider,
        endpointsResolverProvider,
        ctCurrentTimeMillisProvider);
  }

  @Override
  public void injectMembers(WebViewMapsFragment instance) {
    // get() runs once per field on every injection, so whether two fragments share an object or
    // each gets its own depends only on the Provider that was passed in.
    injectCdnUrl(instance, cdnUrlProvider.get());
    injectEndpointsResolver(instance, endpointsResolverProvider.get());
    injectCtCurrentTimeMillisProvider(instance, ctCurrentTimeMillisProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument leaves the fragment's field
   * null.
   */
  public static void injectCdnUrl(WebViewMapsFragment instance, CDNUrl cdnUrl) {
    instance.cdnUrl = cdnUrl;
  }

  public static void injectEndpointsResolver(
      WebViewMapsFragment instance, EndpointsResolver endpointsResolver) {
    instance.endpointsResolver = endpointsResolver;
  }

  public static void injectCtCurrentTimeMillisProvider(
      WebViewMapsFragment instance, CTCurrentTimeMillisProvider ctCurrentTimeMillisProvider) {
    instance.ctCurrentTimeMillisProvider = ctCurrentTimeMillisProvider;
  }
}
