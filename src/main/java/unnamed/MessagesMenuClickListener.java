package unnamed;

import android.os.Bundle;
import android.view.View;

import com.torrovan.livegirls.R;
import com.torrovan.livegirls.data.TextModel;
import com.torrovan.livegirls.ui.fragment.MessagesFragment;

/**
 * Messages screen clicks: 0 back, 1 open menu, 2 close menu, 3 profile, 4 chat (closes the menu),
 * 5 feed, 6 go out.
 */
public class MessagesMenuClickListener implements View.OnClickListener {
    private final int index;
    private final MessagesFragment screen;

    public MessagesMenuClickListener(int index, MessagesFragment screen) {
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
                MessagesFragment.showMenu(screen);
                break;
            case 2:
            // This screen's chat item has nothing new to open, so it only closes the menu.
            case 4:
                MessagesFragment.hideMenu(screen);
                break;
            case 3:
                Bundle bundle = new Bundle();
                // Always the first feed user of a fresh TextModel, not of the model the screen
                // observes.
                bundle.putSerializable("user", new TextModel().getFeedUsers().get(0));
                NavigationHelper.findNavController(screen).navigate(R.id.ProfileFragment, bundle);
                break;
            case 5:
                NavigationHelper.findNavController(screen).navigate(R.id.FeedFragment, null);
                break;
            case 6:
                // Ends the whole activity, not just this screen.
                screen.requireActivity().finish();
                break;
        }
    }
}
