// Replacement of the rider app's backend server (the real one cannot be had): the rider's money,
// bills by month, withdrawal to Alipay, the pay password, the Alipay binding, and log out.
package backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

final class Wallet {

    static final int LOCK_AFTER = 5;
    static final long LOCK_MILLIS = 3 * 3600 * 1000L;

    static void register(Server s) {
        s.route("POST", "/prod-api/app/bill/queryBills", r -> bills(s, r));
        s.route("POST", "/prod-api/app/user/balance/cashOut", r -> cashOut(s, r));
        s.route("POST", "/prod-api/app/user/appSetPayPassword", Wallet::setPayPassword);
        s.route("POST", "/prod-api/app/user/authUserPassword", r -> {
            String wrong = wrongSafePassword(r);
            return wrong != null ? Server.fail(wrong) : Server.ok(200, "验证成功");
        });
        s.route("GET", "/prod-api/common/getAliPayAuthSingInfo", r -> Server.ok(200,
                "apiname=com.alipay.account.auth&method=alipay.open.auth.sdk.code.get&scope=" + r.param("scope")
                        + "&target_id=" + r.userId() + "-" + System.currentTimeMillis()));
        s.route("POST", "/prod-api/app/user/apliPayUserCert", Wallet::bindAlipay);
        s.route("POST", "/prod-api/app/user/unBindApliUserCert", r -> {
            String wrong = wrongSafePassword(r);
            if (wrong != null) {
                return Server.fail(wrong);
            }
            r.user.remove("authAccount");
            return Server.ok(200, "解绑成功");
        });
        // Log out ends every session of the caller.
        s.route("GET", "/prod-api/logOut", r -> {
            s.tokens.values().removeIf(id -> id == r.userId());
            return Server.ok(0, true);
        });
    }

    /** The caller's bills whose day is within [startTime, endTime] (yyyy-MM-dd), newest first, with the sums in and out. */
    static JsonObject bills(Server s, Server.Req r) {
        String from = r.param("startTime");
        String to = r.param("endTime");
        List<JsonObject> found = new ArrayList<>();
        BigDecimal earn = BigDecimal.ZERO;
        BigDecimal pay = BigDecimal.ZERO;
        for (JsonObject b : s.mine(r, "bills")) {
            String day = b.get("createTime").getAsString().substring(0, 10);
            if (day.compareTo(from) >= 0 && day.compareTo(to) <= 0) {
                found.add(b);
                BigDecimal amount = b.get("amount").getAsBigDecimal();
                if (amount.signum() > 0) {
                    earn = earn.add(amount);
                } else {
                    pay = pay.subtract(amount);
                }
            }
        }
        found.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
        JsonObject data = new JsonObject();
        data.add("bills", Server.GSON.toJsonTree(found));
        data.addProperty("earnSum", earn);
        data.addProperty("paySum", pay);
        return Server.ok(200, data);
    }

    /** Takes amount (cents) off the balance of a rider with a bound Alipay account, and books it as a bill. */
    static JsonObject cashOut(Server s, Server.Req r) {
        BigDecimal amount = new BigDecimal(r.param("amount")).movePointLeft(2);
        BigDecimal balance = r.user.get("userbalance").getAsBigDecimal();
        if (!r.user.has("authAccount")) {
            return Server.fail("请先绑定支付宝账号");
        }
        if (amount.signum() <= 0 || amount.compareTo(balance) > 0) {
            return Server.fail("余额不足");
        }
        r.user.addProperty("userbalance", balance.subtract(amount));
        JsonObject bill = new JsonObject();
        bill.addProperty("userId", r.userId());
        bill.addProperty("amount", amount.negate());
        bill.addProperty("remark", "提现到支付宝");
        bill.addProperty("createTime", Server.now());
        s.seed.getAsJsonArray("bills").add(bill);
        return Server.ok(200, true);
    }

    /** Sets a first password, changes it (currentPayPassword checked), or resets it after SMS (isForgetRest "1"). */
    static JsonObject setPayPassword(Server.Req r) {
        String current = r.param("currentPayPassword");
        if (current != null) {
            String wrong = wrongPassword(r.user, current, "用户原密码输入错误，请重新输入",
                    "用户原密码输入错误已经累计5次，请3小时后再来重新设置");
            if (wrong != null) {
                return Server.fail(wrong);
            }
        } else if (!"1".equals(r.param("isForgetRest")) && r.user.has("payPassword")) {
            return Server.fail("支付密码已设置");
        }
        r.user.addProperty("payPassword", r.param("payPassword"));
        r.user.remove("payErrors");
        r.user.remove("payLockedUntil");
        return Server.ok(200, 1);
    }

    /** Binds the Alipay account the rider authorised (authCode from Alipay). */
    static JsonObject bindAlipay(Server.Req r) {
        if (r.param("authCode") == null) {
            return Server.fail("支付宝授权失败");
        }
        r.user.addProperty("authAccount", r.param("cashAccount"));
        return Server.ok(200, "绑定成功");
    }

    /** The pay-password check before unbinding Alipay or paying out: wrongPassword with the "security password" messages. */
    static String wrongSafePassword(Server.Req r) {
        return wrongPassword(r.user, r.param("payPassword"), "用户安全密码输入错误，请重新输入",
                "用户安全密码输入错误已经累计5次，请3小时后重新操作");
    }

    /**
     * Null when the password is the user's; otherwise the message to answer. The fifth wrong try in a row
     * locks the checks for three hours (lock message); a right one clears the count.
     */
    static String wrongPassword(JsonObject user, String given, String retry, String lock) {
        long now = System.currentTimeMillis();
        if (user.has("payLockedUntil") && user.get("payLockedUntil").getAsLong() > now) {
            return lock;
        }
        if (user.has("payPassword") && user.get("payPassword").getAsString().equals(given)) {
            user.remove("payErrors");
            return null;
        }
        int errors = (user.has("payErrors") ? user.get("payErrors").getAsInt() : 0) + 1;
        if (errors < LOCK_AFTER) {
            user.addProperty("payErrors", errors);
            return retry;
        }
        user.remove("payErrors");
        user.addProperty("payLockedUntil", now + LOCK_MILLIS);
        return lock;
    }
}
