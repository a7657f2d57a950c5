/*
 * Wraps HotelWidgetModule so Dagger can obtain its function from HotelWidgetFactoryEntity to
 * TimelineWidgetFactory. Both get() and the static provideHotelWidgetFactory route through the
 * module method.
 */
package com.caltarix.hotelwidget.di;

import com.caltarix.timeline.api.domain.factory.widget.HotelWidgetFactoryEntity;
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

public final class HotelWidgetModule_ProvideHotelWidgetFactoryFactory implements Factory<Function1<HotelWidgetFactoryEntity, TimelineWidgetFactory>> {
    private final HotelWidgetModule module;

    public HotelWidgetModule_ProvideHotelWidgetFactoryFactory(HotelWidgetModule hotelWidgetModule) {
        this.module = hotelWidgetModule;
    }

    @Override // javax.inject.Provider
    public Function1<HotelWidgetFactoryEntity, TimelineWidgetFactory> get() {
        // The module is asked again on each call, and this class holds no cached result.
        return provideHotelWidgetFactory(this.module);
    }

    public static HotelWidgetModule_ProvideHotelWidgetFactoryFactory create(HotelWidgetModule hotelWidgetModule) {
        return new HotelWidgetModule_ProvideHotelWidgetFactoryFactory(hotelWidgetModule);
    }

    public static Function1<HotelWidgetFactoryEntity, TimelineWidgetFactory> provideHotelWidgetFactory(HotelWidgetModule hotelWidgetModule) {
        // If the module method returns null, checkNotNullFromProvides throws a
        // NullPointerException instead of passing the null on.
        return Preconditions.checkNotNullFromProvides(hotelWidgetModule.provideHotelWidgetFactory());
    }
}
