package unnamed;

import android.view.View;

import com.torrovan.livegirls.R;
import com.torrovan.livegirls.ui.fragment.FeedFragment;

/**
 * Feed screen clicks: 0 back, 1 open menu, 2 close menu, 3 chats, 4 feed (closes the menu),
 * 5 go out, 6 dislike.
 */
public class FeedClickListener implements View.OnClickListener {
    /**
     * Picks the action. An index outside 0 to 6 makes a click do nothing.
     */
    private final int index;
    private final FeedFragment screen;

    public FeedClickListener(int index, FeedFragment screen) {
        this.index = index;
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
                screen.goBack();
                break;
            case 1:
                screen.showMenu();
                break;
            case 2:
            // On the feed, the feed item has nothing new to open, so it only closes the menu.
            case 4:
                screen.hideMenu();
                break;
            case 3:
                NavigationHelper.findNavController(screen).navigate(R.id.MessagesFragment, null);
                break;
            case 5:
                // Ends the whole activity, not just this screen.
                screen.requireActivity().finish();
                break;
            case 6:
                screen.showRandomUser();
                break;
        }
    }
}
