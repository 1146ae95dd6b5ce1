package com.example.ignacio.learntheanimals.home.presentation.ui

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
        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            addInitialFragment()
        }

        //START THE ALARM AT INITILIZATION IF NEEDED
        Alarm.scheduleIfEnabled(this)

        appSettings.gatherConsent(this)
    }

}
