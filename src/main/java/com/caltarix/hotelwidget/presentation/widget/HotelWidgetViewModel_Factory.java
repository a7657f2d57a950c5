/*
 * Builds HotelWidgetViewModel objects from a caller-supplied String plus six injected
 * dependencies: the widget and URL use cases, the appearance and click tracking use cases, a
 * BaseWidgetViewUiModelMapper, and a function from Activity to AutoPage of String. The providers
 * are fixed at construction. Each get call resolves them and hands everything to newInstance,
 * which calls the constructor with the String first.
 */
package com.caltarix.hotelwidget.presentation.widget;

import android.app.Activity;

import com.caltarix.domain.navigation.AutoPage;
import com.caltarix.hotelwidget.domain.usecase.GetHotelUrlUseCase;
import com.caltarix.hotelwidget.domain.usecase.GetHotelWidgetUseCase;
import com.caltarix.hotelwidget.domain.usecase.TrackHotelAppearanceUseCase;
import com.caltarix.hotelwidget.domain.usecase.TrackHotelClickUseCase;
import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetViewUiModelMapper;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

public final class HotelWidgetViewModel_Factory {
    private final Provider<GetHotelUrlUseCase> getHotelUrlUseCaseProvider;
    private final Provider<GetHotelWidgetUseCase> getHotelWidgetUseCaseProvider;
    private final Provider<Function1<Activity, AutoPage<String>>> hotelsPageProvider;
    private final Provider<TrackHotelClickUseCase> trackHotelClickUseCaseProvider;
    private final Provider<TrackHotelAppearanceUseCase> trackHotelAppearanceUseCaseProvider;
    private final Provider<BaseWidgetViewUiModelMapper> uiModelMapperProvider;

    /**
     * The first two parameters are the widget use case and then the URL use case, the reverse of
     * their field declaration order, and provider6 feeds hotelsPageProvider. The two use-case
     * types differ, so swapping them here would not compile, but callers of create still need to
     * follow this order.
     */
    public HotelWidgetViewModel_Factory(Provider<GetHotelWidgetUseCase> provider, Provider<GetHotelUrlUseCase> provider2, Provider<TrackHotelAppearanceUseCase> provider3, Provider<TrackHotelClickUseCase> provider4, Provider<BaseWidgetViewUiModelMapper> provider5, Provider<Function1<Activity, AutoPage<String>>> provider6) {
        this.getHotelWidgetUseCaseProvider = provider;
        this.getHotelUrlUseCaseProvider = provider2;
        this.trackHotelAppearanceUseCaseProvider = provider3;
        this.trackHotelClickUseCaseProvider = provider4;
        this.uiModelMapperProvider = provider5;
        this.hotelsPageProvider = provider6;
    }

    public HotelWidgetViewModel get(String str) {
        // Every call builds a new HotelWidgetViewModel and passes the String unchanged. Nothing
        // here rejects a null or empty value.
        return newInstance(str, this.getHotelWidgetUseCaseProvider.get(), this.getHotelUrlUseCaseProvider.get(), this.trackHotelAppearanceUseCaseProvider.get(), this.trackHotelClickUseCaseProvider.get(), this.uiModelMapperProvider.get(), this.hotelsPageProvider.get());
    }

    public static HotelWidgetViewModel_Factory create(Provider<GetHotelWidgetUseCase> provider, Provider<GetHotelUrlUseCase> provider2, Provider<TrackHotelAppearanceUseCase> provider3, Provider<TrackHotelClickUseCase> provider4, Provider<BaseWidgetViewUiModelMapper> provider5, Provider<Function1<Activity, AutoPage<String>>> provider6) {
        return new HotelWidgetViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Lets callers that already hold the dependencies construct the view model without going
     * through providers.
     */
    public static HotelWidgetViewModel newInstance(String str, GetHotelWidgetUseCase getHotelWidgetUseCase, GetHotelUrlUseCase getHotelUrlUseCase, TrackHotelAppearanceUseCase trackHotelAppearanceUseCase, TrackHotelClickUseCase trackHotelClickUseCase, BaseWidgetViewUiModelMapper baseWidgetViewUiModelMapper, Function1<Activity, AutoPage<String>> function1) {
        return new HotelWidgetViewModel(str, getHotelWidgetUseCase, getHotelUrlUseCase, trackHotelAppearanceUseCase, trackHotelClickUseCase, baseWidgetViewUiModelMapper, function1);
    }
}
