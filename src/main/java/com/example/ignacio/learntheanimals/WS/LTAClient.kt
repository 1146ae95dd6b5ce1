/*
 * Declares a suspending Retrofit GET for the offers JSON that returns the full HTTP response.
 */
package com.example.ignacio.learntheanimals.WS

import retrofit2.Response
import retrofit2.http.GET

interface LTAClient {

    @GET(END_POINT_OFFER)
    suspend fun getOffer(): Response<ServiceResponse>

    companion object {
        const val END_POINT_OFFER = "offers/offers.json"
    }
}
