package garnofen.core.vo.priceDisplay

/**
 * A null duration becomes 0, which the total display treats like a single day.
 */
object PriceDisplayFactory {

    /**
     * @param isDaily: whether the daily price display is used instead of the total price display
     * @param isCustomCashTreatment: passed on to the total price display, which then shows the voucher texts
     */
    fun createPriceDisplay(
        isDaily: Boolean,
        totalPrice: String,
        localisedTotalPriceBeforeDiscount: String,
        hasDiscount: Boolean,
        pricePerDay: String? = null,
        duration: Int? = 0,
        isCustomCashTreatment: Boolean,
    ): PriceDisplayVO =
        if (isDaily)
            /**
             * A null pricePerDay becomes an empty string, so the daily subtitle then shows the
             * placeholder replaced with nothing.
             */
            PriceDisplayDailyVO(totalPrice, localisedTotalPriceBeforeDiscount, hasDiscount, pricePerDay.orEmpty())
        else
            PriceDisplayTotalVO(
                totalPrice,
                localisedTotalPriceBeforeDiscount,
                hasDiscount,
                duration ?: 0,
                isCustomCashTreatment
            )

}
