/*
 * Builds and caches one Gson that serializes the app's booking, availability, insurance, IP
 * lookup, rental conditions and abandonment request models. Each add helper registers adapters for
 * one group of model classes on a GsonBuilder it is handed. getGson runs every helper on a single
 * builder before creating the Gson, so that one instance covers all groups at once. Several
 * helpers register POSSerializer for Pos, so each of them also works alone on its own builder.
 * Adapters are keyed by exact class or type, so classes with the same simple name in different
 * packages each keep their own serializer here.
 */
package garnofen.core.data.helpers;

import garnofen.api.booking.models.rq.ArrivalDetails;
import garnofen.api.booking.models.rq.PayloadRequest;
import garnofen.api.booking.models.rq.PickUpLocation;
import garnofen.api.booking.models.rq.Primary;
import garnofen.api.booking.models.rq.RentalPaymentCard;
import garnofen.api.booking.models.rq.RequestorID;
import garnofen.api.booking.models.rq.ReturnLocation;
import garnofen.api.booking.models.rq.VehRentalCore;
import garnofen.api.booking.models.rq.VehResRQInfo;
import garnofen.api.booking.models.rq.VehicleReservationLookupRQ;
import garnofen.api.booking.models.rq.VehicleReservationRQ;
import garnofen.api.common.rq.Characteristic;
import garnofen.api.common.rq.Pos;
import garnofen.api.common.rq.TPA_Extensions;
import garnofen.api.common.rq.Window;
import garnofen.api.gson.ArrivalDetailsSerializer;
import garnofen.api.gson.IpToCountryRQSerializer;
import garnofen.api.gson.POSSerializer;
import garnofen.api.gson.PayloadRequestSerializer;
import garnofen.api.gson.PickUpLocationSerializer;
import garnofen.api.gson.RentalPaymentCardSerializer;
import garnofen.api.gson.RentalPrimarySerializer;
import garnofen.api.gson.RentalReferenceSerializer;
import garnofen.api.gson.SpecialOffersSerializer;
import garnofen.api.gson.VehResRQSerializer;
import garnofen.api.gson.VehRetResRQSerializer;
import garnofen.api.ota.common.ipToCountry.models.IpToCountryRQ;
import garnofen.api.ota.rental.abandonment.AbandonmentRequest;
import garnofen.api.ota.rental.abandonment.AbandonmentRequestSerializer;
import garnofen.api.ota.rental.abandonment.Data;
import garnofen.api.ota.rental.abandonment.DataSerializer;
import garnofen.api.ota.rental.insuranceQuote.models.rq.CoveredTraveler;
import garnofen.api.ota.rental.insuranceQuote.models.rq.CoveredTrip;
import garnofen.api.ota.rental.insuranceQuote.models.rq.Destination;
import garnofen.api.ota.rental.insuranceQuote.models.rq.InsCoverageDetail;
import garnofen.api.ota.rental.insuranceQuote.models.rq.InsuranceCustomer;
import garnofen.api.ota.rental.insuranceQuote.models.rq.InsuranceQuoteRQ;
import garnofen.api.ota.rental.insuranceQuote.models.rq.PlanForQuoteRQ;
import garnofen.api.ota.rental.insuranceQuote.models.rq.TotalTripCost;
import garnofen.api.ota.rental.insuranceQuote.models.serializer.CoveredTravellerSerializer;
import garnofen.api.ota.rental.insuranceQuote.models.serializer.CoveredTripSerializer;
import garnofen.api.ota.rental.insuranceQuote.models.serializer.DestinationSerializer;
import garnofen.api.ota.rental.insuranceQuote.models.serializer.InsCoverageDetailSerializer;
import garnofen.api.ota.rental.insuranceQuote.models.serializer.InsuranceCustomerSerializer;
import garnofen.api.ota.rental.insuranceQuote.models.serializer.InsuranceQuoteSerializer;
import garnofen.api.ota.rental.insuranceQuote.models.serializer.PlanForQuoteSerializer;
import garnofen.api.ota.rental.insuranceQuote.models.serializer.TotalTripCostSerializer;
import garnofen.api.ota.rental.rentalConditions.rq.Reference;
import garnofen.api.ota.rental.rentalConditions.rq.RentalConditionsRQ;
import garnofen.api.ota.rental.rentalConditions.rq.VehResRQCore;
import garnofen.api.ota.rental.rentalConditions.serializer.ReferenceSerializer;
import garnofen.api.ota.rental.rentalConditions.serializer.RentalConditionsSerializer;
import garnofen.api.ota.rental.rentalConditions.serializer.VehResRQCoreSerializer;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.OTAVehAvailRateRQ;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.OTAVehAvailRateRQSerializer;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQCore;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQCoreSerializer;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQInfo;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQInfoSerializer;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehRentalCoreSerializer;
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Offer;
import garnofen.core.ui.modules.payment.options.paypal.model.AlternativePaymentRQ;
import garnofen.core.ui.modules.payment.options.paypal.model.AlternativePaymentRQSerializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Every member is static, so the shared Gson is reached without creating an instance of this
 * class.
 */
