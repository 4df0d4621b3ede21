/*
 * Shows the start screen and, when the "isreg" flag read through NavigationHelper is true, moves
 * straight to the feed. Otherwise the begin button leads to the privacy screen. The binding set in
 * onCreateView is used in onViewCreated.
 */
package com.torrovan.livegirls.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.torrovan.livegirls.R
import com.torrovan.livegirls.databinding.FragmentStartBinding
import unnamed.BaseFragment
import unnamed.NavigationHelper

class StartFragment : BaseFragment() {

    lateinit var bindings: FragmentStartBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with a null parent, so the XML root's layout params are not resolved against a
        // container.
        return FragmentStartBinding.bind(inflater.inflate(R.layout.fragment_start, null, false))
            .apply { this@StartFragment.bindings = this }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // false is the default when no value is stored, so in that case this screen stays.
        if (NavigationHelper.getBoolean("isreg", false)) {
            // Popping FeedFragment inclusively removes any existing feed entry and everything
            // above it before navigate pushes a fresh one, so the feed is not stacked twice.
            NavHostFragment.findNavController(this).popBackStack(R.id.FeedFragment, true)
            NavHostFragment.findNavController(this).navigate(R.id.FeedFragment, null)
        }

        bindings.toBeginBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                NavigationHelper.findNavController(this@StartFragment).navigate(R.id.PrivacyFragment, null)
            }
        })

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
