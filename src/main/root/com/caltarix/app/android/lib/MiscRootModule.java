/*
 * Supplies the singleton component with the misc area's objects. The nested Bindings interface
 * maps interfaces to implementations, and the static @Provides methods assemble the rest: the
 * support chat's view-model factory and the intent handler it depends on, two timeline widget
 * tracker sources, the cancellation policy sheet's assisted factory, and the post-booking payment
 * interactor. Dagger resolves every parameter from the graph. The intent handler is built first
 * from its per-intent pieces and then reaches the view-model factory as an ordinary dependency. No
 * method here carries a scope, so Dagger calls each one again for every injection site, and
 * MiscEntryPoint offers two of these objects to code that is not injected.
 */
package com.caltarix.app.android.lib;

import com.caltarix.bookingdetails.api.view.dialog.CancellationPolicyBottomSheetDialogFactory;
import com.caltarix.bookingdetails.data.tracking.AccommodationBookingDetailsTrackerImpl;
import com.caltarix.bookingdetails.di.AccommodationBookingDetailsModuleBindings;
import com.caltarix.bookingdetails.presentation.dialog.cancellationpolicy.CancellationPolicyBottomSheetViewModelFactory;
import com.caltarix.bookingdetails.presentation.dialog.cancellationpolicy.CancellationPolicyBottomSheetViewModelFactory_Impl;
import com.caltarix.bookingdetails.presentation.dialog.cancellationpolicy.CancellationPolicyBottomSheetViewModel_Factory;
import com.caltarix.bookingdetails.domain.tracking.AccommodationBookingDetailsTracker;
import com.caltarix.bookingdetails.presentation.mapper.dialog.CancellationPolicyDialogUiModelMapper;
import com.caltarix.bookingdetails.api.interactor.GetCancellationOptionsUrlInteractor;
import com.caltarix.chatbot.keepchat.domain.interactors.GetConversationIsOnAgentModeInteractor;
import com.caltarix.chatbot.keepchat.domain.interactors.StoreCurrentChatParamsInteractor;
import com.caltarix.chatbot.nativechat.data.NativeChatCmsProviderImpl;
import com.caltarix.chatbot.nativechat.domain.cms.NativeChatCmsProvider;
import com.caltarix.chatbot.nativechat.domain.interactor.AddDelegationEvent;
import com.caltarix.chatbot.nativechat.domain.interactor.GetCarrierSupportUrlInteractor;
import com.caltarix.chatbot.nativechat.domain.interactor.GetChatListInteractor;
import com.caltarix.chatbot.nativechat.domain.interactor.GetChatMessageInputStateFlowInteractor;
import com.caltarix.chatbot.nativechat.domain.interactor.ResendMessageToChatInteractor;
import com.caltarix.chatbot.nativechat.domain.interactor.SaveChatFeedbackInteractor;
import com.caltarix.chatbot.nativechat.domain.interactor.SendTextMessageToChatInteractor;
import com.caltarix.chatbot.nativechat.domain.interactor.ShouldShowVipSupportToolbarFooterInteractor;
import com.caltarix.chatbot.nativechat.domain.interactor.SupportPhoneEntryPointInteractor;
import com.caltarix.chatbot.nativechat.domain.resources.NativeChatResourcesProvider;
import com.caltarix.chatbot.nativechat.domain.resources.VipSupportToolbarFooterResourcesProvider;
import com.caltarix.chatbot.nativechat.tracking.NativeChatLlmFeedbackTracker;
import com.caltarix.chatbot.nativechat.tracking.NativeChatLlmFeedbackTrackerImpl;
import com.caltarix.chatbot.nativechat.tracking.NativeChatTracker;
import com.caltarix.chatbot.nativechat.tracking.NativeChatTrackerImpl;
import com.caltarix.chatbot.nativechat.ui.main.ChatSessionHelper;
import com.caltarix.chatbot.nativechat.ui.main.GetChatUiEvents;
import com.caltarix.chatbot.nativechat.ui.main.NativeChatTrackerHelper;
import com.caltarix.chatbot.nativechat.ui.main.NativeChatViewModelFactory;
import com.caltarix.chatbot.nativechat.ui.main.NativeChatViewModelFactory_Factory;
import com.caltarix.chatbot.nativechat.ui.main.QuickReplyEventHelper;
import com.caltarix.chatbot.nativechat.ui.main.intent.NativeChatIntentHandler;
import com.caltarix.chatbot.nativechat.ui.main.intent.OnBackButtonClickedIntent;
import com.caltarix.chatbot.nativechat.ui.main.intent.OnCardLoadedIntent;
import com.caltarix.chatbot.nativechat.ui.main.intent.OnChangeNameCardCtaClickIntent;
import com.caltarix.chatbot.nativechat.ui.main.intent.OnChatPausedIntent;
import com.caltarix.chatbot.nativechat.ui.main.intent.OnCheckInSummaryCardCtaClickIntent;
import com.caltarix.chatbot.nativechat.ui.main.intent.OnCreateOptionsMenuIntent;
import com.caltarix.chatbot.nativechat.ui.main.intent.OnFeedbackClickedIntent;
import com.caltarix.chatbot.nativechat.ui.main.intent.OnFeedbackLoadedIntent;
import com.caltarix.chatbot.nativechat.ui.main.intent.OnNativeChatLinkClicked;
import com.caltarix.chatbot.nativechat.ui.main.intent.OnPhoneEntryPointClickedIntent;
import com.caltarix.chatbot.nativechat.ui.main.intent.OnPhoneEntryPointClickedIntent_Factory;
import com.caltarix.chatbot.nativechat.ui.main.intent.OnRefundCardCtaClickIntent;
import com.caltarix.chatbot.nativechat.ui.main.mapper.VipSupportToolbarFooterUiModelMapper;
import com.caltarix.data.search.StoredSearchMapper;
import com.caltarix.data.search.StoredSearchMapperInterface;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.di.common.IoDispatcher;
import com.caltarix.domain.incidents.BookingMessagesFacade;
import com.caltarix.drawer.data.DrawerDeckRepositoryImpl;
import com.caltarix.drawer.domain.repository.DrawerDeckRepository;
import com.caltarix.incidents.core.data.BookingMessagesFacadeImpl;
import com.caltarix.mytripdetails.api.drawerdeck.presentation.Drawer;
import com.caltarix.smallcabinbagwidget.data.datasource.tracker.SmallCabinBagWidgetTrackersSource;
import com.caltarix.smallcabinbagwidget.data.datasource.tracker.SmallCabinBagWidgetTrackersSourceImpl;
import com.caltarix.stopoverwidget.data.datasource.tracker.StopoverWidgetTrackersSource;
import com.caltarix.stopoverwidget.data.datasource.tracker.StopoverWidgetTrackersSourceImpl;
import com.caltarix.timeline.api.domain.tracker.TrackerConstantsKtKt;
import com.caltarix.timeline.api.domain.tracker.WidgetsTracker;

