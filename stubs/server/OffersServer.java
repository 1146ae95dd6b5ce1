/*
 * Stand-in for the game's offers server, which cannot be had here: a small HTTP server on this
 * machine that answers every request for offers/offers.json with the offers.json file beside
 * this one. The app reaches it when the system property "lta.api.base.url" points at it.
 */
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class OffersServer {
    private final HttpServer server;

    /** Serves on [port] of the loopback address; 0 picks a free port. */
    public OffersServer(int port) throws IOException {
        byte[] offers;
        try (InputStream in = OffersServer.class.getResourceAsStream("offers.json")) {
            offers = in.readAllBytes();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().endsWith("/offers/offers.json");
            byte[] body = found ? offers : new byte[0];
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** The base URL that the app's offers client takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/learn_the_animals/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Runs the server until the process ends: java server.OffersServer [port]. */
    public static void main(String[] args) throws IOException {
        OffersServer server = new OffersServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Offers stand-in at " + server.baseUrl());
    }
}
