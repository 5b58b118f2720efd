/*
 * Drives the screen where the user picks how an order is fulfilled (delivery, pickup, dine-in or
 * the ELVETRO car pickup) and which saved address or store it uses, with a map, address lists and
 * a store list. The fragment is the view half of a presenter it creates in onCreate: it forwards
 * user choices to the presenter, and the presenter answers through the OrderTrackingView
 * callbacks, several of which hop to the UI thread through runnables first. setOrderTypes builds
 * the type tiles and sets the has* flags, and selectOrderType reads those flags to fall back to an
 * offered type and restyles the existing tiles, so the tiles should exist before a type is
 * selected for the highlight to match. The current mode lives in isDelivery, isPickup and
 * isDineIn. It also lives in the selectedPosition of two store adapters that take turns on one
 * RecyclerView, where -1 means no store and keeps the confirm button disabled. Most texts and the
 * chosen address, store and car come from the SessionCache singleton.
 */
package com.ixravel.order.views

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.w_2
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import ui.BaseFragment
import callbacks.PermissionResultCallback
import com.bakkar.android.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.button.MaterialButton
import com.ixravel.base.BaseActivity
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.solosdk.api.models.objects.Address
import com.ixravel.solosdk.api.models.objects.OrderDetails
import com.ixravel.solosdk.api.models.objects.OrderStatus
import com.ixravel.solosdk.api.models.objects.OrderType
import com.ixravel.solosdk.api.models.objects.Rating
import com.ixravel.solosdk.api.models.objects.Store
import com.ixravel.solosdk.api.models.objects.CustomerCar
import app.viewbinding.OrderTypeBinding as FragmentOrderTypeBinding
import extensions.hide
import app.ui.util.NullableUtilsKt.ifNotNull as runIfNotNull
import extensions.show
import listeners.OrderTypeItemClickListener
import location.LocationTracker
import app.order.lists.AddressListAdapter
import app.order.lists.StoreListAdapter
import app.order.OrderPresenter
import app.order.StoreListView as OrderPresenterContract
import app.order.OrderTrackingView
import app.order.ui.OrderTypeElvetroClickListener as AddAndRemoveCarClickListener
import app.order.ui.OrderTypeSwitchClickListener as DeliveryAndCancelClickListener
import app.order.ui.DismissDialogsAction as DeliverySelectedAction
import app.order.ui.DismissDialogsCallback as DineInDismissAction
import app.order.ui.TransparentBackgroundAction as DineInSelectedAction
import app.order.ui.OrderTypeAuthClickListener as EmptyAddressesAndProceedClickListener
import app.order.ui.OrderTypeFragmentClickListener as LocationAndAddClickListener
import app.order.ui.OrderTypeResolutionCallback as LocationResultListener
import app.order.ui.OrderTypeLocationCallback as LocationSettingsResultCallback
import ordertype.MainActivityIdCallback
import app.order.ui.OrderTypeAddressTask as MessageRunnable
import ordertype.NavigationActivityIdCallback
import ordertype.OrderTypeFragmentArgs
import app.order.ui.OrderTypeMapReadyCallback
import app.order.ui.OrderTypeDelayedTask as OrderTypeRunnable
import app.order.ui.OrderTypeSelectionTask as StoreErrorRunnable
import app.ui.util.RecyclerScrollUtils as ScrollHelper
import runnables.AddressUpdateRunnable
import runnables.MessageRunnable as MessageToastRunnable
import app.core.ContextUtils
import app.core.SessionCache
import app.core.SessionStore
import app.core.StringUtils2
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

/**
 * The OrderTrackingView callbacks with empty bodies leave the screen untouched; the others update
 * the binding directly or through a runnable posted to the UI thread.
 */
class OrderTypeFragment : BaseFragment(), OrderTrackingView {

    /**
     * Mode flags. Every place that sets them turns exactly one on; ELVETRO goes through
     * showPickup, so it counts as isPickup. updateStore and updateStoreSelection use isPickup to
     * choose between the pickup and dine-in store adapters.
     */
    var isDelivery = false
    @JvmField var isPickup = false
    @JvmField var isDineIn = false
    /**
     * Set only by showNote, and only when the screen is not in delivery mode.
     */
    var isPendingStore = false

    /**
     * Raised by openElvetro just before it starts the ELVETRO screen; onResume consumes it once to
     * switch this screen to ELVETRO when the user comes back.
     */
    var isElvetroRequested = false

    lateinit var binding: FragmentOrderTypeBinding
    lateinit var orderPresenter: OrderPresenterContract
    /**
     * The type actually shown after selectOrderType's fallback, which can differ from the type it
     * was asked for.
     */
    var selectedOrderType: OrderType? = null
    var otherAddressesAdapter: AddressListAdapter? = null
    /**
     * Shared by both store adapters, which are swapped on the same storesRecyclerView.
     */
    var storesLayoutManager: LinearLayoutManager? = null
    /**
     * Adapters for the dine-in and pickup store lists. Only one is attached at a time. Their
     * selectedPosition is -1 when no store is chosen, and that value decides the confirm button's
     * color, focusability and clickability.
     */
    @JvmField var dineInStoresAdapter: StoreListAdapter? = null
    @JvmField var pickupStoresAdapter: StoreListAdapter? = null

    /**
     * setMapMarker removes the previous marker before adding a new one, so at most one location
     * marker is tracked here.
     */
    var locationMarker: Marker? = null
    var bookmarkDialog: BookmarkAddressDialogFragment? = null
    /**
     * Holds the table-number prompt built in updateStore for dine-in stores that ask for one.
     */
    var dineInDialog: DineInTableNumberDialogFragment? = null

    /**
     * Which order types the brand offers. setOrderTypes only ever sets these to true; hasElvetro
     * is also recomputed from the app configuration in update and onViewCreated. selectOrderType
     * reads them to choose a fallback type.
     */
    var hasDelivery = false
    var hasElvetro = false
    var hasPickup = false
    var hasDineIn = false
    /**
     * Built in setupViews for the bookmarked list; showTitle, showAddresses and the delivery
     * branch of selectOrderType redraw it with notifyDataSetChanged.
     */
    var bookmarkedAdapter: AddressListAdapter? = null
    /**
     * Null until assigned; every use in this class goes through a safe call, so marker and camera
     * work is skipped until a map is set.
     */
    @JvmField var map: GoogleMap? = null
    /**
     * updateStoreSelection finds the selected store's marker by comparing its title with the store
     * position, then rewrites every title to the marker's index in this list, so titles must stay
     * numeric strings.
     */
    @JvmField val markers: ArrayList<Marker?> = ArrayList<Marker?>()

    /**
     * Navigation arguments read lazily from the fragment's arguments; branchId, checkout and
     * returnResult are read from them.
     */
    val args: OrderTypeFragmentArgs by NavArgsLazy(OrderTypeFragmentArgs::class, FragmentArgumentsGetter(this))

    /**
     * True when setOrderTypes gets one or no type and hides the tile row; selectOrderType then
     * hands the type's title to the host activity instead.
     */
    var hideSelector = false

    /**
     * Shows the location settings resolution; its result goes to LocationSettingsResultCallback.
     */
    @JvmField val settingsLauncher: ActivityResultLauncher<IntentSenderRequest>

    /**
     * Asks for fine location; checkLocationPermission launches it.
     */
    val permissionLauncher: ActivityResultLauncher<String>

    /**
     * Starts an activity for result with LocationResultListener as the callback, the same class
     * that receives the settings check in checkLocationSettings.
     */
    @JvmField var resolutionLauncher: ActivityResultLauncher<Intent>

