/*
 * Shows the sign-up form through data binding and sends its submit button to the view model. The
 * binding gets the fragment's viewModel, so the layout's expressions read it. The result comes
 * back through two callbacks, which close the activity or show a toast.
 */
package me.brirafen.x_player.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import me.brirafen.x_player.R
import me.brirafen.x_player.databinding.FragmentSignupBinding

class SignupFragment : Fragment() {

    /**
     * Assigned by newInstance, or by the activity when the system restores the fragment.
     */
    lateinit var viewModel: SignupViewModel

    /**
     * viewModel is lateinit, so reading it here before newInstance or the activity assigns it
     * throws UninitializedPropertyAccessException.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not attached here: the fragment manager adds the returned root to the container itself.
        val binding: FragmentSignupBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_signup,
            container,
            false
        )
        binding.viewModel = viewModel
        binding.submitBtn.setOnClickListener { signup() }

        return binding.root
    }

    private fun signup() {
        // On success the screen closes and the caller sees the signed-in user; a failure keeps
        // the form and says why.
        viewModel.signup({
            activity?.finish()
        }, {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        })
    }

    companion object {
        fun newInstance(viewModel: SignupViewModel): SignupFragment =
            SignupFragment().apply { this.viewModel = viewModel }
    }
}
