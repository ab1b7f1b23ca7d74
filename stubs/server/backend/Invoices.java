// Replacement of the rider app's backend server (the real one cannot be had): the invoice area. The
// invoice-title screen lists and deletes the caller's saved entries on the legacy user-address paths.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Invoices {

    static void register(Server s) {
        JsonArray all = s.seed.getAsJsonArray("userAddresses");
        s.route("GET", "/cs-user-address/list", r -> Server.ok(200, mine(all, r)));
        s.route("POST", "/cs-user-address/del/{id}", r -> {
            for (JsonObject a : mine(all, r)) {
                if (a.get("id").getAsString().equals(r.param("id"))) {
                    all.remove(a);
                    return Server.ok(200, true);
                }
            }
            return Server.fail("地址不存在");
        });
    }

    static List<JsonObject> mine(JsonArray all, Server.Req r) {
        List<JsonObject> found = new ArrayList<>();
        all.forEach(e -> {
            if (e.getAsJsonObject().get("userId").getAsInt() == r.userId()) {
                found.add(e.getAsJsonObject());
            }
        });
        return found;
    }
}
