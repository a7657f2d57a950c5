/*
 * Gson model for the core of a vehicle reservation request, holding status, rental core, customer,
 * driver type, equipment preferences and rate qualifier. The class is its own JsonSerializer: when
 * it is registered as a type adapter, serialize builds the JSON by hand. The four core keys are
 * always added, and the rate and equipment sections are added only when they hold content.
 */
package garnofen.api.booking.models.rq;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.Type;

public class VehResRQCore implements Serializable,JsonSerializer<VehResRQCore>
{
	private static final long serialVersionUID = -8976770511728454958L;

	@Expose 
	@SerializedName("@Status")
	private String status;
	
	@Expose 
	@SerializedName("VehRentalCore")
	private VehRentalCore vehRentalCore;
	
	@Expose 
	@SerializedName("Customer")
	private Customer customer;
	
	@Expose 
	@SerializedName("DriverType")
	private DriverType driverType;
	
	@Expose 
	@SerializedName("SpecialEquipPrefs")
	private SpecialEquipPrefs specialEquipPrefs;

	@SerializedName("RateQualifier")
	private RateQualifier rateQualifier;
	
	public VehResRQCore()
	{
		
	}
	
	public VehResRQCore(String status, VehRentalCore vehRentalCore,
			Customer customer, DriverType driverType,
			SpecialEquipPrefs specialEquipPrefs, RateQualifier rateQualifier) 
	{
		super();
		this.status = status;
		this.vehRentalCore = vehRentalCore;
		this.customer = customer;
		this.driverType = driverType;
		this.specialEquipPrefs = specialEquipPrefs;
		this.rateQualifier = rateQualifier;
	}
	
	@Override
	public JsonElement serialize(VehResRQCore src, Type typeOfSrc, JsonSerializationContext context)
    {	
		JsonObject obj = new JsonObject();
		// A null field is serialized as a JSON null entry, so whether the key shows up in the
		// output depends on the Gson instance's null settings.
		obj.add("@Status", context.serialize(src.status));
		obj.add("VehRentalCore", context.serialize(src.vehRentalCore));
		obj.add("Customer", context.serialize(src.customer));
		obj.add("DriverType", context.serialize(src.driverType));
		// RateQualifier and SpecialEquipPrefs are only written when they carry content
		if (src.rateQualifier != null && src.rateQualifier.getRateQualifier() != null) {
			obj.add("RateQualifier", context.serialize(src.rateQualifier));
		}
		// An empty list counts as no content. A holder whose list has size 0 is left out, just
		// like a null holder or a null list.
		if(src.specialEquipPrefs != null && src.specialEquipPrefs.getSpecialEquipPref() != null && src.specialEquipPrefs.getSpecialEquipPref().size() != 0)
			obj.add("SpecialEquipPrefs", context.serialize(src.specialEquipPrefs));
		return obj;
    }

}
