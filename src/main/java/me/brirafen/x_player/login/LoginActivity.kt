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

        addFragmentTo(R.id.main_container, SignupFragment.newInstance(SignupViewModel()))
    }
}