import com.caltarix.postbooking.domain.interactor.PostBookingPaymentInteractor;
import com.caltarix.postbooking.domain.mapper.ResumeDataMapper;
import com.obrenex.lib.checkout.api.domain.GetCreditCardTokenUseCase;

import dagger.Binds;
import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Named;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The misc area's bindings, installed in the singleton component: the drawer deck's
 * repository (it takes the drawer that the app binds, if any), the support chat's graph, and each
 * class whose constructor lost its @Inject, built through its committed factory (or its constructor
 * where it has none).
 */
@Module(includes = {MiscRootModule.Bindings.class, AccommodationBookingDetailsModuleBindings.class})
public final class MiscRootModule {
  // Every provider here is static, so Dagger never needs an instance of this module, and the
  // private constructor prevents one from being made.
  private MiscRootModule() {
  }

  /** The starts of the area's jobs that other screens open without injection. */
  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface MiscEntryPoint {
    /**
     * Each accessor goes through the singleton component when called, normally via Hilt's
     * EntryPoints.get on the application context.
     */
    CancellationPolicyBottomSheetDialogFactory cancellationPolicyBottomSheetDialogFactory();

    /**
     * postBookingPaymentInteractor below is unscoped, so each call of this accessor builds a new
     * interactor with a new ResumeDataMapper.
     */
    PostBookingPaymentInteractor postBookingPaymentInteractor();
  }

  // @Binds methods are abstract and the enclosing module is a final class, so they live in this
  // nested interface, which the includes list on MiscRootModule pulls into the graph.
  @Module
  interface Bindings {
    /**
     * Declares Optional<Drawer>: consumers get a present value when some module binds Drawer and
     * an empty one otherwise, instead of a missing-binding error at build time.
     */
    @BindsOptionalOf
    Drawer optionalDrawer();

