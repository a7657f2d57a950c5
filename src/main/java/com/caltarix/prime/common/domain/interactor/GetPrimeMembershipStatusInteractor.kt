package com.caltarix.prime.common.domain.interactor

import android.content.Context
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.entities.prime.PrimeMembershipStatus

/**
 * The user's Prime membership, from the "the user is Prime" flag that the Prime screens keep in their
 * preferences file (the one that logout clears): a member, or not a member. The flag carries no
 * member's name.
 */
class GetPrimeMembershipStatusInteractor(context: Context) : ExposedGetPrimeMembershipStatusInteractor {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun invoke(): PrimeMembershipStatus =
        if (preferences.getBoolean(IS_PRIME, false)) {
            PrimeMembershipStatus.Prime(PrimeMembershipStatus.Membership(""))
        } else {
            PrimeMembershipStatus.NonPrime()
        }

    override suspend fun await(): PrimeMembershipStatus = invoke()

    private companion object {
        const val PREFERENCES_NAME = "prime_preferences"
        const val IS_PRIME = "IS_PRIME"
    }
}
