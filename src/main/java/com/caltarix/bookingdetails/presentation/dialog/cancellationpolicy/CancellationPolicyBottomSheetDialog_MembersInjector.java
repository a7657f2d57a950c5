/*
 * Dagger members injector for the cancellation-policy sheet. It holds a provider of the
 * modification-aware web page, and injectMembers asks that provider for a page and writes it into
 * the sheet's field through the static setter. The static create builds an injector around a given
 * provider.
 */
package com.caltarix.bookingdetails.presentation.dialog.cancellationpolicy;

import com.caltarix.common.WebViewPageModel;
import com.caltarix.domain.navigation.PageWithResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancellationPolicyBottomSheetDialog_MembersInjector implements MembersInjector<CancellationPolicyBottomSheetDialog> {
  private final Provider<PageWithResult<WebViewPageModel, Boolean>> newModificationAwareWebPageProvider;

  public CancellationPolicyBottomSheetDialog_MembersInjector(
      Provider<PageWithResult<WebViewPageModel, Boolean>> newModificationAwareWebPageProvider) {
    this.newModificationAwareWebPageProvider = newModificationAwareWebPageProvider;
  }

  public static MembersInjector<CancellationPolicyBottomSheetDialog> create(
      Provider<PageWithResult<WebViewPageModel, Boolean>> newModificationAwareWebPageProvider) {
    return new CancellationPolicyBottomSheetDialog_MembersInjector(newModificationAwareWebPageProvider);
  }

  @Override
  public void injectMembers(CancellationPolicyBottomSheetDialog instance) {
    // The provider is queried on each injection, so its scoping decides whether sheets share a
    // page instance.
    injectNewModificationAwareWebPage(instance, newModificationAwareWebPageProvider.get());
  }

  public static void injectNewModificationAwareWebPage(CancellationPolicyBottomSheetDialog instance,
      PageWithResult<WebViewPageModel, Boolean> newModificationAwareWebPage) {
    // The assignment is a direct field write, which requires the sheet's field to be non-private.
    instance.newModificationAwareWebPage = newModificationAwareWebPage;
  }
}
