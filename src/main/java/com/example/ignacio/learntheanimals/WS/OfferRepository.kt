package com.example.ignacio.learntheanimals.WS

class OfferRepository(val serviceManager: ServiceManager) {

    private var offers: ServiceResponse? = null

    private suspend fun fetchOffersAndSave(): ServiceResponse {
        val response = serviceManager.getOffer() ?: return ServiceResponse()
        offers = response
        return response
    }

    /**
     * Fetches until a fetch succeeds; later calls reuse that result. A failed fetch gives an empty
     * response and is not kept.
     */
    suspend fun getOffers(): ServiceResponse = offers ?: fetchOffersAndSave()
}
