package com.example.ignacio.learntheanimals.offer.domain

import com.example.ignacio.learntheanimals.offer.data.ServiceManager
import com.example.ignacio.learntheanimals.offer.data.ServiceResponse

class OfferRepository(val serviceManager: ServiceManager) {
    private var offers: ServiceResponse? = null

    private suspend fun fetchOffersAndSave(): ServiceResponse {
        val response = serviceManager.getOffer() ?: return ServiceResponse()
        offers =  response

        return response
    }

    suspend fun getOffers(): ServiceResponse {
        // Only a successful fetch is cached; after a failed one an empty response is returned,
        // nothing is stored and the next call fetches again.
        return offers ?: fetchOffersAndSave()
    }
}
