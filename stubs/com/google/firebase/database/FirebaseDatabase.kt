// Stand-in for the Firebase Realtime Database client, which is not served here. The database is a
// JSON tree in the file that the system property x_player.database names.
package com.google.firebase.database

class FirebaseDatabase private constructor() {

    fun getReference(path: String): DatabaseReference = DatabaseReference(path)

    companion object {
        /** The system property that names the JSON file holding the database. */
        const val FILE_PROPERTY = "x_player.database"

        @JvmStatic
        fun getInstance(): FirebaseDatabase = FirebaseDatabase()
    }
}
