/*
 * Shows a chat with the user passed in the "user" argument, lists typed messages through a
 * ChatAdapter and posts a simulated reply after each send. Each reply is queued on the shared
 * handler. onDestroyView and ChatClickListener's back branches clear that handler, so pending
 * replies are dropped when the chat closes. bindings is lateinit, so onCreateView must run before
 * anything else touches it.
 */
package com.torrovan.livegirls.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrovan.livegirls.data.ChatModel
import com.torrovan.livegirls.data.UserModel
import unnamed.BaseFragment
import unnamed.ChatAdapter
import unnamed.FragmentChatBinding

class ChatFragment : BaseFragment() {
    lateinit var bindings: FragmentChatBinding
    /**
     * Stays null until onViewCreated creates it; until then, the safe calls in ChatClickListener
     * do nothing.
     */
    var handler: Handler? = null
    lateinit var adapter: ChatAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindings = FragmentChatBinding.inflate(inflater, container, false)
        return bindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Resize lets the keyboard shrink the layout; ChatClickListener index 0 switches back to
        // pan when leaving.
        activity?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        bindings.backButton.setOnClickListener(ChatClickListener(0, this))
        // The cast to a non-null UserModel throws if the arguments or the "user" entry are
        // missing, so the fragment must be opened with that entry.
        val user = arguments?.getSerializable("user") as UserModel
        bindings.chatUsername.text = user.name
        bindings.photo.setImageResource(user.image)
        handler = Handler()

        adapter = ChatAdapter()
        bindings.rvMessages.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        bindings.rvMessages.adapter = adapter

        bindings.messageText.setOnClickListener {
            // A new Handler is used here rather than the shared one, so clearing handler does not
            // cancel this scroll.
            Handler().postDelayed({
                bindings.rvMessages.scrollToPosition(adapter.itemCount - 1)
            }, 200)
        }

        bindings.addPhotoBtn.setOnClickListener(ChatClickListener(2, this))
        bindings.voiceBtn.setOnClickListener(ChatClickListener(3, this))
        bindings.sendBtn.setOnClickListener {
            // The check runs on the untrimmed text, so a text of only spaces passes and is added
            // as an empty message after trim.
            if (bindings.messageText.text.isNotEmpty()) {
                adapter.addMessage(ChatModel(false, bindings.messageText.text.toString().trim()));
                bindings.messageText.setText("");
                bindings.rvMessages.scrollToPosition(adapter.itemCount - 1);
                // the reply arrives after a random delay of 8 to 20 seconds
                var d = (8000..20000).random();
                // Each send schedules its own reply, so three quick sends queue three replies,
                // each with its own random delay.
                handler?.postDelayed({
                    // (0..18).random() includes both bounds, so each of the 19 phrases can be
                    // picked. The flag is true here and false for the user's own message.
                    adapter.addMessage(ChatModel(true, arrayListOf(
                            "How are you?",
                            "Tell me about yourself)",
                            "Your are so funny)",
                            "Hi)\nLet's call each other))))",
                            "What do you mean?",
                            "I like you :-*",
                            "Could we have seen each other before?)",
                            "Your are handsome ^^",
                            "Can you give me your contacts?)",
                            "If you pay me, i'll do anything)",
                            "Hi, is everything still up today?",
                            "Of course! I can't wait to meet you",
                            "Can we meet tomorrow?",
                            "Hi) Come on)",
                            "Seems that chat a bit buggy",
                            "Where do you live?",
                            "Hi, would you like to meet me?",
                            "Great, can we make an\nappointment right away?",
                            "Yeah, cool!")[(0..18).random()])
                    );
                    bindings.rvMessages.scrollToPosition(adapter.itemCount - 1);


                }, d.toLong());
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes queued replies so their callbacks don't touch bindings after the view is gone.
        handler?.removeCallbacksAndMessages(null)
    }
}
