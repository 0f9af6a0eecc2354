// Stand-in for Firebase Authentication, which is not served here: a signed-up account.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseUser internal constructor(val email: String) {

    var displayName: String? = null
        private set

    fun updateProfile(request: UserProfileChangeRequest): Task<Void> {
        // Applied at once here; Firebase's task completes only after the server accepts the
        // change.
        displayName = request.displayName
        return Tasks.forResult(null)
    }
}
