/*
 * Hosts the sign-in and register pages in a ViewPager and serves as the view that authPresenter,
 * built in onCreate, reports back to. Each overridden SignInPresenter callback forwards its result
 * to the child fragment on the current page and closes progress dialogs when its error string is
 * non-empty. Facebook login results come in through callbackManager and the LoginCallback
 * overrides, and Google sign-in runs through googleSignInLauncher once onViewCreated has built
 * googleClient. Phone and credential logins open a VerifyCodeDialogFragment and register an SMS
 * retriever receiver, and the consent result fills the code into that dialog. A finished flow ends
 * in navigateToHost, which chooses how to leave based on the type of the host activity.
 */
package com.ixravel.auth.views

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.bakkar.android.R
import com.bakkar.android.databinding.FragmentAuthBinding
import com.daimajia.androidanimations.library.Techniques
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixravel.base.BaseActivity
import ui.BaseFragment
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.verification.views.VerifyCodeDialogFragment
import app.auth.AuthPagerAdapter
import app.auth.AuthPresenterImpl
import app.auth.SignInPresenter
import app.auth.SignInView
import app.auth2.AuthFragmentArgs
import app.auth3.SmsRetrieverReceiver
import app.core.LanguageManager
import app.core.SessionCache
import app.core.SessionStore
import app.ui.util.NullableUtilsKt.ifNotNull
import com.facebook.CallbackManager
import config.ConfigProvider
import helpers.ActivityHelper
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.GraphRequest.GraphJSONObjectCallback as MeRequestCallback
import com.google.android.gms.auth.api.signin.GoogleSignInClient as GoogleClient
import com.facebook.FacebookSdk as AnalyticsTracker
import com.facebook.LoggingBehavior as FeatureFlag
import com.facebook.FacebookCallback as LoginCallback
import com.facebook.FacebookException as LoginException
import com.facebook.GraphRequest as MeRequest
import app.api.TokenStore
import java.util.HashMap
import java.util.Locale
import java.util.UUID

