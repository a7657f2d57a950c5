/*
 * Computes a Luhn checksum over a digit string. Starting from the rightmost digit, it doubles
 * every second digit, adds both digits of any two-digit product, and accepts when the total is a
 * multiple of ten; any non-digit makes parseInt throw, which the empty catch turns into false.
 */
package com.obrenex.flightcheckout.impl.ui.validators;

public class ValidateCreditCardChecksum {
    /**
     * Check if the number is valid following the Luhn algorithm
     */
    public boolean usingLuhn(String data) {
        boolean result = false;

        if (data == null) {
            return false;
        }

        int value = 0;

        try {
            for (int i = 0; i < data.length(); i++) {
                // Index i counts from the right end, so i = 0 is the last character.
                int auxValue = Integer.parseInt(String.valueOf(data.charAt(data.length() - 1 - i)));

                if (i%2 == 1) { //double every second digit from the right
                    auxValue *=2;
                }

                String auxString = String.valueOf(auxValue);

                // A doubled digit is at most 18, so two characters cover it: 7 doubled gives 14,
                // which adds 1 and then 4, a total of 5.
                if (auxString.length() > 1) {
                    value += Integer.parseInt(String.valueOf(auxString.charAt(0)));
                    auxValue = Integer.parseInt(String.valueOf(auxString.charAt(1)));
                }

                value += auxValue;

            }

            // For "18", 8 plus the doubled 1 (2) gives 10, so it passes. An empty string skips the
            // loop and leaves value at 0, which also passes.
            if (value%10 == 0) {
                result = true;
            }


        } catch (Exception e) {
        }

        return result;
    }

}
