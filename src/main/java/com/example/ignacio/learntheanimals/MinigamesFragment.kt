/*
 * Shows the minigame menu and starts each minigame's activity through one launcher that ignores
 * results. The habitat and hidden-minigame entries open their activities directly. The hangman
 * entry instead follows the purchase state observed from the view model: that state sets which
 * badge is visible and whether a tap starts the game or opens BuyingActivity. The binding must be
 * inflated before observing, because rendering writes to its views.
 */
package com.example.ignacio.learntheanimals

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.ignacio.learntheanimals.databinding.FragmentMinigamesBinding
import com.example.ignacio.learntheanimals.habitat.DragAnimalActivity
import com.example.ignacio.learntheanimals.hangman.ui.HangmanActivity
import com.example.ignacio.learntheanimals.privetix.presentation.ui.PriveTixActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui2.AppPrefs
import app.repository.WorldRepository.PurchaseState
import app.utils.registerForResult
import app.translation.MinigamesViewModel

class MinigamesFragment : Fragment() {

    private val viewModel: MinigamesViewModel by viewModel()
    // Launcher whose results are ignored
    private val launcher = registerForResult { }

    private lateinit var viewBinding: FragmentMinigamesBinding

    private fun openDragAnimal() {

        launcher.launch(Intent(requireContext(), DragAnimalActivity::class.java))
    }

    private fun openPriveTix() {
        // The minigame-look preference is cleared on every tap, before the activity is launched.
        AppPrefs.clearNewMinigameLook(context)
        launcher.launch(Intent(requireContext(), PriveTixActivity::class.java))
    }

    private fun renderPurchaseState(state: PurchaseState) {
        // Any state other than the three listed leaves hangman disabled. For example, BLOCKED
        // shows the purchase image, and a tap then goes to BuyingActivity tagged with the hangman
        // origin.
        val enabled = when (state) {
            PurchaseState.FIRST_TRY -> {
                viewBinding.hangmanOneTry.visibility = View.VISIBLE
                viewBinding.hangmanPurchaseImage.visibility = View.GONE
                true
            }
            PurchaseState.BLOCKED -> {
                viewBinding.hangmanOneTry.visibility = View.GONE
                viewBinding.hangmanPurchaseImage.visibility = View.VISIBLE
                false
            }
            PurchaseState.PURCHASED -> {
                viewBinding.hangmanOneTry.visibility = View.GONE
                viewBinding.hangmanPurchaseImage.visibility = View.GONE
                true
            }

            else -> false
        }

        // The lambda captures the enabled value from this render. Each new state sets fresh
        // listeners, replacing the earlier ones.
        val onClickHangman = {
            activity?.let {
                if (enabled)
                {
                    launcher.launch(Intent(activity, HangmanActivity::class.java))
                    viewModel.markHangmanStarted()
                }
                else
                {
                    BuyingActivity.start(it, "originMinigameHangman")
                }

            }
        }

        viewBinding.hangmanImage.setOnClickListener { onClickHangman() }
        viewBinding.hangmanLabel.setOnClickListener { onClickHangman() }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        viewBinding = FragmentMinigamesBinding.inflate(inflater, container, false)

        // Tied to the view lifecycle, so rendering stops once the view is destroyed. Until the
        // first state arrives, the hangman views have no click listeners.
        viewModel.purchaseState.observe(viewLifecycleOwner) { renderPurchaseState(it) }

        viewBinding.habitatsButton.setOnClickListener { openDragAnimal() }
        viewBinding.habitatsLabel.setOnClickListener { openDragAnimal() }
        viewBinding.hiddenMinigameImage.setOnClickListener { openPriveTix() }
        viewBinding.quizLabel.setOnClickListener { openPriveTix() }

        return viewBinding.root
    }

}
