/*
 * Creates an account and sets its display name in one chained task, keeping loadingVisibility true
 * for as long as that work runs.
 */
package me.brirafen.x_player.signup

import androidx.databinding.ObservableBoolean
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.UserProfileChangeRequest
import me.brirafen.x_player.data.AuthData

class SignupViewModel {

    val authData = AuthData()
    val loadingVisibility: ObservableBoolean = ObservableBoolean(false)

    /**
     * Creates the account from authData, with the full name as its display name, and signs it in.
     * success runs once that is done; failure gets a readable error message.
     */
    fun signup(success: () -> Unit, failure: (String) -> Unit) {
        loadingVisibility.set(true)
        val profile = UserProfileChangeRequest.Builder()
            .setDisplayName(authData.getFullName())
            .build()

        // onSuccessTask runs the profile update only after the account exists; a failure of either
        // step reaches the completion listener.
        FirebaseAuth.getInstance()
            .createUserWithEmailAndPassword(authData.getEmail().orEmpty(), authData.getPassword().orEmpty())
            .onSuccessTask { it.user.updateProfile(profile) }
            .addOnCompleteListener {
                // Cleared before either callback, so both outcomes leave the loading state.
                loadingVisibility.set(false)
                if (it.isSuccessful) success() else failure(it.exception?.message.orEmpty())
            }
    }
}
