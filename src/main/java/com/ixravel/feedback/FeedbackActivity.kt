/*
 * Collects feedback as a name, email, phone number and comment, plus an optional image, and hands
 * validation and sending to a FeedbackPresenter. onCreate looks up every view of the layout by
 * hand, wraps them in a FeedbackBinding and creates the presenter. setupViews then fills the
 * fields from the stored customer or with generated values, and wires the listeners. The presenter
 * calls back through the show* methods to show or hide the error label under each field. A picked
 * image is written to a cache file and kept in imageFile, while the preview is loaded from the
 * picked image's URI.
 */
package com.ixravel.feedback

import android.support.v4.media.TranslationHelper
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bakkar.android.R
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.button.MaterialButton
import com.nguyenhoanglam.imagepicker.model.ImagePickerConfig
import com.nguyenhoanglam.imagepicker.model.RootDirectory
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerLauncher
import com.nguyenhoanglam.imagepicker.ui.imagepicker.registerImagePicker
import com.ixravel.base.BaseActivity
import cards.SavedCardActionListener
import app.clicks.ClickDispatcher
import codes.CodeMatcher
import androidx.activity.result.contract.ActivityResultContracts.GetContent as StringInputContract
import app.core.ContextUtils
import app.core.SessionCache
import app.core.SessionStore
import app.core.StringUtils2
import app.viewbinding.FeedbackBinding
import dialogs.DialogButtonListener
import editor.Feedback_Activity_EditorActionListener
import feedback.FeedbackPresenter
import feedback.FeedbackPresenterImpl
import feedback.FeedbackView
import feedback.FeedbackClickListener as Feedback_Activity_ClickListener
import listeners.Activity_ClickListener
import permissions.PermissionResultListener
import androidx.viewbinding.ViewBindings as ViewFinder
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import java.util.Random
import java.util.HashMap

/**
 * Works as the FeedbackView side of the presenter pair. onResume starts the presenter each time
 * the screen comes back to the front, and the presenter answers through the show* and logEvent
 * overrides.
 */
class FeedbackActivity : BaseActivity(), FeedbackView {

    companion object {
        /**
         * Passed as the second argument to the back button's click listener. The submit button
         * gets the same listener type with 1.
         */
        const val INITIAL_FLAG = 0
    }

    /**
     * Built by hand in onCreate rather than by inflation helpers, so any use before onCreate
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FeedbackBinding

    /**
     * Both back and title are assigned only in setupViews. setupTranslations reads them, so it
     * must run after setupViews or the lateinit access throws.
     */
    private lateinit var back: MaterialButton
    private lateinit var title: TextView
    lateinit var feedbackPresenter: FeedbackPresenter

