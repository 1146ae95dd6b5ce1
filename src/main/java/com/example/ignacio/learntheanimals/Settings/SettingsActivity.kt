/*
 * Hosts SettingsFragment and, when the screen is left by system back or the fragment's back
 * button, schedules the notification alarm if the preference is on.
 */
package com.example.ignacio.learntheanimals.Settings

import android.os.Bundle
import app.ui3.BaseMusicActivity
import com.example.ignacio.learntheanimals.Notification.Alarm
import com.nlorenzo.learntheanimals.R

class SettingsActivity :
    BaseMusicActivity()
    , SettingsFragment.NavigationListener
{
    companion object;

    private fun showSettingsFragment() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container_settings, SettingsFragment(), "fragSettings")
            .commit()
    }

    override fun onBackRequested() {
        onBackPressed()
    }

    override fun onBackPressed() {
        // The default forceReschedule false puts the next alarm one day from now, so a switch
        // change takes effect.
        Alarm.scheduleIfEnabled(this)
        super.onBackPressed()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)

        // On recreation the fragment manager restores the fragment, so adding it again would stack
        // a second copy.
        if (savedInstanceState == null) showSettingsFragment()
    }

}
