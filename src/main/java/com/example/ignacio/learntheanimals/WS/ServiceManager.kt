/*
 * Wraps the offers request so that failures come back as null instead of thrown exceptions, and
 * cancellation still passes through.
 */
package com.example.ignacio.learntheanimals.WS

import java.util.concurrent.CancellationException

class ServiceManager {

    private val client = LTAService.createService(LTAClient::class.java)

    suspend fun getOffer(): ServiceResponse? {
        return try {
            val response = client.getOffer()

            // Any non-200 status or missing body yields null.
            if (response.code() == 200) response.body()
            else null
        } catch (exception: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being swallowed as a
            // failed fetch below.
            throw exception
        } catch (exception: Exception) {
            null
        }
    }
}
