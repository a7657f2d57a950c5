package garnofen.api.common;

/**
 * Enumerations of OTA codes: the car groups, and the fee purposes that the fee list names.
 */
final public class Enumerable {
    private Enumerable(){}

    public enum CarGroup {
        mini, mini_elite, compact, compat_elite, economy, economy_elite, intermediate,
        intermediate_elite, standard, standard_elite, fullsize, fullsize_elite, luxury, luxury_elite,
        premium, minivan, cargovan, convertible, estate, special, suv, midsize, small_SUV, medium_SUV,
        large_SUV, exotic_SUV, seven_seat_carrier, five_seat_carrier, nine_seat_carrier, moped,
        large_truck, small_medium_truck, exotic
    }

    /**
     * Fee purposes, by the purpose code that a fee carries.
     */
    public enum FeeType {
        BREAKDOWN_ASSISTANCE("602.VCP.X"),
        UNLIMITED_MILEAGE("609.VCP.X"),
        LIMITED_MILEAGE("618.VCP.X"),
        FEES_AND_CHARGES("705.VCP.X");

        private final String purpose;

        FeeType(String purpose) {
            this.purpose = purpose;
        }
    }

    /**
     * Returns the fee type whose code is purpose, or null for null or an unknown purpose.
     */
    public static FeeType getFeeType(String purpose) {
        for (FeeType type : FeeType.values()) {
            if (type.purpose.equals(purpose)) return type;
        }
        return null;
    }
}
