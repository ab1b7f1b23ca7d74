// Replacement of the rider app's backend server (the real one cannot be had): WeChat sign-in.
// Only WeChat can turn the authorization code its app hands over into the account it was issued
// for, and this server cannot ask WeChat; so the code is taken as that account's openId. A rider
// bound to the account (seed key wechatAccounts: openId, userId) is signed in with a new token;
// any other code is refused.
package backend;

import com.google.gson.JsonObject;

final class Wechat {

    static void register(Server s) {
        s.open("GET", "/prod-api/common/weChatLogin", r -> login(s, r));
    }

    /** Answers data = the new token, as the client reads it. */
    static JsonObject login(Server s, Server.Req r) {
        JsonObject account = Server.find(Server.list(s.seed, "wechatAccounts"), "openId", r.param("code"));
        if (account == null) {
            return Server.fail("该微信未绑定骑手账号");
        }
        String token = Server.newToken();
        s.tokens.put(token, account.get("userId").getAsInt());
        return Server.ok(200, token);
    }
}
