/*
 * Holds full name, email and password as observable form state. Each setter stores the value, then
 * notifies listeners so that bound views read the getter again.
 */
package me.brirafen.x_player.data

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class AuthData : BaseObservable() {

    private var password: String? = null

    private var email: String? = null

    private var fullName: String? = null

    @Bindable
    fun getFullName(): String? {
        return fullName
    }

    fun setFullName(value: String?) {
        fullName = value
        // notifyPropertyChanged takes a field id. Each setter passes its own, and a view observing
        // a different id won't refresh after this call.
        notifyPropertyChanged(3)
    }

    @Bindable
    fun getEmail(): String? {
        return email
    }

    fun setEmail(value: String?) {
        email = value
        notifyPropertyChanged(5)
    }

    @Bindable
    fun getPassword(): String? {
        return password
    }

    fun setPassword(value: String?) {
        password = value
        notifyPropertyChanged(1)
    }
}
