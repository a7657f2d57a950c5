/*
 * Assembles the info part of a booking request and writes it by hand rather than by reflection;
 * the fields carry no @SerializedName. Each part is emitted under its OTA element name. The card
 * and the alternative payment compete for a single RentalPaymentPref key, while the insurance
 * status is written through its own serialize method instead of the context.
 */
package garnofen.api.booking.models.rq;

import garnofen.api.common.rq.TPA_Extensions;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.io.Serializable;
import java.lang.reflect.Type;

/**
 * The booking request's info part: arrival details, the card or alternative payment, the reference
 * of the chosen vehicle, the insurance status and the request's TPA_Extensions. Parts left null are
 * not written.
 */
public class VehResRQInfo implements Serializable, JsonSerializer<VehResRQInfo>
{
	private static final long serialVersionUID = 1L;

	private ArrivalDetails arrivalDetails;
	private RentalPaymentCard rentalPaymentCard;
	private AltRentalPaymentPref altRentalPaymentPref;
	private Reference reference;
	private InsuranceStatusRQ insuranceStatus;
	private TPA_Extensions tpaExtensions;

	public VehResRQInfo()
	{
	}

	public VehResRQInfo(ArrivalDetails arrivalDetails, RentalPaymentCard rentalPaymentCard,
			AltRentalPaymentPref altRentalPaymentPref, Reference reference,
			InsuranceStatusRQ insuranceStatus, TPA_Extensions tpaExtensions)
	{
		this.arrivalDetails = arrivalDetails;
		this.rentalPaymentCard = rentalPaymentCard;
		this.altRentalPaymentPref = altRentalPaymentPref;
		this.reference = reference;
		this.insuranceStatus = insuranceStatus;
		this.tpaExtensions = tpaExtensions;
	}

	@Override
	public JsonElement serialize(VehResRQInfo src, Type typeOfSrc, JsonSerializationContext context)
	{
		JsonObject obj = new JsonObject();
		if (src.arrivalDetails != null) {
			obj.add("ArrivalDetails", context.serialize(src.arrivalDetails));
		}
		// The card is wrapped as RentalPaymentPref.PaymentCard, while the alternative preference
		// becomes RentalPaymentPref itself. When both are set, only the card is written and the
		// alternative is silently dropped.
		if (src.rentalPaymentCard != null) {
			JsonObject paymentPref = new JsonObject();
			paymentPref.add("PaymentCard", context.serialize(src.rentalPaymentCard));
			obj.add("RentalPaymentPref", paymentPref);
		} else if (src.altRentalPaymentPref != null) {
			obj.add("RentalPaymentPref", context.serialize(src.altRentalPaymentPref));
		}
		if (src.reference != null) {
			obj.add("Reference", context.serialize(src.reference));
		}
		if (src.insuranceStatus != null) {
			// Calls InsuranceStatusRQ's serialize directly, with the status as both receiver and
			// source. This shape is therefore used whatever adapter the Gson instance registers
			// for that type.
			obj.add("InsuranceStatus", src.insuranceStatus.serialize(src.insuranceStatus, InsuranceStatusRQ.class, context));
		}
		if (src.tpaExtensions != null) {
			obj.add("TPA_Extensions", context.serialize(src.tpaExtensions));
		}
		return obj;
	}
}
