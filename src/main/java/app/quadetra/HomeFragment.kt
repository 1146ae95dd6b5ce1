package app.quadetra

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.dialog.ShareDialog
import app.meltatra.MeltaTraFragment
import app.ui2.LocaleHelper
import app.ui2.ViewExtensionsKt.cancelAnimations
import app.ui2.ViewExtensionsKt.playBounceAnimation
import com.example.ignacio.learntheanimals.BuyingActivity
import com.example.ignacio.learntheanimals.Settings.SettingsActivity
import com.example.ignacio.learntheanimals.Settings.SettingsDialogFragment
import com.example.ignacio.learntheanimals.databinding.FragmentHomeBinding
import com.nlorenzo.learntheanimals.R
import kotlinx.coroutines.launch
import offer.ui.OffersViewModel as HomeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.binding.FragmentBindingDelegate
import ui.binding.setStatusBarColor

/**
 * Fragment principal de la pantalla de inicio.
 *
 * Presenta la imagen principal del juego, accesos a ajustes/compartir,
 * selector de idioma y soporte de compras desde los estados de
 * [HomeViewModel.UiState].
 */
class HomeFragment : Fragment(R.layout.fragment_home) {
    private val viewBinding by FragmentBindingDelegate(this, FragmentHomeBinding::class.java)
    private val viewModel by viewModel<HomeViewModel>()

    /**
     * Vuelve al estado base del selector de idioma cuando el usuario pulsa el botón atrás.
     */
    private val backPressedCallback =
        object : OnBackPressedCallback(false) {
            /**
             * Pide al ViewModel que oculte el selector de idioma.
             */
            override fun handleOnBackPressed() {
                viewModel.hideLanguageSelector()
            }
        }

