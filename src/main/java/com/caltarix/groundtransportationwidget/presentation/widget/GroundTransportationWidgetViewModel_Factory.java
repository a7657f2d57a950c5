/*
 * Creates GroundTransportationWidgetViewModel objects that need one String from the caller plus
 * six injected dependencies. Unlike the tracker factory, this class does not implement Factory,
 * because get takes that String argument. The six providers are captured in the constructor and
 * resolved on every get call. newInstance fixes the argument order the view model constructor
 * expects, with the String first and the page function last.
 */
package com.caltarix.groundtransportationwidget.presentation.widget;

import android.app.Activity;

import com.caltarix.common.WebViewPageModel;
import com.caltarix.domain.navigation.Page;
import com.caltarix.groundtransportationwidget.domain.usecase.GetGroundTransportationNavigationDataUseCase;
import com.caltarix.groundtransportationwidget.domain.usecase.GetGroundTransportationWidgetUseCase;
import com.caltarix.groundtransportationwidget.domain.usecase.TrackGroundTransportationAppearanceUseCase;
import com.caltarix.groundtransportationwidget.domain.usecase.TrackGroundTransportationClickUseCase;
import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetViewUiModelMapper;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

public final class GroundTransportationWidgetViewModel_Factory {
    private final Provider<GetGroundTransportationNavigationDataUseCase> getGroundTransportationNavigationDataUseCaseProvider;
    private final Provider<GetGroundTransportationWidgetUseCase> getGroundTransportationWidgetUseCaseProvider;
    /**
     * Supplies a function that takes an Activity and returns a Page of WebViewPageModel. This
     * factory only passes the function through and never invokes it.
     */
    private final Provider<Function1<Activity, Page<WebViewPageModel>>> groundTransportationPageProvider;
    private final Provider<TrackGroundTransportationAppearanceUseCase> trackGroundTransportationAppearanceUseCaseProvider;
    private final Provider<TrackGroundTransportationClickUseCase> trackGroundTransportationClickUseCaseProvider;
    private final Provider<BaseWidgetViewUiModelMapper> uiModelMapperProvider;

    /**
     * The parameter order differs from the field declaration order: the two use-case providers
     * come first, and provider6 is the page function stored in groundTransportationPageProvider.
     * Callers of create must follow this parameter order, because the field names play no part in
     * matching.
     */
    public GroundTransportationWidgetViewModel_Factory(Provider<GetGroundTransportationNavigationDataUseCase> provider, Provider<GetGroundTransportationWidgetUseCase> provider2, Provider<TrackGroundTransportationAppearanceUseCase> provider3, Provider<TrackGroundTransportationClickUseCase> provider4, Provider<BaseWidgetViewUiModelMapper> provider5, Provider<Function1<Activity, Page<WebViewPageModel>>> provider6) {
        this.getGroundTransportationNavigationDataUseCaseProvider = provider;
        this.getGroundTransportationWidgetUseCaseProvider = provider2;
        this.trackGroundTransportationAppearanceUseCaseProvider = provider3;
        this.trackGroundTransportationClickUseCaseProvider = provider4;
        this.uiModelMapperProvider = provider5;
        this.groundTransportationPageProvider = provider6;
    }

    /**
     * The String is passed through as given, with no check for null or empty. Each call pulls one
     * value from each provider and constructs a new view model, so two calls with the same String
     * yield two distinct view model objects.
     */
    public GroundTransportationWidgetViewModel get(String str) {
        return newInstance(str, this.getGroundTransportationNavigationDataUseCaseProvider.get(), this.getGroundTransportationWidgetUseCaseProvider.get(), this.trackGroundTransportationAppearanceUseCaseProvider.get(), this.trackGroundTransportationClickUseCaseProvider.get(), this.uiModelMapperProvider.get(), this.groundTransportationPageProvider.get());
    }

    public static GroundTransportationWidgetViewModel_Factory create(Provider<GetGroundTransportationNavigationDataUseCase> provider, Provider<GetGroundTransportationWidgetUseCase> provider2, Provider<TrackGroundTransportationAppearanceUseCase> provider3, Provider<TrackGroundTransportationClickUseCase> provider4, Provider<BaseWidgetViewUiModelMapper> provider5, Provider<Function1<Activity, Page<WebViewPageModel>>> provider6) {
        return new GroundTransportationWidgetViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * A static entry point that skips the providers, for callers that already hold the
     * dependencies. Its argument order must match the view model constructor exactly.
     */
    public static GroundTransportationWidgetViewModel newInstance(String str, GetGroundTransportationNavigationDataUseCase getGroundTransportationNavigationDataUseCase, GetGroundTransportationWidgetUseCase getGroundTransportationWidgetUseCase, TrackGroundTransportationAppearanceUseCase trackGroundTransportationAppearanceUseCase, TrackGroundTransportationClickUseCase trackGroundTransportationClickUseCase, BaseWidgetViewUiModelMapper baseWidgetViewUiModelMapper, Function1<Activity, Page<WebViewPageModel>> function1) {
        return new GroundTransportationWidgetViewModel(str, getGroundTransportationNavigationDataUseCase, getGroundTransportationWidgetUseCase, trackGroundTransportationAppearanceUseCase, trackGroundTransportationClickUseCase, baseWidgetViewUiModelMapper, function1);
    }
}
