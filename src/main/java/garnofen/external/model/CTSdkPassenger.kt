/*
 * Holds a passenger's contact and travel details as nullable strings, fills them in field by field
 * through the nested Builder, and passes them between Android components as a Parcelable.
 * writeToParcel writes the twelve strings in constructor order. Creator reads them back by
 * position in that same order, so the two sides must always change together. Any field left unset
 * on the Builder stays null, and a null string survives the round trip because Parcel's string
 * read and write carry null.
 */
package garnofen.external.model

import android.os.Parcel
import android.os.Parcelable

data class CTSdkPassenger(
        val firstName: String?,
        val lastName: String?,
        val email: String?,
        val phoneCountryCode: String?,
        val phoneNumber: String?,
        val address: String?,
        val city: String?,
        val postcode: String?,
        val country: String?,
        val flightNumber: String?,
        val age: String?,
        val membershipId: String? = null
) : Parcelable {
    /**
     * Every setter returns the builder for chaining and takes a non-null string, except
     * membershipId, which also accepts null to clear a value.
     */
    class Builder {
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var phoneCountryCode: String? = null
        var phoneNumber: String? = null
        var address: String? = null
        var city: String? = null
        var postcode: String? = null
        var country: String? = null
        var flightNumber: String? = null
        var age: String? = null
        var membershipId: String? = null

        fun firstName(firstName: String) = apply { this.firstName = firstName }
        fun lastName(lastName: String) = apply { this.lastName = lastName }
        fun email(email: String) = apply { this.email = email }
        /**
         * The setter name differs from its target: the value is stored in phoneCountryCode.
         */
        fun phoneCountryCallingCode(phoneCountryCallingCode: String) = apply { this.phoneCountryCode = phoneCountryCallingCode }
        fun phoneNumber(phoneNumber: String) = apply { this.phoneNumber = phoneNumber }
        fun address(address: String) = apply { this.address = address }
        fun city(city: String) = apply { this.city = city }
        fun postCode(postcode: String) = apply { this.postcode = postcode }
        fun country(country: String) = apply { this.country = country }
        fun flightNumber(flightNumber: String) = apply { this.flightNumber = flightNumber }
        fun age(age: String) = apply { this.age = age }
        fun membershipId(membershipId: String?) = apply { this.membershipId = membershipId }

        /**
         * Arguments are positional, so their order must match the primary constructor's parameter
         * order exactly.
         */
        fun build() = CTSdkPassenger(firstName, lastName, email, phoneCountryCode, phoneNumber, address, city, postcode, country, flightNumber, age, membershipId)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(firstName)
            writeString(lastName)
            writeString(email)
            writeString(phoneCountryCode)
            writeString(phoneNumber)
            writeString(address)
            writeString(city)
            writeString(postcode)
            writeString(country)
            writeString(flightNumber)
            writeString(age)
            writeString(membershipId)
        }
    }

    class Creator : Parcelable.Creator<CTSdkPassenger> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // The nth readString fills the nth constructor parameter, matching the write order in
            // writeToParcel; reordering either side without the other silently swaps values
            // between fields, since every field is a String.
            CTSdkPassenger(readString(), readString(), readString(), readString(), readString(),
                    readString(), readString(), readString(), readString(), readString(), readString(), readString())
        }

        override fun newArray(size: Int) = arrayOfNulls<CTSdkPassenger>(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which the Parcelable mechanism finds
         * by name when rebuilding instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CTSdkPassenger> = Creator()
    }
}
