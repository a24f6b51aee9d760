// Stand-in for the app's backend server: answers VpnApiService's calls from a data file and runs its VPN servers as local echo listeners.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.Closeable;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Data file: {"config": reply, "vps/list": reply, optional "vps/state"/"vps/value"/"user/info": reply,
 * "closedPorts": [port, ...]}. It is re-read on every request; the listeners follow its server list.
 */
public final class BackendServer {
    private static final String BASE = "bundle_id,releaseId,andriodNum,advertId,sdk,langue,countryCode,timestamp,landNet,mobileSim,useFirst";
    /** Keys the app sends, per endpoint and per nested object or array of objects. */
    private static final Map<String, String> KEYS = Map.of(
            "config", BASE,
            "vps/list", BASE,
            "vps/state", BASE + ",phone_ip,serv_info",
            "serv_info", "connLink,pVal,serverAddress,serverArea,webAlias,knotLists",
            "knotLists", "knotNumber,linkCode,times,protoConn",
            "vps/value", BASE + ",adValuesDataList",
            "adValuesDataList", "serverAddress,serverArea,webAlias,adNum,adForm,ad_local,adNetwork,scene,valueMicros,currencyCode",
            "user/info", "pkage_name,contry,ver,adjustid,aId");
    private static final List<String> ENDPOINTS = List.of("config", "vps/list", "vps/state", "vps/value", "user/info");
    private static final Map<String, String> DEFAULT_REPLY = Map.of(
            "vps/state", "{\"returnCode\":200,\"msg\":null,\"resp\":null}",
            "vps/value", "{\"returnCode\":200,\"msg\":null,\"resp\":null}",
            "user/info", "{\"status\":200,\"msg\":\"ok\"}");

    private final HttpServer http;
    private final File dataFile;
    private final Map<String, List<String>> uploads = new HashMap<>();
    private final Map<String, Closeable> listeners = new HashMap<>();
    private final Thread watcher;
    private long stamp;
    private boolean stopped;

    private BackendServer(int port, File dataFile) throws Exception {
        this.dataFile = dataFile;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        sync();
        http.start();
        watcher = new Thread(this::watch, "backend-watch");
        watcher.setDaemon(true);
        watcher.start();
    }

