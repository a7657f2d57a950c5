/*
 * Chooses the drawable ids of the assistant avatars, with a Prime variant only for the solution
 * avatar.
 */
package com.caltarix.managemybooking.data.resources

import com.caltarix.managemybooking.R
import com.caltarix.managemybooking.domain.resources.SepAiAssistantResourcesProvider

class SepAiAssistantResourcesProviderImpl : SepAiAssistantResourcesProvider {
    override fun getArtiAssistantSolutionAvatarIconResId(isPrime: Boolean): Int =
        if (isPrime) R.drawable.bsa_assistant_avatar_prime else R.drawable.bsa_assistant_avatar

    /**
     * Has no Prime variant, so it always returns the same drawable as the non-Prime solution
     * avatar above.
     */
    override fun getSepAiAssistantAvatarIconResId(): Int = R.drawable.bsa_assistant_avatar
}