    /**
     * Asocia el callback de retroceso para el selector de idioma.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback starts disabled, so back works as usual until showAuxPanel enables it.
        // hideLanguageSelector disables it again.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    /**
     * Muestra el logo localizado y enlaza listeners y observadores de estado.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        setStatusBarColor(R.color.light_brown)
        showLogo()
        bindClickListeners()
        collectViewModelFlows()
    }

    /**
     * Captura el estado de UI del ViewModel y escucha refrescos del selector de idioma.
     */
    private fun collectViewModelFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so the latest state is
            // rendered again. Any enter or exit animation for that state then replays.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collector gets its own coroutine because collect suspends and would block
                // the other flow.
                launch {
                    viewModel.uiStateFlow.collect(::renderUiState)
                }
                launch {
                    viewModel.events.collect(::renderEvents)
                }
            }
        }
    }

    /**
     * Renderiza el estado actual de la pantalla.
     */
    private fun renderUiState(state: HomeViewModel.UiState) {
        // Each render step owns separate views, so every emission applies the whole state.
        renderAnimation(state)
        renderAnimationState(state)
        renderAuxPanel(state)
        renderSpinner(state)
        renderScreen(state)
        renderPlayState(state)
    }

    /**
     * Reacciona al evento de refresco de idioma emitido por el ViewModel.
     */
    private fun renderEvents(event: HomeViewModel.UiEvent) {
        if (event is HomeViewModel.UiEvent.RefreshUi) {
            // Only RefreshUi is acted on; other events are ignored.
            applyLanguage(event.langCode)
        }
    }

    /**
     * Enlaza recursos y acciones cada vez que se vuelve a crear la vista.
     */
    private fun bindClickListeners() {
        // Listeners are bound again on every view creation, because the binding holds new views
        // each time.
        viewBinding.iconOffer.setOnClickListener { openBuyingScreen() }
        viewBinding.icSettings.setOnClickListener { openSettings() }
        viewBinding.icShare.setOnClickListener { openInfoDialog() }
        viewBinding.btnStartApp.setOnClickListener { showContainerFragment() }
        viewBinding.btnLanguage.setOnClickListener { viewModel.showLanguageSelector() }
        with(viewBinding.containerLanguages) {
            btnSpanish.setOnClickListener { view -> onLanguageSelected(view) }
            btnEnglish.setOnClickListener { view -> onLanguageSelected(view) }
            btnPortugues.setOnClickListener { view -> onLanguageSelected(view) }
            btnGallego.setOnClickListener { view -> onLanguageSelected(view) }
            btnKorean.setOnClickListener { view -> onLanguageSelected(view) }
        }
    }

    /**
     * Abre la pantalla de compras con el origen de trazabilidad actual.
     */
    private fun openBuyingScreen() {
        // ORIGIN_PRESENT is passed as the origin value for the buying screen.
        BuyingActivity.start(requireActivity(), ORIGIN_PRESENT)
    }

    /**
     * Navega a ajustes a través del activity o diálogo según el tipo de pantalla.
     */
    private fun openSettings() {
        // R.bool.phone picks between a full settings activity and a dialog over this screen.
        if (isPhone()) {
            startActivity(Intent(requireContext(), SettingsActivity::class.java))
        } else {
            SettingsDialogFragment
                .newInstance()
                .show(parentFragmentManager, SettingsDialogFragment::class.java.simpleName)
        }
    }

    /**
     * Abre el diálogo de compartir.
     */
    private fun openInfoDialog() {
        ShareDialog().show(parentFragmentManager, ShareDialog::class.java.canonicalName)
    }

    /**
     * Oculta la botonera principal y bloquea la accion del selector de idioma.
     */
    private fun hidePlayButton() {
        with(viewBinding) {
            // The language button is disabled together with hiding, so it cannot react while
            // invisible.
            btnLanguage.isEnabled = false
            hideControls()
        }
    }

    /**
     * Aplica el idioma seleccionado, actualiza el texto del botón y recarga el logo.
     */
    private fun applyLanguage(langCode: String) {
        val localizedContext = LocaleHelper.setLocale(requireContext(), langCode)
        // The text is read through the localized context, so it matches the chosen language
        // without recreating the activity.
        viewBinding.btnStartApp.text = localizedContext.getString(R.string.btn_txt_play)
        showLogo()
    }

    /**
     * Devuelve el botón principal a su estado inicial: transparente, deshabilitado y sin animaciones.
     */
    private fun resetPlayButton() {
        viewBinding.btnStartApp.apply {
            // Alpha 0 plus disabled keeps the invisible button from taking taps. Animations are
            // cancelled so a running one does not change alpha afterwards.
            alpha = 0f
            isEnabled = false
            cancelAnimations(this)
        }
    }

    /**
     * Oculta los controles laterales.
     */
    private fun hideControls() {
        setControlsVisibility(View.INVISIBLE)
    }

    /**
     * Deja preparado el panel auxiliar de idiomas fuera de la vista.
     */
    private fun resetLanguagePanel() {
        with(viewBinding.containerLanguages.root) {
            alpha = 0f
            // The panel is pushed down by the same offset the hide animation uses, so showAuxPanel
            // slides it up to 0 from there.
            translationY = LANGUAGE_PANEL_OFFSET_DP.toFloat()
        }
    }

    /**
     * Renderiza el estado del botón principal.
     */
    private fun renderScreen(state: HomeViewModel.UiState) {
        when (state.playButton) {
            HomeViewModel.PlayButtonState.AnimateEnter -> showPlayButtonAnimated()
            HomeViewModel.PlayButtonState.Visible -> showPlayButton()
            HomeViewModel.PlayButtonState.AnimateExit -> hidePlayButtonAnimated()
            HomeViewModel.PlayButtonState.Invisible -> resetPlayButton()
        }
    }

    /**
     * Anima la entrada del botón principal y avisa al ViewModel al terminar.
     */
    private fun showPlayButtonAnimated() {
        // The end action runs only if the animation finishes; a cancelled enter leaves the
        // ViewModel state unchanged. The button appears after the 100 ms delay plus 300 ms, so
        // about 400 ms after the call.
        viewBinding.btnStartApp.animate()
            .alpha(1f)
            .translationY(0f)
            .setStartDelay(PLAY_BUTTON_ENTER_DELAY_MS)
            .setDuration(PLAY_BUTTON_ANIMATION_DURATION_MS)
            .withEndAction {
                viewModel.showPlayButton()
            }
            .start()
    }

    /**
     * Anima la salida del botón principal y avisa al ViewModel al terminar.
     */
    private fun hidePlayButtonAnimated() {
        viewBinding.btnStartApp.animate()
            .alpha(0f)
            .translationY(PLAY_BUTTON_EXIT_TRANSLATION)
            .setDuration(PLAY_BUTTON_ANIMATION_DURATION_MS)
            .withEndAction {
                // The ViewModel is told only after the exit animation ends.
                viewModel.hidePlayButton()
            }
            .start()
    }

    /**
     * Muestra el botón principal habilitado con animación de rebote.
     */
    private fun showPlayButton() {
        with(viewBinding.btnStartApp) {
            alpha = 1f
            isEnabled = true
            // The same factor on both axes makes the bounce scale to 12% larger.
            playBounceAnimation(this, PLAY_BUTTON_BOUNCE_SCALE, PLAY_BUTTON_BOUNCE_SCALE, 500L)
        }
    }

    /**
     * Abre el contenedor de juegos sobre la activity principal.
     */
    private fun showContainerFragment() {
        // This replaces the activity's container rather than a child of this fragment. The back
        // stack entry lets back return to the home screen.
        requireActivity()
            .supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
            .replace(R.id.frame_container, MeltaTraFragment())
            .addToBackStack(MeltaTraFragment::class.simpleName)
            .commit()
    }

    /**
     * Traduce el id del boton de idioma al codigo esperado por el ViewModel.
     */
    private fun onLanguageSelected(view: View) {
        val code =
            when (view.id) {
                // Any id not listed here, btn_english included, falls back to "en".
                R.id.btn_spanish -> "es"
                R.id.btn_portugues -> "pt"
                R.id.btn_gallego -> "gl"
                R.id.btn_korean -> "ko"
                else -> "en"
            }
        viewModel.changeLanguage(code)
    }

    /**
     * Renderiza el estado del panel auxiliar de idiomas.
     */
    private fun renderAuxPanel(state: HomeViewModel.UiState) {
        when (state.languageSelector) {
            HomeViewModel.LanguageSelectorState.Setup -> {
                resetLanguagePanel()
            }
            HomeViewModel.LanguageSelectorState.Visible -> {
                showAuxPanel()
            }
            HomeViewModel.LanguageSelectorState.Invisible -> {
                hideLanguageSelector()
            }
        }
    }

    /**
     * Inicia la animación del icono de ofertas cuando el estado lo indica.
     */
    private fun renderAnimation(state: HomeViewModel.UiState) {
        // Nothing here hides the offer icon when hasOffers is false. It keeps whatever state it
        // already had.
        if (state.hasOffers) {
            startLogoAnimation()
        }
    }

    /**
     * Renderiza el Loading de la parte inferior: Barra de progreso o Barra de espera.
     */
    private fun renderAnimationState(state: HomeViewModel.UiState) {
        when (val screen = state.progressBar) {
            is HomeViewModel.ProgressBarState.Setup -> viewBinding.progressBar.reset()
            is HomeViewModel.ProgressBarState.Invisible -> viewBinding.progressBar.hide()
            is HomeViewModel.ProgressBarState.Visible -> {
                // Progress is read as a percentage, so 45 becomes 0.45.
                viewBinding.progressBar.updateProgress(screen.progress / 100f)
            }
            is HomeViewModel.ProgressBarState.AnimateExit -> hideLogoAnimated()
        }
    }

    /**
     * Anima la salida de la barra de progreso y avisa al ViewModel cuando termina.
     */
    private fun hideLogoAnimated() {
        viewBinding.progressBar.animate()
            .alpha(0f)
            .setDuration(PROGRESS_BAR_FADE_OUT_DURATION_MS)
            .withEndAction {
                // The ViewModel is told the fade ended only after its 250 ms run completes.
                viewModel.markCompleted()
            }
            .start()
    }

    /**
     * Permite que el usuario cambie el idioma (con botones clickables).
     */
    private fun showAuxPanel() {
        viewBinding.containerLanguages.root.apply {
            // Visibility is set before fading in, because resetLanguagePanel left alpha at 0.
            visibility = View.VISIBLE
            animate()
                .alpha(1f)
                .translationY(0f)
                .setStartDelay(LANGUAGE_PANEL_ENTER_DELAY_MS)
                .setDuration(PLAY_BUTTON_ANIMATION_DURATION_MS)
                .start()
        }
        enableLanguageButtons()
        // While the panel is open, back closes the panel instead of leaving the screen.
        backPressedCallback.isEnabled = true
    }

    /**
     * Oculta el selector de idioma con animación y desactiva sus botones.
     */
    private fun hideLanguageSelector() {
        with(viewBinding) {
            // Hiding only fades and slides the panel. Visibility stays VISIBLE, so the buttons
            // must be made non-clickable below.
            containerLanguages.root.animate()
                .alpha(0f)
                .translationY(LANGUAGE_PANEL_OFFSET_DP.toFloat())
                .setDuration(PLAY_BUTTON_ANIMATION_DURATION_MS)
                .start()
        }
        disableLanguageButtons()
        backPressedCallback.isEnabled = false
    }

    /**
     * Habilita los botones del selector de idioma.
     */
    private fun enableLanguageButtons() = setLanguageButtonsClickable(true)

    /**
     * Desactiva los botones del selector de idioma sin cambiar sus vistas.
     */
    private fun disableLanguageButtons() = setLanguageButtonsClickable(false)

    /**
     * Habilita o deshabilita los botones y el propio contenedor de idiomas.
     */
    private fun setLanguageButtonsClickable(enabled: Boolean) {
        with(viewBinding.containerLanguages) {
            // The container is clickable only while shown, so it consumes touches then and lets
            // them through once hidden.
            root.isClickable = enabled
            btnKorean.isClickable = enabled
            btnGallego.isClickable = enabled
            btnPortugues.isClickable = enabled
            btnEnglish.isClickable = enabled
            btnSpanish.isClickable = enabled
        }
    }

    /**
     * Settings, share and the language button always change visibility together.
     */
    private fun setControlsVisibility(visibility: Int) {
        with(viewBinding) {
            icSettings.visibility = visibility
            icShare.visibility = visibility
            btnLanguage.visibility = visibility
        }
    }

    /**
     * Recarga el logo principal según el idioma activo para manejar drawables distintos por locale.
     */
    private fun showLogo() {
        // This runs on view creation and after each language change, so the logo follows the
        // active locale.
        LocaleHelper.setLocalizedImage(
            requireContext(),
            DRAWABLE_BASE_NAME,
            viewBinding.logo,
        )
    }

    /**
     * Habilita el botón de idioma y muestra los controles laterales.
     */
    private fun enablePlayButton() {
        viewBinding.btnLanguage.isEnabled = true
        showControls()
    }

    /**
     * Muestra u oculta los controles del menú.
     */
    private fun renderPlayState(state: HomeViewModel.UiState) {
        // Menu controls and the language button are shown or hidden as one group.
        if (state.areMenuButtonVisible) {
            enablePlayButton()
        } else {
            hidePlayButton()
        }
    }

    private fun showControls() {
        setControlsVisibility(View.VISIBLE)
    }

    /**
     * Muestra u oculta el spinner de inventario.
     */
    private fun renderSpinner(state: HomeViewModel.UiState) {
        viewBinding.progressBarInventory.visibility =
            if (state.isInfiniteProgressBarVisible) {
                View.VISIBLE
            } else {
                // GONE frees the spinner's layout space, unlike the INVISIBLE used for the side
                // controls.
                View.GONE
            }
    }

    /**
     * Muestra el icono de ofertas e inicia su animación.
     */
    private fun startLogoAnimation() {
        viewBinding.iconOffer.apply {
            visibility = View.VISIBLE
            (background as AnimationDrawable).start()
        }
    }

    /**
     * Indica si la app se ejecuta en un dispositivo tipo teléfono o pantalla más amplia.
     */
    private fun isPhone() = resources.getBoolean(R.bool.phone)

    companion object {
        private const val ORIGIN_PRESENT = "originPresent"
        private const val PLAY_BUTTON_ENTER_DELAY_MS = 100L
        private const val PLAY_BUTTON_ANIMATION_DURATION_MS = 300L
        private const val PROGRESS_BAR_FADE_OUT_DURATION_MS = 250L
        private const val LANGUAGE_PANEL_ENTER_DELAY_MS = 100L
        private const val LANGUAGE_PANEL_OFFSET_DP = 300
        private const val PLAY_BUTTON_BOUNCE_SCALE = 1.12f
        private const val PLAY_BUTTON_EXIT_TRANSLATION = 300f

        /**
         * Prefijo base del logo que se resuelve por idioma y recurso disponible.
         */
        private const val DRAWABLE_BASE_NAME = "logo"
    }
}
