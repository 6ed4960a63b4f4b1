// Stand-in for the app's server, which cannot be had here.
package host;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's server, which cannot be had here: a small HTTP server on a local port
 * that answers the start request (tag INIT), DEPOSIT_INFO and EDIT_AREA from server-data.json and
 * from the state that requests change. It serves the banner images beside it too.
 */
public class ServerStandIn
{
    public static class User
    {
        public String total_deposit, userLevel, area_id, area_phone;
    }

    private static final Path DIR = Path.of("stubs/host");
    /** The data file, which a run may change before the app asks for it. */
    public final JsonObject data;
    /** Each user's state, by token. */
    public final Map<String, User> users = new ConcurrentHashMap<>();
    private final HttpServer server;
    private final Gson gson = new Gson();

    /** Port 0 takes a free port. */
    public ServerStandIn(int port) throws IOException
    {
        data = gson.fromJson(Files.readString(DIR.resolve("server-data.json")), JsonObject.class);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url()
    {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop()
    {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException
    {
        String path = exchange.getRequestURI().getPath();
        if (path.endsWith(".png"))
        {
            send(exchange, 200, Files.readAllBytes(DIR.resolve(path.substring(path.lastIndexOf('/') + 1))));
            return;
        }
        String tag = exchange.getRequestHeaders().getFirst("tag");
        Matcher matcher = Pattern.compile("token=(\\S*)").matcher(String.valueOf(exchange.getRequestHeaders().getFirst("User-Agent")));
        String token = matcher.find() ? matcher.group(1) : "";
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        User user = users.get(token);
        Object answer;

        if ("INIT".equals(tag))
        {
            if (user == null)
            {
                token = "user" + (users.size() + 1);
                users.put(token, gson.fromJson(data.get("new_user"), User.class));
            }
            JsonObject init = data.getAsJsonObject("init").deepCopy();
            init.addProperty("token", token);
            answer = gson.fromJson(init.toString().replace("{base}", url()), JsonObject.class);
        } else if (user == null)
        {
            send(exchange, 401, "{}".getBytes(StandardCharsets.UTF_8));
            return;
        } else if ("DEPOSIT_INFO".equals(tag))
        {
            answer = user;
        } else if ("EDIT_AREA".equals(tag))
        {
            User area = gson.fromJson(body, User.class);
            user.area_id = area.area_id;
            user.area_phone = area.area_phone;
            answer = Map.of("result", "ok");
        } else
        {
            send(exchange, 400, "{}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, byte[] bytes) throws IOException
    {
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody())
        {
            out.write(bytes);
        }
    }
}
