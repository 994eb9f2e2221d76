package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One request: the query parameters of a GET, the JSON body of a POST (both read by param), the
 * parts of a multipart upload, and the helpers that build the reply envelope.
 */
public class Call {

    public final String method;
    public final String path;
    public final Store store;
    private final Map<String, String> query = new HashMap<>();
    private final JsonObject body;
    private final byte[] raw;
    private final String contentType;

    Call(HttpExchange ex, byte[] raw, Store store) {
        this.method = ex.getRequestMethod();
        this.path = ex.getRequestURI().getPath();
        this.store = store;
        this.raw = raw;
        this.contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String pair : q.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                // "name" alone is how the app sends a null value.
                String name = decode(eq < 0 ? pair : pair.substring(0, eq));
                query.put(name, eq < 0 ? null : decode(pair.substring(eq + 1)));
            }
        }
        JsonObject json = null;
        if (raw.length > 0 && !this.contentType.startsWith("multipart")) {
            try {
                JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                json = e.isJsonObject() ? e.getAsJsonObject() : null;
            } catch (RuntimeException ignored) {
                json = null;
            }
        }
        this.body = json == null ? new JsonObject() : json;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** A parameter from the JSON body or the query; null when absent, null or empty. */
    public String param(String name) {
        JsonElement e = body.get(name);
        if (e != null && !e.isJsonNull()) {
            String s = e.isJsonPrimitive() ? e.getAsString() : e.toString();
            return s.isEmpty() ? null : s;
        }
        String s = query.get(name);
        return s == null || s.isEmpty() || s.equals("null") ? null : s;
    }

    public String param(String name, String fallback) {
        String s = param(name);
        return s == null ? fallback : s;
    }

    public int intParam(String name, int fallback) {
        String s = param(name);
        if (s == null) {
            return fallback;
        }
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public long longParam(String name, long fallback) {
        String s = param(name);
        if (s == null) {
            return fallback;
        }
        try {
            return (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public double doubleParam(String name, double fallback) {
        String s = param(name);
        if (s == null) {
            return fallback;
        }
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The JSON body's element of that name (an array or object), or null. */
    public JsonElement json(String name) {
        return body.get(name);
    }

    /** The files of a multipart/form-data body, in order. */
    public List<Part> parts() {
        List<Part> parts = new ArrayList<>();
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return parts;
        }
        String boundary = contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(raw, delim, start);
            if (next < 0 || start >= raw.length) {
                break;
            }
            int headerEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd > 0 && headerEnd < next) {
                String headers = new String(raw, start, headerEnd - start, StandardCharsets.UTF_8);
                int dataStart = headerEnd + 4;
                int dataEnd = next - 2;
                byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
                System.arraycopy(raw, dataStart, data, 0, data.length);
                parts.add(new Part(header(headers, "name"), header(headers, "filename"), data));
            }
            pos = next;
        }
        return parts;
    }

    private static String header(String headers, String key) {
        int i = headers.indexOf(key + "=\"");
        if (i < 0) {
            return null;
        }
        int s = i + key.length() + 2;
        return headers.substring(s, headers.indexOf('"', s));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    public static class Part {
        public final String name;
        public final String filename;
        public final byte[] data;

        Part(String name, String filename, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.data = data;
        }
    }

    /** A reply that is sent as it is, not as JSON. */
    public static class Raw {
        final String type;
        final byte[] bytes;

        public Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** {"code":code} with no data. */
    public static Map<String, Object> code(int code) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        return reply;
    }

    /** {"code":code,"message":message}. */
    public static Map<String, Object> fail(int code, String message) {
        Map<String, Object> reply = code(code);
        reply.put("message", message);
        return reply;
    }

    /** {"code":100000,"data":data}. */
    public static Map<String, Object> ok(Object data) {
        Map<String, Object> reply = code(100000);
        reply.put("data", data);
        return reply;
    }

    /** {"code":100000,"data":{"result":result}}: the reply of userbean.UserCommon. */
    public static Map<String, Object> result(int result) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("result", result);
        return ok(data);
    }

    /** One page of a list as base.bean.CommonParent: CurrentPage, TotalPage, TotalRecord, InfosArray. */
    public static Map<String, Object> page(List<?> all, int page, int rows) {
        if (rows <= 0) {
            rows = 10;
        }
        page = Math.max(1, page);
        int from = Math.min(all.size(), (page - 1) * rows);
        int to = Math.min(all.size(), from + rows);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("CurrentPage", page);
        data.put("TotalPage", (all.size() + rows - 1) / rows);
        data.put("TotalRecord", all.size());
        data.put("InfosArray", new ArrayList<>(all.subList(from, to)));
        return ok(data);
    }

    /** page(all, param "page", param "rows"). */
    public Map<String, Object> page(List<?> all) {
        return page(all, intParam("page", 1), intParam("rows", 10));
    }
}
