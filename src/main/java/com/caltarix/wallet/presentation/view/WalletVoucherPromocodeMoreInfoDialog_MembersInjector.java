/*
 * Fills the presenter field of WalletVoucherPromocodeMoreInfoDialog. injectMembers takes a
 * presenter from the provider and passes it to injectPresenter, which writes the field directly.
 * Each injection asks the provider again, so whether dialogs share a presenter depends on how the
 * provider is bound.
 */
package com.caltarix.wallet.presentation.view;

import com.caltarix.wallet.presentation.presenter.WalletVoucherPromocodeMoreInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletVoucherPromocodeMoreInfoDialog_MembersInjector implements MembersInjector<WalletVoucherPromocodeMoreInfoDialog> {
  private final Provider<WalletVoucherPromocodeMoreInfoPresenter> presenterProvider;

  public WalletVoucherPromocodeMoreInfoDialog_MembersInjector(
      Provider<WalletVoucherPromocodeMoreInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WalletVoucherPromocodeMoreInfoDialog> create(
      Provider<WalletVoucherPromocodeMoreInfoPresenter> presenterProvider) {
    return new WalletVoucherPromocodeMoreInfoDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WalletVoucherPromocodeMoreInfoDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WalletVoucherPromocodeMoreInfoDialog instance,
      WalletVoucherPromocodeMoreInfoPresenter presenter) {
    // This is a direct field write, so presenter must be visible from this package.
    instance.presenter = presenter;
  }
}
