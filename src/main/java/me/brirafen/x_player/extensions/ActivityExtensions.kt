/*
 * Adds a fragment to an activity container with commit, which schedules the transaction rather
 * than running it before returning.
 */
package me.brirafen.x_player.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun AppCompatActivity.addFragmentTo(containerId: Int, fragment: Fragment) {
    supportFragmentManager.beginTransaction()
        .add(containerId, fragment)
        .commit()
}
