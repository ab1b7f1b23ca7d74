// Replacement of the rider app's backend server (the real one cannot be had): the rider's order
// work (grab, pick up, deliver), the rider's position, the day's notice and the day's ranking.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Delivery {

    static void register(Server s) {
        s.route("POST", "/prod-api/order/riderReceiveOrder", r -> receive(s, r));
        s.route("POST", "/prod-api/driver/operationGoods", r -> advance(s, r));
        s.route("POST", "/prod-api/system/coordinate/addApp", r -> coordinate(r));
        s.route("GET", "/prod-api/app/notice/showAppNotice", r -> notice(s, r));
        s.route("GET", "/prod-api/app/user/getRankingToDay", r -> ranking(s));
    }

    /** An open order nobody has taken goes to the caller, waiting for pickup. */
    static JsonObject receive(Server s, Server.Req r) {
        JsonObject o = Server.find(s.orders, "orderId", r.param("orderId"));
        if (o == null) {
            return Server.fail("订单不存在");
        }
        if (o.get("orderStatus").getAsInt() != 1 || Orders.riderOf(o) != -1) {
            return Server.fail("订单已被接");
        }
        o.addProperty("receiverUserId", r.userId());
        o.addProperty("receiverTime", Server.now());
        o.addProperty("orderStatus", 2);
        return Server.ok(200, null);
    }

    /** The caller's order one step on: picked up (2 to 3, delivering), then delivered (3 to 4, finished). */
    static JsonObject advance(Server s, Server.Req r) {
        JsonObject o = Server.find(s.orders, "orderId", r.param("orderId"));
        if (o == null || Orders.riderOf(o) != r.userId()) {
            return Server.fail("订单不存在");
        }
        int status = o.get("orderStatus").getAsInt();
        if (status != 2 && status != 3) {
            return Server.fail("订单状态已变更");
        }
        o.addProperty("orderStatus", status + 1);
        o.addProperty(status == 2 ? "loadTime" : "endTime", Server.now());
        return Server.ok(0, null);
    }

    /** Keeps the caller's last position, "lat,lng". */
    static JsonObject coordinate(Server.Req r) {
        r.user.addProperty("coordinate", r.param("coordinate"));
        return Server.ok(0, null);
    }

    /** The notices shown on the asked day (yyyy-MM-dd), one a line; "" when there is none. */
    static JsonObject notice(Server s, Server.Req r) {
        String day = r.param("date");
        List<String> shown = new ArrayList<>();
        for (JsonObject n : Server.list(s.seed, "notices")) {
            if (n.get("startTime").getAsString().substring(0, 10).compareTo(day) <= 0
                    && n.get("endTime").getAsString().substring(0, 10).compareTo(day) >= 0) {
                shown.add(n.get("content").getAsString());
            }
        }
        return Server.ok(0, String.join("\n", shown));
    }

    /** Riders by orders finished today, most first: {rank, userId, userPhone, orderCount}. */
    static JsonObject ranking(Server s) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : s.users) {
            JsonObject row = new JsonObject();
            row.add("userId", u.get("userId"));
            row.add("userPhone", u.get("userPhone"));
            row.addProperty("orderCount", Orders.doneToday(s, u.get("userId").getAsInt()));
            rows.add(row);
        }
        rows.sort((a, b) -> b.get("orderCount").getAsInt() - a.get("orderCount").getAsInt());
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).addProperty("rank", i + 1);
        }
        return Server.ok(0, rows);
    }
}
