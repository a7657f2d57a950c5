package garnofen.core.ui;

import static garnofen.core.ui.RentalScreens.settle;
import static garnofen.core.ui.RentalScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.fragment.app.Fragment;

import garnofen.core.R;
import garnofen.core.base.GarnofenActivity;
import garnofen.core.ui.modules.countrysearch.CountrySearchFragment;
import garnofen.core.ui.modules.loyaltyAccountBanner.LoyaltyAccountBannerFragment;
import garnofen.core.ui.modules.settings.SettingsFragment;
import garnofen.core.ui.modules.termsAndConditions.detail.TermsAndConditionsDetailFragment;
import garnofen.core.ui.modules.termsAndConditions.list.TermsAndConditionsFragment;
import garnofen.core.ui.modules.user.UserFragment;
import garnofen.core.ui.modules.vehicle.list.ui.ResultsLoyaltyChipView;
import garnofen.external.model.CTSdkData;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The legal text list and its detail, the settings page from the results' toolbar,
 * the loyalty account banner and the loyalty help sheet of a programme member's results (whose driver form the
 * member's profile fills).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class InfoScreensJobsTest {

    @Test
    public void privacyPolicyListsTheServedSectionsAndTheDetailShowsTheParagraphs() throws Exception {
        GarnofenActivity activity = RentalScreens.launch();
        server.StandInServer.clearRequests();
        // The argument selects the privacy texts, which the list fetches from a path ending in
        // /core/privacy-policies.
        Fragment list = RentalScreens.open(activity, TermsAndConditionsFragment.Companion.newInstance("PRIVACY_POLICIES"));
        List<String> shown = texts(list.requireView());
        assertTrue(shown.toString(), shown.contains("Privacy policy (en)"));
        assertTrue(server.StandInServer.requests().stream().anyMatch(r -> r.path().endsWith("/core/privacy-policies")));

        // Clicking the header card opens that section's detail.
        list.requireView().findViewById(R.id.termsHeaderCard).performClick();
        settle();
        Fragment detail = RentalScreens.top(activity);
        assertTrue(detail instanceof TermsAndConditionsDetailFragment);
        // The paragraphs are read as one text, so contains finds the sentence anywhere in them.
        String paragraphs = ((TextView) detail.requireView().findViewById(R.id.conditionsItemParagraphs)).getText().toString();
        assertTrue(paragraphs, paragraphs.contains("What this covers."));
    }

    @Test
    public void settingsListsTheConfiguredLinksAndOpensTheCountryList() throws Exception {
        GarnofenActivity activity = RentalScreens.launch();
        Fragment results = ResultsJobsTest.results(activity);
        // The Settings entry is looked up inside the results toolbar by its title.
        RentalScreens.find(results.requireView().findViewById(R.id.toolbar), ActionMenuItemView.class,
                item -> "Settings".contentEquals(item.getText())).performClick();
        settle();
        Fragment settings = RentalScreens.top(activity);
        assertTrue(String.valueOf(settings), settings instanceof SettingsFragment);
        ViewGroup links = settings.requireView().findViewById(R.id.settingsLinks);
        // Exactly two links, in this order: Help, then Privacy policy.
        assertEquals(2, links.getChildCount());
        assertEquals("Help", ((TextView) links.getChildAt(0)).getText().toString());
        assertEquals("Privacy policy", ((TextView) links.getChildAt(1)).getText().toString());
        // Opening Help and pressing Back must return to a screen that still lists the privacy
        // link.
        links.getChildAt(0).performClick();
        settle();
        BookingJobsTest.back(activity);
        assertTrue(texts(RentalScreens.top(activity).requireView()).contains("Privacy policy"));

        // The country row opens the country search; two Backs then step back through settings to
        // the results.
        settings.requireView().findViewById(R.id.settingsCountryRow).performClick();
        settle();
        assertTrue(RentalScreens.top(activity) instanceof CountrySearchFragment);
        BookingJobsTest.back(activity);
        assertEquals(settings, RentalScreens.top(activity));
        BookingJobsTest.back(activity);
        assertEquals(results, RentalScreens.top(activity));
    }

    @Test
    public void loyaltyBannerGreetsTheMemberWithTheBalance() throws Exception {
        GarnofenActivity activity = RentalScreens.launch();
        // The arguments are a name, a balance and its unit, shown as the greeting and as "1200
        // miles".
        Fragment banner = RentalScreens.open(activity, LoyaltyAccountBannerFragment.Companion.newInstance("Murphy", "1200", "miles"));
        assertEquals("Hello Murphy", ((TextView) banner.requireView().findViewById(R.id.loyaltyGreeting)).getText().toString());
        assertEquals("1200 miles", ((TextView) banner.requireView().findViewById(R.id.loyaltyAccountDetails)).getText().toString());
    }

    @Test
    public void loyaltyHelpSheetShowsTheTextAndCancelClosesIt() throws Exception {
        // A member of the partner's programme: the results read the member's profile (the configuration names the
        // partner's implementation) and each car's points chip opens the offer's help text.
        GarnofenActivity activity = RentalScreens.launch(new CTSdkData.Builder("client-loyal").clientUserIdentifier("member-7").build());
        server.StandInServer.clearRequests();
        ViewGroup list = ResultsJobsTest.list(ResultsJobsTest.results(activity));
        // The profile read must name the member and the programme code in its body.
        assertTrue(server.StandInServer.requests().stream().anyMatch(r -> "OTA_ReadRQ".equals(r.query().get("type"))
                && r.body().contains("member-7") && r.body().contains("SKY")));
        // Takes the first chip that shows any text; chips without text are skipped.
        ResultsLoyaltyChipView chip = RentalScreens.find(list, ResultsLoyaltyChipView.class, view -> !texts(view).isEmpty());
        String points = texts(chip).get(0);
        // The points text is digits followed by " points", and the help text must embed it
        // unchanged.
        assertTrue(points, points.matches("[0-9]+ points"));
        chip.performClick();
        settle();
        // getLatestDialog returns the sheet the chip just opened.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("This car earns " + points + ", added to your Sky Club account after the rental.",
                ((TextView) sheet.findViewById(R.id.helpTextTv)).getText().toString());
        assertEquals("Cancel", ((TextView) sheet.findViewById(R.id.cancelBtn)).getText().toString());
        // Cancel dismisses the sheet without leaving the results.
        sheet.findViewById(R.id.cancelBtn).performClick();
        settle();
        assertFalse(sheet.isShowing());

        // Opening a car and then the driver form shows the name and loyalty number filled from the
        // profile read.
        ResultsJobsTest.openCar(activity, list, false);
        View form = RentalScreens.open(activity, UserFragment.Companion.newInstance(false)).requireView();
        assertEquals("Ana", ((TextView) form.findViewById(R.id.edtName)).getText().toString());
        assertEquals("SKY0000007", ((TextView) form.findViewById(R.id.edtLoyaltyNumber)).getText().toString());
    }
}
