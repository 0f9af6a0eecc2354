/*
 * One video's text fields. The defaults and vars let Firebase getValue build it, and Parcelable
 * lets it travel in Bundles.
 */
package me.brirafen.x_player.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Video(
    var title: String = "",
    var subtitle: String = "",
    var description: String = "",
    var thumb: String = "",
    var url: String = ""
) : Parcelable
