/*
 * Declares the component tree as nested Dagger components: SingletonC at the root,
 * ActivityRetainedC and ServiceC under it, ActivityC and ViewModelC under ActivityRetainedC,
 * FragmentC and ViewC under ActivityC, and ViewWithFragmentC under FragmentC. A builder module
 * installed in the parent attaches each child and binds the child's Builder to the matching
 * hilt-android builder interface. The parent then exposes that builder through an entry point it
 * implements, and the runtime's component managers cast the parent to that entry point to create
 * children on demand. Bindings flow only downward, so a child sees all its ancestors' bindings,
 * while siblings such as ActivityC and ViewModelC share none.
 */
package com.caltarix.app.android.lib;

import com.caltarix.data.configuration.DomainHelper;
import com.caltarix.data.storage.PreferencesController;
import com.caltarix.domain.core.net.DomainHelperInterface;
import com.caltarix.domain.core.preferences.PreferencesControllerInterface;
import com.caltarix.injector.Injector;
import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import javax.inject.Singleton;

/**
 * The app's component tree, written by hand in the shape Hilt generates for the application (no Hilt
 * processor runs; dagger-compiler builds DaggerCaltarixApp_HiltComponents_SingletonC from it). The runtime
 * in hilt-android reaches each component through the entry points that it implements.
 *
 * Adding to the graph is one line in one component below:
 * - a module installed in a component goes into that component's {@code modules} list;
 * - an {@code X_GeneratedInjector} or an {@code @EntryPoint} interface goes into the {@code implements}
 *   list of the component that it is installed in (activities: ActivityC, fragments: FragmentC, views:
 *   ViewC or ViewWithFragmentC, EntryPointAccessors.fromApplication: SingletonC);
 * - a view model: its key module (the {@code @HiltViewModelMap.KeySet} entry) into ActivityRetainedC's
 *   modules, its binding module ({@code @IntoMap @HiltViewModelMap}) into ViewModelC's modules.
 */
public final class CaltarixApp_HiltComponents {
  /**
   * Only a namespace for the nested types; nothing instantiates it.
   */
  private CaltarixApp_HiltComponents() {
  }

  /**
   * Installed in SingletonC, where subcomponents attaches ActivityRetainedC. The binding lets the
   * singleton-level builder entry point return it typed as ActivityRetainedComponentBuilder, the
   * type the activity-retained manager calls.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC. ServiceComponentManager obtains this builder through
   * ServiceComponentBuilderEntryPoint to create a ServiceC for each injected service.
   */
  @Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so ActivityC is built below the retained component. A
   * configuration change keeps the retained component and its bindings but builds a new ActivityC.
   */
  @Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, which keeps activity bindings out of
   * view models. ActivityC still reaches this builder through inheritance, and Hilt's view-model
   * factory there uses it to build one ViewModelC per view model.
   */
  @Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, whose FragmentComponentBuilderEntryPoint lets each fragment's
   * component manager build a FragmentC under its activity's component.
   */
  @Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC; ViewComponentBuilderEntryPoint exposes this builder for views injected
   * with their activity's bindings.
   */
  @Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in FragmentC, so a ViewWithFragmentC sees the fragment's bindings as well as the
   * activity's; FragmentC's ViewWithFragmentComponentBuilderEntryPoint exposes it.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /** The shared data layer's interfaces bound to their implementations. */
  @Module
  interface CoreDataBindingsModule {
    @Binds
    PreferencesControllerInterface preferencesController(PreferencesController controller);

    /**
     * Same pattern for DomainHelper; if it has no injectable constructor or provider, the build
     * stops with a missing-binding error.
     */
    @Binds
    DomainHelperInterface domainHelper(DomainHelper helper);
  }

