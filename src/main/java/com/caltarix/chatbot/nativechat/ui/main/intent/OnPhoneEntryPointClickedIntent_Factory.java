/*
 * Supplies OnPhoneEntryPointClickedIntent objects to Dagger from two providers, a
 * NativeChatTrackerHelper and a ShouldShowVipSupportToolbarFooterInteractor. get() resolves both
 * and hands them to newInstance, which calls the intent's constructor, while create() only wraps
 * the providers.
 */
package com.caltarix.chatbot.nativechat.ui.main.intent;

import com.caltarix.chatbot.nativechat.domain.interactor.ShouldShowVipSupportToolbarFooterInteractor;
import com.caltarix.chatbot.nativechat.ui.main.NativeChatTrackerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnPhoneEntryPointClickedIntent_Factory implements Factory<OnPhoneEntryPointClickedIntent> {
  private final Provider<NativeChatTrackerHelper> trackerProvider;

  private final Provider<ShouldShowVipSupportToolbarFooterInteractor> shouldShowVipSupportToolbarFooterInteractorProvider;

  public OnPhoneEntryPointClickedIntent_Factory(Provider<NativeChatTrackerHelper> trackerProvider,
      Provider<ShouldShowVipSupportToolbarFooterInteractor> shouldShowVipSupportToolbarFooterInteractorProvider) {
    this.trackerProvider = trackerProvider;
    this.shouldShowVipSupportToolbarFooterInteractorProvider = shouldShowVipSupportToolbarFooterInteractorProvider;
  }

  /**
   * Every call builds a new intent and resolves the tracker before the interactor. The factory
   * keeps no intent between calls.
   */
  @Override
  public OnPhoneEntryPointClickedIntent get() {
    return newInstance(trackerProvider.get(), shouldShowVipSupportToolbarFooterInteractorProvider.get());
  }

  public static OnPhoneEntryPointClickedIntent_Factory create(
      Provider<NativeChatTrackerHelper> trackerProvider,
      Provider<ShouldShowVipSupportToolbarFooterInteractor> shouldShowVipSupportToolbarFooterInteractorProvider) {
    return new OnPhoneEntryPointClickedIntent_Factory(trackerProvider, shouldShowVipSupportToolbarFooterInteractorProvider);
  }

  /**
   * Takes ready objects in the intent constructor's order, tracker first, for callers that hold no
   * providers.
   */
  public static OnPhoneEntryPointClickedIntent newInstance(NativeChatTrackerHelper tracker,
      ShouldShowVipSupportToolbarFooterInteractor shouldShowVipSupportToolbarFooterInteractor) {
    return new OnPhoneEntryPointClickedIntent(tracker, shouldShowVipSupportToolbarFooterInteractor);
  }
}
