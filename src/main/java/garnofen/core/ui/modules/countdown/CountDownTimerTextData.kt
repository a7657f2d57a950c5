/*
 * Carries the countdown heading and the four unit labels (days, hours, minutes, seconds) in a form
 * that Android can parcel. The CREATOR companion rebuilds an instance by reading the strings back
 * in the same order that writeToParcel wrote them.
 */
package garnofen.core.ui.modules.countdown

import android.os.Parcel
import android.os.Parcelable

data class CountDownTimerTextData(
    val countdownText: String,
    val daysLabel: String,
    val hoursLabel: String,
    val minutesLabel: String,
    val secondsLabel: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CountDownTimerTextData> {
        /**
         * Reads must keep writeToParcel's field order, or the labels swap; a null string read from
         * the parcel throws at the `!!`.
         */
        override fun createFromParcel(parcel: Parcel) = CountDownTimerTextData(
            countdownText = parcel.readString()!!,
            daysLabel = parcel.readString()!!,
            hoursLabel = parcel.readString()!!, minutesLabel = parcel.readString()!!,
            secondsLabel = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<CountDownTimerTextData?> = arrayOfNulls(size)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(countdownText)
        dest.writeString(daysLabel)
        dest.writeString(hoursLabel)
        dest.writeString(minutesLabel)
        dest.writeString(secondsLabel)
    }
}
