package garnofen.api.ota.rental.vehicleAvailablity.models.rs;

import com.google.gson.annotations.SerializedName;

/**
 * The reference that books an offer: type, id, id context, date-time and URL, as sent.
 */
public class Reference {

	@SerializedName("Type")
	private String type;

	@SerializedName("ID")
	private String id;

	@SerializedName("ID_Context")
	private String idContext;

	@SerializedName("DateTime")
	private String dateTime;

	@SerializedName("URL")
	private String url;

	public String getType() {
		return type;
	}

	public String getId() {
		return id;
	}

	public String getID_Context() {
		return idContext;
	}

	public String getDateTime() {
		return dateTime;
	}

	public String getUrl() {
		return url;
	}
}
