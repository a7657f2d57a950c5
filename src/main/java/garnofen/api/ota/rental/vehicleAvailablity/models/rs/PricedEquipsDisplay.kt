/*
 * Priced equipment entry that Gson fills through reflection; the private setters leave other code
 * read-only access to amount, currency and type.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

class PricedEquipsDisplay {
    @SerializedName("Amount") var amount : String? = null
        private set

    @SerializedName("CurrencyCode") var currency : String? = null
        private set

    @SerializedName("EquipType") var equipType : String? = null
        private set
}
