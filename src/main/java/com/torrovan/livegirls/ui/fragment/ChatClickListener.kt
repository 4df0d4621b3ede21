/*
 * Routes clicks on the chat screen by a fixed index. Indexes 0 and 1 leave the chat through the
 * fragment's goBack and drop every pending callback on its handler, so no delayed reply runs after
 * leaving. Index 0 also sets the soft input mode back to pan. Indexes 2 and 3 only show a short
 * toast.
 */
package com.torrovan.livegirls.ui.fragment

import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import android.widget.Toast

class ChatClickListener (val index: Int, val fragment: ChatFragment) : View.OnClickListener{
    override fun onClick(view: View?) {
        // An index outside 0..3 matches no branch, and the click does nothing.
        when(index) {
            0 -> {
                fragment.activity?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_PAN)
                fragment.goBack()
                fragment.handler?.removeCallbacksAndMessages(null);
            }
            1 -> {
                fragment.handler?.removeCallbacksAndMessages(null)
                fragment.goBack()
            }
            2 -> {
                Toast.makeText(fragment.context, "User disable this function", Toast.LENGTH_SHORT).show()
            }
            3 -> {
                Toast.makeText(fragment.context, "User disable this function", Toast.LENGTH_SHORT).show()


            }
        }
    }

}
