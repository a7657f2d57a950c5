package garnofen.api.errorhandling

import garnofen.api.common.rs.OTAResponse

object OtaErrorHandling {

    /**
     * (true, the first error's text) when data is an OTA response that carries errors, else
     * (false, null).
     */
    fun hasOtaErrorMessage(data: Any?): Pair<Boolean, String?> {
        val errors = (data as? OTAResponse)?.errors
        return if (errors.isNullOrEmpty()) Pair(false, null) else Pair(true, errors[0].error?.text)
    }
}
