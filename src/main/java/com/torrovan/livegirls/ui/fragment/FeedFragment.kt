/*
 * Shows one feed user at a time, picked at random from the list in the TextModel that the view
 * model delivers, with a menu of further actions. onCreate builds the view model from a
 * TextRepository. On each emission, onViewCreated replaces list, shows a user and binds every
 * click listener to FeedClickListener or FeedItemClickListener by index. Menu views are found
 * through findCachedView, whose cache onDestroyView empties so a new view hierarchy is looked up
 * afresh.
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
import com.bumptech.glide.Glide
import com.torrovan.livegirls.App
import com.torrovan.livegirls.R
import com.torrovan.livegirls.data.TextModel
import com.torrovan.livegirls.data.TextRepository
import com.torrovan.livegirls.data.TextSource
import com.torrovan.livegirls.data.UserModel
import com.makeramen.roundedimageview.RoundedImageView
import unnamed.BaseFragment
import unnamed.FeedClickListener
import unnamed.FeedItemClickListener
import unnamed.FragmentFeedBinding
import unnamed.MenuAnimator
import unnamed.MenuCustomLayoutBinding
import unnamed.NavigationHelper.loadImage
import unnamed.TextViewModel
import unnamed.TextViewModelFactory as FeedViewModelFactory

/**
 * Fragment that shows randomly picked feed users one at a time
 */
class FeedFragment : BaseFragment() {

    lateinit var viewModel: TextViewModel
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Refilled on each emission; calling showRandomUser before the first emission throws because
     * it is still uninitialised.
     */
    lateinit var list: ArrayList<UserModel>
    lateinit var bindings: FragmentFeedBinding
    lateinit var user: UserModel
    /**
     * Both indexes start at 0, so the first pick keeps drawing until it lands on an index other
     * than 0.
     */
    var currentUser = 0
    var previousIndex = 0
    /**
     * Maps view ids to views already found; it is created on first use.
     */
    private var viewCache: HashMap<Int, View?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val repository =
            TextRepository.getInstance(TextSource())
        factory = FeedViewModelFactory(repository)
        // Scoping to this fragment keeps the same view model while only the view is recreated.
        viewModel = ViewModelProviders.of(this, factory).get(TextViewModel::class.java)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindings = FragmentFeedBinding.inflate(inflater, container, false)
        MenuCustomLayoutBinding.inflate(inflater)
        return bindings.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner ties the observer to the current view, so a recreated
        // view registers its own observer.
        viewModel.getText().observe(viewLifecycleOwner, object : Observer<TextModel> {
            override fun onChanged(requests: TextModel) {

                list = requests.getFeedUsers()
                showRandomUser()
                bindings.backButton.setOnClickListener(FeedClickListener(0, this@FeedFragment))
                bindings.menuBtn.setOnClickListener(FeedClickListener(1, this@FeedFragment))
                (findCachedView(R.id.my_menu) as LinearLayout).findViewById<LinearLayout>(R.id.close_menu_field).setOnClickListener(
                    FeedClickListener(2, this@FeedFragment)
                )
                (findCachedView(R.id.my_menu) as LinearLayout).findViewById<TextView>(R.id.profile_item).setOnClickListener(
                    FeedItemClickListener(0, this@FeedFragment, requests)
                )
                (findCachedView(R.id.my_menu) as LinearLayout).findViewById<TextView>(R.id.chat_item).setOnClickListener(
                    FeedClickListener(3, this@FeedFragment)
                )
                (findCachedView(R.id.my_menu) as LinearLayout).findViewById<TextView>(R.id.feed_item).setOnClickListener(
                    FeedClickListener(4, this@FeedFragment)
                )
                (findCachedView(R.id.my_menu) as LinearLayout).findViewById<TextView>(R.id.go_out_item).setOnClickListener(
                    FeedClickListener(5, this@FeedFragment)
                )
                // Like passes the whole TextModel to FeedItemClickListener; dislike uses
                // FeedClickListener with index 6.
                bindings.likeBtn.setOnClickListener(FeedItemClickListener(1, this@FeedFragment, requests))
                bindings.dislikeBtn.setOnClickListener(FeedClickListener(6, this@FeedFragment))
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache?.clear()
    }
    fun hideMenu() {
        // Both menu methods run MenuAnimator on the cached menu layout, differing only in the
        // target visibility.
        MenuAnimator((findCachedView(R.id.my_menu) as LinearLayout)).setVisibility(View.GONE).start()
    }
    fun showMenu() {
        MenuAnimator((findCachedView(R.id.my_menu) as LinearLayout)).setVisibility(View.VISIBLE).start()
    }

    /**
     * Method that shows some randomly picked user from the loaded users list
     */
    fun showRandomUser() {
        // Redraws until the index differs from the last one shown, so the same user never appears
        // twice in a row. Example: with 3 users and previousIndex 1, drawing 1 repeats the loop
        // and drawing 2 stops it.
        while (currentUser == previousIndex) {
            // The range includes list.size - 1, so every index can be drawn.
            currentUser = (0..list.size - 1).random()
        }

        previousIndex = currentUser
        user = list.get(currentUser)

        // loading user photo
        loadImage(
            user.image!!,
            (findCachedView(R.id.my_menu) as LinearLayout).findViewById<RoundedImageView>(R.id.photo)
        )
        Glide.with(App.context).load(user.image).fitCenter().into(bindings.userImage)
    }
    private fun findCachedView(rootView: Int): View? {
        // Creates the map the first time any view is requested.
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var view: View? = cache[rootView]

        if (view == null) {
            // Before the view exists, this returns null without caching anything.
            val root = getView() ?: return null
            view = root.findViewById(rootView)
            // A null result is stored too, but the null check above makes the next call search
            // again.
            cache[rootView] = view
        }

        return view
    }
}
