// Stand-in for Firebase Authentication, which is not served here.
package com.google.firebase.auth

/**
 * Only the user here; Firebase's result also gives the credential and additional user info.
 */
class AuthResult internal constructor(val user: FirebaseUser)
