/*
 * Defines a fixed set of AB test aliases as enum constants, each pairing the string that
 * identifies a test with a readable description. Callers get the identifier through value() and
 * read description directly. The enum holds no mutable state and needs no call order. Every entry
 * passes its own constant name as the alias string, so value() and name currently give the same
 * text, but only the constructor argument decides what value() returns. Renaming a constant
 * without changing its first argument leaves value() as it was.
 */
package com.caltarix.domain.core.abtest

/**
 * AB test aliases, each with an optional human readable description.
 */
enum class ABAlias(private val alias: String, val description: String? = null) {
    /**
     * Entries are grouped by prefix, not sorted by number: APT_APT1563 comes before APT_APT1258.
     * Declaration order fixes ordinal() and the order of values(), so inserting or moving an entry
     * shifts the ordinals of every entry after it. Any stored form should use value() rather than
     * the ordinal.
     */
    APS_APPSHOPTEMP("APS_APPSHOPTEMP", "hotel standalone url"),
    APT_APT1031("APT_APT1031", "Flexible Funnel"),
    APT_APT1046("APT_APT1046", "Retail Prime price below provider price"),
    APT_APT1172("APT_APT1172", "Fix DAPI Session Token expired"),
    APT_APT1563("APT_APT1563", "Reuse seats widget in post-booking"),
    APT_APT1258("APT_APT1258", "Reuse Checked Bags widget in post-booking"),
    APT_APT1614("APT_APT1614", "Seat Together Always Available"),
    APT_APT1652("APT_APT1652", "Seats Price in Legend"),
    APT_APT1713("APT_APT1713", "SmartFunnel API integration to get the products to skip"),
    APT_APT1776("APT_APT1776", "Checked Bags Toggle for all pax and flights"),
    APT_APT1838("APT_APT1838", "Seats price/person/segment"),
    APT_APT1870("APT_APT1870", "Fast Funnel"),
    APT_APT1878("APT_APT1878", "Smart Funnel with adaptative navigation"),
    BBU_BBUSTERS1876("BBU_BBUSTERS1876", "Changes to contact us page in profile"),
    /**
     * This alias has an underscore before its number, unlike its BBU neighbours. The alias string
     * copies that spelling exactly, so any text compared against value() must use
     * "BBU_BBUSTERS_3057" and not "BBU_BBUSTERS3057".
     */
    BBU_BBUSTERS_3057("BBU_BBUSTERS_3057", "Improve BBVA script"),
    BBU_BBUSTERS3297("BBU_BBUSTERS3297", "Dynamic message progress dialog"),
    BBU_BBUSTERS3589("BBU_BBUSTERS3589", "Send cancel on payment timeout"),
    BBU_BBUSTERS3394("BBU_BBUSTERS3394", "Show new repricingDialog in summary page"),
    BBU_BBUSTERS3440("BBU_BBUSTERS3440", "Non merchant disclaimer"),
    BBU_BBUSTERS3584("BBU_BBUSTERS3584", "Is payment app revamp enabled"),
    BBU_BBUSTERS3458("BBU_BBUSTERS3458", "Billing info availability"),
    BBU_BBUSTERS3674("BBU_BBUSTERS3674", "Is paypal custom tab enabled"),
    BBU_BBUSTERS3741("BBU_BBUSTERS3741", "New wallet promo code"),
    BBU_BBUSTERS3734("BBU_BBUSTERS3734", "Show new payment retry dialog"),
    BBU_BBUSTERS3752("BBU_BBUSTERS3752", "Wallet credit"),
    DWE_DWEAVERS825("DWE_DWEAVERS825", "One Way Button"),
    DWE_DWEAVERS598("DWE_DWEAVERS598", "ML Sorting in results"),
    DWE_DWEAVERS1105("DWE_DWEAVERS1105", "Remove decimals in result"),
    DWE_DWEAVERS646("DWE_DWEAVERS646", "Prime Plus PreSelection"),
    DWE_DWEAVERS780("DWE_DWEAVERS780", "Colors in calendar"),
    DWE_DWEAVERS1194("DWE_DWEAVERS1194", "Retail techniques in results cards"),
    DWE_DWEAVERS885("DWE_DWEAVERS885", "Remove Dapi Session Cookie"),
    DWE_DWEAVERS983("DWE_DWEAVERS983", "New User Moment in Home"),
    DWE_DWEAVERS1039("DWE_DWEAVERS1039", "New User Moment in Home iteration 1"),
    DWE_DWEAVERS1173("DWE_DWEAVERS1173", "Show full price all funnel"),
    DWE_DWEAVERS1132("DWE_DWEAVERS1132", "New latest search card"),
    ENT_AB974("ENT_AB974", "Reactivation expansion - My trips reactivation screen"),
    ENT_AB393("ENT_AB393", "Prime Ancillary Regular - Content test + GOFR compliance"),
    ENT_AB510("ENT_AB510", "Cancellation via Customer service - Bottom Sheet"),
    ENT_AB367("ENT_AB367", "Reactivation expansion - Funnel ABC test moving after pax"),
    ENT_AB870("ENT_AB870", "Reactivation expansion - Reactivation Outside the Funnel ABC test - voucher"),
    ENT_AB616("ENT_AB616", "Show Call CS widget in Manage Membership"),
    ENT_AB680("ENT_AB680", "Promo Code / Voucher Banner"),
    ENT_AB901("ENT_AB901", "Show free cancellation benefit through the booking funnel"),
    ENT_AB1034("ENT_AB1034", "My Area Revamp"),
    ENT_AB1116("ENT_AB1116", "My Area Revamp - FAQ Section"),
    ENT_AB1118("ENT_AB1118", "My Area Revamp - CS floating button"),
    ENT_AB1184("ENT_AB1184", "C4AR in Post booking"),
    ENT_AB1236("ENT_AB1236", "My Area Revamp - Alternative answer to question #1 in FAQ section"),
    /**
     * The DDG group also puts an underscore before the number, and each alias string keeps that
     * underscore.
     */
    DDG_DODGERS_407("DDG_DODGERS_407", "is Support Pack before Insurance enabled"),
    DDG_DODGERS_567("DDG_DODGERS_567", "FarePlus post booking experience"),
    DDG_DODGERS_694("DDG_DODGERS_694", "Loading time perception"),
    DDG_DODGERS_778("DDG_DODGERS_778", "Fare+ Retailing - Title Change"),
    DDG_DODGERS_766("DDG_DODGERS_766", "Fare+ Retailing - Order and Price"),
    DDG_DODGERS_907("DDG_DODGERS_907", "Fare+ Retailing - Content of Benefits"),
    DDG_DODGERS_867("DDG_DODGERS_867", "Insurance page revamp V2"),
    DDG_DODGERS_943("DDG_DODGERS_943", "Fare+ price as fare price"),
    DDG_DODGERS_896("DDG_DODGERS_896", "DPB show more FlexDates"),
    DDG_DODGERS_940("DDG_DODGERS_940", "Hub ancillary page"),
    DDG_DODGERS_972("DDG_DODGERS_972", "Insurances loss aversion"),
    DDG_DODGERS_975("DDG_DODGERS_975", "C4AR product in the hub ancillaries page"),
    FIRSTCLASS983_ANDROID("FIRSTCLASS983_ANDROID", "Is booking funnel error retriable enabled"),
    FIRSTCLASS1117_ANDROID("FIRSTCLASS1117_ANDROID", "Price Freeze CTA only to Prime repeat"),
    FIRSTCLASS1276_ANDROID("FIRSTCLASS1276_ANDROID", "Price Freeze Deposit"),
    FIRSTCLASS1614_ANDROID("FIRSTCLASS1614_ANDROID", "Is Car Smartblock enabled"),
    /**
     * This entry and the _PRODUCT entry below share a number but are separate constants with
     * different alias strings. Each one resolves to its own value(), so the two are read
     * independently.
     */
    FIRSTCLASS2166_ANDROID("FIRSTCLASS2166_ANDROID", "Is Smoke test in frictionless enabled"),
    FIRSTCLASS2166_PRODUCT("FIRSTCLASS2166_PRODUCT", "Smoke test in frictionless product"),
    FIRSTCLASS2309_TEMP("FIRSTCLASS2309_TEMP", "Is Upselling in Trip Details Enabled"),
    FIRSTCLASS2342_ANDROID("FIRSTCLASS2342_ANDROID", "Support Pack Retailing"),
    FIRSTCLASS2372_ANDROID("FIRSTCLASS2372_ANDROID", "Is Prime Acquisition in CiMF enabled"),
    KARR_107("KARR_107", "Single Flow"),
    KARR_188("KARR_188", "Native Chat Input Counter"),
    KARR_191("KARR_191", "Chat floating button component"),
    KARR_202("KARR_202", "Single Flow - Include Prime requests"),
    KARR_267("KARR_267", "Update SendEvent API in order to send the SEP-AI sentence"),
    /**
     * The description mentions NGA_NGAGE2340, which is not a constant in this enum. It is
     * descriptive text only and is never resolved to an ABAlias.
     */
    THS_THS151("THS_THS151", "Dynamic Awareness messaging (Before NGA_NGAGE2340)"),
    THS_THS935("THS_THS935", "Show personalized hotels offers in home"),
    THS_THS859("THS_THS859", "Hotel promo code"),
    THS_THS899("THS_THS899", "Hotel Home SearchBox Revamp - Prime"),
    THS_THS1451("THS_THS1451", "Accommodation Drawer V2"),
    NGA_NGAGE_GA1992("NGA_NGAGE_GA1992", "Disable Google Analytics tracker"),
    NGA_NGAGE2282("NGA_NGAGE2282", "Permission screen"),
    NGA_NGAGE2506("NGA_NGAGE2506", "Show Car Voucher"),
    PRIMEGATE_322("PRIMEGATE_322", "Is Passwordless enabled"),
    PRIMEGATE_522("PRIMEGATE_522", "Reactivation My Area"),
    PTS_AB1806("PTS_AB1806", "Prime new markets safe net"),
    PTS_AB1755("PTS_AB1755", "Prime retention funnel scenario one"),
    PTS_AB2185("PTS_AB2185", "Tiers Upgrade"),
    PTS_AB2096("PTS_AB2096", "Hotel Awareness"),
    PTS_AB2224("PTS_AB2224", "Detect Abusers From FE-API"),
    PTS_AB2413("PTS_AB2413", "My Area Phase 3 and 4"),
    PTS_AB2633("PTS_AB2633", "Skip Free Trial"),
    PTS_AB2534("PTS_AB2534", "Blocking Bins - Message not displaying"),
    PTS_AB2543("PTS_AB2543", "Smaller Cancel in Manage Membership"),
    PTS_AB2544("PTS_AB2544", "Manage Membership - Contact Customer Support"),
    PTS_AB2644("PTS_AB2644", "Dynamic Campaigns"),
    PTS_AB2647("PTS_AB2647", "Customer Support in Settings Page"),
    PTS_AB2812("PTS_AB2812", "Prime Onboarding Revamp"),
    PTS_AB2707("PTS_AB2707", "Reactivate with promocodes"),
    PTS_AB2820("PTS_AB2820", "Compliance in Germany"),
    /**
     * The three PTS_AB3180 entries differ only by suffix. Each suffix is part of the alias string,
     * so they are three distinct identifiers. The same holds for the PTS_AB2892 and PTS_AB3119
     * groups below.
     */
    PTS_AB3180_PBB_PROFILE("PTS_AB3180_PBB_PROFILE", "Prime Postbooking - Standalone Widget"),
    PTS_AB3180_PBB_DETAILS("PTS_AB3180_PBB_DETAILS", "Prime Postbooking - Shiny Button in My Trip Details"),
    PTS_AB3180_PBB_HOME("PTS_AB3180_PBB_HOME", "Prime Postbooking - Home Banner"),
    PTS_AB3161("PTS_AB3161", "Prime Postbooking - 0€ Auth / CVV"),
    PTS_AB3119_HOME("PTS_AB3119_HOME", "Paypal Standalone- Home Banner"),
    PTS_AB2892_HOME("PTS_AB2892_HOME", "Prime Referral - Home Widget"),
    PTS_AB2892_WALLET("PTS_AB2892_WALLET", "Prime Referral - Wallet Widget"),
    PTS_AB2892_MYTRIPS("PTS_AB2892_MYTRIPS", "Prime Referral - MyTrips Widget"),
    PTS_AB3119_PROFILE("PTS_AB3119_PROFILE", "Paypal Standalone in My Profile"),
    PTS_AB3273("PTS_AB3273", "Monthly by bank - Update subscription product"),
    SAM_SAM1237("SAM_SAM1237", "Is travel plans enabled"),
    SAM_SAM1326("SAM_SAM1326", "Change drawers order"),
    /**
     * The constructor call is split over several lines only because the description is long. The
     * alias argument follows the same rule as every other entry.
     */
    SAM_SAM1455(
        "SAM_SAM1455",
        "Revamp Bags, Seats and Fast Track. In C Fast Track will be in Timeline or Personal Recommendation"
    ),
    SAM_SAM1619_TEMP("SAM_SAM1619_TEMP", "Add Bags Info Page in Flight Details Activity"),
    TRA_TRIPATT4386("TRA_TRIPATT4386", "Enable qualtrics sdk controlled initialization"),
    TRA_TRIPATT4384("TRA_TRIPATT4384", "Adapt old chatbot touchpoints"),
    /**
     * The TRVKAIZEN entries have no group prefix, so the whole constant name, for example
     * "TRVKAIZEN85", is the alias string.
     */
    TRVKAIZEN85("TRVKAIZEN85", "In App Rating for Success Bookings"),
    TRVKAIZEN115("TRVKAIZEN115", "Force booking refresh in pending status"),
    TRVKAIZEN146("TRVKAIZEN146", "Happy App Ratings"),
    TRVKAIZEN385("TRVKAIZEN385", "SEP AI - Home - Floating Button"),
    TRVKAIZEN382("TRVKAIZEN382", "SEP AI - My Area - VIP Customer Support"),
    TRVKAIZEN390("TRVKAIZEN390", "SEP AI - Intermediate Screen from BSA footer"),
    /**
     * The semicolon ends the constant list and is required because a member follows. A new entry
     * goes before it, and the semicolon stays on the last constant.
     */
    TRVKAIZEN361_WIP("TRVKAIZEN361_WIP", "Recover positive app reviews through feedback widget");

    /**
     * Returns the private alias passed to the constructor; for example, ABAlias.KARR_107.value()
     * yields "KARR_107". description is public and typed String? with a null default. Every entry
     * shown supplies one, but callers still have to handle null because of the type.
     */
    fun value() = alias
}
