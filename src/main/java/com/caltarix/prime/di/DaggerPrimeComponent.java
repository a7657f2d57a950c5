/*
 * Builds the membership views' object graph by hand. factory() gives a Factory whose create
 * rejects a null entry point and wraps it in PrimeComponentImpl. That component keeps only the
 * entry point and hands out a new subcomponent builder on each call. The builder needs a view
 * before build(), and each inject then builds a fresh presenter from the entry point's
 * dependencies and a new image loader. Nothing is cached, so every injected widget gets its own
 * presenter and loader.
 */
package com.caltarix.prime.di;

import com.caltarix.prime.funnel.presentation.PrimeHotelsAwarenessPresenter;
import com.caltarix.prime.funnel.view.PrimeHotelsAwarenessWidget;
import com.caltarix.prime.funnel.view.PrimeHotelsAwarenessWidget_MembersInjector;
import com.caltarix.ui.image.glide.GlideImageLoader;

import dagger.internal.Preconditions;

/**
 * The membership views' component, in the shape Dagger generates for PrimeComponent: a component that
 * depends on the application's PrimeEntryPoint, with the hotels awareness widget's subcomponent.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPrimeComponent {
  // No instances; the component is reached only through factory().
  private DaggerPrimeComponent() {
  }

  public static PrimeComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PrimeComponent.Factory {
    @Override
    public PrimeComponent create(PrimeInjector.PrimeEntryPoint dependencies) {
      Preconditions.checkNotNull(dependencies);
      return new PrimeComponentImpl(dependencies);
    }
  }

  private static final class PrimeHotelsAwarenessWidgetSubComponentBuilder implements PrimeHotelsAwarenessWidgetSubComponent.Builder {
    private final PrimeComponentImpl primeComponentImpl;

    private PrimeHotelsAwarenessPresenter.View view;

    private PrimeHotelsAwarenessWidgetSubComponentBuilder(PrimeComponentImpl primeComponentImpl) {
      this.primeComponentImpl = primeComponentImpl;
    }

    @Override
    public PrimeHotelsAwarenessWidgetSubComponentBuilder view(PrimeHotelsAwarenessPresenter.View view) {
      // A null view is rejected at once, so build() fails only when view() was never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PrimeHotelsAwarenessWidgetSubComponent build() {
      // Throws if view() was not called before build().
      Preconditions.checkBuilderRequirement(view, PrimeHotelsAwarenessPresenter.View.class);
      return new PrimeHotelsAwarenessWidgetSubComponentImpl(primeComponentImpl, view);
    }
  }

  private static final class PrimeHotelsAwarenessWidgetSubComponentImpl implements PrimeHotelsAwarenessWidgetSubComponent {
    private final PrimeHotelsAwarenessPresenter.View view;

    private final PrimeComponentImpl primeComponentImpl;

    private PrimeHotelsAwarenessWidgetSubComponentImpl(PrimeComponentImpl primeComponentImpl,
        PrimeHotelsAwarenessPresenter.View viewParam) {
      this.primeComponentImpl = primeComponentImpl;
      this.view = viewParam;
    }

    /**
     * Called once per inject. The arguments follow the presenter constructor's order, and
     * checkNotNullFromComponent throws if the entry point returns null for any of them.
     */
    private PrimeHotelsAwarenessPresenter primeHotelsAwarenessPresenter() {
      PrimeInjector.PrimeEntryPoint dependencies = primeComponentImpl.primeEntryPoint;
      return new PrimeHotelsAwarenessPresenter(view,
          Preconditions.checkNotNullFromComponent(dependencies.mainDispatcher()),
          Preconditions.checkNotNullFromComponent(dependencies.primeMembershipStatus()),
          Preconditions.checkNotNullFromComponent(dependencies.advertisingDynamicImageProviding()),
          Preconditions.checkNotNullFromComponent(dependencies.localizables()),
          Preconditions.checkNotNullFromComponent(dependencies.trackerController()));
    }

    @Override
    public void inject(PrimeHotelsAwarenessWidget widget) {
      injectPrimeHotelsAwarenessWidget(widget);
    }

    private PrimeHotelsAwarenessWidget injectPrimeHotelsAwarenessWidget(PrimeHotelsAwarenessWidget instance) {
      // The presenter is built here with this subcomponent's view, so a widget injected twice gets
      // two presenters.
      PrimeHotelsAwarenessWidget_MembersInjector.injectPresenter(instance, primeHotelsAwarenessPresenter());
      PrimeHotelsAwarenessWidget_MembersInjector.injectGlideImageLoader(instance, new GlideImageLoader());
      // The crashlytics controller comes from the application's entry point; the image loader
      // above is made new for each widget.
      PrimeHotelsAwarenessWidget_MembersInjector.injectCrashlyticsController(instance,
          Preconditions.checkNotNullFromComponent(primeComponentImpl.primeEntryPoint.crashlyticsController()));
      return instance;
    }
  }

  private static final class PrimeComponentImpl implements PrimeComponent {
    /**
     * The component's only state; every dependency is read from it when needed.
     */
    private final PrimeInjector.PrimeEntryPoint primeEntryPoint;

    private PrimeComponentImpl(PrimeInjector.PrimeEntryPoint primeEntryPointParam) {
      this.primeEntryPoint = primeEntryPointParam;
    }

    @Override
    public PrimeHotelsAwarenessWidgetSubComponent.Builder primeHotelsAwarenessWidgetSubComponentBuilder() {
      return new PrimeHotelsAwarenessWidgetSubComponentBuilder(this);
    }
  }
}
