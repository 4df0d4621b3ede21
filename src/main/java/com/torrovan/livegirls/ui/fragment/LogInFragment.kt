/*
 * Shows the sign-in screen and sends the clicks from its three buttons through one listener class,
 * which picks an action from an index fixed when the listener is built. onCreateView inflates the
 * binding and onViewCreated then attaches the listeners, so every click handler can rely on the
 * binding existing. A sign-in click first checks that email and then password are non-empty,
 * showing a toast for the first one that is missing. When both are filled in, it shows a spinner
 * that cannot be cancelled, keeps it in loginProgress and posts LogInRunnable to the main thread
 * after a random delay.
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

import androidx.navigation.fragment.findNavController

import com.torrovan.livegirls.App
import com.torrovan.livegirls.R

import unnamed.BaseFragment
import unnamed.FragmentSignInBinding
import unnamed.LogInRunnable

class LogInFragment: BaseFragment() {

    lateinit var bindings: FragmentSignInBinding

    /**
     * Set only by a sign-in click that passes both checks, and replaced by a new dialog on every
     * such click; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var loginProgress: ProgressDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // bindings is lateinit, so touching the view before onCreateView runs throws
        // UninitializedPropertyAccessException.
        bindings = FragmentSignInBinding.inflate(inflater, container, false)
        return bindings.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each button gets its own listener instance, and the number passed here must match the
        // branch that onClick chooses for it.
        bindings.backButton.setOnClickListener(LoginClickListener(0, this))
        bindings.signInBtn.setOnClickListener(LoginClickListener(1, this))
        bindings.createAccBtn.setOnClickListener(LoginClickListener(2, this))
    }

    // index: 0 = back, 1 = sign in, 2 = create account
    private class LoginClickListener(private val index: Int, private val fragment: LogInFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (index) {
                0 -> {
                    fragment.goBack()
                }
                1 -> {
                    // flag becomes true only once the email is non-empty and is cleared again if
                    // the password is empty; with both fields empty only the email toast appears,
                    // because the password check is skipped.
                    var flag = false

                    val email = fragment.bindings.emailEdit.text
                    // isEmpty tests only the length, so an email made only of spaces counts as
                    // entered.
                    if (email.isEmpty()) {
                        val myToast = Toast.makeText(App.context, "Please enter your email", Toast.LENGTH_SHORT)
                        myToast.show()
                    } else {
                        flag = true
                    }

                    if (flag) {
                        val password = fragment.bindings.passEdit.text
                        if (password.isEmpty()) {
                            val myToast = Toast.makeText(App.context, "Please enter your password", Toast.LENGTH_SHORT)
                            myToast.show()
                            flag = false
                        }
                    }

                    if (flag) {
                        fragment.loginProgress = ProgressDialog((fragment.activity))
                        fragment.loginProgress.setMessage("Signing in ...")
                        fragment.loginProgress.setIndeterminate(false)
                        fragment.loginProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER)
                        fragment.loginProgress.setCancelable(false)
                        // Because the dialog is not cancelable, the back key and outside taps
                        // cannot close it; the task below runs on the UI thread because the
                        // Handler uses the main looper, and both ends of the range are possible,
                        // for example exactly 1500 ms.
                        fragment.loginProgress.show()
                        // Runs after a random delay between 1.5 and 3 seconds
                        Handler(Looper.getMainLooper())
                            .postDelayed(LogInRunnable(fragment),
                                (1500L..3000L).random())
                    }
                }
                2 -> {
                    // Navigates by destination id with no arguments bundle.
                    fragment.findNavController().navigate(R.id.RegistrationFragment, null)
                }
                else -> throw NullPointerException()
            }
        }
    }
}
