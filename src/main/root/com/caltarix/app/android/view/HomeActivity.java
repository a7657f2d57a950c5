/*
 * Builds the launcher's home screen as a column of widgets in R.id.home_widgets, added in a fixed
 * order after injection. A coroutine on the lifecycle scope looks up the booking named by the
 * intent, asks two interactors whether to promote a hotel for it, and on the main thread puts that
 * promotion at the top of the column. The deals carousel, the recent-search view and a voucher
 * widget chosen by its visibility interactor are added right away. On a fresh start a bottom sheet
 * is shown if the dialog interactor picks the dynamic hotel one, and suspending interactors are
 * called through await, which blocks the calling thread.
 */
package com.caltarix.app.android.view;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;

import com.caltarix.accommodation.api.eml.common.EmlBottomSheetDialogEvent;
import com.caltarix.accommodation.api.eml.domain.EmlDialogShowInteractor;
import com.caltarix.accommodation.api.eml.domain.EmlDialogStatusShowedInteractor;
import com.caltarix.accommodation.api.eml.domain.EmlDialogToShow;
import com.caltarix.accommodation.api.eml.dynamic.DynamicEmlBottomSheetProviderApi;
import com.caltarix.accommodation.api.eml.dynamic.dialog.DynamicEmlBottomSheetApiDialog;
import com.caltarix.accommodation.api.vouchers.HotelVoucherVisibility;
import com.caltarix.accommodation.api.vouchers.HotelVoucherVisibilityInteractor;
import com.caltarix.accommodation.api.vouchers.HotelVouchersFactory;
import com.caltarix.accommodation.widget.presentation.hoteldeals.carousel.HotelDealsCarouselView;
import com.caltarix.accommodation.widget.presentation.recentsearch.composables.AccommodationRecentSearchView;
import com.caltarix.accommodation.widget.presentation.usermoment.UserMomentPromoteHotelView;
import com.caltarix.app.android.R;
import com.caltarix.domain.accommodation.AccommodationUrlOrigin;
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor;
import com.caltarix.domain.entities.mytrips.Booking;
import com.caltarix.domain.home.usermoment.enums.UserMomentPromotionProduct;
import com.caltarix.domain.home.usermoment.interactors.UserMomentPromotionInteractor;
import com.caltarix.domain.navigation.Page;
import com.caltarix.home.domain.interactor.UserMomentProductAvailability;
import com.caltarix.home.domain.model.UserMomentProduct;
import com.caltarix.home.domain.model.UserMomentProductType;
import com.caltarix.home.usermoment.presentation.view.cta.UserMomentProductCTA;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The launcher: the app's name over the home container (R.id.home_widgets), which holds the home
 * widgets of the app. Opened with a booking ({@link #EXTRA_BOOKING_ID}, after a flight booking), it
 * also offers a hotel for that trip.
 */
@AndroidEntryPoint
public class HomeActivity extends Hilt_HomeActivity {

    /**
     * Intent extra key read in onCreate; when the extra is absent the coroutine finds no booking
     * and no hotel promotion is added.
     */
    public static final String EXTRA_BOOKING_ID = "bookingId";

    @Inject Page<AccommodationUrlOrigin> hotelsPage;
    @Inject GetStoredBookingInteractor storedBookings;
    @Inject UserMomentPromotionInteractor userMomentPromotion;
    @Inject UserMomentProductAvailability userMomentProducts;
    @Inject UserMomentProductCTA userMomentHotelCta;
    @Inject HotelVoucherVisibilityInteractor hotelVoucherVisibility;
    @Inject HotelVouchersFactory hotelVouchers;
    @Inject EmlDialogShowInteractor emlDialogToShow;
    @Inject EmlDialogStatusShowedInteractor emlDialogShowed;
    @Inject DynamicEmlBottomSheetProviderApi emlDialogs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first: the base class injects the fields above during this call, and every
        // later step uses them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ViewGroup widgets = findViewById(R.id.home_widgets);

        String bookingId = getIntent().getStringExtra(EXTRA_BOOKING_ID);
        // The hotel offer asks the backend, so it is decided off the main thread and then shown first.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            // A missing extra skips the lookup, and a lookup that finds nothing also gives null;
            // either way the coroutine ends with Unit and the column gets no promotion.
            Booking booking = bookingId == null ? null : storedBookings.invoke(bookingId);
            if (booking != null && offersHotel(booking)) {
                // Views may only be touched on the main thread, so the insertion switches to the
                // main dispatcher; the launched block's result is whatever withContext returns.
                return BuildersKt.withContext(Dispatchers.getMain(), (main, resumed) -> {
                    UserMomentPromoteHotelView userMoment = new UserMomentPromoteHotelView(this);
                    // Taps on the promotion's call to action are passed on by id to the injected
                    // CTA handler.
                    userMoment.setOnCtaClicked(id -> {
                        userMomentHotelCta.onClick(id);
                        return Unit.INSTANCE;
                    });
                    // Index 0 puts the promotion above the carousel and the other widgets, even
                    // though it arrives after they were added.
                    widgets.addView(userMoment, 0);
                    userMoment.setBooking(bookingId);
                    return Unit.INSTANCE;
                }, continuation);
            }
            return Unit.INSTANCE;
        });

        HotelDealsCarouselView hotelDeals = new HotelDealsCarouselView(this);
        // Each carousel event carries its own origin, which is handed to the hotels page so the
        // navigation records where it came from.
        hotelDeals.setOnEvent(event -> {
            hotelsPage.navigate(event.getOrigin());
            return Unit.INSTANCE;
        });
        widgets.addView(hotelDeals);
        widgets.addView(new AccommodationRecentSearchView(this));

        HotelVoucherVisibility voucher = hotelVoucherVisibility.invoke();
        // Only two visibility values add a widget: HOTEL_PROMO_CODES adds the live voucher widget
        // and HARDCODED_VOUCHER the blocked one. Any other value leaves the column without a
        // voucher.
        if (voucher == HotelVoucherVisibility.HOTEL_PROMO_CODES) {
            widgets.addView(hotelVouchers.createHotelVoucherWidget(this));
        } else if (voucher == HotelVoucherVisibility.HARDCODED_VOUCHER) {
            widgets.addView(hotelVouchers.createBlockedHotelVoucherWidget(this));
        }

        // A saved state means the activity is being recreated, so the check short-circuits and the
        // dialog interactor is not even called. On a first start its choice is awaited on this
        // thread, and only DynamicHotelEml shows the sheet.
        if (savedInstanceState == null && HomeActivity.<EmlDialogToShow>await(emlDialogToShow::invoke) == EmlDialogToShow.DynamicHotelEml) {
            DynamicEmlBottomSheetApiDialog dialog = emlDialogs.provideDynamicEmlBottomSheetDialog();
            // Three outcomes: the shown event records that the dialog was shown, a close-button
            // tap does nothing, and any other event opens the hotels page with the home dialog
            // origin.
            dialog.setListener(event -> {
                if (event == EmlBottomSheetDialogEvent.DialogShownType.INSTANCE) {
                    emlDialogShowed.invoke(true);
                } else if (event != EmlBottomSheetDialogEvent.CloseButtonClicked.INSTANCE) {
                    hotelsPage.navigate(AccommodationUrlOrigin.HomeHotelEml.INSTANCE);
                }
            });
            dialog.renderDynamicEml(getSupportFragmentManager());
        }
    }

    /**
     * True only when the promotion interactor picks Hotel and the booking's products include
     * ACCOMMODATION. The product list is awaited first, so both interactors are called even when
     * the promotion is not Hotel, and both calls block the IO thread the coroutine runs on.
     */
    private boolean offersHotel(Booking booking) {
        UserMomentProduct products = HomeActivity.<UserMomentProduct>await(continuation -> userMomentProducts.invoke(booking, continuation));
        return HomeActivity.<UserMomentPromotionProduct>await(continuation -> userMomentPromotion.shouldShowProduct(booking, continuation)) == UserMomentPromotionProduct.Hotel
                && products.getProducts().contains(UserMomentProductType.ACCOMMODATION);
    }

    /** The result of a suspending call, waited for on this thread. */
    private static <T> T await(Function1<Continuation<? super T>, Object> call) {
        try {
            // runBlocking runs the suspending call in a new event loop on the current thread and
            // returns its value; the checked InterruptedException it declares is rethrown as an
            // unchecked IllegalStateException.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
