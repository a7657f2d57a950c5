package garnofen.api.ota.common.loyalty;

import garnofen.core.data.Settings;
import garnofen.core.loyalty.models.LoyaltyAccountData;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.Languages;

import java.util.List;

import kotlin.Pair;

/**
 * The session's loyalty programme: the merchandising response of the partner's programme (name,
 * headings, icons, terms and earning units) and, once read, the customer's account.
 */
public class Loyalty {

    private final Settings settings;
    private final CTSettings ctSettings;
    private final Languages languages;
    private final String loyaltyRegex;
    private final String localeLanguage;

    private LoyaltyResponse response;
    private LoyaltyAccountData customerAccountData;

    public Loyalty(Settings settings, CTSettings ctSettings, Languages languages, String loyaltyRegex, String localeLanguage) {
        this.settings = settings;
        this.ctSettings = ctSettings;
        this.languages = languages;
        this.loyaltyRegex = loyaltyRegex;
        this.localeLanguage = localeLanguage;
    }

    public LoyaltyResponse getResponse() {
        return response;
    }

    public void setLoyalty(LoyaltyResponse response) {
        this.response = response;
    }

    public LoyaltyAccountData getCustomerAccountData() {
        return customerAccountData;
    }

    public void setCustomerAccountData(LoyaltyAccountData customerAccountData) {
        this.customerAccountData = customerAccountData;
    }

    /**
     * True when a programme came back without an error.
     */
    public boolean isLoyaltyAvailable() {
        return response != null && response.getError() == null
                && response.getProgramId() != null && !response.getProgramId().trim().isEmpty();
    }

    public String programId() {
        return response == null ? null : response.getProgramId();
    }

    public String programName() {
        return response == null ? null : response.getProgramName();
    }

    public String secondaryHeading() {
        return response == null ? null : response.getSecondaryHeading();
    }

    /**
     * The primary icon, or the secondary one for false.
     */
    public String icon(boolean primary) {
        if (response == null) return null;
        return primary ? response.getPrimaryIcon() : response.getSecondaryIcon();
    }

    /**
     * The terms' link text and address: the address for the session's language, else the
     * default one; null without a programme or an address.
     */
    public Pair<String, String> termsAndConditions() {
        if (response == null) return null;
        String url = response.getDefaultTermsConditionsUrl();
        List<TermsConditionsUrl> urls = response.getTermsConditionsUrls();
        if (urls != null) {
            for (TermsConditionsUrl termsConditionsUrl : urls) {
                if (termsConditionsUrl.getLanguage().equalsIgnoreCase(localeLanguage)) {
                    url = termsConditionsUrl.getUrl();
                    break;
                }
            }
        }
        if (url == null) return null;
        String linkText = response.getTermsConditionsLinkText();
        return new Pair<>(linkText == null ? "" : linkText, url);
    }

    /**
     * The earning unit's name for amount: singular for 1, plural otherwise.
     */
    public String getUnits(Integer amount) {
        if (response == null) return "";
        return amount != null && amount == 1 ? response.earningUnitName() : response.earningUnitsName();
    }

    /**
     * True when the session's programme is available and the car earns points in it (a car's loyalty
     * without a programme id counts as the session's programme).
     */
    public boolean isEnabled(garnofen.api.ota.rental.vehicleAvailablity.models.rs.Loyalty carLoyalty) {
        if (!isLoyaltyAvailable() || carLoyalty == null) return false;
        String carProgramId = carLoyalty.getProgramId();
        return carProgramId == null || carProgramId.equalsIgnoreCase(programId());
    }
}
