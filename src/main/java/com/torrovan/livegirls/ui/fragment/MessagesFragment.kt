/*
 * Shows the messages list with a slide-out menu, and wires every click once the TextViewModel
 * delivers its text to an observer. onCreate builds the view model through TextViewModelFactory
 * over TextRepository.getInstance and a new TextSource, scoped to this fragment, and onCreateView
 * inflates the binding. When the observer fires, the back button, the menu button and five views
 * inside my_menu get MessagesMenuClickListener instances numbered 0 to 6. The five dialog rows get
 * MessagesDialogClickListener instances that also carry the delivered TextModel. The companion
 * helpers take the fragment as a parameter: two run a MenuAnimator on my_menu to hide or show it,
 * and one opens the chat screen with a user bundle.
 */
package com.torrovan.livegirls.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import com.torrovan.livegirls.R
import com.torrovan.livegirls.data.TextModel
import com.torrovan.livegirls.data.TextRepository
import com.torrovan.livegirls.data.TextSource
import com.torrovan.livegirls.data.UserModel
import com.makeramen.roundedimageview.RoundedImageView

import unnamed.BaseFragment
import unnamed.FragmentMessagesBinding
import unnamed.MessagesDialogClickListener
import unnamed.MessagesMenuClickListener
import unnamed.TextViewModel
import unnamed.TextViewModelFactory
import unnamed.MenuAnimator
import unnamed.NavigationHelper

class MessagesFragment: BaseFragment() {

    lateinit var bindings: FragmentMessagesBinding

    lateinit var viewModel: TextViewModel
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModelFactory = TextViewModelFactory(TextRepository.getInstance(
            TextSource()
        ))
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(
            TextViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindings = FragmentMessagesBinding.inflate(inflater, container, false)
        return bindings.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.getText().observe(
            viewLifecycleOwner,
            object : Observer<TextModel?> {
                override fun onChanged(t: TextModel?) {
            // The seven menu targets get indices 0 through 6, one each; each listener receives
            // only that number and the fragment, so the number is what tells the targets apart.
            bindings.backButton.setOnClickListener(MessagesMenuClickListener(0, this@MessagesFragment))

            bindings.menuBtn.setOnClickListener(MessagesMenuClickListener(1, this@MessagesFragment))

            // requireView throws IllegalStateException when the fragment has no view, so these
            // lookups depend on the callback arriving while the view exists; the menu items are
            // found under my_menu rather than through bindings.
            requireView().findViewById<LinearLayout>(R.id.my_menu).findViewById<LinearLayout>(R.id.close_menu_field).setOnClickListener(MessagesMenuClickListener(2, this@MessagesFragment))

            requireView().findViewById<LinearLayout>(R.id.my_menu).findViewById<TextView>(R.id.profile_item).setOnClickListener(MessagesMenuClickListener(3, this@MessagesFragment))

            requireView().findViewById<LinearLayout>(R.id.my_menu).findViewById<TextView>(R.id.chat_item).setOnClickListener(MessagesMenuClickListener(4, this@MessagesFragment))

            requireView().findViewById<LinearLayout>(R.id.my_menu).findViewById<TextView>(R.id.feed_item).setOnClickListener(MessagesMenuClickListener(5, this@MessagesFragment))

            requireView().findViewById<LinearLayout>(R.id.my_menu).findViewById<TextView>(R.id.go_out_item).setOnClickListener(MessagesMenuClickListener(6, this@MessagesFragment))

            // The dialog indices are not in row order: dialog1 gets 3, dialog2 gets 4, and dialog3
            // to dialog5 get 0 to 2. Each listener keeps the t from this delivery, which the
            // Observer<TextModel?> type allows to be null.
            bindings.dialog1.setOnClickListener(MessagesDialogClickListener(3, this@MessagesFragment, t))

            bindings.dialog2.setOnClickListener(MessagesDialogClickListener(4, this@MessagesFragment, t))

            bindings.dialog3.setOnClickListener(MessagesDialogClickListener(0, this@MessagesFragment, t))

            bindings.dialog4.setOnClickListener(MessagesDialogClickListener(1, this@MessagesFragment, t))

            bindings.dialog5.setOnClickListener(MessagesDialogClickListener(2, this@MessagesFragment, t))
                }
            })

    }

    companion object {
        @JvmStatic
        fun hideMenu(fragment: MessagesFragment) {
            // A new MenuAnimator is built on each call and given View.GONE before start.
            MenuAnimator(fragment.requireView().findViewById<LinearLayout>(R.id.my_menu)).setVisibility(View.GONE).start()
        }

        @JvmStatic
        fun openChat(fragment: MessagesFragment, girl: UserModel) {
            val bundle = Bundle()
            // The user is stored under the key "user", the same key that MatchFragment reads its
            // argument from.
            bundle.putSerializable("user", girl)

            // findNavController needs the fragment to be hosted in a navigation graph; the bundle
            // goes to the ChatFragment destination.
            fragment.findNavController().navigate(R.id.ChatFragment, bundle)
        }

        @JvmStatic
        fun showMenu(fragment: MessagesFragment) {
            val menu = fragment.requireView().findViewById<LinearLayout>(R.id.my_menu)
            val photo = menu.findViewById<RoundedImageView>(R.id.photo)
            // The fixed drawable is loaded into the menu photo each time before the animation
            // makes the menu visible.
            NavigationHelper.loadImage(R.drawable.she, photo)

            MenuAnimator(fragment.requireView().findViewById<LinearLayout>(R.id.my_menu)).setVisibility(View.VISIBLE).start()
        }
    }
}