class AuthFragment : BaseFragment(),SignInPresenter,LoginCallback<LoginResult>, SignInFragment.Listener {
    /**
     * Read lazily on first use. onCreate, onBackPressed and returnWithResults all read it, so it
     * must only be touched once the fragment has its arguments.
     */
    private val args: AuthFragmentArgs by NavArgsLazy(AuthFragmentArgs::class, RequiredArgumentsProvider(this))
    /**
     * onViewCreated registers this fragment as LoginManager's callback on this manager, so
     * Facebook results reach onSuccess, onCancel and onError.
     */
    private var callbackManager = CallbackManager.Factory.create()
    private lateinit var authPresenter: SignInView
    /**
     * Registered as a field initializer, so the launcher exists before the fragment starts, as
     * registerForActivityResult requires. RESULT_OK passes the Google account to the presenter,
     * and any other result code only closes dialogs.
     */
    private var googleSignInLauncher: ActivityResultLauncher<Intent>? =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultCallback { result ->
            if (result.resultCode == Activity.RESULT_OK){
                val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                try{
                    val account = task.getResult(ApiException::class.java)
                    // The !! assumes the account carries an id token, an id and an email. The
                    // options built in onViewCreated request both the token and the email.
                    authPresenter.onGoogleSignInSuccess(account.idToken!!,account.id!!, account.email!!)
                }catch (exception : ApiException){
                    // Both branches report the exception to the presenter; only failures other
                    // than a cancel print a stack trace.
                    if (exception.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED){
                        authPresenter.onError(exception)
                    }else{
                        exception.printStackTrace()
                        authPresenter.onError(exception)
                    }
                }
            } else {
                dismissDialogs()
            }
        }
    )
    /**
     * Built in onViewCreated only when an activity is present. onSignInSuccess dereferences it
     * with !!.
     */
    private var googleClient: GoogleClient? = null
    private var pagerAdapter: AuthPagerAdapter? = null
    /**
     * Holds the open OTP dialog, so the SMS consent result can fill it and onStart2 can dismiss
     * it.
     */
    private var verifyDialog: VerifyCodeDialogFragment? = null
    /**
     * Set by startSmsRetriever and by loginWithCredentials. onDestroy unregisters only the
     * receiver held here at that moment.
     */
    private var smsReceiver: SmsRetrieverReceiver? = null
    /**
     * Receives the result of the consent intent that SmsRetrieverReceiver hands to its listener.
     */
    private var smsConsentLauncher: ActivityResultLauncher<Intent>? =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultCallback {
                try {
                    when (it.resultCode) {
                        Activity.RESULT_OK -> {
                            val data = it.data
                            if (data != null) {
                                // When the message extra is missing, the callback returns without
                                // touching the dialog.
                                val message: String = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                                    ?: return@ActivityResultCallback
                                // The first run of digits is taken as the code. For example, "Code
                                // 4821, valid 5 min" yields "4821".
                                val regex: Regex = "(\\d+)".toRegex()
                                regex.find(message)?.apply {
                                    verifyDialog?.fillOtp(value)
                                }
                            }
                        }
                        // On a cancel or any other code the dialog is left as it is, so the user
                        // can still type the code.
                        Activity.RESULT_CANCELED -> {}
                        else -> {}
                    }
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }

    })

    private lateinit var binding: FragmentAuthBinding
    /**
     * Taken from args in onCreate. setupViews selects page 0 when it is true and page 1 otherwise,
     * then clears it, so a later setupViews selects page 1 unless onCreate runs again.
     */
    private var showSignIn = true

    companion object {
        const val DEFAULT_TAB_INDEX = 0
        /**
         * Declared as an extension so it can read args and call the fragment result APIs. The
         * bundle is published under this class's simple name, which is the same key onBackPressed
         * listens on, and then the back stack is popped.
         */
        fun AuthFragment.returnWithResults() {
            val result = bundleOf(
                "history" to args.history,
                "account" to args.account,
                "elvetro" to args.elvetro,
                "checkout" to args.checkout
            )
            setFragmentResult(javaClass.simpleName, result)
            findNavController().popBackStack()
        }
    }

    override fun setupViews() {
        // The mode argument does not matter here, because animateSpringView always passes 8 to the
        // activity.
        animateSpringView(Techniques.SlideInUp, 250, binding.tabLayout, 8)
        pagerAdapter = AuthPagerAdapter(childFragmentManager)
        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.currentItem = if(showSignIn) 0 else 1
        showSignIn = false
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {}
            override fun onPageSelected(position: Int) {
                // Asks the adapter to refresh its pages each time a different page is selected.
                pagerAdapter!!.notifyDataSetChanged()
            }
        })
        binding.close.setOnClickListener { activity?.onBackPressed() }
    }

    override fun setupTranslations() {}

    override fun setupFonts() {}

    /**
     * Clears the cached sign-in username and closes the OTP dialog and the progress dialogs before
     * leaving the auth screen through navigateToHost.
     */
    override fun onStart2() {
        verifyDialog?.dismiss()
        SessionCache.getInstance().signinUsername = ""
        dismissDialogs()
        navigateToHost()
    }

    /**
     * Forwards the result to whichever of RegisterFragment or SignInFragment is on the current
     * page; other page types are ignored. An empty error string leaves the dialogs open, while a
     * non-empty one closes them.
     */
    override fun loadProfile(error: String) {
        when (val fragment = pagerAdapter!!.getItem(binding.viewPager.currentItem) as BaseFragment)  {
            is RegisterFragment -> fragment.loadProfile(error)
            is SignInFragment -> fragment.loadProfile(error)
        }
        if(error.isNotEmpty()) dismissDialogs()
    }

    /**
     * The current page is cast straight to SignInPresenter, so it must implement that interface.
     */
    override fun saveSession(error: String) {
        (pagerAdapter!!.getItem(binding.viewPager.currentItem) as SignInPresenter).saveSession(error)
        if(error.isNotEmpty()) dismissDialogs()
    }

    /**
     * Only the register page handles account status results.
     */
    override fun checkAccountStatus(error: String) {
        when(val fragment = pagerAdapter!!.getItem(binding.viewPager.currentItem) as BaseFragment) {
            is RegisterFragment -> fragment.checkAccountStatus(error)
        }
        if(error.isNotEmpty()) dismissDialogs()
    }

    override fun requestPasswordReset(error: String) {
        when(val fragment = pagerAdapter?.getItem(binding.viewPager.currentItem) as BaseFragment) {
            is SignInFragment -> fragment.requestPasswordReset(error)
            is RegisterFragment -> fragment.requestPasswordReset(error)
        }
        if(error.isNotEmpty()) dismissDialogs()
    }

    /**
     * The sign-in page ignores welcome results; only the register page shows them.
     */
    override fun showWelcome(error: String) {
        when(val fragment = pagerAdapter!!.getItem(binding.viewPager.currentItem) as BaseFragment) {
            is SignInFragment -> { /* No Op */ }
            is RegisterFragment -> fragment.showWelcome(error)
        }
        if(error.isNotEmpty()) dismissDialogs()
    }

    /**
     * First registers a one-shot listener for the result that returnWithResults publishes. The
     * listener clears itself on its first delivery and goes on to the host only when a customer is
     * stored. Then it moves to the guest destination, passing checkout, if the current destination
     * offers that action.
     */
    override fun onBackPressed() {
        setFragmentResultListener(javaClass.simpleName) { key, _ ->
            clearFragmentResultListener(key)
            if(SessionStore.getInstance().hasCustomer()) navigateToHost()
        }
        with(findNavController()){
            val checkout = args.checkout
            // Only navigate when the action's destination can be found from the current graph
            currentDestination?.getAction(R.id.action_auth_to_guest)?.let { action ->
                val possibleDestination = action.destinationId ?: 0
                // Searches the current destination when it is itself a graph, and otherwise
                // searches its parent graph.
                val navGraph = currentDestination as? NavGraph ?: currentDestination?.parent
                // The check keeps navigate from throwing IllegalArgumentException for a
                // destination the graph cannot reach.
                if(possibleDestination != 0 && navGraph != null && navGraph.findNode(possibleDestination) != null)
                    navigate(R.id.action_auth_to_guest, bundleOf("checkout" to checkout))
            }
        }
    }

    override fun sendVerificationCode(success: String) { showAlertDialog("", success) }

    override fun setPresenter(presenter: SignInView) { authPresenter = presenter }

    override fun showError(error: String) { showAlertDialog("", error) }

    override fun animateSpringView(technique: Techniques, duration: Long, view: View, mode: Int) {
        (activity as BaseActivity?)?.animateSpringView(technique, duration, view, 8)
    }

    override fun showLoadingDialog() { (activity as BaseActivity?)?.showLoadingDialog() }

    /**
     * Treats event as a language code. It saves the code and logs ChangeLanguage with it
     * upper-cased, so "ar" is logged as "AR". It then applies Locale("ar") to the resources and
     * sets the token store to "ar-sa", or to "en-us" when the language is English. Finally it
     * restarts AuthActivity and finishes the current activity so the screens are rebuilt in the
     * new language.
     */
    override fun showPhoneVerification(event: String) {
        showLoadingDialog()
        val eventMap = hashMapOf<String,String>()
        LanguageManager.getInstance().saveLanguageSetting(event)
        eventMap["ChangeLanguage"] = event.uppercase(Locale.getDefault())
        logEvent("ChangeLanguage", eventMap, "", 0.0)
        LanguageManager.getInstance().setLanguage(context)
        val configuration = Configuration()
        configuration.locale = Locale(event)
        resources.updateConfiguration(configuration, resources.displayMetrics)
        TokenStore.getInstance().setLanguage(if(LanguageManager.getInstance().isEnglish) "en-us" else "ar-sa")
        authPresenter.hideLoadingDialog()
        activity?.let {
            startActivity(Intent(it, AuthActivity::class.java))
            it.finish()
        }
    }

    /**
     * Passes the event name and attributes on, but not the metric or value that were given.
     */
    override fun logEvent(event: String?, attributes: HashMap<String, String>?, metric: String?, value: Double) {
        (activity as BaseActivity?)?.logEventAttributesMetric(event, attributes, "", 0.0)
    }

    /**
     * Logs under the name "Login" whatever event name is passed.
     */
    override fun logEventAttributesMetric(event: String?, attributes: HashMap<String, String>?, metric: String?, value: Double) {
        (activity as BaseActivity?)?.logEventAttributesMetric("Login", attributes, "", 0.0)
    }

    override fun dismissDialogs() {
        (activity as BaseActivity?)?.dismissDialogs()
    }

    /**
     * The title is not used; the activity receives an empty title together with the message.
     */
    override fun showAlertDialog(title: String, success: String) {
       (activity as BaseActivity?)?.showAlertDialog("", success)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering from the activity pairs with registerReceiver in startSmsRetriever and
        // loginWithCredentials. Dropping the launchers makes the later ?.launch calls do nothing.
        smsReceiver?.let { activity?.unregisterReceiver(it) }
        googleSignInLauncher = null
        smsConsentLauncher = null
    }

    private fun showToast(message: String) {
        // Dialogs are closed first, and the message is shown only while an activity is attached.
        dismissDialogs()
        activity?.apply {
            Toast.makeText(this,message, Toast.LENGTH_SHORT).show()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is created before any view exists, so the start call in onViewCreated and
        // every later callback have one to use.
        authPresenter = AuthPresenterImpl(this)
        showSignIn = args.signIn

        // Turns on AnalyticsTracker debug mode and adds APP_EVENTS logging.
        AnalyticsTracker.setIsDebugEnabled(true)
        AnalyticsTracker.addLoggingBehavior(FeatureFlag.APP_EVENTS)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = FragmentAuthBinding.inflate(inflater, container, false)
        .also { binding = it }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dismissDialogs()
        binding.tabLayout.setBackgroundResource(R.color.page_background_color)

        authPresenter.start()

        // Routes Facebook login results through callbackManager to this fragment's LoginCallback
        // overrides.
        LoginManager.getInstance().registerCallback(callbackManager, this)

        activity?.let {
            // Requests an id token for the configured web client id, plus the email; the Google
            // result handler needs both.
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(ActivityHelper.webClientId(it))
                .requestEmail()
                .build()
            googleClient = GoogleSignIn.getClient(it, gso)
        }
    }

    /**
     * Asynchronously asks the Graph API for the user's email field only. If the response has one,
     * the presenter receives the email and the Facebook user id. A null user or a missing email
     * shows the translated facebook_error message.
     */
    override fun onSuccess(loginResult: LoginResult) {
        val callback = MeRequestCallback { user, _ ->
            if (user != null && user.has("email")) {
                showLoadingDialog()
                authPresenter.showNotice(user.getString("email"), loginResult.accessToken.userId)
            } else showToast(SessionCache.getInstance().translate("facebook_error"))
        }
        val params = Bundle().also {
            it.putString("fields", "email")
        }
        MeRequest.newMeRequest(loginResult.accessToken, callback).also {
            it.parameters = params
        }.executeAsync()
    }

    override fun onCancel() {
        dismissDialogs()
        showToast(SessionCache.getInstance().translate("facebook_error"))
    }

    override fun onError(exception: LoginException) {
        dismissDialogs()
        showToast(exception.message!!)
    }

    override fun onSocialLogin(username: String, password: String, loginType: Int) {
        showLoadingDialog()
        authPresenter.onSocialLogin(username, password, loginType)
    }

    /**
     * Signs out the previously used Google account and then launches the sign-in intent. The
     * result arrives in googleSignInLauncher.
     */
    override fun onSignInSuccess() {
        showLoadingDialog()
        googleClient!!.signOut()
        showLoadingDialog()
        googleSignInLauncher!!.launch(googleClient!!.signInIntent)
    }

    fun registerForm(fullName: String, mobileNumber: String, email: String, password: String, phoneLength: Int) {
        showLoadingDialog()
        authPresenter.showRegisterForm(fullName, mobileNumber, email, password, phoneLength)
    }

    fun onVerificationCodeRequested() {
        dismissDialogs()
    }


    @Suppress("FunctionName")
    override fun resolveAddress(userId: String?) {
        // Falls back to a fresh random UUID, so the sign_in event always carries a customer_id,
        // even when no id is available.
        val _userId = if(userId.isNullOrEmpty()) UUID.randomUUID().toString() else userId
        val eventValue = bundleOf("customer_id" to _userId)
        FirebaseAnalytics.getInstance(requireContext()).logEvent("sign_in", eventValue)
    }

    /**
     * Starts listening for the SMS before opening the verification dialog, so a code that arrives
     * while the dialog is open can be filled in. Only guest comes from the caller; the other flags
     * are false. The registration method is tracked when the presenter holds a non-empty one.
     */
    override fun loginWithPhoneNumber(
        guest: Boolean,
        customerId: String,
        email: String,
        password: String,
        phoneNumber: String
    ) {

        dismissDialogs()

        startSmsRetriever()

        val args = Bundle().apply {
            putBoolean("guest",guest)
            putBoolean("order_history",false)
            putBoolean("cart",false)
            putBoolean("order_type",false)
            putBoolean("favorite_home",false)
            putBoolean("favorite_menu_item",false)
            putString("customer_id", customerId)
            putString("email",email)
            putString("password",password )
            putString("phone_number",phoneNumber)
        }
        verifyDialog = VerifyCodeDialogFragment().apply { arguments = args }
        verifyDialog?.show(childFragmentManager, "VerifyCodeDialogFragment")

        if(authPresenter.registrationMethod.isNotEmpty()) {
            trackRegistrationMethod(authPresenter.registrationMethod)
        }
    }

    /**
     * Builds a receiver whose consent intent launches smsConsentLauncher. It registers that
     * receiver for SMS_RETRIEVED_ACTION, guarded by SmsRetriever.SEND_PERMISSION, and starts user
     * consent with a null sender, which accepts a message from any number.
     */
    private fun startSmsRetriever() {
        smsReceiver = SmsRetrieverReceiver().apply {
            listener = object : SmsRetrieverReceiver.SmsListener {
                override fun onConsentIntent(intent: Intent) {
                    try {
                        // If no activity can handle the consent intent, a stack trace is printed
                        // and the user types the code by hand.
                        smsConsentLauncher?.launch(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }

                // A timeout is ignored, and the dialog stays open for manual entry.
                override fun onTimeout() {}
            }
        }
        val x = activity
        // Without an activity, neither the receiver nor user consent is started.
        if (x != null) {
            x.registerReceiver(
                smsReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null
            )
            SmsRetriever.getClient(x).startSmsUserConsent(null) .addOnSuccessListener {
            }
                .addOnFailureListener {
                }
        }
    }


    /**
     * Sets up the same SMS receiver as startSmsRetriever. It then opens the verification dialog
     * for a non-guest login with an empty phone number.
     */
    override fun loginWithCredentials(customerId: String, email: String, password: String) {
        dismissDialogs()
        /// Smart Sms Retriever ///
        smsReceiver = SmsRetrieverReceiver().apply {
            listener = object : SmsRetrieverReceiver.SmsListener {
                override fun onConsentIntent(intent: Intent) {
                    try {
                        smsConsentLauncher?.launch(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }

                override fun onTimeout() {}
            }
        }
        val x = activity
        if (x != null) {
            x.registerReceiver(
                smsReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null
            )
            SmsRetriever.getClient(x).startSmsUserConsent(null) .addOnSuccessListener {
            }
                .addOnFailureListener {
                }
        }

        val args = Bundle().apply {
            putBoolean("guest",false)
            putBoolean("order_history",false)
            putBoolean("cart",false)
            putBoolean("order_type",false)
            putBoolean("favorite_home",false)
            putBoolean("favorite_menu_item",false)
            putString("customer_id",customerId)
            putString("email",email)
            putString("password",password)
            putString("phone_number","")
        }
        verifyDialog = VerifyCodeDialogFragment().apply { arguments = args }
        verifyDialog?.show(childFragmentManager, "VerifyCodeDialogFragment")

        if(authPresenter.registrationMethod.isNotEmpty()) {trackRegistrationMethod(authPresenter.registrationMethod)}
    }

    /**
     * Logs the completed registration together with the registration method
     * once the remote configuration is ready.
     **/
    private fun trackRegistrationMethod(eventName: String?) {
        // Capturing the context now means the asynchronous callback never calls requireContext,
        // which would throw if the fragment had detached by then.
        val context = requireContext()
        val method = eventName!!
        ConfigProvider.getInstance().apply {
            fetch().addOnCompleteListener {
                val enableRootBeerDetect = remoteConfig.getString("enableRootBeerDetect")
                val enableRasp = remoteConfig.getString("enableRasp")
                // toBoolean is true only for "true" in any letter case, so "TRUE" counts but "1"
                // or "yes" do not.
                if (enableRootBeerDetect.toBoolean() || enableRasp.toBoolean()) {
                    AppsFlyerLib.getInstance().logEvent(
                        context,
                        AFInAppEventType.COMPLETE_REGISTRATION,
                        mapOf("af_registration_method" to method)
                    )
                    FirebaseAnalytics.getInstance(context)
                        .logEvent(FirebaseAnalytics.Event.SIGN_UP, bundleOf("method" to method))
                }else{
                    AppsFlyerLib.getInstance().logEvent(
                        context,
                        AFInAppEventType.COMPLETE_REGISTRATION,
                        mapOf("af_registration_method" to method)
                    )
                    FirebaseAnalytics.getInstance(context)
                        .logEvent(FirebaseAnalytics.Event.SIGN_UP, bundleOf("method" to method))
                }
            }
       }
    }

    /**
     * A MainActivity or NavigationActivity host leaves through returnWithResults. For an
     * AuthActivity host, a ResultFinisher is passed to ifNotNull instead.
     */
    private fun navigateToHost() {
        activity?.let { ifNotNull(it as? MainActivity) { returnWithResults() } }
        activity?.let { ifNotNull(it as? NavigationActivity) { returnWithResults() } }
        activity?.let { ifNotNull(it as? AuthActivity, ResultFinisher()) }
    }
}
