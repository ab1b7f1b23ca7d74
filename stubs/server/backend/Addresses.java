// Replacement of the rider app's backend server (the real one cannot be had): the rider's receiving
// addresses (also served in the shape of the older address service) and the region dictionary.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves the caller's receiving addresses, which are kept in the seed's "addresses" array. It lets
 * the caller list, add, edit and remove them, answers the region dictionary by parent id, and also
 * gives the same addresses in a second shape for the /cs-user-address paths. add and edit both end
 * in save, which writes the form fields and keeps one default per caller. An edit whose id matches
 * none of the caller's addresses falls back to a redemption that is still waiting to ship.
 */
final class Addresses {

    static void register(Server s) {
        s.route("POST", "/prod-api/system/consignee/getPReportSuggestionByUserId", r -> Server.ok(0, s.mine(r, "addresses")));
        s.route("POST", "/prod-api/system/consignee/appAdd", r -> add(s, r));
        s.route("POST", "/prod-api/system/consignee/appEdit", r -> edit(s, r));
        s.route("GET", "/prod-api/system/consignee/appRemove", r -> remove(s, r));
        s.route("POST", "/prod-api/system/dictionary/list", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject region : Server.list(s.seed, "regions")) {
                // The region's pid is compared as text with the pid parameter, so a request
                // without pid gets no rows and total 0.
                if (region.get("pid").getAsString().equals(r.param("pid"))) {
                    rows.add(region);
                }
            }
            return Server.table(rows.size(), rows);
        });
        s.route("GET", "/cs-user-address/list", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : s.mine(r, "addresses")) {
                JsonObject row = new JsonObject();
                row.add("id", a.get("id"));
                row.add("contact", a.get("contacts"));
                row.add("phone", a.get("contactsnumber"));
                // This shape has no province or city of its own, so both go out empty and area
                // carries the region.
                row.addProperty("province", "");
                row.addProperty("city", "");
                row.add("area", a.get("area"));
                row.add("addDetail", a.get("address"));
                rows.add(row);
            }
            return Server.ok(200, rows);
        });
        // Reuses remove, which reads the id parameter; its code-0 success is answered here as code
        // 200 with data 1.
        s.route("POST", "/cs-user-address/del/{id}", r -> remove(s, r).get("code").getAsInt() == 0 ? Server.ok(200, 1) : Server.fail("地址不存在"));
    }

    static JsonObject byId(Server s, Server.Req r) {
        return Server.find(s.mine(r, "addresses"), "id", r.param("id"));
    }

    static JsonObject add(Server s, Server.Req r) {
        JsonObject a = new JsonObject();
        a.addProperty("id", s.nextId("addresses"));
        a.addProperty("userId", r.userId());
        // The address joins the seed before save runs, so save's loop over the caller's addresses
        // can meet it; the other != a check skips it.
        s.seed.getAsJsonArray("addresses").add(a);
        return save(s, r, a);
    }

    /** Edits one of the caller's addresses, or the address of a redemption not shipped yet. */
    static JsonObject edit(Server s, Server.Req r) {
        JsonObject a = byId(s, r);
        if (a != null) {
            return save(s, r, a);
        }
        JsonObject d = Server.find(s.mine(r, "redemptions"), "id", r.param("id"));
        // State "1" marks a redemption waiting to ship. Its address becomes area followed by
        // address with no separator, so area "A" and address "B" give "AB".
        if (d != null && d.get("state").getAsString().equals("1")) {
            d.addProperty("address", r.param("area") + r.param("address"));
            d.addProperty("phone", r.param("contactsnumber"));
            return Server.ok(0, d);
        }
        return Server.fail("地址不存在");
    }

    /** Writes the form into the address; a new default takes the mark from the caller's others. */
    static JsonObject save(Server s, Server.Req r, JsonObject a) {
        for (String key : new String[] {"contacts", "contactsnumber", "area", "address", "istrue"}) {
            a.addProperty(key, r.param(key));
        }
        // Only istrue "1" clears the other marks, so unmarking the default leaves the caller with
        // no default.
        if ("1".equals(r.param("istrue"))) {
            for (JsonObject other : s.mine(r, "addresses")) {
                if (other != a) {
                    other.addProperty("istrue", "0");
                }
            }
        }
        return Server.ok(0, a);
    }

    static JsonObject remove(Server s, Server.Req r) {
        JsonObject a = byId(s, r);
        if (a == null) {
            return Server.fail("地址不存在");
        }
        s.seed.getAsJsonArray("addresses").remove(a);
        return Server.ok(0, 1);
    }
}
