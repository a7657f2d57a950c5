/*
 * Wires the dependencies of WebViewMapsFragment, with AppComponent as the only outside source. The
 * component can only be created through Builder, which refuses to build without an AppComponent.
 * Each call to inject builds a new CDNUrl, EndpointsResolver and CTCurrentTimeMillisProvider and
 * sets them through the fragment's MembersInjector setters, so no injected object is shared
 * between fragments.
 */
package garnofen.core.ui.modules.maps.di;

import garnofen.core.di.AppComponent;
import garnofen.core.network.CDNUrl;
import garnofen.core.network.EndpointsResolver;
import garnofen.core.ui.modules.maps.WebViewMapsFragment;
import garnofen.core.ui.modules.maps.WebViewMapsFragment_MembersInjector;
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider;

import dagger.internal.Preconditions;

public final class DaggerMapsComponent implements MapsComponent {
  private final AppComponent appComponent;

  private final DaggerMapsComponent mapsComponent = this;

  private DaggerMapsComponent(AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private EndpointsResolver endpointsResolver() {
    // checkNotNullFromComponent throws a NullPointerException if AppComponent.environment()
    // returns null, so a missing environment fails during injection.
    return new EndpointsResolver(Preconditions.checkNotNullFromComponent(appComponent.environment()));
  }

  @Override
  public void inject(WebViewMapsFragment fragment) {
    injectWebViewMapsFragment(fragment);
  }

  private WebViewMapsFragment injectWebViewMapsFragment(WebViewMapsFragment instance) {
    WebViewMapsFragment_MembersInjector.injectCdnUrl(instance, new CDNUrl());
    WebViewMapsFragment_MembersInjector.injectEndpointsResolver(instance, endpointsResolver());
    WebViewMapsFragment_MembersInjector.injectCtCurrentTimeMillisProvider(instance, new CTCurrentTimeMillisProvider());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull rejects null here, so passing null fails when it is set and not later in
      // build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MapsComponent build() {
      // Throws IllegalStateException if appComponent(...) was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMapsComponent(appComponent);
    }
  }
}
