// Stand-in for Firebase Authentication, a sign-in service that is not served here: accounts live
// in memory, and a new account is signed in.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {

    private val accounts = mutableMapOf<String, FirebaseUser>()

    var currentUser: FirebaseUser? = null
        private set

    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        // Empty input gives a failed task here; Firebase throws IllegalArgumentException at the
        // call instead.
        if (email.isEmpty() || password.isEmpty())
            return Tasks.forException(IllegalArgumentException("Email and password must not be empty."))
        if (email in accounts)
            return Tasks.forException(IllegalStateException("The email address is already in use by another account."))
        val user = FirebaseUser(email)
        accounts[email] = user
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
