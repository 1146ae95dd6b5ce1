package app.utils

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.meltatra.MeltaTraFragment
import app.ui3.BaseMusicActivity

/**
 * Starts activities from this fragment and hands each result to [onResult]. Register it before the
 * fragment is created. A game that comes back with "showAd" gets its interstitial through the
 * host's ad manager, which keeps the frequency and the no-ads purchase. Each game or details
 * screen that comes back to a page of the game chooser counts as a promotion attempt there.
 */
fun Fragment.registerForResult(onResult: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val host = activity as? BaseMusicActivity
        if (host != null && result.data?.getBooleanExtra("showAd", false) == true) {
            host.interstitialAdManager.showInterstitial(host, {}, {})
        }
        if (result.data?.hasExtra("showAd") == true) (parentFragment as? MeltaTraFragment)?.hasPendingPromo()
        onResult(result)
    }
