/*
 * Checks that Gson maps two model classes to the shop's JSON. A PurchaseTokenRequest built from
 * thirteen distinct values must serialise with each value under its own key. A FilterOption parsed
 * from a sample must return every field through its getter.
 */
package com.melvevia.kpaysNew;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.melvevia.kpaysNew.PSA.dto.PurchaseTokenRequest;
import com.melvevia.kpaysNew.Shopping.ApiRequest.FilterOption;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ModelsTest {

    @Test
    public void purchaseTokenRequestPutsEachValueUnderItsOwnKey() {
        String[] keys = {"oid", "accountNo", "amount", "appid", "imei", "loginTypeID", "regKey", "serialNo", "session", "sessionID", "userID", "version", "outletID"};
        // Each argument is "v-" plus the key it should land under, given in the same order as
        // keys, so two swapped parameters or fields show up as a wrong value at a key.
        PurchaseTokenRequest request = new PurchaseTokenRequest("v-oid", "v-accountNo", "v-amount", "v-appid", "v-imei", "v-loginTypeID",
                "v-regKey", "v-serialNo", "v-session", "v-sessionID", "v-userID", "v-version", "v-outletID");
        JsonObject json = new Gson().toJsonTree(request).getAsJsonObject();
        // Equal sizes rule out extra serialised fields; Gson omits null fields by default, and no
        // field here is null.
        assertEquals(keys.length, json.size());
        for (String key : keys) {
            assertEquals("v-" + key, json.get(key).getAsString());
        }
    }

    @Test
    public void filterOptionReadsTheShopsKeys() {
        FilterOption option = new Gson().fromJson("{\"filterOptionID\":3,\"option\":\"Red\",\"isActive\":true,\"uoms\":\"kg\","
                + "\"colors\":\"#f00\",\"id\":7,\"filterID\":2,\"optionalID\":\"x9\"}", FilterOption.class);
        // Joining all eight getters into one string lets one assertion show every field at once,
        // so a field that fails to map stands out in the message.
        assertEquals("3 Red true kg #f00 7 2 x9", option.getFilterOptionID() + " " + option.getOption() + " " + option.isActive() + " "
                + option.getUoms() + " " + option.getColors() + " " + option.getId() + " " + option.getFilterID() + " " + option.getOptionalID());
    }
}
