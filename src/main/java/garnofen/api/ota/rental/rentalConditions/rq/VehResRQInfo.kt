/*
 * Request part that carries one Reference, written by VehResRQInfoSerializer.
 */
package garnofen.api.ota.rental.rentalConditions.rq

import com.google.gson.annotations.SerializedName

data class VehResRQInfo(@SerializedName("Reference")
                        val reference: Reference)
