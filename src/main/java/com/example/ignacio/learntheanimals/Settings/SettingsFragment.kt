/*
 * Shows switches for notifications and music, a privacy policy link and a back button. Each switch
 * writes its state to AppPrefs when toggled, and the music switch also tells the injected
 * MusicRepository. Tapping a whole row clicks its switch, so both paths go through the same change
 * listener. Back taps go to a NavigationListener picked in onAttach, which runs before the view
 * exists.
 */
package com.example.ignacio.learntheanimals.Settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.music.MusicRepository
import app.ui2.AppPrefs
import app.ui2.AppUtils
import com.example.ignacio.learntheanimals.databinding.FragSettingsBinding
import com.nlorenzo.learntheanimals.R
import org.koin.android.ext.android.inject

class SettingsFragment :
    Fragment()
{

    interface NavigationListener {
        fun onBackRequested()
    }

    companion object {
        @JvmStatic
        fun newInstance(): SettingsFragment = SettingsFragment()
    }

    // General widgets
    private lateinit var viewBinding: FragSettingsBinding

    private var listener: NavigationListener? = null
    /**
     * Resolved lazily from Koin on first use, in setSoundEnabled.
     */
    private val viewModel: MusicRepository by inject()


    private fun setNotificationsEnabled(enable: Boolean) {
        // Only stores the flag; no alarm is scheduled or cancelled here.
        AppPrefs.setNotificationEnabled(context, enable)
    }

    private fun setSoundEnabled(enable: Boolean) {
        AppPrefs.setMusicEnabled(context, enable)
        viewModel.setMusicEnabled(enable)
    }

    private fun clickFirstOption() {
        // performClick toggles the switch, which fires its checked-change listener and so saves
        // the new value.
        viewBinding.switchDisplayNotification.performClick()
    }

    private fun clickSecondOption() {
        viewBinding.switchMusic.performClick()
    }



    ////////////  E V E N T S

    private fun notifyBackPressed() {
        listener?.onBackRequested()
    }

    private fun openPrivacyPolicy() {
        AppUtils.openUrl(requireActivity(), "https://app-studio.example/policy/")
    }



    ////////////  O V E R R I D E S

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragSettingsBinding.inflate(inflater)

        // Setup back button on screen
        if (resources.getBoolean(R.bool.phone)) {
            // The phone resource flag decides which of the two toolbar buttons is hidden and which
            // one sends back requests.
            viewBinding.toolbarLayout.let {
                it.toolbarCloseButton.visibility = View.INVISIBLE
                it.toolbarButton.setOnClickListener { notifyBackPressed() }
            }
        } else { // It's a tablet
            viewBinding.toolbarLayout.let {
                it.toolbarButton.visibility = View.INVISIBLE
                it.toolbarCloseButton.setOnClickListener { notifyBackPressed() }
            }
        }

        // Set listeners of other buttons
        viewBinding.displayNotification.setOnClickListener { clickFirstOption() }
        viewBinding.musicOption.setOnClickListener { clickSecondOption() }
        // These listeners are set before updateToggles, so a stored value that differs from the
        // layout default fires them and writes the same value back, and for music also passes it
        // to the repository.
        viewBinding.switchDisplayNotification.setOnCheckedChangeListener { _, checked -> setNotificationsEnabled(checked) }
        viewBinding.switchMusic.setOnCheckedChangeListener { _, checked -> setSoundEnabled(checked) }
        viewBinding.privacyPolicy.setOnClickListener { openPrivacyPolicy() }

        // Set switches values
        updateToggles()

        return viewBinding.root
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)

        // On the phone layout the hosting activity listens,
        // otherwise (split screen) the parent fragment does
        listener = (if (resources.getBoolean(R.bool.phone)) {
            // If this host does not implement NavigationListener the cast throws. On a tablet with
            // no parent fragment it yields null, and back taps do nothing.
            context
        } else {
            parentFragment
        }) as NavigationListener?
    }

    ////////////  P R I V A T E

    private fun updateToggles() {
        // Reads both flags each time the view is created, so the switches match what was last
        // saved.
        val notificationsEnabled = AppPrefs.isNotificationEnabled(context)
        val musicEnabled = AppPrefs.isMusicEnabled(context)

        viewBinding.switchDisplayNotification.isChecked = notificationsEnabled
        viewBinding.switchMusic.isChecked = musicEnabled
    }

}