public class GsonHelper {

    /**
     * Stays null until the first getGson call builds it; from then on the same object is returned,
     * so registrations later made on some other builder never reach it.
     */
    private static Gson sGsonSingleton;

    /**
     * Covers the insurance quote request and the nested objects it carries; being private, it is
     * only reached through getGson.
     */
    private static void addInsurance(GsonBuilder gsonBuilder) {
        gsonBuilder
                .registerTypeAdapter(InsuranceQuoteRQ.class, new InsuranceQuoteSerializer())
                .registerTypeAdapter(CoveredTraveler.class, new CoveredTravellerSerializer())
                .registerTypeAdapter(InsCoverageDetail.class, new InsCoverageDetailSerializer())
                .registerTypeAdapter(TotalTripCost.class, new TotalTripCostSerializer())
                .registerTypeAdapter(CoveredTrip.class, new CoveredTripSerializer())
                .registerTypeAdapter(Destination.class, new DestinationSerializer())
                .registerTypeAdapter(InsuranceCustomer.class, new InsuranceCustomerSerializer())
                .registerTypeAdapter(PlanForQuoteRQ.class, new PlanForQuoteSerializer())
                .registerTypeAdapter(Pos.class, new POSSerializer());
    }

    public static GsonBuilder addIP(GsonBuilder gsonBuilder) {
        // Window is passed as its own adapter, as several model classes are further down, so each
        // such class must implement one of Gson's adapter interfaces or registerTypeAdapter throws
        // IllegalArgumentException.
        gsonBuilder
                .registerTypeAdapter(IpToCountryRQ.class, new IpToCountryRQSerializer())
                .registerTypeAdapter(Window.class, new Window())
                .registerTypeAdapter(Pos.class, new POSSerializer());
        // Hands back the same builder it received, so callers can chain more registrations onto
        // it.
        return gsonBuilder;
    }

    public static GsonBuilder addRental(GsonBuilder gsonBuilder) {
        // Reference and VehResRQCore here are the rentalConditions classes; addPayload registers
        // the booking classes with the same simple names, and since keys are classes, both sets
        // coexist.
        gsonBuilder.registerTypeAdapter(RentalConditionsRQ.class, new RentalConditionsSerializer())
                .registerTypeAdapter(Reference.class, new ReferenceSerializer())
                .registerTypeAdapter(VehResRQCore.class, new VehResRQCoreSerializer())
                .registerTypeAdapter(Pos.class, new POSSerializer())
                .registerTypeAdapter(AlternativePaymentRQ.class, new AlternativePaymentRQSerializer());
        return gsonBuilder;
    }

    /**
     * Registers Pos and Window again besides the abandonment types, so a builder prepared only by
     * this helper can still serialize those nested objects.
     */
    public static GsonBuilder addAbandonment(GsonBuilder gsonBuilder) {
        gsonBuilder
                .registerTypeAdapter(Pos.class, new POSSerializer())
                .registerTypeAdapter(Window.class, new Window())
                .registerTypeAdapter(Data.class, new DataSerializer())
                .registerTypeAdapter(AbandonmentRequest.class, new AbandonmentRequestSerializer());
        return gsonBuilder;
    }

