/*
 * Builds NativeChatViewModelFactory objects for Dagger from thirteen javax.inject.Provider
 * dependencies. These cover chat list loading, message input state, UI events, intent handling,
 * quick replies, resending, CMS text, resources and the VIP support toolbar footer. The
 * constructor only stores the providers. Each get() resolves every provider once and passes the
 * results, in constructor order, to newInstance, which calls the NativeChatViewModelFactory
 * constructor. create() wraps providers into a factory, while newInstance() lets a caller that
 * already holds all thirteen objects skip providers entirely.
 */
package com.caltarix.chatbot.nativechat.ui.main;

import com.caltarix.chatbot.nativechat.domain.cms.NativeChatCmsProvider;
import com.caltarix.chatbot.nativechat.domain.interactor.AddDelegationEvent;
import com.caltarix.chatbot.nativechat.domain.interactor.GetChatListInteractor;
import com.caltarix.chatbot.nativechat.domain.interactor.GetChatMessageInputStateFlowInteractor;
import com.caltarix.chatbot.nativechat.domain.interactor.ResendMessageToChatInteractor;
import com.caltarix.chatbot.nativechat.domain.interactor.ShouldShowVipSupportToolbarFooterInteractor;
import com.caltarix.chatbot.nativechat.domain.resources.NativeChatResourcesProvider;
import com.caltarix.chatbot.nativechat.domain.resources.VipSupportToolbarFooterResourcesProvider;
import com.caltarix.chatbot.nativechat.ui.main.intent.NativeChatIntentHandler;
import com.caltarix.chatbot.nativechat.ui.main.mapper.VipSupportToolbarFooterUiModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory extends javax.inject.Provider, and this class adds no caching of its own, since
 * get() always constructs a new object. Whether the view model factory is shared therefore depends
 * on how the caller holds this factory.
 */
public final class NativeChatViewModelFactory_Factory implements Factory<NativeChatViewModelFactory> {
  private final Provider<AddDelegationEvent> addDelegationEventProvider;

  private final Provider<GetChatListInteractor> getChatListInteractorProvider;

  /**
   * ChatSessionHelper, GetChatUiEvents and QuickReplyEventHelper have no import because they
   * resolve from this same package. Moving any of them to another package means adding an import
   * here.
   */
  private final Provider<ChatSessionHelper> chatSessionHelperProvider;

  private final Provider<NativeChatCmsProvider> cmsProvider;

  private final Provider<GetChatMessageInputStateFlowInteractor> getChatMessageInputStateFlowInteractorProvider;

  private final Provider<GetChatUiEvents> getChatUiEventsProvider;

  private final Provider<NativeChatIntentHandler> nativeChatIntentHandlerProvider;

  private final Provider<QuickReplyEventHelper> quickReplyEventHelperProvider;

  private final Provider<ResendMessageToChatInteractor> resendMessageToChatInteractorProvider;

  private final Provider<NativeChatResourcesProvider> resourcesProvider;

  /**
   * The last three providers all concern the VIP support toolbar footer: a UI model mapper, a
   * resources provider and a should-show interactor. The should-show interactor is also taken by
   * the OnPhoneEntryPointClickedIntent factory, and any sharing between the two is decided outside
   * this class.
   */
  private final Provider<VipSupportToolbarFooterUiModelMapper> vipSupportToolbarFooterUiModelMapperProvider;

  private final Provider<VipSupportToolbarFooterResourcesProvider> vipSupportToolbarFooterResourcesProvider;

  private final Provider<ShouldShowVipSupportToolbarFooterInteractor> shouldShowVipSupportToolbarFooterInteractorProvider;

  /**
   * Calls get() on none of the providers, so creating this factory never builds a dependency. A
   * null provider would surface only later, as a NullPointerException in get().
   */
  public NativeChatViewModelFactory_Factory(Provider<AddDelegationEvent> addDelegationEventProvider,
      Provider<GetChatListInteractor> getChatListInteractorProvider,
      Provider<ChatSessionHelper> chatSessionHelperProvider,
      Provider<NativeChatCmsProvider> cmsProvider,
      Provider<GetChatMessageInputStateFlowInteractor> getChatMessageInputStateFlowInteractorProvider,
      Provider<GetChatUiEvents> getChatUiEventsProvider,
      Provider<NativeChatIntentHandler> nativeChatIntentHandlerProvider,
      Provider<QuickReplyEventHelper> quickReplyEventHelperProvider,
      Provider<ResendMessageToChatInteractor> resendMessageToChatInteractorProvider,
      Provider<NativeChatResourcesProvider> resourcesProvider,
      Provider<VipSupportToolbarFooterUiModelMapper> vipSupportToolbarFooterUiModelMapperProvider,
      Provider<VipSupportToolbarFooterResourcesProvider> vipSupportToolbarFooterResourcesProvider,
      Provider<ShouldShowVipSupportToolbarFooterInteractor> shouldShowVipSupportToolbarFooterInteractorProvider) {
    this.addDelegationEventProvider = addDelegationEventProvider;
    this.getChatListInteractorProvider = getChatListInteractorProvider;
    this.chatSessionHelperProvider = chatSessionHelperProvider;
    this.cmsProvider = cmsProvider;
    this.getChatMessageInputStateFlowInteractorProvider = getChatMessageInputStateFlowInteractorProvider;
    this.getChatUiEventsProvider = getChatUiEventsProvider;
    this.nativeChatIntentHandlerProvider = nativeChatIntentHandlerProvider;
    this.quickReplyEventHelperProvider = quickReplyEventHelperProvider;
    this.resendMessageToChatInteractorProvider = resendMessageToChatInteractorProvider;
    this.resourcesProvider = resourcesProvider;
    this.vipSupportToolbarFooterUiModelMapperProvider = vipSupportToolbarFooterUiModelMapperProvider;
    this.vipSupportToolbarFooterResourcesProvider = vipSupportToolbarFooterResourcesProvider;
    this.shouldShowVipSupportToolbarFooterInteractorProvider = shouldShowVipSupportToolbarFooterInteractorProvider;
  }

