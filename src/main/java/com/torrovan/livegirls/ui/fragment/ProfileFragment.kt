/*
 * Shows a user profile passed in the "user" argument and wires its buttons and a menu. onCreate
 * builds a ProfileViewModel from a TextRepository and a factory. onViewCreated observes the value
 * returned by getText(), and on each emission it fills the photo and name from the argument and
 * attaches all click handlers again. Menu views are found through findViewCached, which keeps
 * findViewById results per id until onDestroyView clears the map. The companion's showMenu and
 * hideMenu run MenuAnimator on that same cached menu layout with VISIBLE or GONE.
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

import com.torrovan.livegirls.data.TextModel
import com.torrovan.livegirls.data.TextRepository
import com.torrovan.livegirls.data.TextSource
import com.torrovan.livegirls.data.UserModel
import com.makeramen.roundedimageview.RoundedImageView

import java.util.HashMap

import unnamed.BaseFragment
import unnamed.MenuAnimator
import unnamed.NavigationHelper
import unnamed.ProfileBinding
import unnamed.ProfileClickHandler
import unnamed.TextViewModel as ProfileViewModel
import unnamed.TextViewModelFactory as ProfileViewModelFactory
import unnamed.UserClickListener
import unnamed.ViewIds

class ProfileFragment : BaseFragment() {
    // Mutable variables
    @JvmField var scrollOffset = 0
    /**
     * Id-to-view map, created on the first findViewCached call. A null entry counts as a miss and
     * is searched again on the next lookup.
     */
    var viewCache: MutableMap<Int, View?>? = null

    // lateinit variables
    lateinit var binding: ProfileBinding
    /**
     * Both this and viewModel are set in onCreate, so they exist before any view callback runs.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: ProfileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Create the view model factory
        val repository = TextRepository.getInstance(TextSource())
        viewModelFactory = ProfileViewModelFactory(repository)

        // Get the viewModel instance
        viewModel = NavigationHelper.getViewModelProvider(this, viewModelFactory)
            .get(ProfileViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        val binding = ProfileBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying the map stops a later view hierarchy from being handed views from the destroyed
        // one; the map object itself is kept.
        viewCache?.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Runs on every emission, and only while the view lifecycle is active. The arguments must
        // hold a "user" Serializable, or the non-null cast below throws. Inside onChanged, this is
        // the anonymous observer object, not the fragment, and that object is what the click
        // handlers receive.
        viewModel.getText().observe(viewLifecycleOwner, object : ProfileFragmentTarget(this), Observer<TextModel> {
            override fun onChanged(textModel: TextModel?) {
                // Get the UserModel
                val userModel: UserModel = arguments?.getSerializable("user") as UserModel

                // Set the image and name resources
                getBindings().photo.setImageResource(userModel.image)
                getBindings().usrName.text = userModel.name

                // A drawable resource id. It is set directly on photo above and also loaded into
                // the menu's own photo view.
                val image: Int = userModel.image

                // Load the image into the ImageView
                NavigationHelper.loadImage(
                    image,
                    (findViewCached(ViewIds.my_menu) as LinearLayout).findViewById<RoundedImageView>(ViewIds.photo)
                )

                // Back and menu buttons
                getBindings().backButton.setOnClickListener(ProfileClickHandler(1, this))
                getBindings().menuBtn.setOnClickListener(ProfileClickHandler(2, this))

                // Close the menu
                (findViewCached(ViewIds.my_menu) as LinearLayout).findViewById<LinearLayout>(ViewIds.close_menu_field)
                    .setOnClickListener(ProfileClickHandler(3, this))

                // Handling the clicks on the menu items
                (findViewCached(ViewIds.my_menu) as LinearLayout).findViewById<TextView>(ViewIds.profile_item)
                    .setOnClickListener(ProfileClickHandler(4, this))
                (findViewCached(ViewIds.my_menu) as LinearLayout).findViewById<TextView>(ViewIds.chat_item)
                    .setOnClickListener(ProfileClickHandler(5, this))
                (findViewCached(ViewIds.my_menu) as LinearLayout).findViewById<TextView>(ViewIds.feed_item)
                    .setOnClickListener(ProfileClickHandler(6, this))
                (findViewCached(ViewIds.my_menu) as LinearLayout).findViewById<TextView>(ViewIds.go_out_item)
                    .setOnClickListener(ProfileClickHandler(7, this))

                // messageBtn gets a UserClickListener carrying the current userModel, unlike the
                // index-based ProfileClickHandler instances.
                getBindings().likeBtn.setOnClickListener(ProfileClickHandler(8, this))
                getBindings().messageBtn.setOnClickListener(UserClickListener(this, userModel))
                getBindings().tabsButton.setOnClickListener(ProfileClickHandler(0, this))
            }
        })

    }

    /**
     * Returns the lateinit binding; it throws if called before onCreateView assigns it.
     */
    fun getBindings(): ProfileBinding {
        return binding
    }

    /**
     * Example: the first call with ViewIds.my_menu creates the map, misses, searches the
     * fragment's root view and stores the result. Later calls return the stored view without
     * searching. With no fragment view (before onCreateView or after onDestroyView) it returns
     * null and caches nothing.
     */
    fun findViewCached(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache?.get(id)
        if (view == null) {
            val root = this.view ?: return null
            view = root.findViewById(id)
            viewCache?.set(id, view)
        }
        return view
    }
    companion object {

        /**
         * Both helpers cast the cached menu to LinearLayout. If there is no view, findViewCached
         * returns null and the cast throws, so call them only while the view exists.
         */
        fun showMenu(fragment : ProfileFragment) {
            MenuAnimator(fragment.findViewCached(ViewIds.my_menu) as LinearLayout)
                .setVisibility(
                    LinearLayout.VISIBLE
                ).start()
        }

        fun hideMenu(fragment : ProfileFragment) {
            MenuAnimator(fragment.findViewCached(ViewIds.my_menu) as LinearLayout)
                .setVisibility(
                    LinearLayout.GONE
                ).start()
        }
    }

}
