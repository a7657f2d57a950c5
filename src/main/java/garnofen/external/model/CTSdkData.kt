/*
 * Holds the settings a host app hands to the SDK: identifiers, country and currency, trip dates
 * and locations, passenger and flight details, and display options. Instances come only from the
 * nested Builder, whose chained setters return the same builder and whose build copies the
 * builder's current values into an immutable object. The class is Parcelable so it can be passed
 * between Android components. writeToParcel and the private parcel constructor must write and read
 * fields in exactly the same order and with the same null-flag scheme, so adding or moving a field
 * means changing both together.
 */
package garnofen.external.model

import android.os.Parcel
import android.os.Parcelable
import garnofen.core.R
import garnofen.core.data.helpers.CountriesHelper
import garnofen.core.data.helpers.CurrencyHelper
import garnofen.external.type.CTPromotionCodeType
import garnofen.external.type.CTSettingsMenuIcon
import garnofen.external.type.CTUSPDisplayType
import com.fullstory.FS
import java.time.LocalDateTime
import kotlinx.parcelize.parcelableCreator

/**
 * The constructor is private, so outside code gets instances only through Builder.build or by
 * unparcelling through CREATOR.
 */
class CTSdkData private constructor(
    val accountId: String?,
    val clientId: String,
    val country: String?,
    val currency: String?,
    val darkModeConfig: Int,
    val dropOffDateTime: LocalDateTime?,
    val dropOffLocationId: Int?,
    val flightNumberRequired: Boolean,
    val googlePayMerchantId: String?,
    val isCustomCashTreatment: Boolean,
    val isSupplierBenefitAutoApply: Boolean,
    val logging: Boolean,
    val loyaltyAccountToken: String?,
    val loyaltyRegex: String?,
    val orderId: String?,
    val passenger: CTSdkPassenger?,
    val pickupDateTime: LocalDateTime?,
    val pickupLocationIATA: String?,
    val dropOffLocationIATA: String?,
    val pickupLocationId: Int?,
    val promotionCodeType: CTPromotionCodeType,
    val settingsIconType: CTSettingsMenuIcon,
    val themeResId: Int,
    val uspDisplayType: CTUSPDisplayType,
    val visitorId: String?,
    val flightDetails: CTFlightDetails?,
    val utmParameters: CTUtmParameters?
) : Parcelable {

  /**
   * clientId is the only required value. Because this is a data class, the generated equals,
   * hashCode, toString and copy use only clientId, so two builders with the same clientId but
   * different settings compare equal.
   */
  data class Builder(var clientId: String) {
    /**
     * Each property can be read from outside but, where it has a private setter, can be changed
     * only through the fluent methods below.
     */
    var accountId: String? = null
      private set
    var country: String? = null
      private set
    var currency: String? = null
      private set
    var dropOffDateTime: LocalDateTime? = null
      private set
    var dropOffLocationIATA: String? = null
      private set
    var dropOffLocationId: Int? = null
      private set
    var flightDetails: CTFlightDetails? = null
      private set
    var googlePayMerchantId: String? = null
      private set
    var isCustomCashTreatment: Boolean = false
      private set
    var isSupplierBenefitAutoApply: Boolean = false
      private set
    var logging: Boolean = false
      private set
    var loyaltyAccountToken: String? = null
      private set
    var loyaltyRegex: String? = null
      private set
    var orderId: String? = null
      private set
    var passenger: CTSdkPassenger? = null
      private set
    var pickupDateTime: LocalDateTime? = null
      private set
    var pickupLocationIATA: String? = null
      private set
    var pickupLocationId: Int? = null
      private set
    var utmParameters: CTUtmParameters? = null
      private set
    var visitorId: String? = null
      private set

    /**
     * These defaults reach the built object unchanged when no setter is called.
     * flightNumberRequired starts as true, unlike the other booleans, and darkModeConfig starts at
     * -1.
     */
    var darkModeConfig: Int = -1
      private set
    var flightNumberRequired: Boolean = true
      private set
    var promotionCodeType: CTPromotionCodeType = CTPromotionCodeType.FeatureOffType
      private set
    var settingsIconType: CTSettingsMenuIcon = CTSettingsMenuIcon.COG
    var themeResId: Int = R.style.CTDayNightTheme
      private set
    var uspDisplayType: CTUSPDisplayType = CTUSPDisplayType.DEFAULT_STYLE
      private set

    /**
     * Each setter uses apply, so it changes this builder and returns it, which lets calls be
     * chained before build.
     */
    fun addGooglePayMerchantId(googlePayMerchantId: String) =
      apply { this.googlePayMerchantId = googlePayMerchantId }

    fun addPromotionCode(promotionCodeType: CTPromotionCodeType) =
      apply { this.promotionCodeType = promotionCodeType }

    fun accountId(accountId: String) = apply { this.accountId = accountId }

    /**
     * No separate field exists for this identifier: it is stored as loyaltyAccountToken and
     * parcelled under that name.
     */
    fun clientUserIdentifier(clientUserIdentifier: String) =
      apply { loyaltyAccountToken = clientUserIdentifier }

    /**
     * The code is checked with a new CountriesHelper on each call. An unsupported code is logged
     * through FS.log_e and dropped, so country keeps whatever value it had before: null, or an
     * earlier supported code.
     */
    fun country(twoLetterISOCountry: String): Builder =
      apply {
        if (CountriesHelper().isSupported(twoLetterISOCountry)) {
          this.country = twoLetterISOCountry
        } else {
          FS.log_e(
            "GarnofenSDK",
            "$twoLetterISOCountry is not a supported country, it will be ignored"
          )
        }
      }

    /**
     * Follows the same rule as country: a currency that CurrencyHelper rejects is logged and
     * ignored, and any earlier accepted value stays in place.
     */
    fun currency(currency: String): Builder =
      apply {
        if (CurrencyHelper().isSupported(currency)) {
          this.currency = currency
        } else {
          FS.log_e(
            "GarnofenSDK",
            "$currency is not a supported Currency, it will be ignored"
          )
        }
      }

    fun darkModeConfig(darkModeConfig: Int): Builder =
      apply { this.darkModeConfig = darkModeConfig }

    fun dropOffDateTime(dropOffDateTime: LocalDateTime) = apply {
      this.dropOffDateTime = dropOffDateTime
    }

    fun dropOffLocationId(dropOffLocationId: Int) = apply {
      this.dropOffLocationId = dropOffLocationId
    }

    /**
     * These two methods can only switch their flag on. Once called, the builder offers no way to
     * set the flag back to false.
     */
    fun enableCustomCashTreatment() = apply { this.isCustomCashTreatment = true }

    fun enableSupplierBenefitAutoApplyCodes() = apply { this.isSupplierBenefitAutoApply = true }

    fun flightNumberRequired(flightNumberRequired: Boolean) =
      apply { this.flightNumberRequired = flightNumberRequired }

    fun logging(logging: Boolean) = apply { this.logging = logging }

    fun loyaltyRegex(loyaltyRegex: String) = apply { this.loyaltyRegex = loyaltyRegex }

    fun orderId(orderId: String) = apply { this.orderId = orderId }

    fun passenger(passenger: CTSdkPassenger) = apply { this.passenger = passenger }

    fun pickupDateTime(pickupDateTime: LocalDateTime) = apply {
      this.pickupDateTime = pickupDateTime
    }

    fun pickupLocationIATA(pickupLocationIATA: String) = apply {
      this.pickupLocationIATA = pickupLocationIATA
    }

    fun dropOffLocationIATA(iataCode: String) = apply {
      this.dropOffLocationIATA = iataCode
    }

    fun pickupLocationId(pickupLocationId: Int) = apply { this.pickupLocationId = pickupLocationId }

    fun theme(themeResId: Int) = apply { this.themeResId = themeResId }

    fun uspDisplayType(uspDisplayType: CTUSPDisplayType) =
      apply { this.uspDisplayType = uspDisplayType }

    fun visitorId(visitorId: String) = apply { this.visitorId = visitorId }

    fun withSettingsMenuIconType(settingsMenuIcon: CTSettingsMenuIcon) =
      apply { this.settingsIconType = settingsMenuIcon }

    fun flightDetails(flightDetails: CTFlightDetails) =
      apply { this.flightDetails = flightDetails }

    fun utmParameters(utmParameters: CTUtmParameters) = apply { this.utmParameters = utmParameters }

    /**
     * Each call creates a new CTSdkData from the builder's current state, so the builder can be
     * changed and built again without affecting objects already built.
     */
    fun build() = CTSdkData(
      accountId = accountId,
      clientId = clientId,
      country = country,
      currency = currency,
      darkModeConfig = darkModeConfig,
      dropOffDateTime = dropOffDateTime,
      dropOffLocationId = dropOffLocationId,
      flightNumberRequired = flightNumberRequired,
      googlePayMerchantId = googlePayMerchantId,
      isCustomCashTreatment = isCustomCashTreatment,
      isSupplierBenefitAutoApply = isSupplierBenefitAutoApply,
      logging = logging,
      loyaltyAccountToken = loyaltyAccountToken,
      loyaltyRegex = loyaltyRegex,
      orderId = orderId,
      passenger = passenger,
      pickupDateTime = pickupDateTime,
      pickupLocationIATA = pickupLocationIATA,
      dropOffLocationIATA = dropOffLocationIATA,
      pickupLocationId = pickupLocationId,
      promotionCodeType = promotionCodeType,
      settingsIconType = settingsIconType,
      themeResId = themeResId,
      uspDisplayType = uspDisplayType,
      visitorId = visitorId,
      flightDetails = flightDetails,
      utmParameters = utmParameters
    )
  }

  /**
   * Rebuilds an instance by reading values in the order writeToParcel wrote them. clientId is
   * force-unwrapped because it is always written non-null. For each nullable Int or nested object,
   * a leading 0 means null and nothing else follows, while any other value means the payload comes
   * next.
   */
  private constructor(parcel: Parcel) : this(
    accountId = parcel.readString(),
    clientId = parcel.readString()!!,
    country = parcel.readString(),
    currency = parcel.readString(),
    darkModeConfig = parcel.readInt(),
    dropOffDateTime = parcel.readSerializable() as LocalDateTime?,
    dropOffLocationId = if (parcel.readInt() == 0) null else parcel.readInt(),
    flightNumberRequired = parcel.readInt() != 0,
    googlePayMerchantId = parcel.readString(),
    isCustomCashTreatment = parcel.readInt() != 0,
    isSupplierBenefitAutoApply = parcel.readInt() != 0,
    logging = parcel.readInt() != 0,
    loyaltyAccountToken = parcel.readString(),
    loyaltyRegex = parcel.readString(),
    orderId = parcel.readString(),
    passenger = if (parcel.readInt() == 0) null else CTSdkPassenger.CREATOR.createFromParcel(parcel),
    pickupDateTime = parcel.readSerializable() as LocalDateTime?,
    pickupLocationIATA = parcel.readString(),
    dropOffLocationIATA = parcel.readString(),
    pickupLocationId = if (parcel.readInt() == 0) null else parcel.readInt(),
    promotionCodeType = parcel.readParcelable<CTPromotionCodeType>(CTSdkData::class.java.classLoader)!!,
    settingsIconType = CTSettingsMenuIcon.valueOf(parcel.readString()!!),
    themeResId = parcel.readInt(),
    uspDisplayType = CTUSPDisplayType.valueOf(parcel.readString()!!),
    visitorId = parcel.readString(),
    flightDetails = if (parcel.readInt() == 0) null else CTFlightDetails.CREATOR.createFromParcel(parcel),
    utmParameters = if (parcel.readInt() == 0) null else parcelableCreator<CTUtmParameters>().createFromParcel(parcel)
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(accountId)
    parcel.writeString(clientId)
    parcel.writeString(country)
    parcel.writeString(currency)
    // darkModeConfig is written as a plain int, so the default -1 survives the round trip.
    parcel.writeInt(darkModeConfig)
    // LocalDateTime is written with writeSerializable, and null is accepted. The reader casts the
    // result back to LocalDateTime?.
    parcel.writeSerializable(dropOffDateTime)
    // Presence flag scheme: dropOffLocationId = 42 writes 1 then 42, while null writes only 0. In
    // the null case the reader's next readInt is the flightNumberRequired flag.
    if (dropOffLocationId == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(dropOffLocationId!!)
    }
    // Booleans are written as 1 or 0, and the reader treats any nonzero value as true.
    parcel.writeInt(if (flightNumberRequired) 1 else 0)
    parcel.writeString(googlePayMerchantId)
    parcel.writeInt(if (isCustomCashTreatment) 1 else 0)
    parcel.writeInt(if (isSupplierBenefitAutoApply) 1 else 0)
    parcel.writeInt(if (logging) 1 else 0)
    parcel.writeString(loyaltyAccountToken)
    parcel.writeString(loyaltyRegex)
    parcel.writeString(orderId)
    // The passenger writes its fields into this same parcel right after the flag.
    // CTSdkPassenger.CREATOR must therefore consume exactly what CTSdkPassenger.writeToParcel
    // writes, or every later field is misread.
    if (passenger == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      passenger.writeToParcel(parcel, flags)
    }
    parcel.writeSerializable(pickupDateTime)
    parcel.writeString(pickupLocationIATA)
    parcel.writeString(dropOffLocationIATA)
    if (pickupLocationId == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(pickupLocationId!!)
    }
    // The reader loads this with CTSdkData's class loader and force-unwraps it, so a null written
    // here would fail on read.
    parcel.writeParcelable(promotionCodeType, flags)
    // Enums travel as their constant names and are restored with valueOf. The name must match a
    // constant on the reading side, or valueOf throws IllegalArgumentException.
    parcel.writeString(settingsIconType.name)
    parcel.writeInt(themeResId)
    parcel.writeString(uspDisplayType.name)
    parcel.writeString(visitorId)
    if (flightDetails == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // Like passenger, this nested object is written inline and read back by
      // CTFlightDetails.CREATOR.
      flightDetails.writeToParcel(parcel, flags)
    }
    // utmParameters is read back through the kotlinx.parcelize parcelableCreator for
    // CTUtmParameters, so its writeToParcel must match the layout that creator expects.
    if (utmParameters == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      utmParameters.writeToParcel(parcel, flags)
    }
  }

  /**
   * Returns 0 because no file descriptors are written into the parcel.
   */
  override fun describeContents() = 0

  /**
   * Creator hands Android the parcel constructor and makes arrays of nulls when a typed array is
   * needed.
   */
  class Creator : Parcelable.Creator<CTSdkData> {
    override fun createFromParcel(parcel: Parcel) = CTSdkData(parcel)
    override fun newArray(size: Int) = arrayOfNulls<CTSdkData>(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CTSdkData> = Creator()
  }
}
