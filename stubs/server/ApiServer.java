/*
 * Stand-in for the app's API server, which can't be had here: HTTP on this machine, where
 * Api.BaseUrl points. entAgentList and incomeBreakdownList answer the posted page (form fields
 * page and pageSize) of the rows of a JSON data file, encrypted as AesCallBack expects.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import sybeto.huozhu.core.net.AesUtils;
import sybeto.huozhu.core.net.Api;

public class ApiServer {

    private final HttpServer http;
    private final JsonObject data;

    /** Serves data, {"income": [rows], "companies": [rows]}, until stop(). */
    public ApiServer(JsonObject data) throws IOException {
        this.data = data;
        URI base = URI.create(Api.BaseUrl);
        http = HttpServer.create(new InetSocketAddress(base.getHost(), base.getPort()), 0);
        http.createContext(base.getPath() + "incomeBreakdownList", exchange -> answer(exchange, "income"));
        http.createContext(base.getPath() + "entAgentList", exchange -> answer(exchange, "companies"));
        http.start();
    }

    public static JsonObject load(String file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public void stop() {
        http.stop(0);
    }

    /** The page's rows with cnt, all rows' count; income also has total, the sum of all confirm_money. */
    private void answer(HttpExchange exchange, String rows) throws IOException {
        int status = 200;
        String body;
        try {
            Map<String, String> form = new HashMap<>();
            for (String field : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] pair = field.split("=", 2);
                form.put(URLDecoder.decode(pair[0], "UTF-8"), pair.length > 1 ? URLDecoder.decode(pair[1], "UTF-8") : "");
            }
            int page = Integer.parseInt(form.get("page"));
            int pageSize = Integer.parseInt(form.get("pageSize"));
            JsonArray all = data.getAsJsonArray(rows);
            JsonArray list = new JsonArray();
            for (int i = Math.max(0, (page - 1) * pageSize); i < Math.min(all.size(), page * pageSize); i++) {
                list.add(all.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("cnt", all.size());
            if (rows.equals("income")) {
                BigDecimal total = BigDecimal.ZERO;
                for (JsonElement row : all) {
                    total = total.add(row.getAsJsonObject().get("confirm_money").getAsBigDecimal());
                }
                answer.addProperty("total", total);
            }
            answer.add("list", list);
            body = AesUtils.encrypt(answer.toString());
        } catch (Exception e) {
            status = 400;
            body = "bad request: " + e;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
