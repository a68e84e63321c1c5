/*
 * Runs the Fitbit sign-in behind a spinner overlay that blocks touches. On the first resume with
 * no code it opens the login page and sets a flag on the view model. A bundle that comes back
 * through onCreate or onNewIntent is checked, and its code is sent to the view model. The user
 * event from the view model then sets the result and closes the screen.
 */
package com.evrovik.fitbit.screen.login

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.evrovik.entities.fitbit.FitbitUser
import com.evrovik.fitbit.di.FitbitVMPFactory
import com.galvoro.compose.BaseMVVMActivity
import com.galvoro.compose.common.noRippleClickable
import com.galvoro.compose.common.values.Main_blue

class LoginActivityFitbit : BaseMVVMActivity<LoginActivityFitbitVM, FitbitVMPFactory>() {

    @Composable
    override fun SetupContent() {
        // Dimmed overlay that swallows touches while the login is in progress
        Box(modifier = Modifier
            .fillMaxSize()
            .background(color = Color(0x1A000000))
            .noRippleClickable { }, contentAlignment = Alignment.Center) {
            Box(
                modifier = Modifier
                    .size(100.dp)
                    .background(color = Color.White, shape = RoundedCornerShape(12.dp)),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(modifier = Modifier.size(40.dp), color = Main_blue, strokeWidth = 4.dp)
            }
        }
    }

    /**
     * Each user it delivers, or null after a failed exchange, ends the screen through
     * handleDataUser.
     */
    override fun doObserver(): LoginActivityFitbitVM.() -> Unit = {
        observeLV(fitbitUserLD) {
            handleDataUser(it)
        }
    }

    /**
     * Extras that may hold the returned code. Null means no code has arrived, which onResume reads
     * as "open the login page" or "cancelled".
     */
    private var bundle: Bundle? = null

    /**
     * Compared by identity in onResume, so a later resume with the same bundle does not send the
     * code again.
     */
    private var handledBundle: Bundle? = null

    private fun handleCodeForConnectFitbit(bundle: Bundle?) {
        // A missing or blank code, or one that does not bring back the state the login page was
        // opened with, counts as a cancelled login and closes the screen without a result.
        val code = bundle?.getString(KEY_CODE, "")
        if (code != null && !code.isBlank() && isFitbitLoginState(this, bundle?.getString(KEY_STATE))) {
            viewModel.sendCodeAuthFitbit(code)
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun handleDataUser(user: FitbitUser?) {
        // setResult runs before the back press, so the caller gets RESULT_OK only when the
        // exchange produced a user.
        setResult(if (user == null) RESULT_CANCELED else RESULT_OK)
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launch extras from newIntent carry no code; only a returned code is kept here.
        bundle = intent.extras?.takeIf { it.containsKey(KEY_CODE) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Each new intent replaces bundle, even with null extras. If the login page was already
        // opened, the next onResume then closes the screen.
        bundle = intent.extras
    }

    override fun onResume() {
        super.onResume()
        // Back from the login page without any result: close the screen
        if (viewModel.openConnectFitbit && bundle == null) {
            onBackPressedDispatcher.onBackPressed()
        } else if (bundle == null) {
            // The flag stops a later resume without a code from opening the login page again.
            openFitbitLogin(this)
            viewModel.openConnectFitbit = true
        } else if (bundle !== handledBundle) {
            handledBundle = bundle
            handleCodeForConnectFitbit(bundle)
        }
    }

    companion object {
        private const val FITBIT = "fitbit"
        private const val KEY_CODE = "code"
        private const val KEY_STATE = "state"
        /**
         * The caller's bundle sits under the FITBIT key, not as top-level extras, so onCreate's
         * code check ignores it.
         */
        fun newIntent(context: Context, bundle: Bundle) =
            Intent(context, LoginActivityFitbit::class.java).apply {
                putExtra(FITBIT, bundle)
            }
    }
}
