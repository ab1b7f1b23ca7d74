// Replacement of the rider app's backend server (the real one cannot be had): image uploads, kept in
// memory and served back at the absolute URL the upload answers with.
package backend;

import com.google.gson.JsonObject;

import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

final class Uploads {

    static void register(Server s) {
        Map<String, byte[]> files = new HashMap<>();
        s.route("POST", "/prod-api/app/images/uploading", r -> upload(files, r));
        s.open("GET", "/files/{name}", r -> file(files, r));
    }

    /** Keeps the multipart "file" part under a new name (its extension kept) and answers its URL; an empty file is refused (HTTP 400). */
    static JsonObject upload(Map<String, byte[]> files, Server.Req r) {
        String type = r.exchange.getRequestHeaders().getFirst("Content-Type");
        String text = new String(r.bytes, StandardCharsets.ISO_8859_1);
        int head = text.indexOf("name=\"file\"");
        String filename = text.substring(text.indexOf("filename=\"", head) + 10, text.indexOf("\"\r\n", head));
        int start = text.indexOf("\r\n\r\n", head) + 4;
        int end = text.indexOf("\r\n--" + type.substring(type.indexOf("boundary=") + 9), start);
        if (end <= start) {
            r.status = 400;
            return Server.fail(400, "没有上传文件");
        }
        String name = Server.newToken() + (filename.contains(".") ? filename.substring(filename.lastIndexOf('.')) : "");
        files.put(name, Arrays.copyOfRange(r.bytes, start, end));
        return Server.ok(200, "http://" + r.exchange.getRequestHeaders().getFirst("Host") + "/files/" + name);
    }

    static Object file(Map<String, byte[]> files, Server.Req r) {
        byte[] data = files.get(r.param("name"));
        if (data == null) {
            r.status = 404;
            return Server.fail(404, "文件不存在");
        }
        String type = URLConnection.guessContentTypeFromName(r.param("name"));
        r.type = type == null ? "application/octet-stream" : type;
        return data;
    }
}
