/*
 * Runs the sign-in screen: it shows either an email field or a phone field with a country
 * dial-code spinner, based on the concept's login option, plus a password field with a show/hide
 * toggle, social buttons taken from the concept's socialLoginOption string, and a language switch.
 * onAttach takes a Listener from the host activity or the parent fragment. onCreate builds an
 * AuthPresenterImpl, onCreateView builds the binding, and onViewCreated sets loginOption and then
 * calls presenter.start(). setupViews, setupTranslations and onResume read both binding and
 * loginOption, so they can only run after onViewCreated has set it. Presenter callbacks show or
 * hide inline error texts, and the rest are passed on to the Listener.
 */
package com.ixravel.auth.views

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ScrollView

import androidx.activity.AccessibilityHelper
import androidx.cardview.widget.CardView

import android.support.v4.media.ButtonTextHelper
import android.support.v4.media.TextTranslator
import android.support.v4.media.TranslationHelper

import app.viewbinding.LanguageBinding

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup
import com.bakkar.android.R
import com.daimajia.androidanimations.library.Techniques
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixravel.solosdk.api.models.objects.AllowedCountries
import com.ixravel.solosdk.api.models.objects.LoginOption

import app.auth.AuthPresenterImpl
import app.auth.SignInPresenter
import app.auth.SignInView
import android.text.method.HideReturnsTransformationMethod
import app.auth2.CountryAdapter
import android.text.method.PasswordTransformationMethod
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import app.core.LanguageManager
import app.core.SessionCache
import app.core.SessionStore
import app.core.removeAllSpaces
import app.core.StringUtils2
import app.viewbinding.SignInBinding

import ui.MetricsLogger as AnalyticsActions
import ui.SpringAnimator as AnimationActions
import ui.BaseFragment
import ui.DialogHost as DialogActions
import base.StartHandler

/**
 * Acts as the SignInPresenter side for the presenter it creates: the presenter calls back into the
 * overrides below, and user actions are handed to the Listener.
 */
class SignInFragment : BaseFragment(), SignInPresenter {

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Set in onAttach and cleared in onDestroy. Every use below dereferences it with !!, so the
     * host activity or the parent fragment must implement Listener.
     */
    @JvmField var listener: Listener? = null
    /**
     * Created in onCreate and replaceable through setPresenter. Each new forgot-password dialog
     * gets this same instance.
     */
    @JvmField var presenter: SignInView? = null
    /**
     * Replaced on every forgot-password tap. showError and sendVerificationCode reach only the
     * latest dialog.
     */
    @JvmField var forgotPasswordDialog: ForgotPasswordDialogFragment? = null

    private lateinit var binding: SignInBinding
    /**
     * Assigned in onViewCreated. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var loginOption: LoginOption

    /**
     * Cleared on the first onResume, so the entrance animation plays once per fragment instance,
     * which retainInstance keeps across configuration changes.
     */
    private var shouldAnimate = true
    var initialFocus = true

    /**
     * Backs the spinner adapter. setupViews refills it from the concept each time.
     */
    private val allowedCountries = ArrayList<AllowedCountries>()
    private var dialCode: String = ""
    /**
     * A value of -1 means no country has been picked. setupViews moves it to 0 when at least one
     * country exists, and the spinner listener keeps it in step afterwards.
     */
    private var selectedCountryIndex: Int = -1

    override fun setupFonts() {
    }

