/*
 * Robolectric tests cover two input screens of the search flow: the calendar date picker and the
 * country or phone-prefix list. Each test launches the activity, opens the screen, drives its
 * views, and checks the values written into the session's RentalCore and settings. day() only
 * searches the month at adapter position 1, which the calendar test scrolls to first. row() climbs
 * from the matching TextView to its parent, so the click lands on the row.
 */
package garnofen.core.ui;

import static garnofen.core.ui.RentalScreens.settle;
import static garnofen.core.ui.RentalScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.snowplowanalytics.snowplow.event.Structured;

import garnofen.core.R;
import garnofen.core.base.GarnofenActivity;
import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.calendar.CalendarFragment;
import garnofen.core.ui.modules.countrysearch.CountrySearchFragment;
import garnofen.core.ui.modules.search.SearchFragment;
import garnofen.core.ui.modules.settings.CountrySearchEnum;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The date picker, opened from the search form with its two dates, takes a new pick-up
 * (clearing the return, so Save waits), then the return, and writes both into the search, keeping its
 * times, and tracks them; a day before the pick-up is a new pick-up; Back leaves it. The country list filters as the user types
 * and sets the tapped country; the phone prefix list sets the prefix.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchInputJobsTest {

    @Test
    public void calendarWritesTheTappedRangeIntoTheSearch() throws Exception {
        GarnofenActivity activity = RentalScreens.launch();
        SessionData session = RentalScreens.graph(activity).sessionData();
        View form = RentalScreens.open(activity, SearchFragment.Companion.newInstance(false)).requireView();
        // The pick-up hour is read before any change, so the end can prove the calendar changed
        // the date and kept the time.
        int hour = session.rentalCore().getPickupDateTime().get(GregorianCalendar.HOUR_OF_DAY);
        form.findViewById(R.id.edtDates).performClick();
        settle();
        View calendar = ((CalendarFragment) RentalScreens.top(activity)).requireView();
        View save = calendar.findViewById(R.id.calendar_save);
        // The form passed in both existing dates, so Save starts enabled.
        assertTrue(save.isEnabled());
        RecyclerView months = calendar.findViewById(R.id.calendarView);
        // Day 10 of next month, the month the test expects at position 1 after the scroll below.
        LocalDate first = LocalDate.now().plusMonths(1).withDayOfMonth(10);
        DateTimeFormatter shown = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US);
        months.scrollToPosition(1);
        settle();

        day(months, 14).performClick();
        // Tapping the 14th starts a new range: the return is cleared, so Save turns off and the
        // return text is empty.
        assertFalse(save.isEnabled());
        assertEquals("", ((TextView) calendar.findViewById(R.id.calendar_return_value)).getText().toString());
        // The 10th comes before the current pick-up (the 14th), so it replaces the pick-up rather
        // than ending the range. The 18th then becomes the return, giving 10 to 18.
        day(months, 10).performClick();
        day(months, 18).performClick();
        assertEquals(first.format(shown), ((TextView) calendar.findViewById(R.id.calendar_pickup_value)).getText().toString());
        assertEquals(first.withDayOfMonth(18).format(shown), ((TextView) calendar.findViewById(R.id.calendar_return_value)).getText().toString());
        assertTrue(save.isEnabled());
        settle();
        // The 14th now lies inside the 10–18 range, and after settle() its background must be a
        // ColorDrawable.
        assertTrue(day(months, 14).getBackground() instanceof ColorDrawable);
        save.performClick();
        settle();

        assertTrue(RentalScreens.top(activity) instanceof SearchFragment);
        String dates = ((EditText) form.findViewById(R.id.edtDates)).getText().toString();
        // The form shows the pick-up, then " - " and the return, each in the same US date form.
        assertTrue(dates, dates.startsWith(first.format(shown)) && dates.contains(" - " + first.withDayOfMonth(18).format(shown)));
        // Reopening the picker and pressing Back must leave the form's date text unchanged.
        form.findViewById(R.id.edtDates).performClick();
        settle();
        BookingJobsTest.back(activity);
        assertTrue(texts(RentalScreens.top(activity).requireView()).contains(dates));
        GregorianCalendar pickUp = session.rentalCore().getPickupDateTime();
        // The pick-up is compared after moving it to the system default zone. The drop-off below
        // is compared in its own zone.
        assertEquals(first, pickUp.toZonedDateTime().withZoneSameInstant(ZoneId.systemDefault()).toLocalDate());
        assertEquals(hour, pickUp.get(GregorianCalendar.HOUR_OF_DAY));
        assertEquals(first.withDayOfMonth(18),
                session.rentalCore().getDropOffDateTime().toZonedDateTime().toLocalDate());
        // Saving must track a Structured analytics event whose se_ac payload value is "Pick_date".
        assertTrue(RentalScreens.events().stream().anyMatch(e -> e instanceof Structured
                && "Pick_date".equals(((Structured) e).getDataPayload().get("se_ac"))));
    }

    @Test
    public void countryListFiltersAndSetsTheCountryAndThePrefix() throws Exception {
        GarnofenActivity activity = RentalScreens.launch();
        SessionData session = RentalScreens.graph(activity).sessionData();
        CountrySearchFragment countries = RentalScreens.open(activity, CountrySearchFragment.Companion.newInstance(CountrySearchEnum.COUNTRY_NAME_NO_REFRESH));
        TextView search = countries.requireView().findViewById(R.id.searchInput);
        // "zzz" matches nothing, so Canada disappears. The lower-case "cana" brings it back, so
        // matching ignores letter case.
        search.setText("zzz");
        settle();
        assertFalse(texts(countries.requireView()).contains("Canada"));
        search.setText("cana");
        settle();
        assertTrue(texts(countries.requireView()).contains("Canada"));
        row(countries.requireView(), "Canada").performClick();
        settle();
        // One tap sets both the app setting's country and the passenger's ISO code to CA.
        assertEquals("CA", session.settings().getCountry());
        assertEquals("CA", session.passenger().getCountryISO());

        // In phone-code mode the same list stores +33 for France and flags the phone prefix field.
        CountrySearchFragment prefixes = RentalScreens.open(activity, CountrySearchFragment.Companion.newInstance(CountrySearchEnum.PHONE_COUNTRY_CODE_NO_REFRESH));
        row(prefixes.requireView(), "France").performClick();
        settle();
        assertEquals("+33", session.rentalCore().phoneCodeValue());
        assertTrue(session.rentalCore().isPhonePrefixField());
    }

    private static View day(RecyclerView months, int dayOfMonth) {
        // If position 1 is not laid out, findViewByPosition returns null.
        View month = months.getLayoutManager().findViewByPosition(1);
        // contentEquals needs the whole text to match, so day 1 does not match 10 or 18.
        return RentalScreens.find(month, TextView.class, t -> String.valueOf(dayOfMonth).contentEquals(t.getText()));
    }

    private static View row(View root, String country) {
        // Assumes the country text sits directly inside the clickable row view.
        return (View) RentalScreens.find(root, TextView.class, t -> country.contentEquals(t.getText())).getParent();
    }
}
