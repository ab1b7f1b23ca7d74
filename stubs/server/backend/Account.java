// Replacement of the rider app's backend server (the real one cannot be had): the account area,
// SMS-code login (which also registers a new rider) and the rider's own info.
package backend;

import com.google.gson.JsonObject;

final class Account {

    static void register(Server s) {
        s.open("GET", "/prod-api/loginsendsms", r -> sendSms(s, r));
        s.open("POST", "/prod-api/login", r -> login(s, r));
        s.route("GET", "/prod-api/app/user/getLoginInfo", r -> loginInfo(s, r));
    }

    /** Issues a 6-digit code for the phone; no SMS can be sent, so it goes to stdout. */
    static JsonObject sendSms(Server s, Server.Req r) {
        String phone = r.param("phone");
        String code = String.format("%06d", Server.RANDOM.nextInt(1000000));
        s.smsCodes.put(phone, code);
        System.out.println("[sms] " + phone + " code " + code);
        return Server.ok(200, "验证码已发送");
    }

    /** Uses up the phone's code, finds or creates the rider, and issues a new token. */
    static JsonObject login(Server s, Server.Req r) {
        String phone = r.param("username");
        String code = r.param("code");
        if (code == null || !code.equals(s.smsCodes.get(phone))) {
            return Server.fail("验证码输入有误");
        }
        s.smsCodes.remove(phone);
        JsonObject user = Server.find(s.users, "userPhone", phone);
        if (user == null) {
            int id = 0;
            for (JsonObject u : s.users) {
                id = Math.max(id, u.get("userId").getAsInt());
            }
            user = new JsonObject();
            user.addProperty("userId", id + 1);
            user.addProperty("userPhone", phone);
            user.addProperty("isautonym", 0);
            user.addProperty("userbalance", 0);
            user.addProperty("integral", 0);
            s.users.add(user);
        }
        String token = Server.newToken();
        s.tokens.put(token, user.get("userId").getAsInt());
        JsonObject answer = Server.ok(200, token);
        answer.addProperty("token", token);
        return answer;
    }

    /** The caller as UserInfos: the pay password only as a mask, orderCountDay counted from the orders. */
    static JsonObject loginInfo(Server s, Server.Req r) {
        JsonObject info = new JsonObject();
        for (String key : new String[] {"userId", "userPhone", "isautonym", "userbalance", "integral", "authAccount"}) {
            if (r.user.has(key)) {
                info.add(key, r.user.get(key));
            }
        }
        if (r.user.has("payPassword")) {
            info.addProperty("payPassword", "******");
        }
        info.addProperty("orderCountDay", Orders.doneToday(s, r.userId()));
        return Server.ok(200, info);
    }
}
