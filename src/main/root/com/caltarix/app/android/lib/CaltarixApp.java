package com.caltarix.app.android.lib;

import android.app.Application;

import com.caltarix.incidents.core.di.IncidentsCoreComponent;
import com.caltarix.injector.dependencies.MyTripDetailsDependenciesImpl;
import com.caltarix.mytripdetails.di.MyTripDetailsInjector;
import com.caltarix.mytripdetails.di.MyTripDetailsInjectorProvider;
import com.caltarix.ui.widgets.flightitinerary.GetSegmentTypeBuilderInterface;

import com.caltarix.domain.di.CommonDomainComponentProvider;
import com.caltarix.domain.di.bridge.CommonDomainComponent;
import com.caltarix.injector.Injector;
import com.caltarix.injector.adapter.tracking.AppsFlyerInjector;
import com.caltarix.injector.adapter.tracking.AppsFlyerInjectorProvider;
import com.caltarix.qualtrics.QualtricsInjector;
import com.caltarix.qualtrics.QualtricsInjectorProvider;
import com.caltarix.notifications.di.NotificationsInjector;
import com.caltarix.notifications.di.NotificationsInjectorProvider;
import com.caltarix.prime.di.PrimeInjector;
import com.caltarix.prime.di.PrimeInjectorProvider;
import com.obrenex.payment.impl.di.bridge.PaymentEntryPoint;
import com.obrenex.payment.impl.di.bridge.PaymentEntryPointProvider;

import com.facebook.FacebookSdk;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The application. It holds the root of the DI graph the way Hilt's generated application base does:
 * the singleton component is built on first use, and hilt-android's runtime (the Hilt_ activities,
 * fragments and views, EntryPointAccessors, hiltViewModel) reaches it through this holder. The code
 * that is not injected reaches the graph through the service locator ({@link #getDependencyInjector()})
 * and the provider interfaces that it casts the application to.
 */
public class CaltarixApp extends Application implements GeneratedComponentManagerHolder, MyTripDetailsInjectorProvider,
        CommonDomainComponentProvider, CommonDomainComponent.CommonDomainEntrypointProvider,
        QualtricsInjectorProvider, AppsFlyerInjectorProvider,
        NotificationsInjectorProvider, PrimeInjectorProvider, PaymentEntryPointProvider {

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> DaggerCaltarixApp_HiltComponents_SingletonC.builder()
                    .applicationContextModule(new ApplicationContextModule(this))
                    .build());

    private final Injector dependencyInjector = new Injector(this);

    private final NotificationsInjector notificationsInjector = new NotificationsInjector();

    private final PrimeInjector primeInjector = new PrimeInjector(this);

    /**
     * Starts the analytics SDK that the data layer's trackers log to, with the manifest's settings, and
     * creates the app's notification channels.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        FacebookSdk.sdkInitialize(this);
        dependencyInjector.getDataInjector().notificationsProvider().createNotificationChannels();
    }

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    public Injector getDependencyInjector() {
        return dependencyInjector;
    }

    private MyTripDetailsInjector myTripsDetailsInjector;

    /**
     * The trip details screen's injector, over the app's injectors and components; made on first use,
     * once the graph can be built.
     */
    @Override
    public synchronized MyTripDetailsInjector getMyTripsDetailsInjector() {
        if (myTripsDetailsInjector == null) {
            myTripsDetailsInjector = new MyTripDetailsInjector(this, new MyTripDetailsDependenciesImpl(
                    new GetSegmentTypeBuilderInterface() { }, dependencyInjector, getPrimeInjector(),
                    EntryPoints.get(this, IncidentsCoreComponent.class), commonDomainEntrypoint()));
        }
        return myTripsDetailsInjector;
    }

    @Override
    public QualtricsInjector getQualtricsInjector() {
        return () -> getDependencyInjector().provideQualtricsController();
    }

    @Override
    public AppsFlyerInjector getAppsFlyerInjector() {
        return () -> EntryPoints.get(this, DataInjectorRootModule.AppsFlyerEntryPoint.class).appsFlyerController();
    }

    @Override
    public CommonDomainComponent commonDomainEntrypoint() {
        return EntryPoints.get(this, CommonDomainComponent.class);
    }

    @Override
    public NotificationsInjector getNotificationsInjector() {
        return notificationsInjector;
    }

    @Override
    public PrimeInjector getPrimeInjector() {
        return primeInjector;
    }

    @Override
    public PaymentEntryPoint paymentEntryPoint() {
        return EntryPoints.get(this, PaymentEntryPoint.class);
    }
}
