package com.obrenex.flightcheckout.impl.domain.model

/**
 * What a pricing breakdown element stands for; the mapper picks its section and label from it.
 */
enum class PricingBreakdownElementType {
    Adult,
    Child,
    Infant,
    Baggage,
    Insurance,
    Service,
    PromoCode,
    MembershipPerk,
    SlashedMembershipPerk,
    Seat,
    MembershipSubscription,
    Boarding,
    SupportPack,
    PriceFreezeDeposit,
    FarePlus,
    Total,
    FreeCancellation,
    PrimePlusFreeCancellation
}
