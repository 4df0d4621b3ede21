package unnamed;

import android.os.Bundle;
import android.view.View;

import com.torrovan.livegirls.R;
import com.torrovan.livegirls.data.UserModel;
import com.torrovan.livegirls.ui.fragment.MatchFragment;

/**
 * Opens the chat with the matched user.
 */
public class MatchSendClickListener implements View.OnClickListener {
    private final MatchFragment screen;
    private final UserModel user;

    public MatchSendClickListener(MatchFragment screen, UserModel user) {
        this.screen = screen;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // The chat screen reads its user from the "user" key.
        bundle.putSerializable("user", user);
        NavigationHelper.findNavController(screen).navigate(R.id.ChatFragment, bundle);
    }
}