    /**
     * Looks up a descendant of the receiver by id and fails with the id's resource name when it is
     * absent. The cast is unchecked because of erasure, so a view of the wrong type only fails
     * where the caller uses it as T.
     */
    fun <T : View> View.requireChild(id: Int): T {
        return ViewFinder.findChildViewById(this, id) as T?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent, so its root carries no parent layout params until
        // setContentView attaches it.
        val view = layoutInflater.inflate(R.layout.activity_feedback, null, false)
        // Every view of the layout is looked up so that a missing one fails right away
        val addImageLabel = view.requireChild<TextView>(R.id.add_image_label)
        val appBarLayout = view.requireChild<AppBarLayout>(R.id.appBarLayout)
        view.requireChild<CollapsingToolbarLayout>(R.id.collapsing_toolbar_layout)
        val comment = view.requireChild<EditText>(R.id.comment)
        view.requireChild<CardView>(R.id.comment_container)
        val commentError = view.requireChild<TextView>(R.id.comment_error)
        val commentLabel = view.requireChild<TextView>(R.id.comment_label)
        view.requireChild<LinearLayout>(R.id.container)
        val delete = view.requireChild<ImageButton>(R.id.delete)
        val fullName = view.requireChild<EditText>(R.id.full_name)
        view.requireChild<CardView>(R.id.full_name_container)
        val fullNameError = view.requireChild<TextView>(R.id.full_name_error)
        val fullNameLabel = view.requireChild<TextView>(R.id.full_name_label)
        val image = view.requireChild<ImageView>(org.koin.android.R.id.image)
        val imageEmptyContainer = view.requireChild<LinearLayout>(R.id.image_empty_container)
        val imgContainer = view.requireChild<CardView>(R.id.img_container)
        // The root itself is cast rather than looked up, which assumes the layout's top element is
        // a ConstraintLayout; anything else throws ClassCastException.
        val root = view as ConstraintLayout
        val message = view.requireChild<TextView>(org.koin.android.R.id.message)
        val phoneNumber = view.requireChild<EditText>(R.id.phone_number)
        view.requireChild<CardView>(R.id.phone_number_container)
        val phoneNumberError = view.requireChild<TextView>(R.id.phone_number_error)
        val phoneNumberLabel = view.requireChild<TextView>(R.id.phone_number_label)
        val submit = view.requireChild<MaterialButton>(R.id.submit)
        val toolbarView = view.requireChild<View>(R.id.toolbar)
        toolbarView.requireChild<MaterialButton>(R.id.action)
        toolbarView.requireChild<MaterialButton>(R.id.back)
        toolbarView.requireChild<ConstraintLayout>(R.id.cart)
        toolbarView.requireChild<AppCompatImageView>(R.id.cart_icon)
        toolbarView.requireChild<TextView>(R.id.cart_quantity)
        toolbarView.requireChild<MaterialButton>(R.id.close)
        toolbarView.requireChild<AppCompatImageButton>(R.id.menu)
        toolbarView.requireChild<ConstraintLayout>(R.id.notif)
        toolbarView.requireChild<TextView>(R.id.notif_counter)
        toolbarView.requireChild<AppCompatImageView>(R.id.notification_icon)
        toolbarView.requireChild<AppCompatImageView>(R.id.schedule_icon)
        toolbarView.requireChild<TextView>(org.koin.android.R.id.title)
        toolbarView as Toolbar
        toolbarView.requireChild<ImageView>(R.id.topLogo)
        toolbarView.requireChild<ConstraintLayout>(R.id.whatsapp)
        val uploadImage = view.requireChild<MaterialButton>(R.id.upload_image)
        val username = view.requireChild<EditText>(R.id.username)
        val usernameContainer = view.requireChild<CardView>(R.id.username_container)
        val usernameError = view.requireChild<TextView>(R.id.username_error)
        val usernameLabel = view.requireChild<TextView>(R.id.username_label)
        // The argument order must match the FeedbackBinding constructor exactly, because many of
        // its arguments share a type and a swap would still compile.
        binding =
            FeedbackBinding(root, addImageLabel, appBarLayout, comment, commentError, commentLabel, delete, fullName,
                fullNameError, fullNameLabel, image, imageEmptyContainer, imgContainer, message, phoneNumber,
                phoneNumberError, phoneNumberLabel, submit, uploadImage, username, usernameContainer, usernameError,
                usernameLabel)
        setContentView(binding.getRoot());
        // Created after setContentView, so it exists before onResume calls start. setPresenter can
        // replace it later.
        feedbackPresenter = FeedbackPresenterImpl(this)
    }

    override fun setupFonts() {

    }

    override fun setupTranslations() {
        TranslationHelper.setTranslatedText("back", "Back", back)
        TranslationHelper.setTranslatedText("feedback", title)
        TranslationHelper.setTranslatedText("feedback_message", "We value your opinion, so please tell us about your experience with our app or about your meal.", binding.message)
        TranslationHelper.setTranslatedText("add_an_image_caps", "ADD AN IMAGE", binding.addImageLabel)
        TranslationHelper.setTranslatedText("upload_image_caps", "UPLOAD IMAGE", binding.uploadImage)
        TranslationHelper.setTranslatedText("full_name", binding.fullNameLabel)
        TranslationHelper.setTranslatedText("email_address", binding.usernameLabel)
        TranslationHelper.setTranslatedText("phone_number", binding.phoneNumberLabel)
        TranslationHelper.setTranslatedText("your_comment", binding.commentLabel)
        // The hint is set directly because it is not the view's main text; the English fallback is
        // used when the key has no translation.
        binding.comment.hint = SessionCache.getInstance().translateWithDefault("tell_us_about_your_experience_here", "Tell us about your experience here")
        TranslationHelper.setTranslatedText("send_feedback_caps", "SEND FEEDBACK", binding.submit)
    }

    override fun setupViews() {
        // The toolbar is reached through the collapsing layout inside the app bar, not through the
        // binding, which does not hold it.
        val toolbarLayout = binding.appBarLayout.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar_layout)
        val toolbar = toolbarLayout.findViewById<Toolbar>(R.id.toolbar)

        // INVISIBLE keeps the cart's space in the toolbar layout, so the other toolbar items do
        // not shift.
        toolbar.findViewById<ConstraintLayout>(R.id.cart).visibility = View.INVISIBLE

        back = toolbar.findViewById(R.id.back)
        back.visibility = View.VISIBLE
        back.setOnClickListener(Feedback_Activity_ClickListener(this, INITIAL_FLAG))
        title = toolbar.findViewById(org.koin.android.R.id.title)

