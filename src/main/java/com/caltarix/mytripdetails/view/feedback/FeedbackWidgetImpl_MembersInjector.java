/*
 * Sets the googlePlayStorePage field of FeedbackWidgetImpl from a stored provider. injectMembers
 * fetches one Page<Void> per call and assigns it through the static injectGooglePlayStorePage,
 * which callers can also use directly.
 */
package com.caltarix.mytripdetails.view.feedback;

import com.caltarix.domain.navigation.Page;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackWidgetImpl_MembersInjector implements MembersInjector<FeedbackWidgetImpl> {
  private final Provider<Page<Void>> googlePlayStorePageProvider;

  public FeedbackWidgetImpl_MembersInjector(Provider<Page<Void>> googlePlayStorePageProvider) {
    this.googlePlayStorePageProvider = googlePlayStorePageProvider;
  }

  public static MembersInjector<FeedbackWidgetImpl> create(
      Provider<Page<Void>> googlePlayStorePageProvider) {
    return new FeedbackWidgetImpl_MembersInjector(googlePlayStorePageProvider);
  }

  @Override
  public void injectMembers(FeedbackWidgetImpl instance) {
    injectGooglePlayStorePage(instance, googlePlayStorePageProvider.get());
  }

  public static void injectGooglePlayStorePage(FeedbackWidgetImpl instance,
      Page<Void> googlePlayStorePage) {
    // This is a plain assignment, so the field must be reachable from this package, and a null
    // page is stored unchanged.
    instance.googlePlayStorePage = googlePlayStorePage;
  }
}
