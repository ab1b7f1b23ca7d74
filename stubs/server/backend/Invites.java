// Replacement of the rider app's backend server (the real one cannot be had): the invite area,
// the caller's progress in the invite-friends campaign, from the invites kept under "invites".
package backend;

import com.google.gson.JsonObject;

import java.util.List;

final class Invites {

    static void register(Server s) {
        List<JsonObject> invites = Server.list(s.seed, "invites");
        s.route("POST", "/prod-api/app/user/getProgressOfActivity", r -> progress(invites, r));
    }

    /** How many riders the caller invited and the reward those invites earned. */
    static JsonObject progress(List<JsonObject> invites, Server.Req r) {
        int invited = 0;
        double reward = 0;
        for (JsonObject i : invites) {
            if (i.get("inviterId").getAsInt() == r.userId()) {
                invited++;
                reward += i.get("reward").getAsDouble();
            }
        }
        JsonObject progress = new JsonObject();
        progress.addProperty("invited", invited);
        progress.addProperty("reward", reward);
        return Server.ok(0, progress);
    }
}
