/*
 * Gson model for an insurance entry: its cost and charged currency, the company's name, logo and
 * policy link, and nested Data and RentalInfo objects.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a response missing any of these keys still deserializes with that
 * property null; costs stay strings and must be parsed before any arithmetic.
 */
data class Insurance(
		@SerializedName("Upsell")
		val upsell: String? = null,
		@SerializedName("Company")
		val company: String?,
		@SerializedName("ID")
		val id: String?,
		@SerializedName("Currency")
		val currency: String?,
		@SerializedName("CreateDate")
		val createDate: String?,
		@SerializedName("Cost")
		val cost: String?,
		@SerializedName("CostCharge")
		val costCharge: String?,
		@SerializedName("CurrencyCharge")
		val currencyCharge: String?,
		@SerializedName("ProductType")
		val productType: String?,
		@SerializedName("CompanyLogo")
		val companyLogo: String?,
		@SerializedName("CompanyPolicyURL")
		val companyPolicyURL: String?,
		@SerializedName("Data")
		val data: Data?,
		@SerializedName("RentalInfo")
		val rentalInfo: RentalInfo? = null,
		@SerializedName("CompanyDisplayName")
		val companyDisplayName: String? = null,
		@SerializedName("GarnoFenMOR")
		val garnoFenMOR: String? = null
)
