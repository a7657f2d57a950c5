/*
 * Exposes the result of GroundTransportationWidgetModule's
 * provideGroundTransportationWidgetFactory, a function from
 * GroundTransportationWidgetFactoryEntity to TimelineWidgetFactory, as a Dagger Factory. The
 * module instance is stored once. get() delegates to the static provider method, which callers can
 * also use without a factory instance.
 */
package com.caltarix.groundtransportationwidget.di;

import com.caltarix.timeline.api.domain.factory.widget.GroundTransportationWidgetFactoryEntity;
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

public final class GroundTransportationWidgetModule_ProvideGroundTransportationWidgetFactoryFactory implements Factory<Function1<GroundTransportationWidgetFactoryEntity, TimelineWidgetFactory>> {
    private final GroundTransportationWidgetModule module;

    public GroundTransportationWidgetModule_ProvideGroundTransportationWidgetFactoryFactory(GroundTransportationWidgetModule groundTransportationWidgetModule) {
        this.module = groundTransportationWidgetModule;
    }

    @Override // javax.inject.Provider
    public Function1<GroundTransportationWidgetFactoryEntity, TimelineWidgetFactory> get() {
        // The module is called on every get, and this class keeps no cached result.
        return provideGroundTransportationWidgetFactory(this.module);
    }

    public static GroundTransportationWidgetModule_ProvideGroundTransportationWidgetFactoryFactory create(GroundTransportationWidgetModule groundTransportationWidgetModule) {
        return new GroundTransportationWidgetModule_ProvideGroundTransportationWidgetFactoryFactory(groundTransportationWidgetModule);
    }

    public static Function1<GroundTransportationWidgetFactoryEntity, TimelineWidgetFactory> provideGroundTransportationWidgetFactory(GroundTransportationWidgetModule groundTransportationWidgetModule) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so callers never receive a null function. A non-null value is returned unchanged.
        return Preconditions.checkNotNullFromProvides(groundTransportationWidgetModule.provideGroundTransportationWidgetFactory());
    }
}
