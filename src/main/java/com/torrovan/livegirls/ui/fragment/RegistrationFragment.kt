/*
 * Collects a name, email and password on the sign-up screen. Once all three are non-empty, it
 * shows a spinner dialog that cannot be cancelled and schedules SendDataRunnable on the main
 * thread after a random delay. onCreateView stores the binding that onViewCreated then uses to
 * attach the listeners, so that order is required. Two small listener classes pick their behaviour
 * by an index: one shows a "not available" toast for both social buttons, and the other either
 * goes back or validates and submits.
 */
package com.torrovan.livegirls.ui.fragment

import android.app.ProgressDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.torrovan.livegirls.App
import com.torrovan.livegirls.R
import com.torrovan.livegirls.databinding.FragmentSignUpBinding
import unnamed.BaseFragment
import unnamed.SendDataRunnable

class RegistrationFragment : BaseFragment() {

    /**
     * Assigned in onCreateView and read by onViewCreated and SignUpClickListener; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var bindings: FragmentSignUpBinding
    /**
     * Assigned only when a sign-up passes validation, so reading it before that throws; each
     * successful press replaces it with a new dialog.
     */
    lateinit var loginProgress: ProgressDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        bindings = FragmentSignUpBinding.bind(inflater.inflate(R.layout.fragment_sign_up, container, false))
        return bindings.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindings.backButton.setOnClickListener(SignUpClickListener.backButton(this))
        bindings.fcbkBtn.setOnClickListener(NotAvailableClickListener.notAvailableFirst)
        bindings.gglBtn.setOnClickListener(NotAvailableClickListener.notAvailableSecond)
        bindings.signUpBtn.setOnClickListener(SignUpClickListener.signUp(this))
    }

    /**
     * Index 0 and 1 both show the same toast; any other index does nothing.
     */
    private class NotAvailableClickListener(val index: Int) : View.OnClickListener {

        companion object {
            val notAvailableFirst = NotAvailableClickListener(0)
            val notAvailableSecond = NotAvailableClickListener(1)
        }

        override fun onClick(v: View?) {
            when (index) {
                0, 1 -> {
                    Toast.makeText(App.context, "Not available yet", Toast.LENGTH_SHORT).show()
                }
            }
        }

    }

    /**
     * Keeps the fragment so a click can reach its bindings and goBack. Index 0 goes back, 1
     * validates and submits, and any other index is ignored.
     */
    private class SignUpClickListener(val index: Int, val fragment: RegistrationFragment) : View.OnClickListener {

        companion object {
            fun backButton(rf: RegistrationFragment) = SignUpClickListener(0, rf)
            fun signUp(rf: RegistrationFragment) = SignUpClickListener(1, rf)
        }

        override fun onClick(v: View?) {
            when (index) {
                0 -> {
                    fragment.goBack()
                }

                1 -> {
                    // The else-if chain checks name, then email, then password, so only the first
                    // empty field is reported; with email and password both empty, only the email
                    // toast shows. isEmpty checks length only, so a field holding just spaces
                    // passes.
                    var mistakeStatus = false
                    if (fragment.bindings.nameEdit.text.isEmpty()) {
                        Toast.makeText(App.context, "Please enter your name", Toast.LENGTH_SHORT).show()
                        mistakeStatus = true
                    } else if (fragment.bindings.emailEdit.text.isEmpty()) {
                        Toast.makeText(App.context, "Please enter your email", Toast.LENGTH_SHORT).show()
                        mistakeStatus = true
                    } else if (fragment.bindings.passEdit.text.isEmpty()) {
                        Toast.makeText(App.context, "Please enter your password", Toast.LENGTH_SHORT).show()
                        mistakeStatus = true
                    }

                    // The Handler uses the main looper, so SendDataRunnable runs on the UI thread
                    // and receives the fragment itself.
                    if (!mistakeStatus) {
                        fragment.loginProgress = ProgressDialog(fragment.context)
                        fragment.loginProgress.setMessage("Sending data...")
                        fragment.loginProgress.isIndeterminate = false
                        fragment.loginProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER)
                        // The dialog cannot be cancelled, so back presses and outside taps leave
                        // the spinner up while the delayed runnable is pending.
                        fragment.loginProgress.setCancelable(false)
                        fragment.loginProgress.show()

                        // Random delay between 1.5 and 3 seconds
                        Handler(Looper.getMainLooper()).postDelayed(SendDataRunnable(fragment), (1500L..3000L).random())
                    }
                }
            }
        }
    }

}
