package com.caltarix.app.android.lib;

import android.app.Activity;

import com.caltarix.domain.navigation.Page;
import com.caltarix.presentation.webview.PdfNavigationModel;

import dagger.Module;
import dagger.Provides;

import kotlin.jvm.functions.Function1;

/**
 * The payment page's bindings that need the screen: the terms' PDF page opened from it.
 */
@Module
public final class FlightCheckoutActivityRootModule {
  private FlightCheckoutActivityRootModule() {
  }

  @Provides
  static Page<PdfNavigationModel> pdfNavigationPage(Activity activity,
      Function1<Activity, Page<PdfNavigationModel>> pdfViewPage) {
    return pdfViewPage.invoke(activity);
  }
}