  @Component(modules = {
      ApplicationContextModule.class,
      CoreDataBindingsModule.class,
      DataRootModule.class,
      DeprecatedDataRootModule.class,
      MiscRootModule.class,
      MiscWidgetsRootModule.class,
      MiscCarsRootModule.class,
      TimelineRootModule.class,
      MiscExperimentsRootModule.class,
      MiscBookingSupportRootModule.class,
      TripRootModule.class,
      TripAncillariesRootModule.class,
      TripSharedRootModule.class,
      TripDetailsRootModule.class,
      AccommodationRootModule.class,
      AccommodationSharedRootModule.class,
      FlightCheckoutRootModule.class,
      FlightCheckoutSharedRootModule.class,
      CheckoutPrimeRootModule.class,
      DataInjectorRootModule.class,
      PrimeRootModule.class,
      HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
      ActivityRetainedCBuilderModule.class,
      ServiceCBuilderModule.class
  })
  @Singleton
  public abstract static class SingletonC implements SingletonComponent,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      Injector.PreferencesControllerEntryPoint,
      DataRootModule.SmartFunnelEntryPoint,
      com.caltarix.data.di.bridge.CommonDataComponent,
      com.caltarix.dataodigeo.di.bridge.DeprecatedDataEntryPoint,
      com.caltarix.injector.di.bridge.DeprecatedInjectorEntryPoint,
      com.caltarix.injector.di.bridge.OnboardingEntryPoint,
      com.caltarix.baggageInFunnel.di.bridge.BaggageInFunnelDi.BaggageInFunnelEntryPoint,
      com.caltarix.updateTotalPrice.api.di.UpdateTotalPriceDi.UpdateTotalPriceEntryPoint,
      MiscWidgetsRootModule.MiscWidgetsEntryPoint,
      TimelineRootModule.TimelineEntryPoint,
      MiscExperimentsRootModule.MiscExperimentsEntryPoint,
      com.caltarix.managemybooking.view.bsa.flight.FlightBookingSupportAreaActivity.BookingSupportAreaEntryPoint,
      com.caltarix.bundleintheapp.di.BundleInTheAppEntryPoint,
      com.caltarix.vehiclerental.implementation.smartblock.widget.timeline.SmartBlockPersonalRecommendationWidget.SmartBlockEntryPoint,
      MiscRootModule.MiscEntryPoint,
      Injector.NumberOfDrawersEntryPoint,
      Injector.LocalizablesEntryPoint,
      Injector.TrackerControllerEntryPoint,
      Injector.ABTestControllerEntryPoint,
      Injector.SessionControllerEntryPoint,
      Injector.DispatchersEntryPoint,
      Injector.AdvertisingDynamicImageEntryPoint,
      Injector.InAppReviewEntryPoint,
      Injector.ClearCheckInDataEntryPoint,
      Injector.StoredSearchMapperEntryPoint,
      com.caltarix.chatbot.nativechat.ui.main.NativeChatActivity.NativeChatEntryPoint,
      com.caltarix.wallet.di.bridge.WalletEntryPoint,
      com.caltarix.smallcabinbagwidget.presentation.widget.SmallCabinBagWidgetEntryPoint,
      com.caltarix.stopoverwidget.presentation.widget.StopoverWidgetEntryPoint,
      TripRootModule.TripEntryPoint,
      TripAncillariesRootModule.TripAncillariesEntryPoint,
      Injector.TripDetailsEntryPoint,
      Injector.DateHelperEntryPoint,
      Injector.GetStoredBookingInteractorEntryPoint,
      Injector.EmergingLayerVisitStoreEntryPoint,
      com.caltarix.incidents.core.di.IncidentsCoreComponent,
      com.caltarix.domain.di.bridge.CommonDomainComponent,
      com.caltarix.flightdetails.FlightDetailsActivity.FlightDetailsEntryPoint,
      Injector.HotelsUrlBuilderEntryPoint,
      Injector.AccommodationHiltComponent,
      com.caltarix.ui.di.UiEntryPoint,
      AccommodationRootModule.AccommodationEntryPoint,
      FlightCheckoutRootModule.FlightCheckoutEntryPoint,
      com.obrenex.lib.checkout.api.di.CheckoutEntryPoint,
      com.obrenex.lib.checkout.impl.di.HiddenWebViewEntryPoint,
      com.obrenex.lib.checkout.impl.di.HiddenUserPaymentInteractionWebViewEntryPoint,
      CheckoutPrimeRootModule.CheckoutPrimeEntryPoint,
      com.obrenex.payment.impl.di.bridge.PaymentEntryPoint,
      com.caltarix.injector.di.bridge.CorePresentationEntryPoint,
      com.caltarix.injector.di.bridge.PaymentCreditCardFormEntryPoint,
      com.caltarix.pricefreeze.di.PriceFreezeEntryPoint,
      DataInjectorRootModule.AppsFlyerEntryPoint,
      Injector.QualtricsControllerEntryPoint,
      Injector.ImageLoaderEntryPoint,
      Injector.ConfigurationInjectorEntryPoint,
      com.caltarix.prime.di.PrimeInjector.PrimeEntryPoint,
      PrimeRootModule.PrimeRootEntryPoint,
      GeneratedComponent {
  }