        // A single flag that drives three choices below: the phone gets a dialing-code prefix,
        // guests get a generated email, and the email field is hidden.
        val isFirstNameEnabler = CodeMatcher.matchesCode(SessionCache.getInstance().getConceptKey(), "CQcFAwgLDA0")

        if (SessionStore.getInstance().hasCustomer()) {
            val customer = SessionStore.getInstance().getCustomer()
            // The attributes!! calls throw if the customer has no attributes. The full name is
            // first and last name joined by one space.
            binding.fullName.setText(customer.attributes!!.firstName + " " + customer.attributes!!.lastName)
            binding.username.setText(customer.attributes!!.email)

            if (isFirstNameEnabler) {
                // Drops the mobile's first character and puts the dialing code in front, e.g. code
                // "+20" and mobile "0123" give "+20123" before cleaning. An empty mobile makes
                // substring(1) throw.
                val mobile: String =
                    SessionCache.getInstance().getConcept()!!.dialingCode + customer.attributes!!.mobile.substring(1)
                binding.phoneNumber.setText(StringUtils2.clean(mobile))
            } else {
                binding.phoneNumber.setText(StringUtils2.clean(customer.attributes!!.mobile))
            }
            // A known customer has name, email and phone filled in, so focus starts on the
            // comment.
            binding.comment.requestFocus()
        } else {
            if (isFirstNameEnabler) {
                // For guests with the flag set, a filler email is built because the email field is
                // hidden below.
                val characterSet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"
                val random: Random = Random()
                val separator: String =
                    String.format(Locale.ENGLISH, "%02d", random.nextInt(1000))
                val sb = StringBuilder()
                sb.append(characterSet[random.nextInt(characterSet.length)])
                sb.append(characterSet[random.nextInt(characterSet.length)])
                sb.append(StringUtils2.normalizeDigits(separator))
                binding.username.setText(
                    android.support.v4.media.e.g("dev")
                        .append(System.currentTimeMillis())
                        .append(sb.toString())
                        .append("@restaurant.example")
                        .toString()
                )
            }
            // Guests start typing at the name field.
            binding.fullName.requestFocus()
        }

        // Both the label and its card are hidden, so only the generated or stored email is sent.
        binding.usernameLabel.visibility = if (isFirstNameEnabler) View.GONE else View.VISIBLE
        binding.usernameContainer.visibility = if (isFirstNameEnabler) View.GONE else View.VISIBLE