    public static BackendServer start(int port, File dataFile) throws Exception {
        return new BackendServer(port, dataFile);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Valid bodies received at an endpoint such as "vps/state", oldest first. */
    public synchronized List<String> uploads(String path) {
        return new ArrayList<>(uploads.getOrDefault(path, Collections.emptyList()));
    }

    public void stop() {
        watcher.interrupt();
        http.stop(0);
        synchronized (this) {
            stopped = true;
            for (Closeable c : listeners.values()) close(c);
            listeners.clear();
        }
    }

    private void handle(HttpExchange ex) {
        String path = ex.getRequestURI().getPath().substring(1);
        int code;
        String reply;
        String body = "";
        try {
            body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject data = sync();
            if (!ENDPOINTS.contains(path)) {
                code = 404;
                reply = "no such endpoint";
            } else if (!ex.getRequestMethod().equals("POST")) {
                code = 405;
                reply = "POST only";
            } else if ((reply = check(body, path)) != null) {
                code = 400;
            } else {
                synchronized (this) {
                    uploads.computeIfAbsent(path, k -> new ArrayList<>()).add(body);
                }
                JsonElement r = data.get(path);
                reply = r != null ? r.toString() : DEFAULT_REPLY.get(path);
                code = reply != null ? 200 : 500;
                if (reply == null) reply = "no \"" + path + "\" in " + dataFile;
            }
        } catch (Exception e) {
            code = 500;
            reply = "data file: " + String.valueOf(e.getMessage()).replace('\n', ' ');
        }
        boolean upload = code != 200 || DEFAULT_REPLY.containsKey(path);
        System.out.println("backend: " + ex.getRequestMethod() + " /" + path + " " + code
                + (code == 200 ? "" : " " + reply) + (upload ? " " + body : ""));
        try (OutputStream out = ex.getResponseBody()) {
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", code == 200 ? "application/json" : "text/plain");
            ex.sendResponseHeaders(code, bytes.length);
            out.write(bytes);
        } catch (Exception ignored) {
        }
    }

    /** Null when the body is a JSON object holding every key the app sends, else what is wrong. */
    private static String check(String body, String path) {
        try {
            JsonElement e = Json.Default.parseToJsonElement(body);
            return e instanceof JsonObject ? missing(e, path) : "body is not a JSON object";
        } catch (Exception e) {
            return "body is not JSON";
        }
    }

    private static String missing(JsonElement e, String name) {
        if (!(e instanceof JsonObject)) return name + " is not an object";
        JsonObject o = (JsonObject) e;
        for (String key : KEYS.get(name).split(",")) {
            JsonElement v = o.get(key);
            if (v == null) return "missing " + key;
            if (!KEYS.containsKey(key)) continue;
            if (key.equals("serv_info")) v = new JsonArray(List.of(v));
            if (!(v instanceof JsonArray)) return key + " is not an array";
            for (JsonElement item : (JsonArray) v) {
                String m = missing(item, key);
                if (m != null) return m;
            }
        }
        return null;
    }

    private void watch() {
        while (!Thread.currentThread().isInterrupted()) {
            try {
                Thread.sleep(500);
                if (dataFile.lastModified() * 31 + dataFile.length() != stamp) sync();
            } catch (InterruptedException e) {
                return;
            } catch (Exception e) {
                System.out.println("backend: data file: " + String.valueOf(e.getMessage()).replace('\n', ' '));
            }
        }
    }

    /** Reads the data file and opens or closes listeners so they match its server list. */
    private synchronized JsonObject sync() throws Exception {
        stamp = dataFile.lastModified() * 31 + dataFile.length();
        JsonObject data = (JsonObject) Json.Default.parseToJsonElement(Files.readString(dataFile.toPath()));
        Set<String> closed = new HashSet<>();
        for (JsonElement p : list(data.get("closedPorts"))) closed.add(((JsonPrimitive) p).getContent());
        Set<String> wanted = new HashSet<>();
        JsonObject list = data.get("vps/list") instanceof JsonObject ? (JsonObject) data.get("vps/list") : null;
        JsonObject resp = list != null && list.get("resp") instanceof JsonObject ? (JsonObject) list.get("resp") : null;
        for (String group : new String[]{"payLists", "listServers"}) {
            for (JsonElement s : list(resp == null ? null : resp.get(group))) {
                for (String field : new String[]{"ports", "encryptPort"}) {
                    JsonElement v = ((JsonObject) s).get(field);
                    if (!(v instanceof JsonPrimitive)) continue;
                    for (String entry : ((JsonPrimitive) v).getContent().split(",")) {
                        String port = entry.substring(entry.lastIndexOf(':') + 1).trim();
                        if (!port.isEmpty() && !closed.contains(port)) {
                            wanted.add((entry.trim().startsWith("udp") ? "udp:" : "tcp:") + port);
                        }
                    }
                }
            }
        }
        listeners.keySet().removeIf(k -> !wanted.contains(k) && close(listeners.get(k)));
        for (String k : wanted) {
            if (!stopped && !listeners.containsKey(k)) open(k);
        }
        return data;
    }

    private static List<JsonElement> list(JsonElement e) {
        return e instanceof JsonArray ? (JsonArray) e : Collections.emptyList();
    }

    /**
     * Each listener echoes what it receives, a datagram back to its sender or a TCP stream back to
     * its own client, so unlike a real VPN server nothing answers a handshake with a protocol
     * reply.
     */
    private void open(String key) {
        try {
            int port = Integer.parseInt(key.substring(4));
            InetAddress lo = InetAddress.getLoopbackAddress();
            if (key.startsWith("udp")) {
                DatagramSocket udp = new DatagramSocket(new InetSocketAddress(lo, port));
                listeners.put(key, udp);
                daemon(() -> {
                    DatagramPacket p = new DatagramPacket(new byte[1500], 1500);
                    while (true) {
                        udp.receive(p);
                        udp.send(new DatagramPacket(p.getData(), p.getLength(), p.getSocketAddress()));
                        p.setLength(1500);
                    }
                });
            } else {
                ServerSocket tcp = new ServerSocket(port, 50, lo);
                Set<Socket> clients = Collections.synchronizedSet(new HashSet<>());
                listeners.put(key, () -> {
                    tcp.close();
                    for (Socket c : clients.toArray(new Socket[0])) close(c);
                });
                daemon(() -> {
                    while (true) {
                        Socket c = tcp.accept();
                        clients.add(c);
                        daemon(() -> {
                            try (c) {
                                c.getInputStream().transferTo(c.getOutputStream());
                            } finally {
                                clients.remove(c);
                            }
                        });
                    }
                });
            }
        } catch (Exception e) {
            System.out.println("backend: cannot listen on " + key + ": " + e.getMessage());
        }
    }

    private interface Loop {
        void run() throws Exception;
    }

    private static void daemon(Loop loop) {
        Thread t = new Thread(() -> {
            try {
                loop.run();
            } catch (Exception ignored) {
                // the socket was closed
            }
        }, "backend-listener");
        t.setDaemon(true);
        t.start();
    }

    private static boolean close(Closeable c) {
        try {
            c.close();
        } catch (Exception ignored) {
        }
        return true;
    }

    /** Args: [port] [dataFile]; defaults 8080 and stubs/backend/data.json. Runs until killed. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File file = new File(args.length > 1 ? args[1] : "stubs/backend/data.json");
        BackendServer server = start(port, file);
        System.out.println("backend: serving " + server.url() + " from " + file + ", listening on " + server.listeners.keySet());
        Thread.currentThread().join();
    }
}