    /**
     * The first call builds the Gson; every later call returns the cached instance without running
     * the helpers again.
     */
    public static Gson getGson() {
        if (sGsonSingleton != null) {
            return sGsonSingleton;
        }
        // All helpers write to this one builder; only addPayload's return value is assigned, while
        // the rest rely on registerTypeAdapter changing the builder in place.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder = addPayload(gsonBuilder);
        addAvailability(gsonBuilder);
        addInsurance(gsonBuilder);
        addIP(gsonBuilder);
        addRental(gsonBuilder);
        addSearch(gsonBuilder);
        addAbandonment(gsonBuilder);
        // Each helper that registers Pos uses POSSerializer, so the repeated Pos registrations
        // leave the same serializer class whichever one Gson picks.
        sGsonSingleton = gsonBuilder.create();
        return sGsonSingleton;
    }

    /**
     * Covers the vehicle reservation and reservation lookup requests and their parts, with several
     * model classes acting as their own adapters.
     */
    private static GsonBuilder addPayload(GsonBuilder gsonBuilder) {
        return gsonBuilder
                .registerTypeAdapter(PayloadRequest.class, new PayloadRequestSerializer())
                .registerTypeAdapter(ArrivalDetails.class, new ArrivalDetailsSerializer())
                .registerTypeAdapter(RentalPaymentCard.class, new RentalPaymentCardSerializer())
                .registerTypeAdapter(PickUpLocation.class, new PickUpLocationSerializer())
                .registerTypeAdapter(Primary.class, new RentalPrimarySerializer())
                .registerTypeAdapter(garnofen.api.booking.models.rq.Reference.class, new RentalReferenceSerializer())
                .registerTypeAdapter(RequestorID.class, new RequestorID())
                .registerTypeAdapter(ReturnLocation.class, new ReturnLocation())
                .registerTypeAdapter(VehRentalCore.class, new VehRentalCore())
                .registerTypeAdapter(garnofen.api.booking.models.rq.VehResRQCore.class,
                        new garnofen.api.booking.models.rq.VehResRQCore())
                .registerTypeAdapter(VehResRQInfo.class, new VehResRQInfo())
                .registerTypeAdapter(VehicleReservationRQ.class, new VehResRQSerializer())
                .registerTypeAdapter(VehicleReservationLookupRQ.class, new VehRetResRQSerializer());
    }

    private static GsonBuilder addAvailability(GsonBuilder gsonBuilder) {
        // The anonymous TypeToken subclass captures the full generic type List<Offer>, and Gson
        // applies SpecialOffersSerializer only where the declared type is exactly that, not to a
        // raw List or a list of another element type.
        Type listType = new TypeToken<List<Offer>>() {
        }.getType();
        // This VehRentalCore is the vehicleAvailablity class, fully qualified to keep it apart
        // from the booking VehRentalCore imported above.
        gsonBuilder.registerTypeAdapter(OTAVehAvailRateRQ.class, new OTAVehAvailRateRQSerializer())
                .registerTypeAdapter(VehAvailRQCore.class, new VehAvailRQCoreSerializer())
                .registerTypeAdapter(VehAvailRQInfo.class, new VehAvailRQInfoSerializer())
                .registerTypeAdapter(garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehRentalCore.class,
                        new VehRentalCoreSerializer())
                .registerTypeAdapter(TPA_Extensions.class, new TPA_Extensions())
                .registerTypeAdapter(Characteristic.class, new Characteristic())
                .registerTypeAdapter(Pos.class, new POSSerializer())
                .registerTypeAdapter(listType,new SpecialOffersSerializer());
        return gsonBuilder;
    }

    /**
     * Registers only the Pos serializer and returns the builder it was given.
     */
    private static GsonBuilder addSearch(GsonBuilder gsonVehLocSearch) {
        gsonVehLocSearch.registerTypeAdapter(Pos.class, new POSSerializer());
        return gsonVehLocSearch;
    }
}
