/*
 * Holds the session driver's contact and loyalty fields as a mutable, serializable bean. It can be
 * seeded once from a CTSdkPassenger at construction. After that, each setter changes one field on
 * its own, and nothing keeps the bean in step with the source passenger. getSafeAge is the only
 * derived read, turning the text age into a whole number.
 */
package garnofen.core.data.scope;

import garnofen.external.model.CTSdkPassenger;

import java.io.Serializable;

/**
 * The driver of the current session: filled from the host's passenger when one is given, then by the
 * user's entries and the loyalty account. Every field may be null.
 */
public class CTPassenger implements Serializable {

    private String name;
    private String surname;
    private String email;
    private String phoneCountryCode;
    private String phone;
    private String address;
    private String city;
    private String postcode;
    /**
     * Holds whatever the passenger's getCountry or setCountryISO gives; no format check is made.
     */
    private String countryISO;
    private String stateProv;
    private String docId;
    /**
     * Kept as text exactly as given, so setAge accepts any string; callers needing a number use
     * getSafeAge.
     */
    private String age;
    private String custLoyaltyMembershipId;

    /**
     * Leaves every field null, for the user's entries and the loyalty account to fill one by one.
     */
    public CTPassenger() {
    }

    /**
     * Copies the host passenger's values at this moment, so later changes to it are not seen here.
     * A null passenger throws NullPointerException on the first getter call. stateProv and docId
     * are not copied and stay null until their setters run.
     */
    public CTPassenger(CTSdkPassenger passenger) {
        this.name = passenger.getFirstName();
        this.surname = passenger.getLastName();
        this.email = passenger.getEmail();
        this.phoneCountryCode = passenger.getPhoneCountryCode();
        this.phone = passenger.getPhoneNumber();
        this.address = passenger.getAddress();
        this.city = passenger.getCity();
        this.postcode = passenger.getPostcode();
        this.countryISO = passenger.getCountry();
        this.age = passenger.getAge();
        this.custLoyaltyMembershipId = passenger.getMembershipId();
    }

    /**
     * The age as a number, or null when none is set or it is not a whole number.
     */
    public Integer getSafeAge() {
        if (age == null) {
            return null;
        }
        try {
            // Trimming lets " 42 " give 42. "42.5", "abc" or a value past the int range throw
            // NumberFormatException and end in null below.
            return Integer.valueOf(age.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneCountryCode() {
        return phoneCountryCode;
    }

    public void setPhoneCountryCode(String phoneCountryCode) {
        this.phoneCountryCode = phoneCountryCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getCountryISO() {
        return countryISO;
    }

    public void setCountryISO(String countryISO) {
        this.countryISO = countryISO;
    }

    public String getStateProv() {
        return stateProv;
    }

    public void setStateProv(String stateProv) {
        this.stateProv = stateProv;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getCustLoyaltyMembershipId() {
        return custLoyaltyMembershipId;
    }

    public void setCustLoyaltyMembershipId(String custLoyaltyMembershipId) {
        this.custLoyaltyMembershipId = custLoyaltyMembershipId;
    }
}