    @Binds
    DrawerDeckRepository drawerDeckRepository(DrawerDeckRepositoryImpl impl);

    @Binds
    StoredSearchMapperInterface storedSearchMapper(StoredSearchMapper mapper);

    @Binds
    BookingMessagesFacade bookingMessagesFacade(BookingMessagesFacadeImpl impl);

    /**
     * This is the NativeChatCmsProvider that both the view-model factory and the check-in summary
     * and refund intents below receive.
     */
    @Binds
    NativeChatCmsProvider nativeChatCms(NativeChatCmsProviderImpl impl);

    /**
     * NativeChatTracker feeds NativeChatTrackerHelper, provided below, which the intent handler
     * passes to several of its intents.
     */
    @Binds
    NativeChatTracker nativeChatTracker(NativeChatTrackerImpl impl);

    /**
     * Consumed by OnFeedbackClickedIntent when the intent handler is assembled.
     */
    @Binds
    NativeChatLlmFeedbackTracker nativeChatLlmFeedbackTracker(NativeChatLlmFeedbackTrackerImpl impl);
  }

  // The support chat

  @Provides
  static NativeChatViewModelFactory nativeChatViewModelFactory(AddDelegationEvent addDelegationEvent,
      GetChatListInteractor getChatListInteractor, ChatSessionHelper chatSessionHelper, NativeChatCmsProvider cms,
      GetChatMessageInputStateFlowInteractor getChatMessageInputStateFlowInteractor, GetChatUiEvents getChatUiEvents,
      NativeChatIntentHandler nativeChatIntentHandler, QuickReplyEventHelper quickReplyEventHelper,
      ResendMessageToChatInteractor resendMessageToChatInteractor, NativeChatResourcesProvider resources,
      VipSupportToolbarFooterUiModelMapper vipSupportToolbarFooterUiModelMapper,
      VipSupportToolbarFooterResourcesProvider vipSupportToolbarFooterResources,
      ShouldShowVipSupportToolbarFooterInteractor shouldShowVipSupportToolbarFooterInteractor) {
    // newInstance forwards the arguments by position to the factory's constructor, so adding a
    // constructor parameter means adding it here as a method parameter and at the same place in
    // this call.
    return NativeChatViewModelFactory_Factory.newInstance(addDelegationEvent, getChatListInteractor,
        chatSessionHelper, cms, getChatMessageInputStateFlowInteractor, getChatUiEvents, nativeChatIntentHandler,
        quickReplyEventHelper, resendMessageToChatInteractor, resources, vipSupportToolbarFooterUiModelMapper,
        vipSupportToolbarFooterResources, shouldShowVipSupportToolbarFooterInteractor);
  }

  /** The chat screen's icons come from its layout: the providers carry no members. */
  @Provides
  static NativeChatResourcesProvider nativeChatResources() {
    // This is an anonymous implementation that overrides nothing. The method is unscoped, so every
    // injection gets a new, equivalent object.
    return new NativeChatResourcesProvider() {
    };
  }

  @Provides
  static VipSupportToolbarFooterResourcesProvider vipSupportToolbarFooterResources() {
    // This uses the same empty-implementation pattern as the chat resources, with a new instance
    // for each injection.
    return new VipSupportToolbarFooterResourcesProvider() {
    };
  }

  @Provides
  static NativeChatTrackerHelper nativeChatTrackerHelper(NativeChatTracker tracker) {
    // Unscoped, so each injection site gets its own helper wrapped around whatever the
    // NativeChatTracker binding yields.
    return new NativeChatTrackerHelper(tracker);
  }

