package com.caltarix.app.android.lib;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import com.caltarix.bookingdetails.presentation.webview.ModificationAwareWebPage;
import com.caltarix.common.WebViewPageModel;
import com.caltarix.domain.navigation.PageWithResult;

import dagger.Module;
import dagger.Provides;

/**
 * The misc area's activity-level bindings: the booking's web page that answers whether
 * the booking was modified there, opened from the activity that asks for it.
 */
@Module
public final class MiscActivityRootModule {
  private MiscActivityRootModule() {
  }

  @Provides
  static PageWithResult<WebViewPageModel, Boolean> modificationAwareWebPage(Activity activity) {
    return new ModificationAwareWebPage((ComponentActivity) activity);
  }
}
