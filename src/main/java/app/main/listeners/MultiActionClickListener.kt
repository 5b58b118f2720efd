/*
 * Handles a click in one of three ways, chosen by `action`, and casts `primary`, `secondary` and
 * `tertiary` to whatever that way needs. Action 0 checks a typed password and, if it matches,
 * opens an environment picker whose two buttons get ProductionUrlClickListener and
 * StagingUrlClickListener. Action 1 toggles a menu item's favorite state, or sends the user to
 * sign-in when favorites are not shown. Every other action records an order-type choice and
 * navigates back. The casts are unchecked, so a caller that passes arguments in the wrong order or
 * of the wrong type gets a ClassCastException when the click happens.
 */
package app.main.listeners

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.w_2
import config.EnvironmentConfig
import com.bakkar.android.R
import com.google.android.material.card.MaterialCardView
import com.ixravel.auth.views.SignInActivity
import com.ixravel.main.MainActivity
import com.ixravel.order.views.OrderTypeDialogFragment
import com.ixravel.solosdk.api.models.objects.MenuCategory
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.OrderType
import app.core.SessionCache
import app.menu2.MenuItemViewHolder2

class MultiActionClickListener(
    val primary: Any,
    val secondary: Any,
    val tertiary: Any,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any value other than 0 and 1, negatives included, falls through to the order-type
        // branch.
        when (action) {
            0 -> {
                val etPassword = primary as EditText
                val mainActivity = secondary as MainActivity
                val dialog = tertiary as Dialog
                if ("<debug-password>" == etPassword.text.toString()) {
                    // A failure anywhere while the picker is built or shown is caught and printed,
                    // and the password dialog is still dismissed afterwards.
                    try {
                        // The environment counts as staging only if the configured URL contains
                        // the substring "staging"; any other URL is reported as production.
                        val isStagingOverride =
                            EnvironmentConfig.getEnvironmentUrl().contains("staging")
                        Toast.makeText(
                            mainActivity,
                            "App is currently pointed to ${if (isStagingOverride) "Staging" else "Production."}",
                            Toast.LENGTH_SHORT
                        ).show()
                        // Dialogs the activity already holds are closed before the picker is
                        // created.
                        mainActivity.dismissDialogs()
                        val envSwitchBottomDialog = Dialog(mainActivity)
                        envSwitchBottomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        envSwitchBottomDialog.setCancelable(true)
                        val sheetView = LayoutInflater.from(mainActivity)
                            .inflate(R.layout.dialog_env_switch, null, false)
                        envSwitchBottomDialog.setContentView(sheetView)

                        val btn_production =
                            sheetView.findViewById<TextView>(R.id.btn_production)
                        val btn_staging = sheetView.findViewById<TextView>(R.id.btn_staging)

                        // Both button listeners receive the picker dialog, the staging flag
                        // computed above and the activity.
                        btn_production
                            .setOnClickListener(ProductionUrlClickListener(envSwitchBottomDialog, isStagingOverride, mainActivity))
                        btn_staging
                            .setOnClickListener(StagingUrlClickListener(envSwitchBottomDialog, isStagingOverride, mainActivity))
                        // The `!!` throws if the dialog has no window. The transparent drawable
                        // replaces the default window background, so only the inflated layout is
                        // drawn.
                        envSwitchBottomDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) //transparent color
                        envSwitchBottomDialog.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The password dialog is dismissed only after a correct entry; a wrong one
                    // leaves it open for another try.
                    dialog.dismiss()
                } else {
                    Toast.makeText(
                        mainActivity,
                        "Wrong password, could not continue.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            1 -> {
                val holder = primary as MenuItemViewHolder2
                val currentCategory = secondary as MenuCategory
                val item: MenuItem = tertiary as MenuItem
                // Save current state
                holder.menuPresenter.setSelectedCategory(currentCategory)
                holder.menuPresenter.setSelectedItem(item)
                // The selection is stored on the presenter before branching, so the favorite
                // update and the sign-in path both work from the same category and item.
                if (holder.showFavorites) {
                    // show loading dialog
                    (holder.context as MainActivity).showLoadingDialog()

                    // Check if already favorite
                    var addToFavorites = false
                    // The icon is recolored at once from the cached favorites, and updateFavorite
                    // is told which way to go. An id already cached means remove, with
                    // addToFavorites false; otherwise add, with true.
                    if (SessionCache.getInstance().favorites.contains(item.getId())) {
                        //remove from favorites
                        addToFavorites = false
                        holder.binding.favoriteIcon.setColorFilter(holder.defaultColor)
                    } else {
                        // add to favorites
                        holder.binding.favoriteIcon.setColorFilter(holder.favoriteColor)
                        addToFavorites = true
                    }
                    holder.menuPresenter.updateFavorite(addToFavorites)
                } else {
                    // The category and item are read back from the presenter just after being set
                    // and kept in SessionCache. The sign-in screen is then opened with the
                    // favorite_home extra set to true.
                    SessionCache.getInstance().setFavoriteMenuCategory(
                        holder.menuPresenter.getSelectedCategory()
                    )
                    SessionCache.getInstance().setFavoriteMenuItem(
                        holder.menuPresenter.getSelectedItem()
                    )

                    //go to Signin with extra
                    val intent = Intent(holder.context, SignInActivity::class.java)
                    intent.putExtra("favorite_home", true)
                    holder.context.startActivity(intent)
                }
            }
            else -> {
                // The card's stroke takes the color string in SessionCache.colorMain;
                // Color.parseColor throws IllegalArgumentException if that string is not a valid
                // color.
                val binding = primary as MaterialCardView
                val fragment = secondary as OrderTypeDialogFragment
                val orderType = tertiary as ConstraintLayout
                binding.setStrokeColor(
                    Color.parseColor(
                        SessionCache.getInstance().colorMain
                    )
                )
                // The layout's tag must hold an OrderType, or this cast fails. Its value is placed
                // in a bundle under the key "orderType".
                val selectedOrderType = orderType.getTag() as OrderType

                w_2.b(
                    fragment,
                    bundleOf(Pair("orderType", selectedOrderType.value))
                )

                // Once the bundle has been passed along with the fragment, navigateUp leaves the
                // dialog destination.
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp()
            }
        }
    }
}
