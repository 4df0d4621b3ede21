/*
 * Shows the photo of a matched user and wires the back and send buttons, with this setup done
 * inside an observer of TextViewModel's text. onCreate builds the factory from
 * TextRepository.getInstance over a new TextSource and gets a view model scoped to this fragment,
 * and onCreateView inflates the binding. Each time the observer fires, the user is read from the
 * "user" argument, and the photo and both listeners are set again.
 */
package com.torrovan.livegirls.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.torrovan.livegirls.data.TextModel
import com.torrovan.livegirls.data.TextRepository
import com.torrovan.livegirls.data.TextSource
import com.torrovan.livegirls.data.UserModel

import unnamed.BaseFragment
import unnamed.FragmentMatchBinding
import unnamed.MatchBackClickListener
import unnamed.MatchSendClickListener
import unnamed.TextViewModel
import unnamed.TextViewModelFactory

class MatchFragment: BaseFragment() {
    lateinit var bindings: FragmentMatchBinding

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: TextViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModelFactory = TextViewModelFactory(TextRepository.getInstance(
            TextSource()
        ))
        // Scoping with of(this) makes a recreated fragment get the same view model, and the
        // factory is used only when none exists yet.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(
            TextViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindings = FragmentMatchBinding.inflate(inflater, container, false)
        return bindings.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.getText().observe(
            viewLifecycleOwner,
            object : Observer<TextModel?> {
                // The TextModel passed in is not read; its arrival only starts the setup.
                override fun onChanged(t: TextModel?) {
            // With no arguments or no "user" entry this cast of null to a non-null UserModel
            // throws, so callers must pass a serializable UserModel under "user".
            val girl = arguments?.getSerializable("user") as UserModel
            // girl.image is used as a drawable resource id.
            bindings.photoMatch.setImageResource(girl.image)

            // Both listeners are replaced each time the callback runs; the send listener gets the
            // same user that was read above.
            bindings.backButton.setOnClickListener(MatchBackClickListener(this@MatchFragment))

            bindings.toSendBtn.setOnClickListener(MatchSendClickListener(this@MatchFragment, girl))
                }
            })

    }
}
