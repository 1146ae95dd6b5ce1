/*
 * Runs the app's home screen, which keeps its buttons hidden and disabled until startup loading
 * and then the inventory have arrived. HomeViewModel reports progress to a custom progress bar.
 * When loading ends, the screen starts observing InventoryViewModel, and the first inventory value
 * reveals and enables the controls. A separate offers stream only ever shows an animated badge. A
 * language panel can slide over the main container, and picking a language relabels the buttons
 * through a localized Context before sliding back.
 */
package com.example.ignacio.learntheanimals

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import com.example.ignacio.learntheanimals.Notification.Alarm
import com.example.ignacio.learntheanimals.Settings.SettingsActivity
import com.example.ignacio.learntheanimals.Settings.SettingsDialog
import com.example.ignacio.learntheanimals.Utilities.LanguageUtils
import com.example.ignacio.learntheanimals.WS.ServiceResponse
import com.example.ignacio.learntheanimals.ads.AdHelper
import com.example.ignacio.learntheanimals.dialog.ShareDialog
import com.example.ignacio.learntheanimals.inventory.InventoryViewModel
import com.example.ignacio.learntheanimals.lta.BaseActivity
import com.example.ignacio.learntheanimals.lta.LTAProgressBar
import com.example.ignacio.learntheanimals.viewmodel.ChooserGameViewModel
import com.example.ignacio.learntheanimals.viewmodel.HomeViewModel
import com.nlorenzo.learntheanimals.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : BaseActivity() {

    /**
     * Koin resolves these lazily on first access, which happens inside onCreate after the layout
     * is set.
     */
    private val homeViewModel : HomeViewModel by viewModel()
    private val inventoryViewModel : InventoryViewModel by viewModel()
    private val offersViewModel : ChooserGameViewModel by viewModel()

    private lateinit var vContainerLanguages : LinearLayout
    private lateinit var vContainerMain : FrameLayout
    private lateinit var mProgressBar : LTAProgressBar
    private lateinit var mProgressBarInventory : ProgressBar
    private lateinit var vLogo : ImageView
    private lateinit var vContainerHomeBtns : View
    private lateinit var vIconSettings : ImageView
    private lateinit var vIconShare : ImageView
    private lateinit var vIconLanguage : ImageView

    fun goBuying(v: View) { BuyingActivity.start(this, "originPresent") }

    /**
     * Tablets open settings as a dialog over this screen and phones open a full activity. isTablet
     * is assigned in onCreate before any click can arrive.
     */
    fun goSettings(v: View) {
        if (isTablet) {
            SettingsDialog.newInstance(islevelChooser = false, isBuying = false).show(supportFragmentManager, "dialogSettings")
        } else {
            startActivity(Intent(this, SettingsActivity::class.java))
        }
    }

    /**
     * The panel is made visible before its fade-in so the alpha animation can be seen. The main
     * container fades out and drops 300px over 300ms while the panel follows after a 100ms delay.
     */
    fun learnLanguage(v: View) {
        vContainerLanguages.visibility = View.VISIBLE
        vContainerMain.animate().alpha(0f).translationY(300f).setDuration(300).start()
        vContainerLanguages.animate().alpha(1f).translationY(0f).setStartDelay(100).setDuration(300).start()
    }

    /**
     * An alpha of exactly 1 marks the language panel as open. A back press while the panel is
     * still fading in therefore falls through to the default behaviour.
     */
    override fun onBackPressed() {
        // En caso de click en HardwareButtons
        if (vContainerLanguages.alpha == 1f) {

            showMainContainer()
        } else
            super.onBackPressed()
    }

    fun onClickShare (v : View) {
        ShareDialog().show(supportFragmentManager, "DialogShare")
    }

    /**
     * Stays false until onCreate reads the boolean resource.
     */
    private var isTablet = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        AdHelper.initialize(this)
        // R.bool.phone is false on tablet layouts
        isTablet = !resources.getBoolean(R.bool.phone)

        // Every lateinit view must be bound here before setupViewModels and showIcons read them,
        // or access throws UninitializedPropertyAccessException.
        vContainerLanguages = findViewById(R.id.container_languages)
        vContainerMain = findViewById(R.id.container_main)

        mProgressBar = findViewById(R.id.progressBar)
        mProgressBarInventory = findViewById(R.id.progressBarInventory)
        vLogo = findViewById(R.id.logo)
        vContainerHomeBtns = findViewById(R.id.container_home_buttons)
        vIconSettings = findViewById(R.id.ic_settings)
        vIconShare = findViewById(R.id.ic_share)
        vIconLanguage = findViewById(R.id.btn_language)



        // The bar is prepared before any progress observer can call updateProgress.
        mProgressBar.prepare()



        updateLogo();
        setButtonTexts(this)

        // Observers may fire at once if the LiveData already holds a value, so this runs only
        // after all views are bound.
        setupViewModels()



        observeOffers()
        setClickListeners()

        // A failure in initialize is swallowed, so the home screen still opens and the alarm is
        // still scheduled.
        try{
            (application as MyApplication).initialize()
        }catch (e : Exception){}
        Alarm.schedule(this)
    }

    private fun updateLogo(){
        LanguageUtils.loadLocalizedImage(this, "logo", vLogo)
    }
    private fun setClickListeners(){
        findViewById<View>(R.id.icon_offer).setOnClickListener { v -> goBuying(v) }
        findViewById<View>(R.id.ic_settings).setOnClickListener { v -> goSettings(v) }
        findViewById<View>(R.id.ic_share).setOnClickListener { v -> onClickShare(v) }
        findViewById<View>(R.id.btn_start_app).setOnClickListener { v -> selectGame(v) }
        findViewById<View>(R.id.btn_language).setOnClickListener { v -> learnLanguage(v) }
        findViewById<View>(R.id.btn_spanish).setOnClickListener { v -> selectLanguage(v) }
        findViewById<View>(R.id.btn_english).setOnClickListener { v -> selectLanguage(v) }
        findViewById<View>(R.id.btn_portugues).setOnClickListener { v -> selectLanguage(v) }
        findViewById<View>(R.id.btn_gallego).setOnClickListener { v -> selectLanguage(v) }
    }
    private fun observeOffers(){
        offersViewModel.offers.observe(this, Observer { offers -> showOffersBadge(offers) })
    }
    /**
     * A null response or a null hasOffers returns early. This path only shows the badge and never
     * hides it. The badge's background must be an AnimationDrawable or the cast throws.
     */
    private fun showOffersBadge(response : ServiceResponse?){
        val hasOffers = response?.hasOffers ?: return

        if(hasOffers){
            findViewById<View>(R.id.icon_offer).let { view ->
                view.visibility = View.VISIBLE
                (view.background as AnimationDrawable).start()
            }
        }
    }
    /**
     * The buttons are faded out and disabled before any observer attaches, so nothing can be
     * tapped until the inventory arrives.
     */
    private fun setupViewModels(){
        vContainerHomeBtns.alpha = 0f
        disableButtons()

        homeViewModel.progress.observe(this, Observer { progress -> onProgressChanged(progress) })
        homeViewModel.cropped.observe(this, Observer { hasCroppedFinished -> onCroppedFinished(hasCroppedFinished) })
        homeViewModel.loading.observe(this, Observer { loading -> onLoadingFinished(loading) })
        homeViewModel.startLoading()
    }
    /**
     * Progress is treated as a percentage and converted to a fraction with float division. For
     * example, 37 becomes 0.37f.
     */
    private fun onProgressChanged(progress : Int){
        mProgressBar.updateProgress(progress / 100f)
    }
    /**
     * The Boolean is not inspected, so any emission finishes the bar and starts observing the
     * inventory.
     */
    private fun onLoadingFinished(loading : Boolean){
        mProgressBar.finish()
        observeInventory()
    }
    /**
     * Only true hides the bar, with a 250ms fade. The view keeps its place in the layout at alpha
     * 0.
     */
    private fun onCroppedFinished(cropped : Boolean){
        if(cropped) hideProgressBar()
    }
    private fun hideProgressBar(){
        mProgressBar.animate().alpha(0f).setDuration(250).start()
    }
    private fun observeInventory(){
        mProgressBarInventory.visibility = View.VISIBLE
        inventoryViewModel.inventory.observe(this, Observer { inventory -> onInventoryLoaded(inventory) })
    }
    /**
     * The inventory value itself is unused. Its arrival alone unlocks the screen.
     */
    private fun onInventoryLoaded(inventory : d.b.a.m.c_2.a){
        mProgressBarInventory.visibility = View.GONE
        vContainerHomeBtns.alpha = 1f
        enableButtons()
        showIcons()
    }
    private fun showIcons(){
        vIconSettings.visibility = View.VISIBLE
        vIconShare.visibility = View.VISIBLE
        vIconLanguage.visibility = View.VISIBLE
    }
    /**
     * INVISIBLE keeps the icons' layout space, so nothing shifts when they reappear.
     */
    private fun hideIcons(){
        vIconSettings.visibility = View.INVISIBLE
        vIconShare.visibility = View.INVISIBLE
        vIconLanguage.visibility = View.INVISIBLE
    }
    private fun disableButtons(){
        findViewById<View>(R.id.btn_start_app).isEnabled = false
        findViewById<View>(R.id.btn_language).isEnabled = false
        hideIcons()
    }
    private fun enableButtons(){
        findViewById<View>(R.id.btn_start_app).isEnabled = true
        findViewById<View>(R.id.btn_language).isEnabled = true
        showIcons()
    }
    /**
     * The Context parameter lets one method label the buttons with either the activity's own
     * resources or a localized Context.
     */
    private fun setButtonTexts(ctx : Context){
        findViewById<TextView>(R.id.btn_start_app).text = ctx.getString(R.string.btn_txt_play)
        findViewById<TextView>(R.id.btn_english).text = ctx.getString(R.string.btn_english)
        findViewById<TextView>(R.id.btn_spanish).text = ctx.getString(R.string.btn_spanish)
        findViewById<TextView>(R.id.btn_portugues).text = ctx.getString(R.string.btn_portuguese)
        findViewById<TextView>(R.id.btn_gallego).text = ctx.getString(R.string.btn_gallego)
    }
    fun selectGame(v: View) {
        ChooserGameActivity.start(this)
    }
    /**
     * An id outside the four language buttons keeps the default "en".
     */
    fun selectLanguage(v: View) {
        val id = v.id
        var languageCode = "en"
        when (id) {
            R.id.btn_english -> languageCode = "en"
            R.id.btn_spanish -> languageCode = "es"
            R.id.btn_portugues -> languageCode = "pt"
            R.id.btn_gallego -> languageCode = "gl"
        }
        // The localized Context is used only to fetch strings, and the method itself does not
        // change the activity's configuration.
        val context = LanguageUtils.getLocalizedContext(this, languageCode)
        findViewById<TextView>(R.id.btn_start_app).text = context.getString(R.string.btn_txt_play)
        findViewById<TextView>(R.id.btn_english).text = context.getString(R.string.btn_english)
        findViewById<TextView>(R.id.btn_spanish).text = context.getString(R.string.btn_spanish)
        findViewById<TextView>(R.id.btn_portugues).text = context.getString(R.string.btn_portuguese)
        findViewById<TextView>(R.id.btn_gallego).text = context.getString(R.string.btn_gallego)

        // Set logo
        updateLogo()

        setButtonTexts(context)

        showMainContainer()
    }
    /**
     * Mirrors learnLanguage in reverse. The language panel stays VISIBLE at alpha 0, which is the
     * state onBackPressed checks.
     */
    private fun showMainContainer(){
        vContainerLanguages.animate().alpha(0f).translationY(300f).setDuration(300).start()
        vContainerMain.animate().alpha(1f).translationY(0f).setStartDelay(100).setDuration(300).start()
    }

    /**
     * Declared empty, with no members.
     */
    companion object
}
