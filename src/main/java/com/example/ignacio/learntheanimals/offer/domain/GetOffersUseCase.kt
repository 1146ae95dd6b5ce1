/*
 * Fetches the offers through the repository and passes their ad frequency to the interstitial ad
 * manager before returning the response.
 */
package com.example.ignacio.learntheanimals.offer.domain

import app.ads.InterstitialAdManager
import app.ui3.SuspendRunner
import com.example.ignacio.learntheanimals.offer.data.ServiceResponse

class GetOffersUseCase(
    private val offerRepository: OfferRepository,
    private val adsManager: InterstitialAdManager
) : SuspendRunner<Unit, ServiceResponse> {
    override suspend fun run(args: Unit): ServiceResponse {
        val response =  offerRepository.getOffers()
        // This runs on every call, even when the repository answers from its cache.
        adsManager.setAdFrequency(response.adsFrequency)
        
        return response
    }
}