    /**
     * Reports back whether the branch passed in the arguments is still the cached store, then pops
     * this destination. A missing cached id counts as an empty string, so for example branchId
     * "12" with no cached id gives is_same_branch false.
     */
    fun finishWithResult() {
        val currentBranchId = SessionCache.getStoreId()
        val isSameBranch = args.branchId == (currentBranchId ?: "")

        val bundleOf = bundleOf(
            "checkout" to args.checkout,
            "is_same_branch" to isSameBranch
        )
        w_2.b(this, bundleOf)
        findNavController().navigateUp()
    }

    /**
     * registerForActivityResult must be called before the fragment is created, so all three
     * launchers are registered during construction.
     */
    init {
        settingsLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), LocationSettingsResultCallback(this) as ActivityResultCallback<ActivityResult>)
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(this, 19))
        resolutionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LocationResultListener(this) as ActivityResultCallback<ActivityResult>)
    }

    /**
     * Shows the user's location. It tints the location button in the brand color, replaces the
     * previous marker and centers the camera on the point at zoom 11. The outer try catches any
     * failure, such as a color string that Color.parseColor rejects, and only logs it.
     */
    override fun setMapMarker(lng: LatLng, address: String) {
        try {
            binding.location.setImageResource(R.drawable.ic_location_enabled)
            binding.location.setColorFilter(Color.parseColor(SessionCache.getInstance().getColorMain()))
            locationMarker?.remove()

            val newMarkerOptions = MarkerOptions().position(lng)
            // Icon building has its own try, so if the drawable is missing, is not a
            // BitmapDrawable or cannot be drawn, the marker is still added, with the map's default
            // icon.
            try {
                if (getActivity() != null) {
                    val drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.marker_location) as BitmapDrawable?
                    if (drawable != null) {
                        // Scales to 110 by 110 pixels, then draws the bitmap onto itself through
                        // an SRC_IN color filter, which keeps its alpha shape and fills it with
                        // the brand color.
                        val b = Bitmap.createScaledBitmap(drawable.bitmap, 110, 110, true)
                        val canvas = Canvas(b)
                        val paint = Paint()
                        paint.setColorFilter(PorterDuffColorFilter(Color.parseColor(SessionCache.getInstance().getColorMain()), PorterDuff.Mode.SRC_IN))
                        canvas.drawBitmap(b, 0f, 0f, paint)
                        newMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(b))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Centers the icon on the coordinate instead of the default bottom-center anchor.
            newMarkerOptions.anchor(0.5f, 0.5f)
            // With no map yet this stores null, so the next call has nothing to remove.
            locationMarker = map?.addMarker(newMarkerOptions)

            map?.moveCamera(CameraUpdateFactory.newLatLngZoom(lng, 11f))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Skipped when the fragment is detached; otherwise the message runnable runs on the UI thread,
     * so callers need not be on the main thread.
     */
    override fun showError(error: String) {
        if (activity != null) {
            requireActivity().runOnUiThread(MessageRunnable(this, error, 1))
        }
    }

    /**
     * Same pattern as showError, with MessageToastRunnable; hideLoading uses it for its
     * confirmation text.
     */
    override fun showLabel(message: String) {
        if (activity != null) {
            requireActivity().runOnUiThread(MessageToastRunnable(this, message, 8))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflate = FragmentOrderTypeBinding.inflate(inflater, container, false)
        binding = inflate
        return binding.root
    }

    override fun showCenter(lng: LatLng) {

    }

    override fun showRoute(orderType: OrderType, startLocation: LatLng, endLocation: LatLng, bounds: LatLngBounds) {

    }

    override fun showStore(store: Store) {

    }

    /**
     * Hands both the store and the message to StoreErrorRunnable on the UI thread; skipped when
     * detached.
     */
    override fun showStoreInfo(store: Store, error: String) {
        if (activity != null) {
            requireActivity().runOnUiThread(StoreErrorRunnable(this, store, error))
        }
    }

    /**
     * For non-delivery modes this marks a store as pending, enables the confirm button in the
     * brand color and shows the branch name. In delivery mode the call changes nothing.
     */
    override fun showNote(branchName: String) {
        if (!isDelivery) {
            isPendingStore = true
            binding.confirm.setBackgroundColor(Color.parseColor(SessionCache.getInstance().getColorMain()))
            binding.confirm.isFocusable = true
            binding.confirm.isClickable = true
            binding.confirm.visibility = View.VISIBLE
            binding.orderTypeLocation.text = branchName
        }
    }

    /**
     * Shows a loading dialog on a BaseActivity host, puts the address's first line in the header
     * and passes the address to the presenter.
     */
    override fun showDestination(address: Address) {
        if (activity != null) {
            (activity as? BaseActivity)?.let {
                (ShowLoadingDialogOnRefreshAction() as (BaseActivity) -> Unit).invoke(it)
            }
        }
        binding.orderTypeLocation.text = address.getAttributes().getLine1()
        orderPresenter.setAddress(address)
    }

    /**
     * Closes the bookmark dialog if one is set, clears dialogs on the host and redraws both
     * address lists; the address argument is not read.
     */
    override fun showTitle(address: String) {
        bookmarkDialog?.dismiss()
        if (activity != null) {
            (activity as? BaseActivity)?.let {
                (DismissDialogsOnErrorAction() as (BaseActivity) -> Unit).invoke(it)
            }
        }
        bookmarkedAdapter?.notifyDataSetChanged()
        otherAddressesAdapter?.notifyDataSetChanged()
    }

    /**
     * Same steps as showDestination, but the loading dialog comes from the select action.
     */
    override fun showAddress(address: Address) {
        if (activity != null) {
            (activity as? BaseActivity)?.let {
                (ShowLoadingDialogOnSelectAction() as (BaseActivity) -> Unit).invoke(it)
            }
        }
        binding.orderTypeLocation.text = address.getAttributes().getLine1()
        orderPresenter.setAddress(address)
    }

    override fun showPickup(address: Address) {

    }

    override fun hideMap() {
        if (activity != null) {
            requireActivity().runOnUiThread(androidx.appcompat.widget.w0_2(this, 15))
        }
    }

    /**
     * Only the message map reaches the host's metric action, with null turned into an empty map;
     * eventType, type and amount are not passed on.
     */
    override fun logEvent(eventType: String?, message: HashMap<String, String>?, type: String?, amount: Double) {
        if (activity != null) {
            (activity as? BaseActivity)?.let {
                (LogMetricAction(message ?: HashMap()) as (BaseActivity) -> Unit).invoke(it)
            }
        }
    }

    override fun showHistory(orderStatuses: ArrayList<OrderStatus>) {

    }

    override fun showRatings(orderStatus: OrderStatus, ratings: List<Rating>) {

    }

    override fun showDetails(order: OrderDetails) {

    }

    /**
     * Marks the store at position as chosen in the adapter that matches the mode, refreshes the
     * confirm button, and then calls updateStoreSelection without directions so the list and
     * markers follow. silent only suppresses the dine-in table prompt.
     */
    override fun updateStore(position: Int, store: Store, silent: Boolean) {
        binding.orderTypeLocation.text = store.getAttributes().getName()

        if (!isPickup) {
            dineInStoresAdapter?.selectPosition(position)
            // The button gets the brand color and accepts taps only when the dine-in adapter has a
            // selection.
            binding.confirm.setBackgroundColor(Color.parseColor(if (dineInStoresAdapter?.selectedPosition == -1) "#B5B5B5" else SessionCache.getInstance().getColorMain()))
            binding.confirm.isFocusable = dineInStoresAdapter?.selectedPosition != -1
            binding.confirm.isClickable = dineInStoresAdapter?.selectedPosition != -1
            // The table-number prompt appears only for a non-silent dine-in selection of a store
            // whose hasPromptForTableNumber is 1.
            if (!silent && isDineIn && store.getAttributes().hasPromptForTableNumber == 1 && !silent) {
                try {
                    if (isDineIn && store.getAttributes().hasPromptForTableNumber == 1) {
                        val storeId = store.getId()
                        // The dialog receives the presenter and the store id; setCancelable(false)
                        // keeps back presses and outside taps from dismissing it.
                        val dialog = DineInTableNumberDialogFragment()
                        dialog.presenter = orderPresenter
                        dialog.storeId = storeId
                        dineInDialog = dialog
                        dialog.setCancelable(false)

                        val shownDialog = dineInDialog
                        if (shownDialog != null && !shownDialog.isVisible) {
                            val currentActivity = activity
                            if (currentActivity != null) {
                                // Only show the table prompt while the order type screen is the current destination
                                val screenId = AtomicReference<Int?>()
                                // Each callback fills screenId only when the host is of its type,
                                // so a host that is neither leaves it null and no dialog is shown.
                                runIfNotNull(currentActivity as? MainActivity, MainActivityIdCallback(screenId))
                                runIfNotNull(currentActivity as? NavigationActivity, NavigationActivityIdCallback(screenId))

                                val destinationId = screenId.get()
                                if (destinationId != null && destinationId == R.id.nav_order_type) {
                                    dineInDialog?.show(currentActivity.supportFragmentManager, "DineInTableNumberDialogFragment")
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            pickupStoresAdapter?.selectPosition(position)
            binding.confirm.setBackgroundColor(if (pickupStoresAdapter?.selectedPosition == -1) Color.parseColor("#B5B5B5") else Color.parseColor(SessionCache.getInstance().getColorMain()))
            binding.confirm.isFocusable = pickupStoresAdapter?.selectedPosition != -1
            binding.confirm.isClickable = pickupStoresAdapter?.selectedPosition != -1

            // ELVETRO applies only when the app offers it and this store has it enabled. With a
            // saved car the car summary is shown inside the pickup layout; without one the ELVETRO
            // container is shown in place of the pickup layout.
            if (SessionCache.getInstance().getApplication().attributes.orderTypes.contains(OrderType.ELVETRO)
                    && store.getAttributes().getElvetroEnabled() == 1) {
                if (SessionCache.getInstance().getCustomerCar() != null) {
                    binding.nonElvetroLayout.show()
                    binding.elvetroContainer.hide()
                    binding.elvetroLayout.show()
                    showCustomerCar()
                } else {
                    binding.nonElvetroLayout.hide()
                    binding.elvetroContainer.show()
                    binding.elvetroLayout.hide()
                }
            } else {
                // Plain pickup restores the pickup header and hides both ELVETRO views.
                binding.orderTypeLabel.text = SessionCache.getInstance().translate("pickup_from_caps")
                binding.nonElvetroLayout.show()
                binding.elvetroContainer.hide()
                binding.elvetroLayout.hide()
            }
        }
        // Passing false means this never opens directions; it only scrolls the list to the store
        // and restyles the map markers.
        updateStoreSelection(false, position)
    }

    override fun setCartExpiry() = super<BaseFragment>.setCartExpiry()

    override fun setPresenter(presenter: OrderPresenterContract) {
        orderPresenter = presenter
    }

    /**
     * Each label uses the translation when one exists and the English text otherwise; the remove
     * label is also uppercased with the default locale.
     */
    override fun setupTranslations() {
        binding.elvetroOrderType.noCarLabel.text = SessionCache.getInstance().translateWithDefault("no_car_chosen_yet", "No car chosen yet, please tap here to choose a car")
        binding.elvetroOrderType.remove.text = SessionCache.getInstance().translateWithDefault("remove", "REMOVE").uppercase(Locale.getDefault())
        binding.orderTypeNoteLabel.text = SessionCache.getInstance().translateWithDefault("note_to_driver_caps", "NOTE TO DRIVER")
        binding.emptyAddressesTitle.text = SessionCache.getInstance().translateWithDefault("no_previous_address_found", "No previous address found")
        binding.emptyAddressesSubtitle.text = SessionCache.getInstance().translateWithDefault("you_dont_have_any_addresses_saved_yet", "You don\u2019t have any address saved yet.")
        binding.emptyAddressesMessage.text = SessionCache.getInstance().translateWithDefault("press_on_the_button_to_add_one", "Press on the button to add one")
        binding.emptyAdd.text = SessionCache.getInstance().translateWithDefault("add_new_address_caps", "ADD NEW ADDRESS")
        binding.add.text = SessionCache.getInstance().translateWithDefault("add_a_new_address_plus", "ADD A NEW ADDRESS")
        binding.bookmarkedAddressesLabel.text = SessionCache.getInstance().translateWithDefault("bookmarked_addresses_caps", "BOOKMARKED ADDRESSES")
        binding.otherAddressesLabel.text = SessionCache.getInstance().translateWithDefault("previously_used_caps", "PREVIOUSLY USED")
        binding.elvetroLabel.text = SessionCache.getInstance().translateWithDefault("would_you_like_to_try_elvetro_pickup", "Would you like to try Elvetro Pickup?")
        binding.elvetroCancel.text = SessionCache.getInstance().translateWithDefault("elvetro_no_thanks_caps", "NO, THANKS")
        binding.elvetroProceed.text = SessionCache.getInstance().translateWithDefault("elvetro_yes_please_caps", "YES, PLEASE")
        binding.confirm.text = SessionCache.getInstance().translateWithDefault("confirm_caps", "CONFIRM")
    }

    override fun setupFonts() {

    }

    /**
     * Requests the map asynchronously and wires the click handlers; each listener class serves two
     * views, told apart by its second argument. Adapters, layout managers and the confirm handler
     * are set up only when the host is a BaseActivity, and they read orderPresenter, which
     * onCreate sets. The store adapters are created but not attached; selectOrderType and
     * showPickup attach the one for the current mode.
     */
    override fun setupViews() {
        (childFragmentManager.findFragmentById(R.id.order_type_map) as SupportMapFragment?)?.getMapAsync(OrderTypeMapReadyCallback(this))

        binding.location.setOnClickListener(LocationAndAddClickListener(this, 0))
        binding.deliveryContainer.setOnClickListener(DeliveryAndCancelClickListener(this, 0))
        binding.emptyAddresses.setOnClickListener(EmptyAddressesAndProceedClickListener(this, 0))
        binding.emptyAdd.setOnClickListener(AddAndRemoveCarClickListener(this, 0))
        binding.add.setOnClickListener(LocationAndAddClickListener(this, 1))

        if (activity != null) {
            (activity as? BaseActivity)?.let { receiver ->
                binding.bookmarkedAddressesRecyclerView.layoutManager = LinearLayoutManager(activity)
                this@OrderTypeFragment.bookmarkedAdapter = AddressListAdapter(activity, orderPresenter, true, false)
                binding.bookmarkedAddressesRecyclerView.adapter = bookmarkedAdapter
                binding.otherAddressesRecyclerView.layoutManager = LinearLayoutManager(activity)
                this@OrderTypeFragment.otherAddressesAdapter = AddressListAdapter(activity, orderPresenter, false, false)
                binding.otherAddressesRecyclerView.adapter = otherAddressesAdapter

                this@OrderTypeFragment.storesLayoutManager = LinearLayoutManager(activity)
                binding.storesRecyclerView.layoutManager = storesLayoutManager
                this@OrderTypeFragment.dineInStoresAdapter = StoreListAdapter(orderPresenter, true)
                this@OrderTypeFragment.pickupStoresAdapter = StoreListAdapter(orderPresenter, false)

                binding.confirm.setOnClickListener(OrderPresenterClickListener(receiver, this))
            }
        }

        binding.elvetroCancel.setOnClickListener(DeliveryAndCancelClickListener(this, 1))
        binding.elvetroProceed.setOnClickListener(EmptyAddressesAndProceedClickListener(this, 1))
        binding.elvetroOrderType.remove.setOnClickListener(AddAndRemoveCarClickListener(this, 1))
    }

    /**
     * Switches the screen to a mode. It resolves a type the brand offers, highlights its tile,
     * rearranges the layout for that mode and records the resolved type in selectedOrderType.
     */
    fun selectOrderType(orderType: OrderType) {

        // Fall back to an order type the brand offers when the requested one is unavailable
        val orderType2: OrderType
        // NONE takes the first offered type in the order delivery, ELVETRO, pickup, dine-in, and
        // stays NONE when nothing is offered. No layout branch below matches NONE, so then only
        // the tiles are restyled.
        if (orderType == OrderType.NONE) {
            orderType2 = if (hasDelivery) {
                OrderType.DELIVERY
            } else if (hasElvetro) {
                OrderType.ELVETRO
            } else if (hasPickup) {
                OrderType.PICKUP
            } else if (hasDineIn) {
                OrderType.DINE_IN
            } else orderType

        } else if (orderType == OrderType.DELIVERY) {
            // Example: DELIVERY requested with only pickup and dine-in offered resolves to PICKUP.
            // In these three chains the last choice is used whatever its flag.
            orderType2 = if (hasDelivery) {
                orderType
            } else if (hasElvetro) {
                OrderType.ELVETRO
            } else if (hasPickup) {
                OrderType.PICKUP
            } else OrderType.DINE_IN

        } else if (orderType == OrderType.PICKUP) {
            orderType2 = if (hasPickup) {
                orderType
            } else if (hasDelivery) {
                OrderType.DELIVERY
            } else if (hasElvetro) {
                OrderType.ELVETRO
            } else OrderType.DINE_IN

        } else if (orderType == OrderType.DINE_IN) {
            orderType2 = if (hasDineIn) {
                orderType
            } else if (hasDelivery) {
                OrderType.DELIVERY
            } else if (hasElvetro) {
                OrderType.ELVETRO
            } else OrderType.PICKUP

        } else orderType2 = orderType


        // Restyles every tile. The one whose container tag equals the resolved type gets the
        // selected background and the brand tint, and the others turn white. ELVETRO also lights
        // the PICKUP tile.
        var i1 = 0
        val j1 = binding.typesContainer.childCount
        while (i1 < j1) {
            val view = binding.typesContainer.getChildAt(i1)
            val card = view.findViewById<FrameLayout>(R.id.card)
            val container = view.findViewById<ConstraintLayout>(R.id.container)
            val imageView = view.findViewById<AppCompatImageView>(org.koin.android.R.id.icon)
            val textView = view.findViewById<TextView>(R.id.label)

            var color = "#FFFFFF"
            if (container.tag == orderType2 || (orderType2 == OrderType.ELVETRO && container.tag == OrderType.PICKUP)) {
                card.setBackgroundResource(R.drawable.background_order_type_selected)
                ImageViewCompat.setImageTintList(imageView,
                    ColorStateList.valueOf(Color.parseColor(SessionCache.getInstance().getColorMain())))
                color = SessionCache.getInstance().getColorMain()
            } else {
                card.setBackgroundResource(R.drawable.background_order_type_unselected)
                ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(Color.parseColor("#FFFFFF")))
            }
            textView.setTextColor(Color.parseColor(color))
            i1++
        }

        // Filled in by the branch below and read only when hideSelector is set; an empty or null
        // value means no title is pushed.
        val title = AtomicReference<String?>("")

        // Delivery hides the ELVETRO views and the confirm button, shows the address header and
        // redraws both address lists.
        if (orderType2 == OrderType.DELIVERY) {
            isDelivery = true
            isPickup = false
            isDineIn = false
            binding.elvetroLayout.visibility = View.GONE
            binding.elvetroContainer.visibility = View.GONE
            binding.nonElvetroLayout.visibility = View.VISIBLE
            bookmarkedAdapter?.notifyDataSetChanged()
            otherAddressesAdapter?.notifyDataSetChanged()

            binding.confirm.visibility = View.GONE
            // Posting queues the runnable on the panel instead of running it now.
            binding.slidingPanel.post(OrderTypeRunnable(this, 0))
            try {
                if (getActivity() != null) {
                    binding.orderTypeContainer.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.page_background_white))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding.deliveryContainer.visibility = View.VISIBLE
            binding.orderTypeLabel.text = SessionCache.getInstance().translate("deliver_to_caps")
            if (SessionCache.getInstance().getOrderAddress() != null) {
                binding.orderTypeLocation.text = SessionCache.getInstance().getOrderAddress()!!.getAttributes().getLine1()
                if (SessionCache.getInstance().getOrderAddress()!!.getAttributes().getInstructions().isEmpty()) {
                    binding.orderTypeNoteContainer.visibility = View.GONE
                } else {
                    binding.orderTypeNote.text = SessionCache.getInstance().getOrderAddress()!!.getAttributes().getInstructions()
                    binding.orderTypeNoteContainer.visibility = View.VISIBLE
                }
            } else {
                if (SessionCache.getInstance().getOrderDeliveryAddress() == null) {
                    binding.orderTypeLocation.text = SessionCache.getInstance().translateWithDefault("no_address_selected", "No address selected")
                    binding.orderTypeNoteContainer.visibility = View.GONE
                } else {
                    binding.orderTypeLocation.text = SessionCache.getInstance().getOrderDeliveryAddress()
                    if (SessionCache.getInstance().getOrderDeliveryInstructions().isEmpty()) {
                        binding.orderTypeNoteContainer.visibility = View.GONE
                    } else {
                        binding.orderTypeNote.text = SessionCache.getInstance().getOrderDeliveryInstructions()
                        binding.orderTypeNoteContainer.visibility = View.VISIBLE
                    }
                }
            }
            // While the empty-address view is showing, the lists are hidden. Otherwise they are
            // visible for guests, and for logged-in users only when getOrderType() is above 0.
            // Example: a logged-in user with getOrderType() 0 and the empty view gone sees no
            // lists.
            binding.nestedScrollView.visibility = if (binding.emptyAddresses.visibility == View.GONE) if (SessionStore.getInstance().isLoggedIn()) if (orderPresenter.getOrderType() > 0) View.VISIBLE else View.GONE else View.VISIBLE else View.GONE
            binding.location.visibility = View.GONE
            // DeliverySelectedAction runs only when the host is a BaseActivity.
            if (activity != null) {
                (activity as? BaseActivity)?.let {
                    (DeliverySelectedAction() as (BaseActivity) -> Unit).invoke(it)
                }
            }
            title.set(SessionCache.getInstance().translate("delivery"))
        } else if (orderType2 == OrderType.PICKUP) {
            // showPickup holds the pickup layout, which ELVETRO also uses.
            showPickup()
            title.set(SessionCache.getInstance().translate("pickup"))
        } else if (orderType2 == OrderType.DINE_IN) {
            // Dine-in draws on the presenter's nearby stores, while pickup uses getStores. It
            // auto-selects when exactly one store is near.
            isDelivery = false
            isPickup = false
            isDineIn = true
            binding.elvetroLayout.visibility = View.GONE
            binding.elvetroContainer.visibility = View.GONE
            binding.nonElvetroLayout.visibility = View.VISIBLE

            // Swapping the adapter on the shared RecyclerView switches the list to dine-in stores.
            binding.storesRecyclerView.adapter = dineInStoresAdapter

            if (orderPresenter.getNearbyStores().size == 1) {
                dineInStoresAdapter?.selectPosition(0)
                updateStoreSelection(false, 0)
            } else {
                dineInStoresAdapter?.notifyDataSetChanged()
            }
            val dineInAdapter = dineInStoresAdapter
            // Scrolls to a selection carried over from earlier, if there is one.
            if (dineInAdapter != null && dineInAdapter.selectedPosition != -1) {
                ScrollHelper.smoothScrollToPosition(binding.storesRecyclerView, dineInAdapter.selectedPosition)
            }

            binding.slidingPanel.post(androidx.activity.c_2(this, 16))
            if (activity != null) {
                (activity as? BaseActivity)?.let {
                    (DineInSelectedAction(this) as (BaseActivity) -> Unit).invoke(it)
                }
            }

            binding.deliveryContainer.visibility = View.GONE
            binding.orderTypeLabel.text = SessionCache.getInstance().translate("dine_in_at_caps")
            // The header prefers the cached order store, then the only nearby store. Otherwise it
            // shows a "no branch picked" text; for example three nearby stores and no cached store
            // give that text.
            binding.orderTypeLocation.text = if (SessionCache.getInstance().getOrderStore() != null) SessionCache.getInstance().getOrderStore().getAttributes().getName() else if (orderPresenter.getNearbyStores().size != 1) SessionCache.getInstance().translateWithDefault("no_branch_picked", "No branch picked") else orderPresenter.getNearbyStores()[0].getAttributes().getName()
            binding.orderTypeNoteContainer.visibility = View.GONE
            binding.nestedScrollView.visibility = View.VISIBLE
            binding.location.visibility = View.VISIBLE
            // Confirm stays visible but keeps the fixed color paired with the disabled state, and
            // rejects taps, until a dine-in store is selected.
            binding.confirm.setBackgroundColor(Color.parseColor(if (dineInStoresAdapter?.selectedPosition == -1) "#B5B5B5" else SessionCache.getInstance().getColorMain()))
            binding.confirm.isFocusable = dineInStoresAdapter?.selectedPosition != -1
            binding.confirm.isClickable = dineInStoresAdapter?.selectedPosition != -1
            binding.confirm.visibility = View.VISIBLE
            if (activity != null) {
                (activity as? BaseActivity)?.let {
                    (DineInDismissAction() as (BaseActivity) -> Unit).invoke(it)
                }
            }
            title.set(SessionCache.getInstance().translate("dine_in"))
        } else if (orderType2 == OrderType.ELVETRO) {
            showPickup()
            showCustomerCar()
            title.set(SessionCache.getInstance().translateWithDefault("elvetro_pickup_caps", "ELVETRO").uppercase(Locale.getDefault()))
        }
        // With the tile row hidden, the title goes to whichever of MainActivity or
        // NavigationActivity hosts the fragment; any failure there is only logged.
        val notify: Boolean = hideSelector
        selectedOrderType = orderType2
        if (notify) {
            try {
                val text = title.get()
                if (!(text == null || text.isEmpty())) {
                    if (activity != null) {
                        (activity as? MainActivity)?.let {
                            (SetMainTitleAction(title) as (MainActivity) -> Unit).invoke(it)
                        }
                    }

                    if (activity != null) {
                        (activity as? NavigationActivity)?.let {
                            (SetNavigationTitleAction(title) as (NavigationActivity) -> Unit).invoke(it)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Without fine location permission this seeds the order coordinates and asks for it. With the
     * permission it hands the presenter a LocationTracker and schedules a follow-up. A detached
     * fragment that already has the permission does nothing.
     */
    fun checkLocationPermission() {
        // 0 is PackageManager.PERMISSION_GRANTED. Below API 23 the runtime request is skipped and
        // the else branch runs.
        if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(requireContext(), "android.permission.ACCESS_FINE_LOCATION") != 0) {
            // Default coordinates are used until the permission is granted
            SessionCache.getInstance().setOrderLatitude("24.7193534")
            SessionCache.getInstance().setOrderLongitude("46.4861749")
            // The grant or denial arrives in the PermissionResultCallback registered in init.
            permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION")
        } else {
            val currentContext = context
            if (currentContext != null) {
                orderPresenter.setListener(LocationTracker(currentContext))
                // After five seconds on the main looper OrderTypeRunnable runs with 1, the same
                // class the delivery branch posts with 0.
                Handler(Looper.getMainLooper()).postDelayed(OrderTypeRunnable(this, 1), 5000)
            }
        }
    }

    /**
     * Asks Play services whether the current settings meet a high-accuracy request that updates
     * every 60 seconds with no minimum distance. setAlwaysShow(true) marks location as needed for
     * this check. The outcome goes to LocationResultListener, and the method returns at once when
     * detached.
     */
    fun checkLocationSettings() {
        val currentContext = context ?: return
        val locationRequest = LocationRequest.create()
        locationRequest.setInterval(60000L)
        locationRequest.setFastestInterval(60000L)
        locationRequest.setSmallestDisplacement(0.0f)
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        val locationRequests = ArrayList<LocationRequest>()
        locationRequests.add(locationRequest)
        val build = LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests).setAlwaysShow(true).build()
        val task = SettingsClient(currentContext).checkLocationSettings(build)
        task.addOnCompleteListener(LocationResultListener(this))
    }

    /**
     * With two or more offered types it builds one tile per type and records each in the has*
     * flags. With one type it only sets that flag, and with none it sets nothing; in both cases
     * the tile row is hidden and hideSelector is set. Tiles start white; selectOrderType
     * highlights the chosen one by its tag.
     */
    override fun setOrderTypes(orderTypes: Set<OrderType>) {
        if (orderTypes.size > 1) {
            hideSelector = false
            binding.typesContainer.visibility = View.VISIBLE
            // Removing the old tiles first keeps repeated calls from stacking duplicates. The has*
            // flags are not cleared, so a type offered in an earlier call stays marked.
            binding.typesContainer.removeAllViews()

            if (getActivity() != null) {
                // Side padding narrows as tiles are added: 90 dp for two, 32 dp for three and 16
                // dp for four or more, with 16 dp on top and 22 dp at the bottom in every case.
                if (orderTypes.size == 2) {
                    binding.typesContainer.setPadding(ContextUtils.dpToPx(requireActivity(), 90), ContextUtils.dpToPx(requireActivity(), 16), ContextUtils.dpToPx(requireActivity(), 90), ContextUtils.dpToPx(requireActivity(), 22))
                } else if (orderTypes.size == 3) {
                    binding.typesContainer.setPadding(ContextUtils.dpToPx(requireActivity(), 32), ContextUtils.dpToPx(requireActivity(), 16), ContextUtils.dpToPx(requireActivity(), 32), ContextUtils.dpToPx(requireActivity(), 22))
                } else {
                    binding.typesContainer.setPadding(ContextUtils.dpToPx(requireActivity(), 16), ContextUtils.dpToPx(requireActivity(), 16), ContextUtils.dpToPx(requireActivity(), 16), ContextUtils.dpToPx(requireActivity(), 22))
                }
            }

            for (type in orderTypes) {
                // Each tile has its own try, so a tile that fails to build is skipped and the
                // remaining ones are still added.
                try {
                    if (getActivity() != null) {
                        val inflater = LayoutInflater.from(requireActivity())
                        val view = inflater.inflate(R.layout.item_order_type, binding.typesContainer, false)
                        val container = view.findViewById<ConstraintLayout>(R.id.container)
                        // The tag is how selectOrderType finds this tile later; the click listener
                        // carries the type it selects.
                        container.tag = type
                        container.setOnClickListener(OrderTypeItemClickListener(this, type, 1))
                        val layoutParams: LinearLayout.LayoutParams
                        val imageView = view.findViewById<AppCompatImageView>(org.koin.android.R.id.icon)
                        val textView = view.findViewById<TextView>(R.id.label)
                        // Icon width depends on the type: 31 dp for delivery, 26 for ELVETRO, 33
                        // for dine-in and 23 otherwise. Every icon is 23 dp high and centered
                        // horizontally.
                        if (type == OrderType.DELIVERY) {
                            layoutParams = LinearLayout.LayoutParams(ContextUtils.dpToPx(requireActivity(), 31), ContextUtils.dpToPx(requireActivity(), 23))
                        } else if (type == OrderType.ELVETRO) {
                            layoutParams = LinearLayout.LayoutParams(ContextUtils.dpToPx(requireActivity(), 26), ContextUtils.dpToPx(requireActivity(), 23))
                        } else if (type == OrderType.DINE_IN) {
                            layoutParams = LinearLayout.LayoutParams(ContextUtils.dpToPx(requireActivity(), 33), ContextUtils.dpToPx(requireActivity(), 23))
                        } else {
                            layoutParams = LinearLayout.LayoutParams(ContextUtils.dpToPx(requireActivity(), 23), ContextUtils.dpToPx(requireActivity(), 23))
                        }

                        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                        imageView.layoutParams = layoutParams

                        if (type == OrderType.DELIVERY) {
                            imageView.setImageResource(R.drawable.ic_order_type_delivery)
                            textView.text = SessionCache.getInstance().translate("delivery")
                            hasDelivery = true
                        } else if (type == OrderType.ELVETRO) {
                            imageView.setImageResource(R.drawable.ic_order_type_elvetro)
                            textView.text = SessionCache.getInstance().translateWithDefault("elvetro_pickup_caps", "ELVETRO")
                            hasElvetro = true
                        } else if (type == OrderType.PICKUP) {
                            imageView.setImageResource(R.drawable.ic_order_type_pickup)
                            textView.text = SessionCache.getInstance().translate("pickup")
                            hasPickup = true
                        } else if (type == OrderType.DINE_IN) {
                            imageView.setImageResource(R.drawable.ic_order_type_dinein)
                            textView.text = SessionCache.getInstance().translateWithDefault("dine_in_tab_label", "Dine In")
                            hasDineIn = true
                        }

                        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(Color.parseColor("#FFFFFF")))
                        textView.setTextColor(Color.parseColor("#FFFFFF"))
                        binding.typesContainer.addView(view)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // A single type is only recorded, not drawn, so selectOrderType can still resolve to
            // it.
            if (orderTypes.size == 1) {
                for (type in orderTypes) {
                    if (type == OrderType.DELIVERY) {
                        hasDelivery = true
                    } else if (type == OrderType.ELVETRO) {
                        hasElvetro = true
                    } else if (type == OrderType.PICKUP) {
                        hasPickup = true
                    } else if (type == OrderType.DINE_IN) {
                        hasDineIn = true
                    }
                }
            }
            hideSelector = true
            binding.typesContainer.visibility = View.GONE
        }

        // Runs on every call, whatever the count, when the host is a BaseActivity.
        if (activity != null) {
            (activity as? BaseActivity)?.let {
                (DismissDialogsOnCancelAction() as (BaseActivity) -> Unit).invoke(it)
            }
        }
    }

    /**
     * Reloads the first page of stores only when the presenter is the concrete OrderPresenter and
     * is not already loading, so refreshes do not start a second load while one is running.
     */
    fun refreshStores() {
        val presenter = orderPresenter as? OrderPresenter
        if (presenter != null && !presenter.isLoadingStores) {
            orderPresenter.selectPage(1)
        }
    }

    /**
     * Selects the store at position in the active list, scrolls to it and restyles the map
     * markers. With openDirections, tapping the store that is already selected opens driving
     * directions instead and returns without restyling. Nothing happens when detached.
     */
    fun updateStoreSelection(openDirections: Boolean, position: Int) {
        val currentActivity = activity ?: return
        if (openDirections) {
            val pickup = isPickup
            // A second tap on the selected store opens directions to it
            if ((!pickup && dineInStoresAdapter?.selectedPosition == position) || (pickup && pickupStoresAdapter?.selectedPosition == position)) {
                // The first argument is true for dine-in and false for pickup, the same choice
                // used for the adapters here.
                val store: Store? = orderPresenter.getStoreAt(!pickup, position)
                if (store != null) {
                    // Builds a Google Maps directions URI in driving mode with the store's
                    // latitude and longitude as destination. The cached order coordinates are
                    // added as origin only when location is enabled.
                    val uri = Uri.Builder().scheme("https").authority("www.google.com").appendPath("maps").appendPath("dir").appendPath("")
                        .appendQueryParameter("api", "1")
                        .appendQueryParameter("travelmode", "driving")
                        .appendQueryParameter("destination", java.lang.Double.toString(store.getAttributes().getLat().toDouble()) + "," + store.getAttributes().getLng())
                    if (StringUtils2.isLocationEnabled()) {
                        uri.appendQueryParameter("origin", SessionCache.getInstance().getOrderLatitude() + "," + SessionCache.getInstance().getOrderLongitude())
                    }
                    startActivity(Intent("android.intent.action.VIEW", uri.build()))
                }
                return
            }
        }
        if (!isPickup) {
            dineInStoresAdapter?.selectPosition(position)
        } else {
            pickupStoresAdapter?.selectPosition(position)
        }

        // Marker titles are matched against position, so position 2, for example, restyles the
        // marker titled "2" as selected and resets every other marker to the unselected icon.
        ScrollHelper.smoothScrollToPosition(binding.storesRecyclerView, position)
        var i1 = 0
        val size1 = markers.size

        while (i1 < size1) {

            val marker = markers[i1]

            // Matching is by title, not index; either way the title is then rewritten to the loop
            // index i1.
            if (marker?.title != null && marker.title == position.toString()) {
                try {
                    // The store goes into an AtomicReference that the marker view's click listener
                    // receives.
                    val storePosition = AtomicReference<Store?>()
                    val tag = marker.title
                    if (tag != null) {
                        storePosition.set(orderPresenter.getStoreAt(!isPickup, Integer.parseInt(tag)))
                    }
                    if (storePosition.get() != null) {
                        // Inflates the store marker layout with no parent and renders it to a
                        // bitmap, so the marker shows that view as a still image.
                        val layout = (currentActivity.getSystemService("layout_inflater") as LayoutInflater).inflate(R.layout.marker_store, null as ViewGroup?)

                        val button = layout.findViewById<MaterialButton>(R.id.open)
                        button.text = SessionCache.getInstance().translateWithDefault("open_in_google_maps", "Open in Google Maps")
                        button.setOnClickListener(OpenDirectionsClickListener(storePosition, this))

                        marker.setIcon(BitmapDescriptorFactory.fromBitmap(ContextUtils.createBitmapFromView(currentActivity, layout)))

                        // The selected marker gets z-index 0.1 and every other marker gets 0.5.
                        marker.setZIndex(0.1f)
                        marker.setTitle(i1.toString())

                        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.position, 11f))
                    }
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            } else {
                marker?.setIcon(ContextUtils.getMarkerIcon(currentActivity, R.drawable.marker_store_unselected))

                marker?.setZIndex(0.5f)
                marker?.setTitle(i1.toString())
            }
            i1++
        }
    }

    /**
     * Fills the ELVETRO car summary from the cached customer car and switches to the ELVETRO
     * layout. With no car it restores the pickup header, triggers the ELVETRO cancel button's
     * handler and hides the ELVETRO layout.
     */
    fun showCustomerCar() {
        val car: CustomerCar? = SessionCache.getInstance().getCustomerCar()
        if (car != null) {
            val plateNumber = car.attributes.plateNumber
            // Shows the plate number, or the maker name when the plate is null or empty.
            binding.elvetroOrderType.plateNumber.text = if (plateNumber != null && plateNumber.isNotEmpty()) car.attributes.plateNumber else car.attributes.carMakerName
            val carMakerId = car.attributes.carMakerId
            // With a maker id a round maker logo is loaded; without one the maker name is shown as
            // text.
            if (carMakerId != null && carMakerId.isNotEmpty()) {
                binding.elvetroOrderType.makerImage.visibility = View.VISIBLE
                binding.elvetroOrderType.makerOtherText.visibility = View.GONE
                var carImage: String = car.attributes.carMakerImageUri ?: ""
                val carMakerImageUri = car.attributes.carMakerImageUri
                // A null, empty or literal "null" URI is replaced by the fixed default image
                // address. So is one whose lowercase form contains default-image.png. Any other
                // URI is loaded as it is.
                if (carMakerImageUri != null && !carMakerImageUri.equals("null", ignoreCase = true) && carMakerImageUri.isNotEmpty()) {
                    if (carMakerImageUri.lowercase(Locale.getDefault()).contains("default-image.png")) {
                        carImage = "https://cdn.example/system/default-image.png"
                    }
                } else {
                    carImage = "https://cdn.example/system/default-image.png"
                }
                try {
                    if (activity != null) {
                        // Glide loads the image at 80 by 80, crops it to a circle and caches every
                        // form on disk. Loading is only attempted while the fragment is attached.
                        Glide.with(requireActivity()).load(carImage).apply(RequestOptions().override(80, 80)).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).apply(RequestOptions.circleCropTransform())
                            .listener(GlideImageListener()).into(binding.elvetroOrderType.makerImage)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                binding.elvetroOrderType.makerImage.visibility = View.GONE
                binding.elvetroOrderType.makerOtherText.visibility = View.VISIBLE
                binding.elvetroOrderType.makerOtherText.text = car.attributes.carMakerName
            }

            // Normalizes the color to exactly one leading '#': both "FF0000" and "#FF0000" become
            // "#FF0000".
            binding.elvetroOrderType.colorImageSelected.setImageDrawable(ContextUtils.createColorDrawable("#" + car.attributes.color.replace("#", "")))

            binding.orderTypeLabel.text = SessionCache.getInstance().translate("elvetro_pickup_from_caps")
            // The header shows the selected store from the pickup list, requested with false as
            // the first argument.
            val pickupAdapter = pickupStoresAdapter
            if (pickupAdapter != null && pickupAdapter.selectedPosition != -1) {
                binding.orderTypeLocation.text = orderPresenter.getStoreAt(false, pickupAdapter.selectedPosition).getAttributes().getName()
            }
            binding.elvetroContainer.visibility = View.GONE
            binding.elvetroLayout.visibility = View.VISIBLE
        } else {
            binding.orderTypeLabel.text = SessionCache.getInstance().translate("pickup_from_caps")
            // performClick runs the ELVETRO cancel handler as if the user had declined.
            binding.elvetroCancel.performClick()
            binding.elvetroLayout.visibility = View.GONE
        }
    }

    /**
     * Puts the screen in pickup mode, which ELVETRO also builds on. It attaches the pickup store
     * adapter, auto-selects when the presenter has exactly one store, and sets the header and
     * confirm button.
     */
    fun showPickup() {
        isDelivery = false
        isPickup = true
        isDineIn = false

        binding.elvetroLayout.visibility = View.GONE

        binding.nonElvetroLayout.visibility = View.VISIBLE

        binding.storesRecyclerView.adapter = pickupStoresAdapter

        if (orderPresenter.getStores().size == 1) {
            pickupStoresAdapter?.selectPosition(0)
            updateStoreSelection(false, 0)
        } else {
            pickupStoresAdapter?.notifyDataSetChanged()
        }
        val pickupAdapter = pickupStoresAdapter
        if (pickupAdapter != null && pickupAdapter.selectedPosition != -1) {
            ScrollHelper.smoothScrollToPosition(binding.storesRecyclerView, pickupAdapter.selectedPosition)
        }

        binding.slidingPanel.post(androidx.activity.h_2(this@OrderTypeFragment, 17))
        if (activity != null) {
            (activity as? BaseActivity)?.let {
                // Clears the container background that the delivery branch sets to the page color.
                binding.orderTypeContainer.setBackgroundColor(ContextCompat.getColor(it, android.R.color.transparent))
            }
        }
        binding.deliveryContainer.visibility = View.GONE
        binding.orderTypeLabel.text = (SessionCache.getInstance().translate("pickup_from_caps"))
        // The header prefers the cached order store, then the only store's name, then a "no branch
        // picked" text. If that only store has ELVETRO enabled, the brand offers ELVETRO and no
        // car is saved, the ELVETRO container replaces the pickup layout.
        if (SessionCache.getInstance().getOrderStore() != null) {
            binding.orderTypeLocation.text = SessionCache.getInstance().getOrderStore().getAttributes().getName()
        } else {
            if (orderPresenter.getStores().size == 1) {
                binding.orderTypeLocation.text = (orderPresenter.getStores()[0].getAttributes().getName())
                if (hasElvetro) {
                    if (orderPresenter.getStores()[0].getAttributes().getElvetroEnabled() == 1 && SessionCache.getInstance().getCustomerCar() == null) {
                        binding.nonElvetroLayout.visibility = View.GONE
                        binding.elvetroContainer.visibility = View.VISIBLE
                    }
                }
            } else {
                binding.orderTypeLocation.text = (SessionCache.getInstance().translateWithDefault("no_branch_picked", "No branch picked"))
            }
        }
        binding.orderTypeNoteContainer.visibility = View.GONE
        // The address lists are hidden in pickup, and the location button is shown again.
        binding.nestedScrollView.visibility = View.GONE
        binding.location.visibility = View.VISIBLE
        // Same enable rule as dine-in, read from the pickup adapter.
        binding.confirm.setBackgroundColor(Color.parseColor(if (pickupStoresAdapter?.selectedPosition == -1) "#B5B5B5" else SessionCache.getInstance().getColorMain()))
        binding.confirm.isFocusable = pickupStoresAdapter?.selectedPosition != -1
        binding.confirm.isClickable = pickupStoresAdapter?.selectedPosition != -1
        binding.confirm.visibility = View.VISIBLE
        if (activity != null) {
            (activity as? BaseActivity)?.let {
                (DismissDialogsAction() as (BaseActivity) -> Unit).invoke(it)
            }
        }
    }

    /**
     * Re-reads state when the screen is refreshed. It recomputes hasElvetro from the app's offered
     * types, shows progress, updates the empty-address view and reapplies the cached order type.
     * Any exception is only logged.
     */
    override fun update() {
        try {
            hasElvetro = SessionCache.getInstance().getApplication().attributes.orderTypes.contains(OrderType.ELVETRO)
            orderPresenter.showProgress()
            if (SessionStore.getInstance().isLoggedIn()) {
                // For logged-in users, getOrderType() above 0 shows the order type container and
                // hides the empty-address view, and anything else does the reverse. Guests with a
                // saved delivery address string only lose the empty view.
                binding.emptyAddresses.visibility = if (orderPresenter.getOrderType() > 0) View.GONE else View.VISIBLE
                binding.orderTypeContainer.visibility = if (orderPresenter.getOrderType() > 0) View.VISIBLE else View.GONE
            } else if (SessionCache.getInstance().getOrderDeliveryAddress() != null) {
                binding.emptyAddresses.visibility = View.GONE
            }
            selectOrderType(SessionCache.getInstance().getOrderType())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides the loading shimmer and applies the same getOrderType() rule to the empty-address
     * view. In delivery mode it also refreshes the header. Each address section shows only when
     * its list is non-empty; the lists themselves are not passed to the adapters here, only their
     * sizes are read.
     */
    override fun showAddresses(bookmarkedAddresses: ArrayList<Address>, otherAddresses: ArrayList<Address>) {
        binding.addressesShimmer.visibility = View.GONE
        binding.emptyAddresses.visibility = if (orderPresenter.getOrderType() > 0) View.GONE else View.VISIBLE
        binding.orderTypeContainer.visibility = if (orderPresenter.getOrderType() > 0) View.VISIBLE else View.GONE
        if (isDelivery) {
            if (SessionCache.getInstance().getOrderAddress() != null) {
                binding.orderTypeLocation.text = SessionCache.getInstance().getOrderAddress()!!.getAttributes().getLine1()
                if (SessionCache.getInstance().getOrderAddress()!!.getAttributes().getInstructions().isEmpty()) {
                    binding.orderTypeNoteContainer.visibility = View.GONE
                } else {
                    binding.orderTypeNote.text = SessionCache.getInstance().getOrderAddress()!!.getAttributes().getInstructions()
                    binding.orderTypeNoteContainer.visibility = View.VISIBLE
                }
            } else {
                if (SessionCache.getInstance().getOrderDeliveryAddress() == null) {
                    binding.orderTypeLocation.text = SessionCache.getInstance().translateWithDefault("no_address_selected", "No address selected")
                    binding.orderTypeNoteContainer.visibility = View.GONE
                } else {
                    binding.orderTypeLocation.text = SessionCache.getInstance().getOrderDeliveryAddress()
                    if (SessionCache.getInstance().getOrderDeliveryInstructions().isEmpty()) {
                        binding.orderTypeNoteContainer.visibility = View.GONE
                    } else {
                        binding.orderTypeNote.text = SessionCache.getInstance().getOrderDeliveryInstructions()
                        binding.orderTypeNoteContainer.visibility = View.VISIBLE
                    }
                }
            }
            // Unlike selectOrderType there is no guest case here: the lists show only when the
            // empty view is gone and getOrderType() is above 0.
            binding.nestedScrollView.visibility = if (binding.emptyAddresses.visibility == View.GONE && orderPresenter.getOrderType() > 0) View.VISIBLE else View.GONE
        }
        bookmarkedAdapter?.notifyDataSetChanged()
        binding.bookmarkedAddressesLabel.visibility = if (bookmarkedAddresses.size > 0) View.VISIBLE else View.GONE
        binding.bookmarkedAddressesRecyclerView.visibility = if (bookmarkedAddresses.size > 0) View.VISIBLE else View.GONE
        otherAddressesAdapter?.notifyDataSetChanged()
        binding.otherAddressesLabel.visibility = if (otherAddresses.size > 0) View.VISIBLE else View.GONE
        binding.otherAddressesRecyclerView.visibility = if (otherAddresses.size > 0) View.VISIBLE else View.GONE
    }

    /**
     * Both store lists go to the UI thread together; skipped when detached.
     */
    override fun showStores(pickupStores: ArrayList<Store>, elvetroStores: ArrayList<Store>) {
        if (activity != null) {
            requireActivity().runOnUiThread(androidx.emoji2.text.f_2(this@OrderTypeFragment, pickupStores, elvetroStores, 4))
        }
    }

    override fun showSubtitle(error: String) {

    }

    /**
     * Shows the translated item-removed text, asks the presenter to reload, then runs the action
     * for whichever of MainActivity or NavigationActivity is the host.
     */
    override fun hideLoading() {
        val message = SessionCache.getInstance().translateWithDefault("removed_item_cart_successfully", "Item removed from cart")
        showLabel(message)
        orderPresenter.reload()
        if (activity != null) {
            (activity as? MainActivity)?.let {
                (MainActivityAction() as (MainActivity) -> Unit).invoke(it)
            }
        }
        if (activity != null) {
            (activity as? NavigationActivity)?.let {
                (NavigationActivityAction() as (NavigationActivity) -> Unit).invoke(it)
            }
        }
    }

    /**
     * Opens the ELVETRO flow in a NavigationActivity, passing the destination id and an elvetro
     * flag. isElvetroRequested is set first so onResume can select ELVETRO on return; a detached
     * call does nothing.
     */
    fun openElvetro() {
        val currentActivity = activity
        if (currentActivity != null) {
            isElvetroRequested = true
            val intent = Intent(currentActivity, NavigationActivity::class.java)
            intent.putExtra("navigation", R.id.nav_elvetro)
            intent.putExtra("elvetro", true)
            currentActivity.startActivity(intent)
        }
    }

    /**
     * In MainActivity it clears the pending order-type flag and returns a result. In
     * NavigationActivity it returns a result only when the arguments ask for one, and otherwise
     * finishes the activity. Any other host is left as it is.
     */
    fun closeScreen() {
        if (activity != null) {
            (activity as? MainActivity)?.let {
                it.isOrderTypePending = false
                finishWithResult()
            }
        }

        if (activity != null) {
            (activity as? NavigationActivity)?.let {
                if (args.returnResult) {
                    finishWithResult()
                } else {
                    it.finish()
                }
            }
        }
    }

    override fun showStatus(orderStatus: OrderStatus) {

    }

    /**
     * Shows the text through MessageRunnable on the UI thread, with 0 where showError passes 1.
     */
    override fun showPhone(address: String) {
        if (activity != null) {
            requireActivity().runOnUiThread(MessageRunnable(this, address, 0))
        }
    }

    override fun clearMarkers() {

    }

    /**
     * A null address is handed to AddressUpdateRunnable as it is; skipped when detached.
     */
    override fun setDeliveryAddress(address: Address?) {
        if (activity != null) {
            requireActivity().runOnUiThread(AddressUpdateRunnable(this, address, 11))
        }
    }

    override fun moveTo(lng: LatLng) {

    }

    /**
     * The presenter is created here, before the view exists, because setupViews, onViewCreated and
     * the adapters all read orderPresenter; setPresenter can replace it later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orderPresenter = OrderPresenter(this)
    }

    /**
     * Consumes the flag from openElvetro once; clearing it first keeps a later resume from forcing
     * ELVETRO again.
     */
    override fun onResume() {
        super.onResume()
        if (isElvetroRequested) {
            isElvetroRequested = false
            selectOrderType(OrderType.ELVETRO)
            showCustomerCar()
        }
    }

    /**
     * Shows a loading dialog on a BaseActivity host, starts the presenter, refreshes hasElvetro
     * and then selects the cached order type. Only hasElvetro is refreshed here, so the fallback
     * follows whichever other has* flags setOrderTypes has set so far.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val currentActivity = activity
        if (currentActivity != null) {
            runIfNotNull(currentActivity as? BaseActivity, ShowLoadingDialogAction())
        }
        orderPresenter.start()
        hasElvetro = SessionCache.getInstance().getApplication().attributes.orderTypes.contains(OrderType.ELVETRO)
        orderPresenter.showProgress()
        orderPresenter.setRefreshing(false)
        selectOrderType(SessionCache.getInstance().getOrderType())
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
