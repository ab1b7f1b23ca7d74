// Replacement of the rider app's backend server (the real one cannot be had): the rider's order
// lists (open orders to grab, and the caller's own orders by status).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class Orders {

    static void register(Server s) {
        for (JsonObject o : s.orders) {
            if (!o.has("dist")) {
                o.addProperty("dist", dist(o));
            }
        }
        s.route("POST", "/prod-api/order/riderQueryOrderIOS", r -> riderOrders(s, r));
    }

    /** Status 1: every open order nobody has taken; other statuses: the caller's orders in it. Paged. */
    static JsonObject riderOrders(Server s, Server.Req r) {
        int status = Integer.parseInt(r.param("orderStatus"));
        int pageNum = Integer.parseInt(r.param("pageNum"));
        int pageSize = Integer.parseInt(r.param("pageSize"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : s.orders) {
            if (o.get("orderStatus").getAsInt() == status && riderOf(o) == (status == 1 ? -1 : r.userId())) {
                found.add(o);
            }
        }
        JsonObject page = new JsonObject();
        page.addProperty("total", found.size());
        page.addProperty("pages", (found.size() + pageSize - 1) / pageSize);
        page.addProperty("page_num", pageNum);
        page.addProperty("page_size", pageSize);
        page.add("list", Server.GSON.toJsonTree(Server.slice(found, pageNum, pageSize)));
        return Server.ok(200, page);
    }

    /** The rider holding the order, or -1 when nobody has taken it. */
    static int riderOf(JsonObject order) {
        JsonElement e = order.get("receiverUserId");
        return e == null || e.isJsonNull() ? -1 : e.getAsInt();
    }

    /** How many orders the rider finished today. */
    static int doneToday(Server s, int rider) {
        String today = Server.now().substring(0, 10);
        int done = 0;
        for (JsonObject o : s.orders) {
            if (riderOf(o) == rider && o.get("orderStatus").getAsInt() == 4 && o.get("endTime").getAsString().startsWith(today)) {
                done++;
            }
        }
        return done;
    }

    /** Straight-line km from sender to receiver, one decimal. */
    static String dist(JsonObject o) {
        double lat1 = Math.toRadians(o.get("sendLat").getAsDouble());
        double lat2 = Math.toRadians(o.get("receiverLat").getAsDouble());
        double dLon = Math.toRadians(o.get("receiverLon").getAsDouble() - o.get("sendLon").getAsDouble());
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return String.format(Locale.ROOT, "%.1f", 6371 * 2 * Math.asin(Math.sqrt(a)));
    }
}
