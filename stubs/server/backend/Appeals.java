// Replacement of the rider app's backend server (the real one cannot be had): the bad reviews,
// complaints and overdue orders held against a rider (seed keys badEvals, complaints, overdues), and
// the rider's appeals against them (key appeals) with supplements, urging and withdrawal.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

final class Appeals {

    static void register(Server s) {
        for (String key : new String[] {"badEvals", "complaints", "overdues"}) {
            for (JsonObject rec : Server.list(s.seed, key)) {
                JsonObject o = Server.find(s.orders, "orderId", rec.get("orderId").getAsString());
                rec.addProperty("orderSendAddr", o.get("sendCityName").getAsString() + o.get("sendAddress").getAsString());
                rec.addProperty("orderReceiverAddr", o.get("receiverCityName").getAsString() + o.get("receiverAddress").getAsString());
                rec.add("orderTime", o.get("orderTime"));
                rec.addProperty("appealStatus", -1);
            }
        }
        for (JsonObject a : Server.list(s.seed, "appeals")) {
            target(s, a).add("appealStatus", a.get("appealStatus"));
        }
        s.route("GET", "/prod-api/system/ComplaintRecord/userQueryCount", r -> count(s, r));
        s.route("GET", "/prod-api/order/eval/evalOrderList", r -> Server.ok(200, page(s.mine(r, "badEvals"), 1, Integer.MAX_VALUE)));
        s.route("POST", "/prod-api/system/ComplaintRecord/userQueryList", r -> rows(r, s.mine(r, "complaints")));
        s.route("POST", "/prod-api/system/ComplaintRecord/userQueryExpireList", r -> rows(r, s.mine(r, "overdues")));
        s.route("POST", "/prod-api/system/appealRecord/userQueryList", r -> appealRows(s, r));
        s.route("POST", "/prod-api/system/appealRecord/userAppeal", r -> appeal(s, r));
        s.route("GET", "/prod-api/system/appealRecord/cancel", r -> withdraw(s, find(s, r, "appeals"), Server.ok(200, null)));
        s.route("GET", "/prod-api/system/appealRecord/getAppInfo/{id}", r -> appealInfo(s, find(s, r, "appeals")));
        s.route("GET", "/prod-api/order/eval/detail", r -> found(Server.find(s.mine(r, "badEvals"), "orderId", r.param("orderId"))));
        s.route("GET", "/prod-api/system/ComplaintRecord/getAppInfo/{id}", r -> found(find(s, r, r.param("id"), "complaints", "overdues")));
        s.route("POST", "/prod-api/system/ComplaintRecord/replenish", r -> replenish(s, r));
        s.route("GET", "/prod-api/system/ComplaintRecord/urge", r -> urge(s, r));
        s.route("GET", "/prod-api/system/ComplaintRecord/cancel", r -> cancel(s, r));
    }

    /** Bad reviews and complaints on the caller's orders of the last 30 days. */
    static JsonObject count(Server s, Server.Req r) {
        String start = Server.format(System.currentTimeMillis() - 29 * 86400000L).substring(0, 10);
        int bad = since(s.mine(r, "badEvals"), start);
        int complaints = since(s.mine(r, "complaints"), start);
        JsonObject c = new JsonObject();
        c.addProperty("count", bad + complaints);
        c.addProperty("startDate", start);
        c.addProperty("endDate", Server.now().substring(0, 10));
        c.addProperty("badEvalCount", bad);
        c.addProperty("complaintCount", complaints);
        return Server.ok(200, c);
    }

    static int since(List<JsonObject> recs, String start) {
        int n = 0;
        for (JsonObject rec : recs) {
            if (rec.get("orderTime").getAsString().compareTo(start) >= 0) {
                n++;
            }
        }
        return n;
    }

    static JsonObject rows(Server.Req r, List<JsonObject> recs) {
        return Server.ok(200, page(recs, Integer.parseInt(r.param("pageNum")), Integer.parseInt(r.param("pageSize"))));
    }

