/*
 * Builds C4arWidgetViewModel instances that need a booking id known only at runtime, so unlike the
 * other factories here it does not implement Dagger's Factory, and its get takes that id as an
 * argument. The constructor or create stores five injected providers. Each get call resolves all
 * five, then passes the booking id first, followed by the resolved values, to newInstance.
 */
package com.caltarix.implementation.widgets.timeline.c4arwidget.presentation;

import android.app.Activity;

import com.caltarix.domain.navigation.Page;
import com.caltarix.implementation.widgets.timeline.c4arwidget.domain.tracking.C4arWidgetTrackerController;
import com.caltarix.implementation.widgets.timeline.c4arwidget.domain.usecase.ApplyC4arPerkUseCase;
import com.caltarix.implementation.widgets.timeline.c4arwidget.domain.usecase.GetC4arWidgetUseCase;
import com.caltarix.presentation.webview.PdfNavigationModel;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

public final class C4arWidgetViewModel_Factory {
  private final Provider<GetC4arWidgetUseCase> getC4arWidgetUseCaseProvider;

  private final Provider<C4arWidgetTrackerController> trackerControllerProvider;

  private final Provider<C4arWidgetUiModelMapper> mapperProvider;

  /**
   * The provider yields a function from Activity to a PDF navigation page rather than a page
   * itself, so no Activity is needed when the view model is built.
   */
  private final Provider<Function1<Activity, Page<PdfNavigationModel>>> pdfViewPageProvider;

  private final Provider<ApplyC4arPerkUseCase> applyC4arPerkUseCaseProvider;

  public C4arWidgetViewModel_Factory(Provider<GetC4arWidgetUseCase> getC4arWidgetUseCaseProvider,
      Provider<C4arWidgetTrackerController> trackerControllerProvider,
      Provider<C4arWidgetUiModelMapper> mapperProvider,
      Provider<Function1<Activity, Page<PdfNavigationModel>>> pdfViewPageProvider,
      Provider<ApplyC4arPerkUseCase> applyC4arPerkUseCaseProvider) {
    this.getC4arWidgetUseCaseProvider = getC4arWidgetUseCaseProvider;
    this.trackerControllerProvider = trackerControllerProvider;
    this.mapperProvider = mapperProvider;
    this.pdfViewPageProvider = pdfViewPageProvider;
    this.applyC4arPerkUseCaseProvider = applyC4arPerkUseCaseProvider;
  }

  /**
   * The booking id is passed through without any check, so a null or empty id reaches the view
   * model unchanged. Each call produces a new view model, even for the same id.
   */
  public C4arWidgetViewModel get(String bookingId) {
    return newInstance(bookingId, getC4arWidgetUseCaseProvider.get(), trackerControllerProvider.get(), mapperProvider.get(), pdfViewPageProvider.get(), applyC4arPerkUseCaseProvider.get());
  }

  public static C4arWidgetViewModel_Factory create(
      Provider<GetC4arWidgetUseCase> getC4arWidgetUseCaseProvider,
      Provider<C4arWidgetTrackerController> trackerControllerProvider,
      Provider<C4arWidgetUiModelMapper> mapperProvider,
      Provider<Function1<Activity, Page<PdfNavigationModel>>> pdfViewPageProvider,
      Provider<ApplyC4arPerkUseCase> applyC4arPerkUseCaseProvider) {
    return new C4arWidgetViewModel_Factory(getC4arWidgetUseCaseProvider, trackerControllerProvider, mapperProvider, pdfViewPageProvider, applyC4arPerkUseCaseProvider);
  }

  public static C4arWidgetViewModel newInstance(String bookingId,
      GetC4arWidgetUseCase getC4arWidgetUseCase, C4arWidgetTrackerController trackerController,
      C4arWidgetUiModelMapper mapper,
      Function1<Activity, Page<PdfNavigationModel>> pdfViewPage,
      ApplyC4arPerkUseCase applyC4arPerkUseCase) {
    return new C4arWidgetViewModel(bookingId, getC4arWidgetUseCase, trackerController, mapper, pdfViewPage, applyC4arPerkUseCase);
  }
}
