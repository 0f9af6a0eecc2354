/*
 * Shows the sign-up form in the main container, with a new SignupViewModel on every creation.
 * After recreation, super.onCreate has already restored the saved fragment, so adding one more
 * would show two forms; the cast reaches the restored one instead.
 */
package me.brirafen.x_player.login

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import me.brirafen.x_player.R
import me.brirafen.x_player.extensions.addFragmentTo
import me.brirafen.x_player.signup.SignupFragment
import me.brirafen.x_player.signup.SignupViewModel

class LoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_login)

        // A fragment that the system restored is kept, and given the view model it can't restore.
        if (savedInstanceState == null) addFragmentTo(R.id.main_container, SignupFragment.newInstance(SignupViewModel()))
        else (supportFragmentManager.findFragmentById(R.id.main_container) as SignupFragment).viewModel = SignupViewModel()
    }
}
