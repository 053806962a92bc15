/*
 * Stand-in for the shop's HTTP back end, for runs and tests only; it is not the real server.
 * Plain JDK HttpServer on 127.0.0.1:3380. The app reaches it through the JVM's proxy setting
 * (http.proxyHost=127.0.0.1, http.proxyPort=3380): each request arrives with its whole URL and
 * is routed by the last part of its path. The data lives in memory, loaded from seed.txt beside
 * this file, and each action changes it. Pictures get placeholder.png.
 *
 * Start: java stubs/ShopServer.java [folder of seed.txt, default stubs]
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class ShopServer {
    /** Table name to rows; a row maps field names to values. */
    static final Map<String, List<Map<String, String>>> DATA = new HashMap<>();
    /** List requests and their tables; the query's values must equal the row's fields. */
    static final Map<String, String> LISTS = Map.of("getstorelist", "favshop", "getorder", "order",
            "getaddress", "address", "getcollectgoods", "favgoods", "gethistory", "history",
            "getcirclelist", "circle");
    /** Delete requests and their tables; every row whose fields equal the query's goes. */
    static final Map<String, String> DELETES = Map.of("deleteaddress", "address",
            "deletehistory", "history", "deletecollectgoods", "favgoods",
            "deletecollectstore", "favshop");
    static byte[] placeholder;
    static int nextId = 1000;

    public static void main(String[] args) throws IOException {
        Path dir = Path.of(args.length > 0 ? args[0] : "stubs");
        for (String line : Files.readAllLines(dir.resolve("seed.txt"), StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            String[] parts = line.split("\\|");
            Map<String, String> row = new LinkedHashMap<>();
            for (int i = 1; i < parts.length; i++) {
                String[] field = parts[i].split("=", 2);
                row.put(field[0], field[1]);
            }
            table(parts[0]).add(row);
        }
        placeholder = Files.readAllBytes(dir.resolve("placeholder.png"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 3380), 0);
        server.createContext("/", ShopServer::handle);
        server.start();
        System.out.println("stand-in server on 127.0.0.1:3380");
    }

    static List<Map<String, String>> table(String name) {
        return DATA.computeIfAbsent(name, k -> new ArrayList<>());
    }

    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> q = new LinkedHashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(kv[0], URLDecoder.decode(kv.length > 1 ? kv[1] : "", StandardCharsets.UTF_8));
        }
        if (name.matches(".*\\.(png|gif|jpg)")) {
            send(ex, 200, "image/png", placeholder);
            return;
        }
        String body;
        if (LISTS.containsKey(name)) {
            body = json(table(LISTS.get(name)).stream().filter(r -> matches(r, q)));
        } else if (name.equals("getcirclelistbykey")) {
            body = json(table("circle").stream()
                    .filter(r -> r.get("circle_name").contains(q.getOrDefault("key", ""))));
        } else if (DELETES.containsKey(name)) {
            body = !q.isEmpty() && table(DELETES.get(name)).removeIf(r -> matches(r, q)) ? "ok" : "fail";
        } else if (name.equals("addaddress")) {
            Map<String, String> row = new LinkedHashMap<>();
            row.put("addr_id", String.valueOf(nextId++));
            row.put("username", q.get("username"));
            row.put("name", q.get("name"));
            row.put("phone", q.get("phone"));
            row.put("area", String.join(" ", q.get("province"), q.get("city"), q.get("area"), q.get("street")));
            row.put("is_default", "0");
            table("address").add(row);
            body = "ok";
        } else if (name.equals("setdefaltaddr")) {
            body = setDefault(q.get("addr_id")) ? "ok" : "fail";
        } else if (name.equals("store.jsp")) {
            body = page(table("store").stream().filter(r -> r.get("store_id").equals(q.get("store_id")))
                    .flatMap(r -> Stream.of(r.get("store_name"), r.get("store_address"), r.get("phone"))));
        } else if (name.equals("tcg.jsp") || name.equals("zhoubians.jsp")) {
            String tab = name.substring(0, name.indexOf('.'));
            body = page(table("cart").stream().filter(r -> r.get("tab").equals(tab))
                    .map(r -> r.get("goods_name") + " " + r.get("goods_price")));
        } else {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = name.endsWith(".jsp") ? "text/html" : body.startsWith("[") ? "application/json" : "text/plain";
        send(ex, 200, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    static boolean matches(Map<String, String> row, Map<String, String> q) {
        return q.entrySet().stream().allMatch(e -> e.getValue().equals(row.get(e.getKey())));
    }

    /** Makes the address the user's only default one; false when there is no such address. */
    static boolean setDefault(String id) {
        Map<String, String> chosen = table("address").stream()
                .filter(r -> r.get("addr_id").equals(id)).findFirst().orElse(null);
        if (chosen == null) {
            return false;
        }
        table("address").stream().filter(r -> r.get("username").equals(chosen.get("username")))
                .forEach(r -> r.put("is_default", "0"));
        chosen.put("is_default", "1");
        return true;
    }

    static String json(Stream<Map<String, String>> rows) {
        return rows.map(r -> r.entrySet().stream()
                .map(e -> quote(e.getKey()) + ":" + quote(e.getValue()))
                .collect(Collectors.joining(",", "{", "}")))
                .collect(Collectors.joining(",", "[", "]"));
    }

    static String quote(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            b.append(c == '"' || c == '\\' ? "\\" + c : c < ' ' ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        }
        return b.append('"').toString();
    }

    /** An HTML page with one paragraph for each item. */
    static String page(Stream<String> items) {
        return items.map(s -> "<p>" + s.replace("&", "&amp;").replace("<", "&lt;") + "</p>")
                .collect(Collectors.joining("", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>",
                        "</body></html>"));
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
