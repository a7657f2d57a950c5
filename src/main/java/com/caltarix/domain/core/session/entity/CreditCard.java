/*
 * Holds a saved card without changing it: the constructor sets all six final fields, and each
 * getter returns its field as given. Nothing is validated, so any value may be null or malformed.
 */
package com.caltarix.domain.core.session.entity;

/**
 * A card that the session user saved for later payments.
 */
public class CreditCard {

    private final String id;
    private final String creditCardNumber;
    private final String creditCardTypeId;
    private final String expirationDateMonth;
    private final String expirationDateYear;
    private final String owner;

    /**
     * Arguments are stored in declaration order, so swapping two strings compiles but mixes the
     * fields.
     */
    public CreditCard(String id, String creditCardNumber, String creditCardTypeId, String expirationDateMonth,
                      String expirationDateYear, String owner) {
        this.id = id;
        this.creditCardNumber = creditCardNumber;
        this.creditCardTypeId = creditCardTypeId;
        this.expirationDateMonth = expirationDateMonth;
        this.expirationDateYear = expirationDateYear;
        this.owner = owner;
    }

    public String getId() {
        return id;
    }

    public String getCreditCardNumber() {
        return creditCardNumber;
    }

    /**
     * The card type code, e.g. "VI".
     */
    public String getCreditCardTypeId() {
        return creditCardTypeId;
    }

    /**
     * The month and year are kept as separate strings, not as a date.
     */
    public String getExpirationDateMonth() {
        return expirationDateMonth;
    }

    public String getExpirationDateYear() {
        return expirationDateYear;
    }

    public String getOwner() {
        return owner;
    }
}
