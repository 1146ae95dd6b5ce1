/*
 * Hosts the home screen. It inflates the activity layout and puts HomeFragment in its frame
 * container on first creation. It then calls Alarm.scheduleIfEnabled, asks for notification
 * permission on Android 13 and later when the preference is on, and starts ad consent gathering.
 */
package com.example.ignacio.learntheanimals.home.presentation.ui

import android.Manifest
import android.os.Build
import androidx.core.app.ActivityCompat
import app.ui2.AppPrefs
import app.quadetra.HomeFragment
import android.os.Bundle
import android.view.LayoutInflater
import com.example.ignacio.learntheanimals.Notification.Alarm
import com.example.ignacio.learntheanimals.databinding.ActivityMainBinding
import app.ui3.BaseMusicActivity

class MainActivity : BaseMusicActivity() {
    private lateinit var viewBinding: ActivityMainBinding

    private fun addInitialFragment() {
        supportFragmentManager.beginTransaction()
            .add(
                viewBinding.frameContainer.id,
                HomeFragment()
            )
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityMainBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            addInitialFragment()
        }

        //START THE ALARM AT INITILIZATION IF NEEDED
        Alarm.scheduleIfEnabled(this)
        // The reminder is posted only with the notification permission, which Android 13 asks for.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && AppPrefs.isNotificationEnabled(this)) {
            // Request code 0 identifies this request in the permission result callback.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
        }

        interstitialAdManager.gatherConsent(this)
    }

}
