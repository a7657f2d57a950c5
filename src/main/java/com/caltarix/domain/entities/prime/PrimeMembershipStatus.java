package com.caltarix.domain.entities.prime;

/**
 * The user's Prime membership: a member ({@link Prime}), a user shown Prime prices without a
 * membership ({@link PrimeMode}) or neither ({@link NonPrime}). Java, so that Kotlin callers may
 * read the flags both as properties ({@code status.isPrime}) and as calls ({@code status.isPrime()}).
 */
public abstract class PrimeMembershipStatus {

    private PrimeMembershipStatus() {
    }

    public boolean isPrime() {
        return this instanceof Prime;
    }

    public boolean isPrimeMode() {
        return this instanceof PrimeMode;
    }

    public boolean isPrimeOrPrimeMode() {
        return isPrime() || isPrimeMode();
    }

    public static final class Prime extends PrimeMembershipStatus {
        private final Membership membership;

        public Prime(Membership membership) {
            this.membership = membership;
        }

        public Membership getMembership() {
            return membership;
        }
    }

    public static final class PrimeMode extends PrimeMembershipStatus {
    }

    public static final class NonPrime extends PrimeMembershipStatus {
    }

    /**
     * The membership of a Prime user.
     */
    public static final class Membership {
        private final String firstName;

        public Membership(String firstName) {
            this.firstName = firstName;
        }

        /**
         * First name of the member.
         */
        public String getFirstName() {
            return firstName;
        }
    }
}