    override fun setupViews() {
        // Buttons are matched by substring, so "google,solo-guest" makes both visible, and exactly
        // "apple" hides the "or" divider. This branch only turns buttons on; onResume hides the
        // ones that are not listed.
        val socialLoginOption = SessionCache.getInstance().getConcept()!!.socialLoginOption
        if (socialLoginOption.isEmpty()){
            binding.or.visibility = View.GONE
            binding.google.visibility = View.GONE
            binding.guest.visibility = View.GONE
        } else {
            binding.or.visibility = if (socialLoginOption == "apple") View.GONE else View.VISIBLE
            if (socialLoginOption.contains("solo-guest")) {
                binding.guest.visibility = View.VISIBLE
            }
            if (socialLoginOption.contains("google")) {
                binding.google.visibility = View.VISIBLE
            }
        }

        // Any option other than EMAIL uses the phone field. The last saved "SigninUsername"
        // preference (empty if none) prefills whichever field is shown.
        if (loginOption != LoginOption.EMAIL){
            binding.phoneNumberContainer.visibility = View.VISIBLE
            binding.usernameContainer.visibility = View.GONE
            binding.phoneNumber.setText(SessionCache.getInstance().prefs.getString("SigninUsername", ""))
        } else {
            binding.usernameContainer.visibility = View.VISIBLE
            binding.phoneNumberContainer.visibility = View.GONE
            binding.username.setText(SessionCache.getInstance().prefs.getString("SigninUsername", ""))
        }

        // With a single allowed country the prefix spinner is disabled and loses its background,
        // so the user cannot open the list.
        if (SessionCache.getInstance().getConcept()!!.allowedCountries.size == 1){
            binding.phoneNumberPrefix.background = null
            binding.phoneNumberPrefix.isEnabled = false
        }

        // Clearing before addAll keeps repeated setupViews calls from duplicating countries in the
        // adapter.
        allowedCountries.clear()
        allowedCountries.addAll(SessionCache.getInstance().getConcept()!!.allowedCountries)

        // A dial code already chosen, for example one kept through retainInstance, is not
        // overwritten. Otherwise the first country's code is used.
        if (dialCode.isEmpty() && allowedCountries.size > 0){
            dialCode = allowedCountries[0].dialCode
        }

        if (selectedCountryIndex == -1){
            if (allowedCountries.size > 0){
                selectedCountryIndex = 0
            }
        }

        // Keeps dialCode and selectedCountryIndex in step with the spinner. Both are read by the
        // sign-in click.
        binding.phoneNumberPrefix.onItemSelectedListener = object:
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                dialCode = allowedCountries[position].dialCode
                selectedCountryIndex = position
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        val countryPhoneCodeAdapter = CountryAdapter(requireContext(), allowedCountries)
        binding.phoneNumberPrefix.adapter = countryPhoneCodeAdapter

        // Caps the local number so that it plus the dial code's digits come to 13. Example: "+971"
        // gives 3 digits, so at most 10 characters. The limit is computed once from dialCode at
        // setup and does not follow later spinner changes.
        binding.phoneNumber.filters = arrayOf<InputFilter>(InputFilter.LengthFilter((13 - dialCode.replace("+", "").length)))

        val phoneNumberWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Detaching the watcher before setText stops afterTextChanged from firing again on its
            // own edit. Spaces are stripped (pasting "50 123 4567" leaves "501234567"), and the
            // cursor is moved back to the end.
            override fun afterTextChanged(s: Editable) {
                binding.phoneNumber.removeTextChangedListener(this)
                binding.phoneNumber.setText(binding.phoneNumber.text.toString().removeAllSpaces())
                binding.phoneNumber.setSelection(binding.phoneNumber.text.length)
                binding.phoneNumber.addTextChangedListener(this)
            }
        }

