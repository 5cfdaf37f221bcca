/*
 * Replacement for the in-house HTTP client library com.yaming.httpclient: one client for the whole
 * app. It sends one POST per request to the URL last set by updateDebug (the main API server until
 * then): form fields, or multipart/form-data when files go along. It honours the JVM's
 * http.proxyHost/http.proxyPort for every request; an https address goes to that proxy as plain
 * http, since the proxy is this machine's stand-in server.
 */
package com.yaming.httpclient.client;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class HttpClient {
    private static final String TAG = "HttpClient";

    /** True: the whole answer goes to parse() and no envelope is read. */
    public boolean changeMode;
    private final Context context;
    private String url = HttpConstants.API_URL;
    private String clientMobile = "";

    public HttpClient(Context context) {
        this.context = context;
    }

    public String getAppVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public void setClientMobile(String clientMobile) {
        this.clientMobile = clientMobile == null ? "" : clientMobile;
    }

    public String getClientMobile() {
        return clientMobile;
    }

    /** The fields every request starts with: api_name, session_id (when there is one), client_mobile, app_version. */
    public Map<String, String> fields(String apiName, String session) {
        Map<String, String> fields = new LinkedHashMap<String, String>();
        fields.put("api_name", apiName);
        if (session != null) {
            fields.put("session_id", session);
        }
        fields.put("client_mobile", getClientMobile());
        fields.put("app_version", getAppVersion());
        return fields;
    }

    /** Points every later request at this URL. */
    public void updateDebug(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /** An answer other than HTTP 200. */
    public static class HttpStatusException extends IOException {
        public final int status;

        HttpStatusException(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** Sends the fields (and files) to url; returns the answer's text. */
    public String post(String url, Map<String, String> fields, List<File> files) throws IOException {
        HttpURLConnection connection = open(url);
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            byte[] body;
            if (files == null || files.isEmpty()) {
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                body = formBody(fields);
            } else {
                String boundary = "----" + UUID.randomUUID().toString();
                connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                body = multipartBody(fields, files, boundary);
            }
            if (HttpConstants.DEBUG) {
                Log.d(TAG, url + " " + fields);
            }
            connection.setFixedLengthStreamingMode(body.length);
            OutputStream out = connection.getOutputStream();
            out.write(body);
            out.close();
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String text = in == null ? "" : new String(readAll(in), "UTF-8");
            if (HttpConstants.DEBUG) {
                Log.d(TAG, status + " " + text);
            }
            if (status != HttpConstants.SUCCESS) {
                throw new HttpStatusException(status, text);
            }
            return text;
        } finally {
            connection.disconnect();
        }
    }

    private static HttpURLConnection open(String address) throws IOException {
        String host = System.getProperty("http.proxyHost");
        if (host == null || host.length() == 0) {
            return (HttpURLConnection) new URL(address).openConnection();
        }
        int port = Integer.parseInt(System.getProperty("http.proxyPort", "80"));
        if (address.startsWith("https://")) {
            address = "http://" + address.substring("https://".length());
        }
        Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(host, port));
        return (HttpURLConnection) new URL(address).openConnection(proxy);
    }

    private static byte[] formBody(Map<String, String> fields) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        return sb.toString().getBytes("UTF-8");
    }

    private static byte[] multipartBody(Map<String, String> fields, List<File> files, String boundary)
            throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                    + "\"\r\n\r\n" + e.getValue() + "\r\n").getBytes("UTF-8"));
        }
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file" + (i + 1)
                    + "\"; filename=\"" + file.getName()
                    + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
            InputStream in = new FileInputStream(file);
            try {
                out.write(readAll(in));
            } finally {
                in.close();
            }
            out.write("\r\n".getBytes("UTF-8"));
        }
        out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
        return out.toByteArray();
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