  /**
   * Survives configuration changes and holds the view-model key set. The seven key modules here
   * pair one to one with the seven binds modules in ViewModelC, and a view model must appear in
   * both to be built by Hilt. ActivityComponentBuilderEntryPoint is how each new activity obtains
   * its ActivityC from this retained component.
   */
  @Subcomponent(modules = {
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      HiltWrapper_ActivitySavedStateHandleModule.class,
      MiscViewModelModules.KeyModule.class,
      MiscCarsRootModule.KeyModule.class,
      TripViewModelModules.KeyModule.class,
      TripDetailsViewModelModules.KeyModule.class,
      AccommodationViewModelModules.KeyModule.class,
      FlightCheckoutViewModelModules.KeyModule.class,
      CheckoutPrimeViewModelModules.KeyModule.class,
      ActivityCBuilderModule.class,
      ViewModelCBuilderModule.class
  })
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // The activity-retained manager obtains this builder through SingletonC's builder entry point.
    // Extending the hilt-android interface lets runtime code use it without knowing this class.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Created for each activity instance. Each X_GeneratedInjector listed declares an inject method
   * that the Hilt_ base of that class calls with itself, so a class missing from this list cannot
   * be injected. The two view-model entry points give activities Hilt's factory, which checks the
   * key set and builds view models through ViewModelC.
   */
  @Subcomponent(modules = {
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
      MiscActivityRootModule.class,
      MiscBookingSupportRootModule.ActivityModule.class,
      TripDetailsActivityRootModule.class,
      AccommodationActivityRootModule.class,
      FlightCheckoutActivityRootModule.class,
      CheckoutPrimeActivityRootModule.class,
      FragmentCBuilderModule.class,
      ViewCBuilderModule.class
  })
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      com.caltarix.app.android.view.HomeActivity_GeneratedInjector,
      com.caltarix.mytripdetails.view.MyTripDetailsNavigator_GeneratedInjector,
      com.caltarix.flightsearch.results.filter.presentation.view.FiltersActivity_GeneratedInjector,
      com.caltarix.accommodation.widget.presentation.webview.AccommodationBaseWebViewActivity_GeneratedInjector,
      com.caltarix.accommodation.widget.presentation.webview.AccommodationWebViewActivity_GeneratedInjector,
      com.obrenex.flightcheckout.impl.ui.FlightCheckoutActivity_GeneratedInjector,
      com.obrenex.flightcheckout.impl.ui.WalletVoucherActivity_GeneratedInjector,
      com.obrenex.lib.checkout.impl.ui.CheckoutRedirectActivity_GeneratedInjector,
      com.obrenex.lib.checkout.impl.ui.CheckoutWebViewActivity_GeneratedInjector,
      com.obrenex.lib.checkout.impl.ui.ExternalPaymentNavigator_GeneratedInjector,
      com.caltarix.implementation.widgets.paypalstandalone.view.PaypalStandaloneWebViewActivity_GeneratedInjector,
      MiscBookingSupportRootModule.BookingSupportAreaPageEntryPoint,
      GeneratedComponent {
    // ActivityComponentBuilder takes the Activity instance, which is how activity-level root
    // modules receive it.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Built once per Hilt view model from the builder bound in ActivityRetainedC; its one entry
   * point exposes the class-keyed map that the binds modules fill. As a sibling of ActivityC it
   * cannot inject activity or fragment bindings, so activity-dependent values reach view models
   * from above, as AccommodationViewModelModules' Function1<Activity, ...> arguments do.
   */
  @Subcomponent(modules = {
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      MiscViewModelModules.BindsModule.class,
      MiscCarsRootModule.BindsModule.class,
      TripViewModelModules.BindsModule.class,
      TripDetailsViewModelModules.BindsModule.class,
      AccommodationViewModelModules.BindsModule.class,
      FlightCheckoutViewModelModules.BindsModule.class,
      CheckoutPrimeViewModelModules.BindsModule.class
  })
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelComponentBuilder passes in that view model's SavedStateHandle and
    // ViewModelLifecycle as instances of the new component.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Created for each fragment under its activity's ActivityC, so fragment bindings can use
   * activity bindings. FragmentEntryPoint gives fragments the same Hilt view-model factory that
   * activities get, which checks the same key set.
   */
  @Subcomponent(modules = {
      ViewWithFragmentCBuilderModule.class
  })
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      com.caltarix.drawer.presentation.drawerdeckpage.DrawerDeckPageFragment_GeneratedInjector,
      com.caltarix.bookingdetails.presentation.dialog.cancellationpolicy.CancellationPolicyBottomSheetDialog_GeneratedInjector,
      com.caltarix.flightsearch.results.filter.presentation.view.FilterStopsFragment_GeneratedInjector,
      com.caltarix.flightsearch.results.filter.presentation.view.FilterTimesFragment_GeneratedInjector,
      com.caltarix.flightsearch.results.filter.presentation.view.FilterAirlinesFragment_GeneratedInjector,
      com.caltarix.flightsearch.results.filter.presentation.view.FilterAirportsFragment_GeneratedInjector,
      com.caltarix.mytripdetails.view.feedback.FeedbackWidgetImpl_GeneratedInjector,
      com.caltarix.fasttrack.timeline.presentation.FastTrackWidgetFragment_GeneratedInjector,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      com.caltarix.accommodation.widget.presentation.drawer.fragment.AccommodationDrawerFragment_GeneratedInjector,
      com.caltarix.accommodation.widget.presentation.eml.dynamic.presentation.DynamicEmlBottomSheetDialog_GeneratedInjector,
      com.obrenex.flightcheckout.impl.ui.DynamicMessageFragmentDialog_GeneratedInjector,
      com.obrenex.flightcheckout.impl.ui.InvoiceDetailsDialogFragment_GeneratedInjector,
      com.obrenex.flightcheckout.impl.ui.PricingBreakdownFragment_GeneratedInjector,
      com.obrenex.flightcheckout.impl.ui.RepricingBottomSheetDialogFragment_GeneratedInjector,
      com.obrenex.flightcheckout.impl.ui.TacDialogFragment_GeneratedInjector,
      com.obrenex.flightcheckout.impl.ui.WalletCreditBottomSheetDialogFragment_GeneratedInjector,
      com.obrenex.flightcheckout.impl.ui.WalletCreditFragment_GeneratedInjector,
      com.obrenex.flightcheckout.impl.ui.WalletPromoCodeFragment_GeneratedInjector,
      com.obrenex.flightcheckout.impl.ui.WalletVoucherConditionBottomSheetDialogFragment_GeneratedInjector,
      com.obrenex.flightcheckout.impl.ui.WalletVoucherWidgetFragment_GeneratedInjector,
      com.obrenex.lib.checkout.impl.ui.AwarenessBottomSheetDialogFragment_GeneratedInjector,
      com.obrenex.lib.checkout.impl.ui.PaymentHelpBottomSheetDialogFragment_GeneratedInjector,
      com.obrenex.lib.checkout.impl.ui.ExternalPaymentView_GeneratedInjector,
      GeneratedComponent {
    // FragmentComponentBuilder takes the fragment instance when the fragment's manager builds this
    // component.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installs no modules, so the views injected here receive only ancestor bindings: activity,
   * activity-retained and singleton ones.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      com.caltarix.accommodation.widget.presentation.hoteldeals.carousel.HotelDealsCarouselView_GeneratedInjector,
      com.caltarix.accommodation.widget.presentation.usermoment.UserMomentPromoteHotelView_GeneratedInjector,
      com.caltarix.accommodation.widget.presentation.vouchers.presentation.widget.HotelVoucherWidgetImpl_GeneratedInjector,
      com.obrenex.flightcheckout.impl.ui.PaymentFormWidgetView_GeneratedInjector,
      com.obrenex.flightcheckout.impl.ui.PromoCodeWidgetView_GeneratedInjector,
      com.obrenex.flightcheckout.impl.ui.SavedPaymentMethodFormView_GeneratedInjector,
      GeneratedComponent {
    /**
     * ViewComponentBuilder takes the View instance when a view's component manager builds its
     * component.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of FragmentC for views that need their fragment's bindings too; it installs no modules
   * of its own.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of SingletonC, so services see only singleton bindings; an injected service's injector
   * has to be listed in this component's implements clause.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * ServiceComponentBuilder takes the Service instance for the new component.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
