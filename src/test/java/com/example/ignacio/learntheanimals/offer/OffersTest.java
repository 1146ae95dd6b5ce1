package com.example.ignacio.learntheanimals.offer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.ignacio.learntheanimals.offer.data.ServiceManager;
import com.example.ignacio.learntheanimals.offer.data.ServiceResponse;
import com.example.ignacio.learntheanimals.offer.domain.OfferRepository;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

/** The offers that the shop asks the offers server for. */
public class OffersTest {

    private static ServiceResponse fetch(OfferRepository repository) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.getOffers(continuation));
    }

    /** P1: a failed fetch is not kept, the next one gets the offers; a language the reply lacks reads empty. */
    @Test
    public void aFailedFetchIsAskedAgain() throws Exception {
        byte[] offers = "{\"has_offers\": true, \"home_message\": {\"es\": \"¡Nuevos mundos!\"}}".getBytes(StandardCharsets.UTF_8);
        AtomicInteger asked = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // The server is down for the first request.
            boolean up = asked.incrementAndGet() > 1;
            exchange.sendResponseHeaders(up ? 200 : 503, up ? offers.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(up ? offers : new byte[0]);
            }
        });
        server.start();
        try {
            System.setProperty("lta.api.base.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/api/learn_the_animals/");
            OfferRepository repository = new OfferRepository(new ServiceManager());
            assertFalse(fetch(repository).getHasOffers());
            ServiceResponse response = fetch(repository);
            assertTrue(response.getHasOffers());
            assertEquals("", response.getHomeMessage().getEnglish());
        } finally {
            server.stop(0);
        }
    }
}