    /** The caller's appeals, newest first, each with the record it is about as businessDataObject. */
    static JsonObject appealRows(Server s, Server.Req r) throws Exception {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : s.mine(r, "appeals")) {
            JsonObject row = new JsonObject();
            for (String key : new String[] {"id", "appealType", "appealStatus", "createTime"}) {
                row.add(key, a.get(key));
            }
            row.add("businessDataObject", business(s, a));
            rows.add(0, row);
        }
        return rows(r, rows);
    }

    /** Files an appeal (status 0) on a record of the caller that has none open or decided. */
    static JsonObject appeal(Server s, Server.Req r) {
        String type = r.param("appealType");
        JsonObject rec = find(s, r, r.param("recordId"), recordKeys(type));
        if (rec == null) {
            return Server.fail("申诉记录不存在");
        }
        if (rec.get("appealStatus").getAsInt() >= 0) {
            return Server.fail("该记录已申诉");
        }
        JsonObject a = new JsonObject();
        // One id space for records and appeals: the complaint paths take either.
        a.addProperty("id", s.nextId("badEvals", "complaints", "overdues", "appeals"));
        a.addProperty("userId", r.userId());
        a.addProperty("appealType", type);
        a.add("recordId", rec.get("id"));
        a.addProperty("appealContent", r.param("appealContent"));
        a.addProperty("appealImageUrl", r.param("appealImageUrl"));
        a.addProperty("appealStatus", 0);
        a.addProperty("createTime", Server.now());
        a.add("precordLogList", new JsonArray());
        log(a, "申诉已提交");
        s.seed.getAsJsonArray("appeals").add(a);
        rec.addProperty("appealStatus", 0);
        return Server.ok(200, a.get("id"));
    }

    /** Withdraws an appeal still submitted or in process; its record can be appealed again. */
    static JsonObject withdraw(Server s, JsonObject a, JsonObject answer) {
        if (a == null) {
            return Server.fail("申诉记录不存在");
        }
        int status = a.get("appealStatus").getAsInt();
        if (status != 0 && status != 1) {
            return Server.fail("该申诉不能撤销");
        }
        a.addProperty("appealStatus", -1);
        log(a, "申诉已撤销");
        target(s, a).addProperty("appealStatus", -1);
        return answer;
    }

    /** The appeal with the record it is about as JSON text (businessData). */
    static JsonObject appealInfo(Server s, JsonObject a) throws Exception {
        if (a == null) {
            return Server.fail("申诉记录不存在");
        }
        JsonObject info = a.deepCopy();
        info.addProperty("businessData", Server.GSON.toJson(business(s, a)));
        return Server.ok(200, info);
    }

    static JsonObject found(JsonObject rec) {
        return rec == null ? Server.fail("记录不存在") : Server.ok(200, rec);
    }

    /** The complaint, overdue order or appeal with the "id" parameter: the detail screen sends either. */
    static JsonObject record(Server s, Server.Req r) {
        return find(s, r, r.param("id"), "complaints", "overdues", "appeals");
    }

    /** Adds text (joined by ";") and image URLs (joined by ",") to a complaint or an appeal. */
    static JsonObject replenish(Server s, Server.Req r) {
        JsonObject rec = record(s, r);
        if (rec == null) {
            return Server.fail("记录不存在");
        }
        rec.addProperty("replenishContent", join(rec, "replenishContent", ";", r.param("replenishContent")));
        rec.addProperty("replenishImageUrl", join(rec, "replenishImageUrl", ",", r.param("replenishImageUrl")));
        log(rec, "补充资料已提交");
        return Server.ok(200, rec.get("id"));
    }

    /** Urges a complaint once; given an appeal, urges the complaint it is about. */
    static JsonObject urge(Server s, Server.Req r) {
        JsonObject rec = record(s, r);
        if (rec != null && rec.has("appealType")) {
            rec = target(s, rec);
        }
        if (rec == null) {
            return Server.fail("记录不存在");
        }
        if (rec.has("urged") && rec.get("urged").getAsInt() == 1) {
            return Server.fail("已催促，请耐心等待");
        }
        rec.addProperty("urged", 1);
        log(rec, "已催促处理");
        return Server.ok(200, "催促成功");
    }

    /** Withdraws an appeal, or a complaint (status -1). */
    static JsonObject cancel(Server s, Server.Req r) {
        JsonObject rec = record(s, r);
        if (rec == null || rec.has("appealType")) {
            return withdraw(s, rec, Server.ok(200, true));
        }
        rec.addProperty("complaintStatus", -1);
        log(rec, "投诉已撤销");
        return Server.ok(200, true);
    }

    static String join(JsonObject rec, String key, String sep, String more) {
        String was = rec.has(key) ? rec.get(key).getAsString() : "";
        return was.isEmpty() ? more : was + sep + more;
    }

    static void log(JsonObject rec, String remark) {
        JsonObject entry = new JsonObject();
        entry.addProperty("createTime", Server.now());
        entry.addProperty("remark", remark);
        rec.getAsJsonArray("precordLogList").add(entry);
    }

    /** A copy of the record the appeal is about, its orderTime in epoch milliseconds. */
    static JsonObject business(Server s, JsonObject a) throws Exception {
        JsonObject rec = target(s, a).deepCopy();
        rec.addProperty("orderTime", String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(rec.get("orderTime").getAsString()).getTime()));
        return rec;
    }

    static JsonObject target(Server s, JsonObject a) {
        for (String key : recordKeys(a.get("appealType").getAsString())) {
            JsonObject rec = Server.find(Server.list(s.seed, key), "id", a.get("recordId").getAsString());
            if (rec != null) {
                return rec;
            }
        }
        return null;
    }

    /** The seed keys of the records an appeal of the type is about. */
    static String[] recordKeys(String appealType) {
        return "BAD_EVAL".equals(appealType) ? new String[] {"badEvals"} : new String[] {"complaints", "overdues"};
    }

    /** The caller's record with the "id" parameter under the key. */
    static JsonObject find(Server s, Server.Req r, String key) {
        return find(s, r, r.param("id"), key);
    }

    static JsonObject find(Server s, Server.Req r, String id, String... keys) {
        for (String key : keys) {
            JsonObject rec = Server.find(s.mine(r, key), "id", id);
            if (rec != null) {
                return rec;
            }
        }
        return null;
    }

    /** {total, rows} of the page. */
    static JsonObject page(List<JsonObject> all, int pageNum, int pageSize) {
        JsonObject p = new JsonObject();
        p.addProperty("total", all.size());
        p.add("rows", Server.GSON.toJsonTree(Server.slice(all, pageNum, pageSize)));
        return p;
    }
}
