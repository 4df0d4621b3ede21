/*
 * Shows a privacy-consent screen. A check control writes acceptance under the "privacy" key
 * through NavigationHelper. Three buttons open policy pages in MyCustomView, and a proceed button
 * moves on to the login screen only when that key reads true. If the key is already true when the
 * view is created, the fragment takes itself off the back stack and goes to login at once. All
 * four buttons share one ClickListener class, which picks its action from an index given at
 * construction.
 */
package com.torrovan.livegirls.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.navigation.fragment.findNavController

import com.torrovan.livegirls.R
import com.torrovan.livegirls.remote.MyCustomView
import com.torrovan.livegirls.ui.MainActivity

import unnamed.BaseFragment
import unnamed.NavigationHelper
import unnamed.PrivacyBinding

class PrivacyFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: PrivacyBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container, so the root carries no parent layout params.
        binding = PrivacyBinding.inflate(inflater)
        return binding.root

    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {

        // Skips the screen for users who accepted earlier. popBackStack with inclusive true
        // removes PrivacyFragment itself, then navigates to LogInFragment, so pressing back from
        // login does not land here. Execution still continues and sets up the listeners below on
        // this view.
        if (NavigationHelper.getBoolean("privacy", false))
            findNavController().popBackStack(
                R.id.PrivacyFragment,
                true
            ).also { findNavController().navigate(R.id.LogInFragment, null) }

        // Reads isChecked from the binding rather than the b argument. Checked stores true and
        // returns early; unchecked falls through and stores false, each with its own toast.
        binding.privacyCheckRadio.setOnCheckedChangeListener { button, b ->

            if (binding.privacyCheckRadio.isChecked) {
                NavigationHelper.setBoolean("privacy", true)
                Toast.makeText(context, "You're Accept the Privacy Policy", Toast.LENGTH_SHORT).show()
                return@setOnCheckedChangeListener
            }
            if (binding.privacyCheckRadio.isChecked)
                return@setOnCheckedChangeListener

            NavigationHelper.setBoolean("privacy", false)
            Toast.makeText(context, "You're NOT Accept the Privacy Policy", Toast.LENGTH_SHORT).show()

        }


        // Index-to-action map in ClickListener.onClick: 0 and 1 open the terms page, 2 opens the
        // privacy page, and 3 attempts to proceed.
        binding.userBtn.setOnClickListener(ClickListener(0, this))
        binding.agreementBtn.setOnClickListener(ClickListener(1, this))
        binding.privacyBtn.setOnClickListener(ClickListener(2, this))
        binding.proceedBtn.setOnClickListener(ClickListener(3, this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Passes the page address to MyCustomView in the "data" extra. The host activity is cast to
     * MainActivity, so hosting this fragment elsewhere throws ClassCastException.
     */
    private fun openWebPage(fragment: PrivacyFragment, url: String) {
        (fragment.activity as MainActivity).startActivity(
            Intent(
                fragment.activity as MainActivity, MyCustomView::class.java
            ).putExtra("data", url)
        )
    }

    /**
     * Keeps the fragment reference so this nested class can reach the private openWebPage; index
     * selects the action.
     */
    private class ClickListener(private val index: Int, private val fragment: PrivacyFragment) :
        View.OnClickListener {
        override fun onClick(v: View?) {

            when (index) {
                0 -> fragment.openWebPage(
                    fragment,
                    "https://policies.example/term-of-use"
                )

                1 -> fragment.openWebPage(
                    fragment,
                    "https://policies.example/term-of-use"
                )

                2 -> fragment.openWebPage(
                    fragment,
                    "https://policies.example/privacy"
                )

                3 -> {
                    // Rereads the flag at click time, so toggling the check control just before
                    // pressing proceed takes effect. It then runs the same pop-then-navigate
                    // sequence as onViewCreated.
                    if (NavigationHelper.getBoolean("privacy", false)) {

                        NavigationHelper.findNavController(fragment).popBackStack(
                            R.id.PrivacyFragment,
                            true
                        )
                            .also {
                                NavigationHelper.findNavController(fragment).navigate(
                                    R.id.LogInFragment,
                                    null
                                )
                            }

                        return
                    }
                    // Reached only while the flag is false, so the user stays on this screen.
                    Toast.makeText(
                        fragment.context,
                        "You must Accept the Privacy Policy",
                        Toast.LENGTH_SHORT
                    ).show()

                }
            }

        }

    }


}
