/*
 * Gson model of a booking requestor whose three strings are written under the keys @Type, @ID and
 * @ID_Context. The class is also its own JsonSerializer and writes the same three keys by hand.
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
 * The requestor of a booking (OTA RequestorID): type, id and id context, all written as attributes.
 */
public class RequestorID implements Serializable, JsonSerializer<RequestorID>
{
	private static final long serialVersionUID = 1L;

	@SerializedName("@Type")
	private String type;

	@SerializedName("@ID")
	private String id;

	@SerializedName("@ID_Context")
	private String idContext;

	/**
	 * Leaves all three fields null.
	 */
	public RequestorID()
	{
	}

	public RequestorID(String type, String id, String idContext)
	{
		this.type = type;
		this.id = id;
		this.idContext = idContext;
	}

	/**
	 * Reads src rather than this, so any instance, even one from the empty constructor, can act as
	 * the serializer. A null field becomes JsonNull in the object.
	 */
	@Override
	public JsonElement serialize(RequestorID src, Type typeOfSrc, JsonSerializationContext context)
	{
		JsonObject obj = new JsonObject();
		obj.add("@Type", context.serialize(src.type));
		obj.add("@ID", context.serialize(src.id));
		obj.add("@ID_Context", context.serialize(src.idContext));
		return obj;
	}
}
