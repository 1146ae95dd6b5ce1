/*
 * A Retrofit interface with one GET for the offers JSON, relative to the service's base URL.
 */
package com.example.ignacio.learntheanimals.offer.data

import retrofit2.Response
import retrofit2.http.GET

interface LTAClient {

    companion object {
        const val END_POINT_OFFER = "offers/offers.json"
    }

    @GET(END_POINT_OFFER)
    suspend fun getOffer(): Response<ServiceResponse>

}
