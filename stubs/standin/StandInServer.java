/*
 * Stand-in for every server the app talks to (the main API server and the login, cms, pathology,
 * imaging, records, consultation, ultrasound, drug and hospital servers), none of which can be had
 * here. The app reaches it as its HTTP proxy (http.proxyHost/http.proxyPort).
 *
 * It answers each request from JSON data files: every *.json file of the data folder is an object
 * {"<key>": [case, ...], ...}, where the key is the request's api_name parameter, or its URL path
 * where it has none. The first case whose "params" all match the request's parameters (query,
 * form or multipart fields) answers; a param whose value is a JSON object matches a request value
 * that is a JSON object holding those keys, and one whose value is null matches only its absence. A case answers "response" (any JSON), or "file" (a file
 * of the data folder, e.g. an image), with "status" (200 unless given). No matching case: 404.
 *
 * Run on its own (org.json comes from the android-all jar):
 * java -cp target/classes:<android-all jar> standin.StandInServer <port> <data folder>
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class StandInServer implements HttpHandler {
    private final File dataDir;
    private final HttpServer server;
    private final java.util.List<String> asked = new java.util.concurrent.CopyOnWriteArrayList<String>();

    private StandInServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this);
        server.start();
    }

    /** Starts the stand-in on the port (0: any free one) with the data folder. */
    public static StandInServer start(int port, File dataDir) throws IOException {
        return new StandInServer(port, dataDir);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** Makes this JVM's HTTP go through the stand-in. */
    public void useAsProxy() {
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(getPort()));
        System.setProperty("http.nonProxyHosts", "");
    }

    /** The key (api name or path) of each request answered so far, in order. */
    public java.util.List<String> asked() {
        return asked;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("stand-in server on port " + s.getPort() + " with " + args[1]);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> params = new HashMap<String, String>();
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                parseForm(query, params);
            }
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), params);
            } else if (body.length > 0) {
                parseForm(new String(body, "UTF-8"), params);
            }
            String key = params.get("api_name");
            if (key == null || key.length() == 0) {
                key = exchange.getRequestURI().getPath();
            }
            asked.add(key);
            JSONObject found = find(key, params);
            if (found == null) {
                String answer = "{\"return_code\":404,\"return_msg\":\"no stand-in answer for " + key + "\"}";
                send(exchange, 404, answer.getBytes("UTF-8"), "application/json; charset=UTF-8");
            } else if (found.has("file")) {
                send(exchange, found.optInt("status", 200), readAll(new FileInputStream(new File(dataDir,
                        found.getString("file")))), "application/octet-stream");
            } else {
                send(exchange, found.optInt("status", 200), String.valueOf(found.opt("response"))
                        .getBytes("UTF-8"), "application/json; charset=UTF-8");
            }
        } catch (Exception e) {
            send(exchange, 500, String.valueOf(e).getBytes("UTF-8"), "text/plain");
        }
    }

    private JSONObject find(String key, Map<String, String> params) throws IOException, JSONException {
        File[] files = dataDir.listFiles();
        if (files == null) {
            return null;
        }
        java.util.Arrays.sort(files);
        for (File file : files) {
            if (!file.getName().endsWith(".json")) {
                continue;
            }
            JSONArray cases = new JSONObject(new String(readAll(new FileInputStream(file)), "UTF-8"))
                    .optJSONArray(key);
            for (int i = 0; cases != null && i < cases.length(); i++) {
                JSONObject c = cases.getJSONObject(i);
                JSONObject wanted = c.optJSONObject("params");
                if (wanted == null || matches(wanted, params)) {
                    return c;
                }
            }
        }
        return null;
    }

    private static boolean matches(JSONObject wanted, Map<String, String> params) {
        for (Iterator<String> it = wanted.keys(); it.hasNext(); ) {
            String name = it.next();
            String value = params.get(name);
            if (wanted.isNull(name)) {
                if (value != null) {
                    return false;
                }
            } else if (value == null || !same(wanted.opt(name), value)) {
                return false;
            }
        }
        return true;
    }

    private static boolean same(Object wanted, String value) {
        if (!(wanted instanceof JSONObject)) {
            return String.valueOf(wanted).equals(value);
        }
        try {
            JSONObject got = new JSONObject(value);
            JSONObject w = (JSONObject) wanted;
            for (Iterator<String> it = w.keys(); it.hasNext(); ) {
                String name = it.next();
                if (!got.has(name) || !same(w.get(name), String.valueOf(got.get(name)))) {
                    return false;
                }
            }
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    private static void parseForm(String form, Map<String, String> params) throws IOException {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    /** Text fields become parameters; a file part gives its field name with the file's name. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params)
            throws IOException {
        String text = new String(body, "ISO-8859-1");
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            java.util.regex.Matcher fileName = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            String value = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            params.put(name.group(1), fileName.find() ? fileName.group(1)
                    : new String(value.getBytes("ISO-8859-1"), "UTF-8"));
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
