/*
 * Contract that supplies drawable resource ids for assistant avatar icons, one of them varying
 * with prime status.
 */
package com.caltarix.managemybooking.domain.resources

interface SepAiAssistantResourcesProvider {
    fun getArtiAssistantSolutionAvatarIconResId(isPrime: Boolean): Int

    fun getSepAiAssistantAvatarIconResId(): Int
}
