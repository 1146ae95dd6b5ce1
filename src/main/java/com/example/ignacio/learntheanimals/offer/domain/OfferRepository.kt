package com.example.ignacio.learntheanimals.offer.domain

import com.example.ignacio.learntheanimals.offer.data.ServiceManager
import com.example.ignacio.learntheanimals.offer.data.ServiceResponse

class OfferRepository(val serviceManager: ServiceManager) {
    private var offers: ServiceResponse? = null

    private suspend fun fetchOffersAndSave(): ServiceResponse {
        val response = serviceManager.getOffer()
        offers =  response

        return response
    }

    suspend fun getOffers(): ServiceResponse {
        // Only a successful fetch is cached; if getOffer throws, nothing is stored and the next
        // call fetches again.
        return offers ?: fetchOffersAndSave()
    }
}
