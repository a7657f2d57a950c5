/*
 * Holds where a rented vehicle is handed back, as a code context and a location code. Its own Gson
 * serializer writes both values as attributes, and the class is Serializable with a fixed version
 * id.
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
 * Return location of a booking, the counterpart of PickUpLocation.
 */
public class ReturnLocation implements Serializable, JsonSerializer<ReturnLocation>
{
	private static final long serialVersionUID = 1L;

	@SerializedName("@CodeContext")
	private String codeContext;

	@SerializedName("@LocationCode")
	private String locationCode;

	public ReturnLocation()
	{
	}

	public ReturnLocation(String codeContext, String locationCode)
	{
		this.codeContext = codeContext;
		this.locationCode = locationCode;
	}

	@Override
	public JsonElement serialize(ReturnLocation src, Type typeOfSrc, JsonSerializationContext context)
	{
		JsonObject obj = new JsonObject();
		// A null field is added as JSON null, not skipped; whether the key then appears depends on
		// the Gson instance's null handling.
		obj.add("@CodeContext", context.serialize(src.codeContext));
		obj.add("@LocationCode", context.serialize(src.locationCode));
		return obj;
	}
}
