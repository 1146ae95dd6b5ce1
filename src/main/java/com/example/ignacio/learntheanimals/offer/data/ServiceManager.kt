package com.example.ignacio.learntheanimals.offer.data

import com.example.ignacio.learntheanimals.WS.LTAService
import java.util.concurrent.CancellationException

class ServiceManager {

    private val client: LTAClient = LTAService.createService(LTAClient::class.java)

    /**
     * A non-200 status, a null body or any failure except cancellation all yield null.
     */
    suspend fun getOffer(): ServiceResponse? =
        try {
            val response = client.getOffer()
            if (response.code() == 200) response.body() else null
        } catch (e: CancellationException) {
            throw e  // Rethrow cancellation exceptions to propagate them
        } catch (e: Exception) {
            null
        }

}
