// Replacement of the rider app's backend server (the real one cannot be had): the customer-service
// questions (seed key faqs), paged, and the riders' reports and suggestions (kept under reports).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

final class Help {

    static void register(Server s) {
        s.seed.add("reports", new JsonArray());
        s.route("GET", "/prod-api/system/analysis/appList", r -> faqs(s, r));
        s.route("POST", "/prod-api/system/suggestion/insertPReportSuggestion", r -> report(s, r));
    }

    static JsonObject faqs(Server s, Server.Req r) {
        List<JsonObject> all = Server.list(s.seed, "faqs");
        return Server.table(all.size(), Server.slice(all, Integer.parseInt(r.param("pageNum")), Integer.parseInt(r.param("pageSize"))));
    }

    /** Keeps the report (problemType, remark, createTime) with the rider who sent it. */
    static JsonObject report(Server s, Server.Req r) {
        JsonObject report = r.body.deepCopy();
        report.addProperty("userId", r.userId());
        s.seed.getAsJsonArray("reports").add(report);
        return Server.ok(0, null);
    }
}
