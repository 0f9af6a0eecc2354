// Stand-in for Firebase Authentication, which is not served here.
package com.google.firebase.auth

/**
 * Carries only the display name; Firebase's request can also set a photo URI.
 */
class UserProfileChangeRequest private constructor(val displayName: String?) {

    class Builder {
        private var displayName: String? = null

        fun setDisplayName(displayName: String?): Builder = apply { this.displayName = displayName }

        fun build(): UserProfileChangeRequest = UserProfileChangeRequest(displayName)
    }
}
