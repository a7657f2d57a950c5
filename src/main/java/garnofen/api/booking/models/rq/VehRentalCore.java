/*
 * Carries the rental's pick-up and return date-times as plain strings, together with the two
 * locations. Its own Gson serializer writes the times as @-prefixed attributes and the locations
 * as nested PickUpLocation and ReturnLocation objects. The locations go through the serialization
 * context, so whatever adapter the Gson instance holds for those types shapes them.
 */
package garnofen.api.booking.models.rq;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.Type;

/**
 * Dates and locations of the rental being booked.
 */
public class VehRentalCore implements Serializable, JsonSerializer<VehRentalCore>
{
	private static final long serialVersionUID = 1L;

	@SerializedName("@PickUpDateTime")
	private String pickUpDateTime;

	@SerializedName("@ReturnDateTime")
	private String returnDateTime;

	@SerializedName("PickUpLocation")
	private PickUpLocation pickUpLocation;

	@SerializedName("ReturnLocation")
	private ReturnLocation returnLocation;

	public VehRentalCore()
	{
	}

	public VehRentalCore(String pickUpDateTime, String returnDateTime,
			PickUpLocation pickUpLocation, ReturnLocation returnLocation)
	{
		this.pickUpDateTime = pickUpDateTime;
		this.returnDateTime = returnDateTime;
		this.pickUpLocation = pickUpLocation;
		this.returnLocation = returnLocation;
	}

	/**
	 * Every value is read from src. None is skipped, unlike in VehResRQInfo, so all four keys are
	 * added, as JSON null when unset.
	 */
	@Override
	public JsonElement serialize(VehRentalCore src, Type typeOfSrc, JsonSerializationContext context)
	{
		JsonObject obj = new JsonObject();
		obj.add("@PickUpDateTime", context.serialize(src.pickUpDateTime));
		obj.add("@ReturnDateTime", context.serialize(src.returnDateTime));
		// Nested objects, not attributes: the context hands each location to its own serializer,
		// which writes @CodeContext and @LocationCode.
		obj.add("PickUpLocation", context.serialize(src.pickUpLocation));
		obj.add("ReturnLocation", context.serialize(src.returnLocation));
		return obj;
	}
}
