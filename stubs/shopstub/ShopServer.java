// Stand-in for the shop's API server, which can't be had here: a small HTTP server on 127.0.0.1
// that answers the calls UtilMethods makes, from the catalog in stubs/catalog.json and one cart
// held in memory, and serves the catalog's images from stubs/images.
package shopstub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class ShopServer {

    private static final Path DIR = Paths.get("stubs");
    private final HttpServer server;
    private final JsonObject catalog;
    /** Entries of {id, productID, productDetailID, quantity}. */
    private final JsonArray cart = new JsonArray();
    private int nextCartId = 1;

    public ShopServer() throws IOException {
        catalog = new Gson().fromJson(new String(Files.readAllBytes(DIR.resolve("catalog.json")), StandardCharsets.UTF_8), JsonObject.class);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/Shopping/", this::api);
        server.createContext("/Image/", this::image);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void api(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String call = exchange.getRequestURI().getPath().substring("/Shopping/".length());
        JsonObject answer;
        switch (call) {
            case "GetShoppingMenu":
                answer = ok();
                answer.add("menu", catalog.get("menu"));
                break;
            case "GetProducts":
                answer = ok();
                JsonArray products = new JsonArray();
                for (JsonElement element : catalog.getAsJsonArray("products")) {
                    JsonObject product = element.getAsJsonObject().deepCopy();
                    String subCategoryID = form.get("subCategoryID");
                    if (subCategoryID == null || subCategoryID.equals(product.get("subCategoryID1").getAsString())) {
                        product.add("imgUrl", product.getAsJsonArray("files").get(0));
                        products.add(product);
                    }
                }
                answer.add("products", products);
                break;
            case "ProductDescription":
                JsonObject product = product(form.get("productID"), form.get("productDetailID"));
                answer = product == null ? refuse("Product not found") : ok();
                if (product != null) {
                    for (String key : new String[]{"productName", "description", "mrp", "discount", "quantity", "shippingCharges", "files"}) {
                        answer.add(key, product.get(key));
                    }
                }
                break;
            case "CartDetail":
                answer = ok();
                answer.add("cartDetail", cartDetail());
                break;
            case "AddToCart":
                answer = addToCart(form.get("productID"), form.get("productDetailID"), form.get("quantity"));
                break;
            case "RemoveFromCart":
                answer = removeFromCart(form.get("id"));
                break;
            default:
                send(exchange, 404, "text/plain", "Unknown call".getBytes(StandardCharsets.UTF_8));
                return;
        }
        send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    public synchronized JsonObject addToCart(String productID, String productDetailID, String quantity) {
        if (product(productID, productDetailID) == null) {
            return refuse("Product not found");
        }
        if (quantity == null || !quantity.matches("\\d{1,6}") || Integer.parseInt(quantity) == 0) {
            return refuse("Quantity must be a whole number above 0");
        }
        JsonObject entry = null;
        for (JsonElement element : cart) {
            JsonObject item = element.getAsJsonObject();
            if (item.get("productID").getAsString().equals(productID) && item.get("productDetailID").getAsString().equals(productDetailID)) {
                entry = item;
            }
        }
        if (entry == null) {
            entry = new JsonObject();
            entry.addProperty("id", String.valueOf(nextCartId++));
            entry.addProperty("productID", productID);
            entry.addProperty("productDetailID", productDetailID);
            cart.add(entry);
        }
        entry.addProperty("quantity", String.valueOf(Integer.parseInt(quantity)));
        JsonObject answer = ok();
        answer.addProperty("totalItem", cart.size());
        return answer;
    }

    private JsonObject removeFromCart(String id) {
        for (int i = 0; i < cart.size(); i++) {
            if (cart.get(i).getAsJsonObject().get("id").getAsString().equals(id)) {
                cart.remove(i);
                JsonObject answer = ok();
                answer.add("cartDetail", cartDetail());
                return answer;
            }
        }
        return refuse("Cart item not found");
    }

    private JsonArray cartDetail() {
        JsonArray entries = new JsonArray();
        for (JsonElement element : cart) {
            JsonObject item = element.getAsJsonObject();
            JsonObject product = product(item.get("productID").getAsString(), item.get("productDetailID").getAsString());
            JsonObject entry = item.deepCopy();
            for (String key : new String[]{"productName", "description", "mrp"}) {
                entry.add(key, product.get(key));
            }
            // A product without a discount is sold at its MRP, and its cart entry says so with "0".
            String discount = product.has("discount") ? product.get("discount").getAsString() : "0";
            entry.addProperty("discount", discount);
            entry.addProperty("sellingPrice", product.get("mrp").getAsDouble() - Double.parseDouble(discount));
            entry.add("imgUrl", product.getAsJsonArray("files").get(0));
            entries.add(entry);
        }
        return entries;
    }

    private JsonObject product(String productID, String productDetailID) {
        for (JsonElement element : catalog.getAsJsonArray("products")) {
            JsonObject product = element.getAsJsonObject();
            if (product.get("productID").getAsString().equals(productID) && product.get("productDetailID").getAsString().equals(productDetailID)) {
                return product;
            }
        }
        return null;
    }

    private void image(HttpExchange exchange) throws IOException {
        Path file = DIR.resolve("images").resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName().toString());
        if (Files.isRegularFile(file)) {
            send(exchange, 200, "image/png", Files.readAllBytes(file));
        } else {
            send(exchange, 404, "text/plain", "No such image".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static JsonObject ok() {
        JsonObject answer = new JsonObject();
        answer.addProperty("statuscode", "1");
        answer.addProperty("msg", "Success");
        return answer;
    }

    private static JsonObject refuse(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("statuscode", "0");
        answer.addProperty("msg", message);
        return answer;
    }

    private static Map<String, String> form(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
