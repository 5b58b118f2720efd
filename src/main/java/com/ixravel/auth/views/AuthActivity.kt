/*
 * Hosts the authentication navigation graph. It picks the guest screen or the sign-in/register
 * screen as the start destination from the launch extras, and passes those flags to the graph as
 * arguments.
 */
package com.ixravel.auth.views

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.bakkar.android.R
import com.ixravel.base.BaseActivity
import app.core.SessionCache

class AuthActivity : BaseActivity() {

    /**
     * Set only from the "guest" extra. It stays false when there are no extras, which selects the
     * sign-in/register start.
     */
    var isGuest = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_auth)
        // Clears the cached sign-in username on every creation, before the graph is set.
        SessionCache.getInstance().signinUsername = ""
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
        val navController = navHostFragment.navController
        val nav = navController.navInflater.inflate(R.navigation.nav_auth)
        val b = Bundle()

        val extras = intent.extras
        if (extras != null) {
            // getBoolean returns false for an absent key, so a missing extra becomes false.
            b.putBoolean("sign_in", extras.getBoolean("sign_in"))
            b.putBoolean("guest", extras.getBoolean("guest"))
            isGuest = extras.getBoolean("guest")
        }
        // Always false here, whatever the extras say.
        b.putBoolean("elvetro", false)
        b.putBoolean("checkout", false)
        nav.startDestination =
            if (! isGuest) R.id.nav_signin_register else R.id.nav_guest
        // The start destination must be changed on the inflated graph before setGraph, which gives
        // b to that destination as its arguments.
        navController.setGraph(nav, b)


    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }
}
