// Stand-in for the Firebase Realtime Database client, which is not served here.
package com.google.firebase.database

/**
 * Only a message here; Firebase's error also has a code and details.
 */
class DatabaseError internal constructor(val message: String)
