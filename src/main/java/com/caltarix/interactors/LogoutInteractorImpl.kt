/*
 * Logs a user out. When an FCM token is held, it first runs the injected notification
 * deregistration function with false through the executor. Whatever the outcome, it then runs the
 * same local cleanup of caches, visit user, Sift user, searches, Prime data, SSO property and
 * smart lock, and reports a boolean to the listener. That boolean is false only when
 * deregistration failed with an error other than AccountBlockedError or AuthError. Session data is
 * removed from the visit-user callbacks.
 */
package com.caltarix.interactors

import com.caltarix.data.siftscience.SiftScienceController
import com.caltarix.domain.adapter.ExposedClearTravelPlansCacheUseCase
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.booking.BookingsRepository
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.common.tracking.entity.SSO
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.core.storage.Store
import com.caltarix.domain.data.db.helper.MembershipHandlerInterface
import com.caltarix.domain.data.db.helper.SearchesHandlerInterface
import com.caltarix.domain.data.net.listener.OnRequestDataListener
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.error.AccountBlockedError
import com.caltarix.domain.error.AuthError
import com.caltarix.domain.repositories.pricefreeze.ExposedPriceFreezeRepository
import com.caltarix.domain.repositories.prime.ExposedIsPrimeSharedPreferenceDataSource
import com.caltarix.exceptions.ClearMembershipException
import com.caltarix.presenter.listeners.VisitUserListener
import com.caltarix.tracking.interactors.TrackDefaultUserPropertiesInteractor
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * The mslProviderNotificationsRepository lambda takes the enabled flag and returns Left on failure
 * or Right on success.
 */
internal class LogoutInteractorImpl(
    private val sessionController: SessionController,
    private val mSearchesHandler: SearchesHandlerInterface,
    private val visitUserInteractor: VisitUserInteractor,
    private val membershipHandler: MembershipHandlerInterface,
    private val siftScienceController: SiftScienceController,
    private val preferencesController: PreferencesControllerInterface,
    private val bookingsRepository: BookingsRepository,
    private val tracker: TrackerController,
    private val mslProviderNotificationsRepository: (Boolean) -> Either<DomainError, Boolean>,
    private val executor: Executor,
    private val getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    private val isPrimeSharedPreferenceDataSource: ExposedIsPrimeSharedPreferenceDataSource,
    private val trackDefaultUserPropertiesInteractor: TrackDefaultUserPropertiesInteractor,
    private val priceFreezeRepository: ExposedPriceFreezeRepository,
    private val crashlyticsController: CrashlyticsController,
    private val clearTravelPlansCacheUseCase: ExposedClearTravelPlansCacheUseCase,
    private val wasPaypalSubscriptionAdded: Store<Boolean>
) : LogoutInteractor {

    override fun logout(listener: OnRequestDataListener<Boolean>) {
        // Without a token there is nothing registered for push, so deregistration is skipped and
        // the listener gets true.
        if (sessionController.fcmToken.isNullOrEmpty()) {
            performLogout(listener)
        } else {
            executor.enqueueAndDispatch(
                {
                    // Passing false asks the provider to turn notifications off for this user
                    // before local data is wiped.
                    mslProviderNotificationsRepository.invoke(false)
                },
                { mslDeregistrationResult ->
                    when (mslDeregistrationResult) {
                        is Either.Left -> {
                            // A blocked account or an auth error still counts as a successful
                            // logout, since the session is unusable anyway; any other error logs
                            // out locally but reports false.
                            when (mslDeregistrationResult.value) {
                                is AccountBlockedError,
                                is AuthError -> performLogout(listener)
                                else -> performLogout(listener, false)
                            }
                        }
                        is Either.Right -> {
                            // Deregistration succeeded, so the default true is reported.
                            performLogout(listener)
                        }
                    }
                }
            )
        }
    }

    /**
     * onResponse defaults to true, so only the generic-error branch of logout passes false.
     */
    private fun performLogout(
        listener: OnRequestDataListener<Boolean>,
        onResponse: Boolean = true
    ) {
        executor.enqueueAndDispatchInParallel(
            {
                // Runs non-cancellable so the local cleanup always completes
                withContext(NonCancellable) {
                    // Cleanup finishes before the listener is told, so a caller reacting to the
                    // response sees cleared local state.
                    localLogout()
                    listener.onResponse(onResponse)
                }
            }
        ) {
            /* no op */
        }
    }

    private fun localLogout() {
        // Clears booking, price-freeze and travel-plan caches first, so they never outlive the
        // user.
        bookingsRepository.clear()
        priceFreezeRepository.clearCache()
        clearTravelPlansCacheUseCase.invoke()

        // Session data is cleared only from these callbacks, so it is removed whether the visit
        // logout succeeds or fails.
        visitUserInteractor.logoutVisitUser(object : VisitUserListener {
            override fun onVisitInteractionFinished() = onLogoutCompleted()
            override fun onVisitInteractionError() = onLogoutError()
        })

        siftScienceController.unregisterUser()

        mSearchesHandler.removeSynchronizedStoredSearches()
        deletePrimeInfo()
        tracker.setUserProperty(SSO(SSO.SSOValue.NOT_LOGGED, true))
        preferencesController.isSmartlockEnabled = false
    }

    /**
     * Default user properties are re-tracked only after a successful visit logout, once session
     * data is gone.
     */
    private fun onLogoutCompleted() {
        sessionController.removeAllData()
        trackDefaultUserPropertiesInteractor()
    }

    /**
     * The error path clears the session too, but skips re-tracking default user properties.
     */
    private fun onLogoutError() {
        sessionController.removeAllData()
    }

    private fun deletePrimeInfo() {
        // A failed clear is reported as a non-fatal and does not stop the rest of the Prime
        // cleanup.
        val deletedMembership = membershipHandler.clearMembership()
        if (!deletedMembership) {
            crashlyticsController.trackNonFatal(nonFatal = ClearMembershipException())
        }

        // The stored Prime flag is cleared only when the status interactor reports Prime mode off;
        // otherwise it is kept.
        if (!getPrimeMembershipStatusInteractor().isPrimeMode) {
            isPrimeSharedPreferenceDataSource.clear()
        }

        preferencesController.clearPrimeTabBadgeData()
        preferencesController.clearPrimeHotelVoucherShownData()
        // Resets the PayPal subscription marker so the next user starts without it.
        wasPaypalSubscriptionAdded.save(false)
    }
}