        binding.phoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            // The watcher removes itself before setText, because setText would fire
            // afterTextChanged again and recurse. It then puts the cursor at the end, since
            // replacing the text resets the selection, and finally re-adds itself.
            override fun afterTextChanged(editable: Editable) {
                binding.phoneNumber.removeTextChangedListener(this)
                binding.phoneNumber.setText(StringUtils2.clean(binding.phoneNumber.text.toString()))
                binding.phoneNumber.setSelection(binding.phoneNumber.text.length)
                binding.phoneNumber.addTextChangedListener(this)
            }
        })
        // Keyboard actions on the comment field go to Feedback_Activity_EditorActionListener with
        // code 1. The buttons below get their own listener classes and codes.
        binding.comment.setOnEditorActionListener(Feedback_Activity_EditorActionListener(this, 1))
        binding.delete.setOnClickListener(Activity_ClickListener(this, 8))

        binding.uploadImage.setOnClickListener(ClickDispatcher(this, 9))
        binding.submit.setOnClickListener(Feedback_Activity_ClickListener(this, 1))

    }


    /**
     * A null presenter is ignored, so the one created in onCreate stays in place.
     */
    override fun setPresenter(presenter: FeedbackPresenter?) {
        if (presenter != null) {
            this.feedbackPresenter = presenter
        }
    }

    /**
     * An empty string hides the label, and any other text shows it and closes open dialogs. A null
     * error throws at the !!. The email, phone and comment methods below follow the same rule.
     */
    override fun showNameError(error: String?) {
        if (error!!.isEmpty()) {
            binding.fullNameError.visibility = View.GONE
        } else {
            binding.fullNameError.setText(error)
            binding.fullNameError.visibility = View.VISIBLE
            dismissDialogs()
        }
    }

    override fun showEmailError(error: String?) {
        if (error!!.isEmpty()) {
            binding.usernameError.visibility = View.GONE
        } else {
            binding.usernameError.setText(error)
            binding.usernameError.visibility = View.VISIBLE
            dismissDialogs()
        }
    }

    override fun showServerError(error: String?) {
        // Shown as an alert with an empty title. A null message throws at the !!.
        showAlertDialog("", error!!)
    }

    override fun showPhoneError(error: String?) {
        if (error!!.isEmpty()) {
            binding.phoneNumberError.visibility = View.GONE
        } else {
            binding.phoneNumberError.setText(error)
            binding.phoneNumberError.visibility = View.VISIBLE
            dismissDialogs()
        }
    }

    override fun logEvent(eventName: String?, eventAttributes: HashMap<String, String>?, metric: String?, value: Double) {
        logEventAttributesMetric("LeaveReview", eventAttributes, "", 0.0)
    }

    override fun showSuccess(message: String?) {
        // The OK button text is translated, and its press is handled by DialogButtonListener with
        // code 1.
        showAlertDialog("", message, SessionCache.getInstance().translate("ok"),
            DialogButtonListener(this, 1))
    }

    override fun showCommentError(error: String?) {
        if (error!!.isEmpty()) {
            binding.commentError.visibility = View.GONE
        } else {
            binding.commentError.setText(error)
            binding.commentError.visibility = View.VISIBLE
            dismissDialogs()
        }
    }

    /**
     * Replaced by a new cache file on each pick, so it holds only the latest image. It stays null
     * until an image is picked.
     */
    var imageFile: File? = null

    /**
     * Both launchers use the GetContent contract, imported under the alias, whose input is a MIME
     * type string. Like the picker below, they are registered as field initialisers because the
     * Activity Result API needs registration before the activity is started.
     */
    private val permissionLauncher =
        registerForActivityResult(
            StringInputContract(),
            PermissionResultListener(this, 13)
        )

    private val galleryLauncher =
        registerForActivityResult(
            StringInputContract(),
            SavedCardActionListener(this, 12)
        )


    /**
     * Only the first picked image is used; an empty list leaves the view and imageFile unchanged.
     */
    private val imagePickerLauncher: ImagePickerLauncher = registerImagePicker { images ->
        if (images.isNotEmpty()) {
            var bitmap: Bitmap
            // ImageDecoder exists from API 28. Older versions fall back to MediaStore's getBitmap.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val source = ImageDecoder.createSource(contentResolver, images[0].uri)
                bitmap = ImageDecoder.decodeBitmap(source)
            } else {
                bitmap = MediaStore.Images.Media.getBitmap(contentResolver, images[0].uri)
            }
            // The file has a random name like IMG_<digits>.jpg in cacheDir, so repeated picks
            // never overwrite each other.
            this.imageFile = File.createTempFile("IMG_", ".jpg", cacheDir)
            FileOutputStream(imageFile).use {
                // Quality 30 of 100 trades detail for a small upload. use closes the stream even
                // when compress throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 30, it)
            }
            // Safe to free here, because the preview below loads again from the URI, not from this
            // bitmap.
            bitmap.recycle()
            Glide.with(this).asDrawable()
                .load(images[0].uri)
                .into(binding.image)
            // Shows the image card and hides the empty placeholder.
            binding.imgContainer.visibility = View.VISIBLE
            binding.imageEmptyContainer.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so any setup in start repeats after returning
        // from the picker.
        feedbackPresenter.start()
    }

    /**
     * The picker's colours are passed as hex strings made from the app's white and primary
     * colours, and its texts are translated with English fallbacks.
     */
    fun openImagePicker() {

        val white = StringUtils2.toHex(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )

        val primary = StringUtils2.toHex(
            ContextUtils.getPrimaryColor(
                this
            )
        )

        val selectedImage = SessionCache.getInstance().translateWithDefault("upload_selected_image", "UPLOAD SELECTED IMAGE")
        val back = SessionCache.getInstance().translateWithDefault("back", "Back")
        val albums = SessionCache.getInstance().translateWithDefault("Albums", "Albums")
        val photos = SessionCache.getInstance().translateWithDefault("Photos", "Photos")

        // Multiple mode is on, but maxSize 1 caps the selection at one image, which matches the
        // callback reading only images[0].
        val config = ImagePickerConfig(
            primary,
            primary,
            false,
            white,
            backgroundColor = white,
            progressIndicatorColor = primary,
            selectedIndicatorColor = primary,
            isCameraOnly = false,
            isMultipleMode = true,
            isFolderMode = false,
            isShowNumberIndicator = false,
            isShowCamera = true,
            maxSize = 1,
            doneTitle = "DONE",
            folderTitle = albums,
            imageTitle = photos,
            doneButtonText = selectedImage,
            backButtonText = back,
            rootDirectory = RootDirectory.DCIM,
            subDirectory = getString(R.string.app_name),
            isAlwaysShowDoneButton = false
        )
        // The result arrives in the imagePickerLauncher callback above.
        imagePickerLauncher.launch(config)
    }

}