        val passwordWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // The eye icon and its container appear only while the password holds at least one
            // character.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.linearLayout2.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
                binding.ivHidePassword.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
            }
            // Re-sets the same text with the watcher detached, to avoid recursion, and then puts
            // the cursor at the end.
            override fun afterTextChanged(s: Editable) {
                binding.password.removeTextChangedListener(this)
                binding.password.setText(binding.password.text.toString())
                binding.password.setSelection(s.length)
                binding.password.addTextChangedListener(this)
            }
        }

        binding.phoneNumber.addTextChangedListener(phoneNumberWatcher)
        binding.password.addTextChangedListener(passwordWatcher)

        // The Done key submits through the sign-in button. Returning true only for Done leaves
        // other IME actions to default handling.
        binding.password.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) binding.signIn.performClick()
            actionId == EditorInfo.IME_ACTION_DONE
        }

        // A masked field switches to plain text and shows ic_eye. A plain one is masked again and
        // shows ic_eye_hidden.
        binding.ivHidePassword.setOnClickListener {
            val hidden = binding.password.transformationMethod is PasswordTransformationMethod
            binding.password.transformationMethod = if (hidden) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            binding.ivHidePassword.setImageDrawable(ContextCompat.getDrawable(requireContext(), if (hidden) R.drawable.ic_eye else R.drawable.ic_eye_hidden))
        }

        binding.signIn.setOnClickListener {
            // For EMAIL the trimmed username is sent. Otherwise the dial code is prefixed before
            // normalizing, e.g. "+971" + "501234567" gives "+971501234567". The login, the trimmed
            // password and the country index go to onSocialLogin.
            val login = if (loginOption == LoginOption.EMAIL) binding.username.text.toString().trim() else StringUtils2.normalizePhone(dialCode + binding.phoneNumber.text.toString().trim())
            listener!!.onSocialLogin(login, binding.password.text.toString().trim(), selectedCountryIndex)
        }

        binding.forgotPassword.setOnClickListener {
            // A fresh dialog on each tap shares this fragment's presenter and is shown in the
            // child fragment manager under a fixed tag.
            forgotPasswordDialog = ForgotPasswordDialogFragment().also { it.presenter = presenter }
            forgotPasswordDialog!!.show(childFragmentManager, "ForgotPasswordDialogFragment")
        }

        binding.guest.setOnClickListener { listener!!.onBackPressed() }

        binding.google.setOnClickListener { listener!!.onSignInSuccess() }

        (binding.language.segmentedButtonGroup as SegmentedButtonGroup).setPosition(if (LanguageManager.getInstance().isEnglish() == true) 1 else 0, true)

        (binding.language.segmentedButtonGroup as SegmentedButtonGroup).setOnPositionChangedListener(SegmentedButtonGroup.OnPositionChangedListener {
            // The segment is placed at 1 when English and 0 otherwise. A change passes the other
            // language's code: "ar" when English is current, else "en".
            listener!!.showPhoneVerification(if (LanguageManager.getInstance().isEnglish()) "ar" else "en")
        })

        binding.username.requestFocus()
    }

    override fun setupTranslations() {
        // The label follows the login option. The hints are lowercased and then capitalized, so a
        // default of "ENTER PHONE NUMBER" shows as "Enter phone number".
        binding.usernameLabel.text = if (loginOption == LoginOption.EMAIL) SessionCache.getInstance().translateWithDefault("username_caps", "USERNAME") else SessionCache.getInstance().translateWithDefault("phone_number", "PHONE NUMBER")
        binding.phoneNumber.hint = SessionCache.getInstance().translateWithDefault("enter_phone_number_caps", "ENTER PHONE NUMBER").lowercase().capitalize()
        binding.username.hint = SessionCache.getInstance().translateWithDefault("enter_mobile_or_email_address", "enter_mobile_or_email_address").lowercase().capitalize()
        TextTranslator.setTranslatedText("phone_number", binding.phoneNumberLabel)
        TextTranslator.setTranslatedText("password", binding.passwordLabel)
        binding.password.hint = SessionCache.getInstance().translateWithDefault("please_type_your_password_here", "Please type your password here").lowercase().capitalize()
        ButtonTextHelper.setTranslatedText("sign_in", binding.signIn)
        TextTranslator.setTranslatedText("forgot_password", binding.forgotPassword)
        TextTranslator.setTranslatedText("or", binding.or)
        AccessibilityHelper.setTranslatedText("sign_in_as_guest", "SIGN IN AS GUEST", binding.guest)
        TranslationHelper.setTranslatedText("sign_in_with_google", "Sign in with Google", binding.tvGoogle)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host activity is preferred over the parent fragment. If neither implements Listener,
        // the field stays null.
        listener = when {
            context is Listener -> context
            parentFragment is Listener -> parentFragment as Listener
            else -> null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A retained instance keeps dialCode, selectedCountryIndex and shouldAnimate across
        // configuration changes. The presenter is built once per instance.
        retainInstance = true
        presenter = AuthPresenterImpl(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Views are looked up by hand, and the helper below fails with the resource name of any
        // view that is absent.
        val view = inflater.inflate(R.layout.fragment_sign_in, container, false)

        // Every view of the layout is required; a missing one fails with its resource name
        fun <T : View> findRequired(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Checked for presence only; cardView2 is not kept in the binding.
        findRequired<CardView>(R.id.cardView2)

        // The layout root is cast to ScrollView, so the root must be one.
        binding = SignInBinding(
            view as ScrollView,
            findRequired(R.id.forgot_password),
            findRequired(R.id.google),
            findRequired(R.id.guest),
            findRequired(R.id.ivHidePassword),
            LanguageBinding.bind(findRequired(R.id.language)),
            findRequired(R.id.linearLayout2),
            findRequired(R.id.or),
            findRequired(R.id.password),
            findRequired(R.id.password_container),
            findRequired(R.id.password_error),
            findRequired(R.id.password_label),
            findRequired(R.id.phone_number),
            findRequired(R.id.phone_number_container),
            findRequired(R.id.phone_number_error),
            findRequired(R.id.phone_number_label),
            findRequired(R.id.phone_number_prefix),
            findRequired(R.id.sign_in),
            findRequired(R.id.tvGoogle),
            findRequired(R.id.username),
            findRequired(R.id.username_container),
            findRequired(R.id.username_error),
            findRequired(R.id.username_label)
        )

        return view
    }

    override fun onStart2() {
        listener!!.onStart2()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Set before presenter.start(), so anything start triggers can read loginOption.
        loginOption = SessionCache.getInstance().getConcept()!!.loginOption

        presenter!!.start()
    }

    override fun onResume() {
        super.onResume()

        // On the first resume only, the fields are made visible again and each one is passed to
        // animateSpringView with a value rising from 300 to 800. The order is labels and fields,
        // then sign-in and forgot-password, then the social buttons, and the language control
        // last.
        if (shouldAnimate) {
            shouldAnimate = false

            binding.usernameLabel.visibility = View.VISIBLE
            if (loginOption != LoginOption.EMAIL){
                binding.phoneNumberContainer.visibility = View.VISIBLE
                binding.usernameContainer.visibility = View.GONE
            } else {
                binding.usernameContainer.visibility = View.VISIBLE
                binding.phoneNumberContainer.visibility = View.GONE
            }
            listener!!.animateSpringView(Techniques.SlideInUp, 300, binding.usernameLabel, 8)
            listener!!.animateSpringView(Techniques.SlideInUp, 350, if (loginOption == LoginOption.EMAIL) binding.usernameContainer else binding.phoneNumberContainer, 8)
            listener!!.animateSpringView(Techniques.SlideInUp, 400, binding.passwordLabel, 8)
            listener!!.animateSpringView(Techniques.SlideInUp, 450, binding.passwordContainer, 8)

            listener!!.animateSpringView(Techniques.SlideInUp, 500, binding.signIn, 8)
            listener!!.animateSpringView(Techniques.SlideInUp, 550, binding.forgotPassword, 8)
            listener!!.animateSpringView(Techniques.SlideInUp, 800, binding.language.languageContainer, 8)

            val socialLoginOption = SessionCache.getInstance().getConcept()!!.socialLoginOption
            // Unlike setupViews, exactly "apple" hides all three social views here. Buttons
            // missing from the string are hidden as well.
            if (socialLoginOption.isEmpty() || socialLoginOption == "apple"){
                binding.or.visibility = View.GONE
                binding.google.visibility = View.GONE
                binding.guest.visibility = View.GONE
            } else {
                listener!!.animateSpringView(Techniques.SlideInUp, 600, binding.or, 8)
                    if (socialLoginOption.contains("solo-guest")){
                        listener!!.animateSpringView(Techniques.SlideInUp, 650, binding.guest, 8)
                    } else {
                        binding.guest.visibility = View.GONE
                    }
                    if (socialLoginOption.contains("google")){
                        listener!!.animateSpringView(Techniques.SlideInUp, 700, binding.google, 8)
                    } else {
                        binding.google.visibility = View.GONE
                    }
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // Only while no customer is stored, the text of whichever field is visible is saved, so a
        // later setupViews can prefill it.
        if (!SessionStore.getInstance().hasCustomer()){
            SessionCache.getInstance().setSigninUsername(if (binding.usernameContainer.visibility == View.VISIBLE) binding.username.text.toString() else binding.phoneNumber.text.toString())
        }
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy. Presenter callbacks that use listener must not arrive
        // after this point.
        listener = null

        super.onDestroy()
    }

    override fun setPresenter(presenter: SignInView) {
        this.presenter = presenter
    }

    /**
     * An empty error hides the username error. A non-empty one shows it and closes the host's
     * dialogs.
     */
    override fun saveSession(error: String) {
        if (error.isEmpty()) {
            // May be called before the view has been created
            if (this::binding.isInitialized) {
                binding.usernameError.visibility = View.GONE
            }
        }
        else {
            if (this::binding.isInitialized) {
                binding.usernameError.text = error
                binding.usernameError.visibility = View.VISIBLE
            }

            // Runs even when the binding does not exist yet, so dialogs close regardless.
            listener!!.dismissDialogs()
        }
    }

    override fun loginWithCredentials(customerId: String, email: String, password: String) {
        listener!!.loginWithCredentials(customerId, email, password)
    }

    override fun resolveAddress(customerId: String?) {
        val bundle = Bundle()
        // A null or empty id falls back to ButtonTextHelper.defaultCustomerId() before the
        // Firebase "sign_in" event is logged.
        bundle.putString("customer_id", if ((customerId ?: "").isNullOrEmpty()) ButtonTextHelper.defaultCustomerId() else customerId)
        FirebaseAnalytics.getInstance(requireContext()).logEvent("sign_in", bundle)
    }

    override fun showWelcome(error: String) {
    }

    /**
     * Same pattern for the password error, but with no isInitialized check, so it needs the
     * binding to be built already.
     */
    override fun requestPasswordReset(error: String) {
        if (error.isEmpty()) {
            binding.passwordError.visibility = View.GONE
        }
        else {
            binding.passwordError.text = error
            binding.passwordError.visibility = View.VISIBLE

            listener!!.dismissDialogs()
        }
    }

    override fun showError(error: String) {
        // The dialog's error is cleared with an empty string before the message goes to the host.
        forgotPasswordDialog?.showError("")

        listener!!.showError(error)
    }

    override fun loginWithPhoneNumber(phoneNumberNewFormat: Boolean, customerId: String, email: String, password: String, phoneNumber: String) {
        listener!!.loginWithPhoneNumber(phoneNumberNewFormat, customerId, email, password, phoneNumber)
    }

    override fun checkAccountStatus(error: String) {
    }

    /**
     * Toggles the phone-number error. Unlike the other error callbacks, it leaves dialogs open.
     */
    override fun loadProfile(error: String) {
        if (error.isEmpty()) {
            binding.phoneNumberError.visibility = View.GONE
        }
        else {
            binding.phoneNumberError.text = error
            binding.phoneNumberError.visibility = View.VISIBLE
        }
    }

    /**
     * Closes the forgot-password dialog and the host's dialogs, then shows an alert with an empty
     * first argument and the success text.
     */
    override fun sendVerificationCode(success: String) {
        forgotPasswordDialog?.dismiss()
        listener!!.dismissDialogs()

        listener!!.showAlertDialog("" , success)
    }

    /**
     * The event, price and quantity arguments are ignored. The call always forwards "Login", the
     * attributes, "" and 0.0.
     */
    override fun logEvent(event: String?, attributes: HashMap<String, String>?, price: String?, quantity: Double) {
        listener!!.logEventAttributesMetric("Login", attributes, "", 0.0)
    }

    /**
     * The host contract combines the aliased dialog, start, metrics and animation interfaces with
     * the sign-in actions this fragment triggers.
     */
    interface Listener: DialogActions, StartHandler, AnalyticsActions, AnimationActions {
        fun showError(message: String)

        fun onBackPressed()

        fun showPhoneVerification(header: String)

        fun loginWithCredentials(customerId: String, email: String, password: String)

        fun loginWithPhoneNumber(phoneNumberNewFormat: Boolean, customerId: String, email: String, password: String, phoneNumber: String)

        fun onSocialLogin(customerId: String, token: String, type: Int)

        fun onSignInSuccess()
    }
}
