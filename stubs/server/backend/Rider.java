// Replacement of the rider app's backend server (the real one cannot be had): the rider's real-name
// verification, training course enrolments and emergency contacts.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

final class Rider {

    static void register(Server s) {
        s.route("POST", "/prod-api/app/user/owner/certified", Rider::certify);
        s.route("POST", "/prod-api/system/course/getPTrainingCourse", r -> courses(s, r));
        s.route("GET", "/prod-api/system/course/users/add", r -> enrol(s, r, true));
        s.route("GET", "/prod-api/system/course/users/cancel", r -> enrol(s, r, false));
        s.route("POST", "/prod-api/system/contact/addApp", r -> {
            JsonObject c = r.body.deepCopy();
            c.addProperty("id", s.nextId("contacts"));
            c.addProperty("userId", r.userId());
            s.seed.getAsJsonArray("contacts").add(c);
            return Server.ok(0, c);
        });
    }

    /** Keeps the name, ID number and photo URLs on the rider, whose verification is then under review (3). */
    static JsonObject certify(Server.Req r) {
        if (r.user.get("isautonym").getAsInt() == 1) {
            return Server.fail("您已通过实名认证");
        }
        r.user.add("certified", r.body);
        r.user.addProperty("isautonym", 3);
        return Server.ok(200, null);
    }

    /** The courses of the role and type asked for; yuyue tells whether the caller is enrolled. */
    static JsonObject courses(Server s, Server.Req r) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : Server.list(s.seed, "courses")) {
            if (c.get("role").getAsString().equals(r.param("role")) && c.get("type").getAsString().equals(r.param("type"))) {
                JsonObject row = new JsonObject();
                row.add("id", c.get("id"));
                row.add("address", c.get("address"));
                row.add("time", c.get("startTime"));
                row.addProperty("yuyue", c.getAsJsonArray("users").contains(new JsonPrimitive(r.userId())));
                found.add(row);
            }
        }
        return Server.ok(0, found);
    }

    /** Enrols the caller in the course, or cancels the enrolment. */
    static JsonObject enrol(Server s, Server.Req r, boolean add) {
        JsonObject c = Server.find(Server.list(s.seed, "courses"), "id", r.param("courseId"));
        if (c == null) {
            return Server.fail("培训课程不存在");
        }
        JsonArray users = c.getAsJsonArray("users");
        JsonPrimitive me = new JsonPrimitive(r.userId());
        if (users.contains(me) == add) {
            return Server.fail(add ? "您已预约该培训" : "您未预约该培训");
        }
        if (add) {
            users.add(me);
        } else {
            users.remove(me);
        }
        return Server.ok(200, null);
    }
}
