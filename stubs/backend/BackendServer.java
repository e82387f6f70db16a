// Stand-in for the app's backend (config, server list with the ads settings, backup server); not
// the real service. A small HTTP server on 127.0.0.1 that serves the data files beside it the way
// the app reads them: config and servers encrypted with the app's own StringCipher over Base64,
// backup.json as JSON whose values it encrypts. "${port}" in a file becomes the server's port,
// which also stands for a reachable VPN server (it accepts TCP connections).
package backend;

import android.util.Base64;

import com.sun.net.httpserver.HttpServer;

import app.ads.AppSettingsHelper;

import crypto.StringCipher;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Iterator;

import org.json.JSONObject;

public final class BackendServer {
    public final HttpServer server;
    public final File dataDir;
    /** HTTP status to answer with instead of the data, for trying the app's error paths. */
    public volatile int failWith;

    public BackendServer(File dataDir) throws Exception {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring(1);
            byte[] body;
            int status = failWith;
            try {
                body = (status != 0 ? "failed" : serve(name)).getBytes(StandardCharsets.UTF_8);
                status = status != 0 ? status : 200;
            } catch (Exception e) {
                body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
                status = 404;
            }
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url(String name) {
        return "http://127.0.0.1:" + port() + "/" + name;
    }

    public String read(String name) throws Exception {
        String text = new String(Files.readAllBytes(new File(dataDir, name + ".json").toPath()), StandardCharsets.UTF_8);
        return text.replace("${port}", String.valueOf(port()));
    }

    public String serve(String name) throws Exception {
        String text = read(name);
        if (name.equals("backup")) {
            JSONObject json = new JSONObject(text);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                json.put(key, StringCipher.encrypt(AppSettingsHelper.connectActivity.getKey(2), json.getString(key)));
            }
            return json.toString();
        }
        String encoded = Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        return StringCipher.encrypt(AppSettingsHelper.connectActivity.getKey(1), encoded);
    }

    /**
     * Points the app's URL settings at this server, as the app's own config would.
     */
    public void configureApp() {
        String key = AppSettingsHelper.connectActivity.getKey(1);
        AppSettingsHelper.turbo.putString2("Y29uZmlnX2ZpbGU=", StringCipher.encrypt(key, url("config")));
        AppSettingsHelper.turbo.putString2("Y29uZmlnX3NlcnZlcnM=", StringCipher.encrypt(key, url("servers")));
        AppSettingsHelper.turbo.putString2("Y29uZmlnX2Fkcw==", StringCipher.encrypt(key, url("servers")));
        AppSettingsHelper.turbo.putString2("Y29uZmlnX3NlcnZlcnNfYmFja3Vw", StringCipher.encrypt(key, url("backup")));
    }

    public void stop() {
        server.stop(0);
    }
}