  /**
   * Resolves all thirteen providers left to right, as Java evaluates arguments, and returns a new
   * NativeChatViewModelFactory. If a provider throws, the later ones are not resolved and nothing
   * is built.
   */
  @Override
  public NativeChatViewModelFactory get() {
    return newInstance(addDelegationEventProvider.get(), getChatListInteractorProvider.get(), chatSessionHelperProvider.get(), cmsProvider.get(), getChatMessageInputStateFlowInteractorProvider.get(), getChatUiEventsProvider.get(), nativeChatIntentHandlerProvider.get(), quickReplyEventHelperProvider.get(), resendMessageToChatInteractorProvider.get(), resourcesProvider.get(), vipSupportToolbarFooterUiModelMapperProvider.get(), vipSupportToolbarFooterResourcesProvider.get(), shouldShowVipSupportToolbarFooterInteractorProvider.get());
  }

  /**
   * The static counterpart of the constructor. It performs no checks and returns a new factory on
   * every call, unlike the dependency-free factories below, which hand back one shared instance.
   */
  public static NativeChatViewModelFactory_Factory create(
      Provider<AddDelegationEvent> addDelegationEventProvider,
      Provider<GetChatListInteractor> getChatListInteractorProvider,
      Provider<ChatSessionHelper> chatSessionHelperProvider,
      Provider<NativeChatCmsProvider> cmsProvider,
      Provider<GetChatMessageInputStateFlowInteractor> getChatMessageInputStateFlowInteractorProvider,
      Provider<GetChatUiEvents> getChatUiEventsProvider,
      Provider<NativeChatIntentHandler> nativeChatIntentHandlerProvider,
      Provider<QuickReplyEventHelper> quickReplyEventHelperProvider,
      Provider<ResendMessageToChatInteractor> resendMessageToChatInteractorProvider,
      Provider<NativeChatResourcesProvider> resourcesProvider,
      Provider<VipSupportToolbarFooterUiModelMapper> vipSupportToolbarFooterUiModelMapperProvider,
      Provider<VipSupportToolbarFooterResourcesProvider> vipSupportToolbarFooterResourcesProvider,
      Provider<ShouldShowVipSupportToolbarFooterInteractor> shouldShowVipSupportToolbarFooterInteractorProvider) {
    return new NativeChatViewModelFactory_Factory(addDelegationEventProvider, getChatListInteractorProvider, chatSessionHelperProvider, cmsProvider, getChatMessageInputStateFlowInteractorProvider, getChatUiEventsProvider, nativeChatIntentHandlerProvider, quickReplyEventHelperProvider, resendMessageToChatInteractorProvider, resourcesProvider, vipSupportToolbarFooterUiModelMapperProvider, vipSupportToolbarFooterResourcesProvider, shouldShowVipSupportToolbarFooterInteractorProvider);
  }

  /**
   * The direct construction path for callers that already hold built dependencies. Parameter order
   * must match the NativeChatViewModelFactory constructor, and because the thirteen types are
   * distinct, swapping two arguments normally fails to compile rather than mixing values silently.
   */
  public static NativeChatViewModelFactory newInstance(AddDelegationEvent addDelegationEvent,
      GetChatListInteractor getChatListInteractor, ChatSessionHelper chatSessionHelper,
      NativeChatCmsProvider cms,
      GetChatMessageInputStateFlowInteractor getChatMessageInputStateFlowInteractor,
      GetChatUiEvents getChatUiEvents, NativeChatIntentHandler nativeChatIntentHandler,
      QuickReplyEventHelper quickReplyEventHelper,
      ResendMessageToChatInteractor resendMessageToChatInteractor,
      NativeChatResourcesProvider resources,
      VipSupportToolbarFooterUiModelMapper vipSupportToolbarFooterUiModelMapper,
      VipSupportToolbarFooterResourcesProvider vipSupportToolbarFooterResources,
      ShouldShowVipSupportToolbarFooterInteractor shouldShowVipSupportToolbarFooterInteractor) {
    return new NativeChatViewModelFactory(addDelegationEvent, getChatListInteractor, chatSessionHelper, cms, getChatMessageInputStateFlowInteractor, getChatUiEvents, nativeChatIntentHandler, quickReplyEventHelper, resendMessageToChatInteractor, resources, vipSupportToolbarFooterUiModelMapper, vipSupportToolbarFooterResources, shouldShowVipSupportToolbarFooterInteractor);
  }
}