  // Intents that the graph can build on its own arrive as parameters. The others are constructed
  // inline from the collaborators passed in, so this one method must list every dependency of
  // those inline intents.
  @Provides
  static NativeChatIntentHandler nativeChatIntentHandler(NativeChatTrackerHelper tracker,
      ABTestController abTestController, GetConversationIsOnAgentModeInteractor agentMode,
      StoreCurrentChatParamsInteractor storeCurrentChatParams, OnCardLoadedIntent onCardLoaded,
      OnChangeNameCardCtaClickIntent onChangeNameCardCtaClick, NativeChatCmsProvider cms,
      GetCarrierSupportUrlInteractor carrierSupportUrl, SupportPhoneEntryPointInteractor supportPhone,
      ShouldShowVipSupportToolbarFooterInteractor vipSupportFooter, BookingMessagesFacade bookingMessagesFacade,
      OnFeedbackLoadedIntent onFeedbackLoaded, SaveChatFeedbackInteractor saveChatFeedback,
      NativeChatLlmFeedbackTracker feedbackTracker, SendTextMessageToChatInteractor sendTextMessage,
      OnNativeChatLinkClicked onLinkClicked) {
    // A single tracker helper instance is shared by the back button, options menu, phone entry
    // point and chat-paused intents, and a single agent-mode interactor by the back button and
    // chat-paused intents. Those intents therefore see the same objects within one handler.
    return new NativeChatIntentHandler(
        new OnBackButtonClickedIntent(tracker, abTestController, agentMode, storeCurrentChatParams),
        onCardLoaded,
        onChangeNameCardCtaClick,
        new OnCheckInSummaryCardCtaClickIntent(cms, carrierSupportUrl),
        new OnCreateOptionsMenuIntent(tracker, supportPhone),
        OnPhoneEntryPointClickedIntent_Factory.newInstance(tracker, vipSupportFooter),
        new OnRefundCardCtaClickIntent(bookingMessagesFacade, cms),
        onFeedbackLoaded,
        new OnFeedbackClickedIntent(saveChatFeedback, feedbackTracker),
        new OnChatPausedIntent(tracker, agentMode),
        sendTextMessage,
        onLinkClicked);
  }

  // The timeline's small cabin bag and stopover widgets

  @Provides
  static SmallCabinBagWidgetTrackersSource smallCabinBagWidgetTrackersSource(TrackerController trackerController,
      @Named(TrackerConstantsKtKt.TIMELINE_DRAWER_WIDGETS_TRACKER) WidgetsTracker widgetsTracker) {
    // The WidgetsTracker must come from the binding qualified with the timeline drawer name,
    // because @Named makes it a separate key from any unqualified WidgetsTracker.
    return new SmallCabinBagWidgetTrackersSourceImpl(trackerController, widgetsTracker);
  }

  @Provides
  static StopoverWidgetTrackersSource stopoverWidgetTrackersSource(TrackerController trackerController,
      @Named(TrackerConstantsKtKt.TIMELINE_DRAWER_WIDGETS_TRACKER) WidgetsTracker widgetsTracker) {
    // Uses the same timeline drawer tracker as the small cabin bag source, and each call makes a
    // new source.
    return new StopoverWidgetTrackersSourceImpl(trackerController, widgetsTracker);
  }

  // The hotel booking details' cancellation policy sheet

  @Provides
  static AccommodationBookingDetailsTrackerImpl accommodationBookingDetailsTracker(TrackerController trackerController) {
    // Returns the concrete class only. The sheet's view model below asks for the
    // AccommodationBookingDetailsTracker interface, which this method does not bind.
    return new AccommodationBookingDetailsTrackerImpl(trackerController);
  }

  @Provides
  static CancellationPolicyBottomSheetViewModelFactory cancellationPolicyBottomSheetViewModelFactory(
      Provider<GetStoredBookingInteractor> storedBookings,
      Provider<GetCancellationOptionsUrlInteractor> cancellationOptionsUrl,
      Provider<CancellationPolicyDialogUiModelMapper> mapper, Provider<AccommodationBookingDetailsTracker> tracker) {
    // Only Providers go into create, so the _Impl resolves the booking interactor, URL interactor,
    // mapper and tracker each time it builds a sheet view model, not when this factory is
    // provided.
    return new CancellationPolicyBottomSheetViewModelFactory_Impl(CancellationPolicyBottomSheetViewModel_Factory.create(
        storedBookings, cancellationOptionsUrl, mapper, tracker));
  }

  // The post-booking card payment: its funnel hands in the checkout and resume steps

  @Provides
  static PostBookingPaymentInteractor postBookingPaymentInteractor(GetCreditCardTokenUseCase getCreditCardToken,
      @IoDispatcher CoroutineDispatcher ioDispatcher) {
    // The ResumeDataMapper is constructed here instead of injected. The @IoDispatcher qualifier
    // picks that dispatcher binding out of any CoroutineDispatcher bindings in the graph.
    return new PostBookingPaymentInteractor(new ResumeDataMapper(), getCreditCardToken, ioDispatcher);
  }
}
