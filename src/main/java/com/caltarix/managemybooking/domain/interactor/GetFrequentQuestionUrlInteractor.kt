package com.caltarix.managemybooking.domain.interactor

import com.caltarix.domain.adapter.GetLocalizablesInterface

/**
 * The help-center page of a frequent question (a CMS URL named after the question key).
 */
class GetFrequentQuestionUrlInteractor(private val localizables: GetLocalizablesInterface) {
    operator fun invoke(questionKey: String): String = localizables.getString(questionKey + URL_SUFFIX)

    private companion object {
        const val URL_SUFFIX = "_url"
    }
}
