package com.example.ignacio.learntheanimals.WS

class OfferRepository(val serviceManager: ServiceManager) {

    private var offers: ServiceResponse? = null

    private suspend fun fetchOffersAndSave(): ServiceResponse {
        val response = serviceManager.getOffer()
        offers = response
        return response
    }

    /**
     * Fetches once; later calls reuse the result, including an empty fallback response.
     */
    suspend fun getOffers(): ServiceResponse = offers ?: fetchOffersAndSave()
}
