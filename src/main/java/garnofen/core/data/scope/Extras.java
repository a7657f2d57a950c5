package garnofen.core.data.scope;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.PricedEquip;
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.PricedEquipsDisplay;
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvailCore;
import garnofen.core.data.helpers.UnitsConverter;
import garnofen.core.data.internal.Extra;
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem;
import garnofen.core.utils.Languages;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The extras (child seats, GPS...) offered with the selected car and how many of each the user chose.
 * Observers of the provider list are told when the offer or the choice changes.
 */
public class Extras implements Serializable {

    private transient MutableLiveData<List<Extra>> providerLiveData = new MutableLiveData<>(new ArrayList<>());
    private List<Extra> current = new ArrayList<>();

    /** The extras' texts come from the response; the translations are not needed here. */
    public Extras(Languages languages) {
    }

    public LiveData<List<Extra>> getProviderLiveData() {
        return providerLiveData;
    }

    public List<Extra> values() {
        return current;
    }

    /** Replaces the offer and the choice, e.g. to roll back edits. */
    public void update(List<Extra> extras) {
        publish(new ArrayList<>(extras));
    }

    /** Tells observers that the quantities of the current extras changed. */
    public void notifyDataChanged() {
        publish(current);
    }

    /**
     * The extras the car's vendor prices for it, none chosen yet. A price without an amount counts as 0.
     */
    public void setExtras(AvailabilityItem item) {
        List<Extra> extras = new ArrayList<>();
        VehAvailCore core = item.getData() != null ? item.getData().getVehAvailCore() : null;
        List<PricedEquip> pricedEquips = core != null ? core.getPricedEquips() : null;
        if (pricedEquips != null) {
            for (PricedEquip pricedEquip : pricedEquips) {
                PricedEquip.Equipment equipment = pricedEquip.getEquipment();
                PricedEquip.Charge charge = pricedEquip.getCharge();
                if (equipment == null || equipment.getEquipType() == null || charge == null) {
                    continue;
                }
                double price = parse(charge.getAmount());
                String currency = charge.getCurrencyCode() != null ? charge.getCurrencyCode() : "";
                PricedEquipsDisplay display = pricedEquip.getPricedEquipsDisplay();
                extras.add(new Extra(
                        equipment.getDescription() != null ? equipment.getDescription() : "",
                        UnitsConverter.INSTANCE.doubleToMoney(price, currency),
                        0,
                        Boolean.parseBoolean(charge.getIncludedInRate()),
                        price,
                        currency,
                        equipment.getEquipType(),
                        false,
                        null,
                        display != null && display.getAmount() != null ? parse(display.getAmount()) : null,
                        display != null ? display.getCurrency() : null));
            }
        }
        publish(extras);
    }

    /**
     * Keeps the quantities chosen before a change of car for the extras the new car offers too (matched
     * by code).
     */
    public void carryOverExtras(ArrayList<Extra> previousExtras) {
        List<Extra> extras = values();
        for (Extra extra : extras) {
            for (Extra previous : previousExtras) {
                if (previous.getCode().equals(extra.getCode())) {
                    extra.setQuantity(previous.getQuantity());
                }
            }
        }
        publish(extras);
    }

    // The list is current at once; observers get it on the main thread.
    private void publish(List<Extra> extras) {
        current = extras;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            providerLiveData.setValue(extras);
        } else {
            providerLiveData.postValue(extras);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        providerLiveData = new MutableLiveData<>(current);
    }

    private static double parse(String amount) {
        if (amount == null) {
            return 0.0;
        }
        try {
            return Double.parseDouble(amount.trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }
}
