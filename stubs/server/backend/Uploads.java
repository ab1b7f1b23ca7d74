// Replacement of the rider app's backend server (the real one cannot be had): image uploads. The
// file part of a multipart upload is kept in memory and served back at the URL the answer gives.
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

final class Uploads {

    static void register(Server s) {
        Map<String, byte[]> files = new HashMap<>();
        s.route("POST", "/prod-api/app/images/uploading", r -> upload(files, r));
        s.open("GET", "/files/{name}", r -> {
            byte[] file = files.get(r.param("name"));
            if (file == null) {
                r.status = 404;
                return Server.fail(404, "文件不存在");
            }
            r.type = "image/jpeg";
            return file;
        });
    }

    /** Keeps the content of the request's first part; data is the URL it is served at. */
    static JsonObject upload(Map<String, byte[]> files, Server.Req r) {
        String type = r.exchange.getRequestHeaders().getFirst("Content-Type");
        String boundary = "\r\n--" + type.substring(type.indexOf("boundary=") + 9);
        String text = new String(r.bytes, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n") + 4;
        int end = text.indexOf(boundary, start);
        if (start < 4 || end < 0) {
            return Server.fail("没有上传文件");
        }
        String name = Server.newToken() + ".jpg";
        files.put(name, Arrays.copyOfRange(r.bytes, start, end));
        return Server.ok(200, "http://" + r.exchange.getRequestHeaders().getFirst("Host") + "/files/" + name);
    }
}
