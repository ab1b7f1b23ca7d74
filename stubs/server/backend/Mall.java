// Replacement of the rider app's backend server (the real one cannot be had): the points mall,
// its products, each rider's points and their records, and the rider's redemptions and mall orders.
package backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

final class Mall {

    /** The merchant number and signing key of the mall's WeChat pay account. */
    static final String PARTNER = "1000000001";
    static final String PAY_KEY = "ylzdeliverymallpaykey0123456789a";

    static void register(Server s) {
        s.route("GET", "/prod-api/mall/list", r -> list(s, r));
        s.route("GET", "/prod-api/system/products/{id}", r -> {
            JsonObject p = Server.find(Server.list(s.seed, "products"), "id", r.param("id"));
            return p == null ? Server.fail("商品不存在") : Server.ok(200, p);
        });
        s.route("POST", "/prod-api/mall/redeem", r -> redeem(s, r));
        s.route("GET", "/prod-api/mall/myRedeem", r -> Server.ok(0, mine(s, r, "2")));
        s.route("GET", "/prod-api/mall/orderList", r -> page(mine(s, r, r.param("mallType")), r));
        s.route("GET", "/prod-api/order/eval/integralDetail", r -> integralDetail(s, r));
    }

    /** The products of a mall type, of one product type when it is given; paged. */
    static JsonObject list(Server s, Server.Req r) {
        String type = r.param("productType");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : Server.list(s.seed, "products")) {
            if (p.get("mallType").getAsString().equals(r.param("mallType"))
                    && (type == null || type.isEmpty() || p.has("productType") && p.get("productType").getAsString().equals(type))) {
                found.add(p);
            }
        }
        return page(found, r);
    }

    static JsonObject page(List<JsonObject> rows, Server.Req r) {
        JsonObject page = new JsonObject();
        page.addProperty("totalCount", rows.size());
        page.add("list", Server.GSON.toJsonTree(Server.slice(rows, Integer.parseInt(r.param("page")), Integer.parseInt(r.param("limit")))));
        return Server.ok(0, page);
    }

    /** The caller's redemptions (mall type "2") or mall orders (type "1") in the asked state. */
    static List<JsonObject> mine(Server s, Server.Req r, String mallType) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject d : s.mine(r, "redemptions")) {
            if (d.get("mallType").getAsString().equals(mallType)
                    && d.get("state").getAsString().equals(r.param("state"))) {
                found.add(d);
            }
        }
        return found;
    }

    /**
     * Points mode deducts the product's points times the count and records a redemption waiting
     * to be shipped; purchase mode records an unpaid order and answers the WeChat pay parameters.
     */
    static JsonObject redeem(Server s, Server.Req r) throws Exception {
        JsonObject p = Server.find(Server.list(s.seed, "products"), "id", r.param("id"));
        if (p == null || !p.get("mallType").getAsString().equals(r.param("mallType"))) {
            return Server.fail("商品不存在");
        }
        int count = r.param("count") == null ? 1 : Integer.parseInt(r.param("count"));
        BigDecimal total = new BigDecimal(p.get("price").getAsString()).multiply(BigDecimal.valueOf(count));
        JsonObject d = new JsonObject();
        d.addProperty("id", "DH" + (1001 + s.seed.getAsJsonArray("redemptions").size()));
        d.addProperty("userId", r.userId());
        d.addProperty("mallType", r.param("mallType"));
        d.addProperty("productName", p.get("productName").getAsString());
        d.add("imgPath", p.get("imgPath"));
        d.addProperty("price", total.toPlainString());
        d.addProperty("count", count);
        for (String key : new String[] {"size", "material", "address", "phone"}) {
            d.addProperty(key, r.param(key));
        }
        d.addProperty("createTime", Server.now());
        if ("1".equals(r.param("mallType"))) {
            d.addProperty("integral", 0);
            d.addProperty("state", "0");
            s.seed.getAsJsonArray("redemptions").add(d);
            return Server.ok(0, payInfo(r.param("appId"), "wx" + Server.newToken()));
        }
        int points = r.user.get("integral").getAsInt();
        if (points < total.intValue()) {
            return Server.fail("积分不足");
        }
        r.user.addProperty("integral", points - total.intValue());
        d.addProperty("integral", total.intValue());
        d.addProperty("state", "1");
        s.seed.getAsJsonArray("redemptions").add(d);
        JsonObject record = new JsonObject();
        record.addProperty("userId", r.userId());
        record.addProperty("integral", -total.intValue());
        record.addProperty("integralType", 3);
        record.addProperty("remark", "兑换 " + p.get("productName").getAsString());
        record.addProperty("createTime", Server.now());
        s.seed.getAsJsonArray("integralDetails").add(record);
        return Server.ok(0, d);
    }

    /** The parameters of a WeChat app payment, signed with the account's key (MD5 of the sorted pairs). */
    static JsonObject payInfo(String appId, String prepayId) throws Exception {
        JsonObject pay = new JsonObject();
        pay.addProperty("appid", appId);
        pay.addProperty("noncestr", Server.newToken());
        pay.addProperty("package", "Sign=WXPay");
        pay.addProperty("partnerid", PARTNER);
        pay.addProperty("prepayid", prepayId);
        pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder text = new StringBuilder();
        for (String key : pay.keySet()) {
            text.append(key).append('=').append(pay.get(key).getAsString()).append('&');
        }
        byte[] md5 = MessageDigest.getInstance("MD5").digest((text + "key=" + PAY_KEY).getBytes(StandardCharsets.UTF_8));
        pay.addProperty("sign", String.format("%032X", new BigInteger(1, md5)));
        return pay;
    }

    /** The caller's points records, newest first, with the points held now and all points earned. */
    static JsonObject integralDetail(Server s, Server.Req r) {
        List<JsonObject> details = new ArrayList<>();
        int earned = 0;
        for (JsonObject d : s.mine(r, "integralDetails")) {
            details.add(0, d);
            earned += Math.max(0, d.get("integral").getAsInt());
        }
        JsonObject answer = new JsonObject();
        answer.add("details", Server.GSON.toJsonTree(details));
        answer.addProperty("totalIntegral", earned);
        answer.add("validIntegral", r.user.get("integral"));
        return Server.ok(0, answer);
    }
}
