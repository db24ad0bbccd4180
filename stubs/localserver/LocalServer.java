// Stands in for the remote sites the app reads (hanyu.baidu.com, app.dict.baidu.com/dictapp, the
// poetry API, www.guoxuedashi.com and www.zgjm.org), which this machine can't reach.
//
// One small HTTP server (JDK com.sun.net.httpserver) on 127.0.0.1: start() binds a free port (the
// same one again after stop()) and returns the base URL; pointApp() sets each base URL in
// AppConstant to this server; main() does both and prints the port and the URLs. Every answer is
// computed from the request and the JSON data beside this file (see DataSet.read).
//
// Each site is served under its own path prefix, by a handler: a StubHandler subclass that
// implements answer(exchange, path, query). To add one, write the class and add its line to
// register() below; pointApp() already points each base URL at its prefix.
package localserver;

import com.raldeno.tgpc.z25.util.http.AppConstant;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;

public final class LocalServer {

    private static LocalServer forApp;

    private final DataSet data = DataSet.read("dictionary.json", DataSet.class);
    private HttpServer http;
    private int port;
    private String base;

    /** The handlers, by path prefix: one line per site. */
    private void register(HttpServer http) {
        http.createContext("/hanyu/", new HanyuHandler(data, base));
        http.createContext("/dictapp/", new DictappHandler(data, base));
        http.createContext("/audio/", new AudioHandler(data, base));
        http.createContext("/guoxue", new GuoxueHandler(data, base));
        http.createContext("/poetry/", new PoetryHandler(data, base));
        http.createContext("/zgjm/", new AlmanacHandler(data, base));
    }

    /** Starts listening (on any free port the first time) and returns the base URL. */
    public synchronized String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        port = http.getAddress().getPort();
        base = "http://127.0.0.1:" + port;
        register(http);
        http.start();
        return base;
    }

    public synchronized void stop() {
        http.stop(0);
    }

    /** Points every base URL the app reads at this server. */
    public void pointApp() {
        AppConstant.Service_DOMAIN = base + "/hanyu/";
        AppConstant.Dictapp_DOMAIN = base + "/dictapp/";
        AppConstant.Poetry_DOMAIN = base + "/poetry/";
        AppConstant.Guoxue_DOMAIN = base + "/guoxue";
        AppConstant.Almanac_DOMAIN = base + "/zgjm";
    }

    /**
     * The server the app uses: started and pointed at on the first call, the same one after.
     * Tests call it before anything uses RxService, which reads its base URLs once.
     */
    public static synchronized LocalServer startForApp() throws IOException {
        if (forApp == null) {
            forApp = new LocalServer();
            forApp.start();
            forApp.pointApp();
        }
        return forApp;
    }

    public static void main(String[] args) throws IOException {
        LocalServer server = startForApp();
        System.out.println("Local server listening on port " + server.port + " (Ctrl-C stops it)");
        System.out.println("Service_DOMAIN  = " + AppConstant.Service_DOMAIN);
        System.out.println("Dictapp_DOMAIN  = " + AppConstant.Dictapp_DOMAIN);
        System.out.println("Poetry_DOMAIN   = " + AppConstant.Poetry_DOMAIN);
        System.out.println("Guoxue_DOMAIN   = " + AppConstant.Guoxue_DOMAIN);
        System.out.println("Almanac_DOMAIN  = " + AppConstant.Almanac_DOMAIN);
    }
}
