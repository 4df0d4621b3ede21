package unnamed;

import android.os.Bundle;
import android.view.View;

import com.torrovan.livegirls.R;
import com.torrovan.livegirls.data.TextModel;
import com.torrovan.livegirls.ui.fragment.FeedFragment;

/**
 * Feed clicks that carry a user: 0 the menu's profile item opens the shown user's profile,
 * 1 like opens the match screen with that user's match photo.
 */
public class FeedItemClickListener implements View.OnClickListener {
    private final int index;
    private final FeedFragment screen;
    private final TextModel textModel;

    public FeedItemClickListener(int index, FeedFragment screen, TextModel textModel) {
        this.index = index;
        this.screen = screen;
        this.textModel = textModel;
    }

    @Override
    public void onClick(View v) {
        // Both target screens read their user under the key "user".
        Bundle bundle = new Bundle();
        if (index == 0) {
            bundle.putSerializable("user", screen.user);
            NavigationHelper.findNavController(screen).navigate(R.id.ProfileFragment, bundle);
        } else {
            // The current user's position must lie within the match list, or get throws
            // IndexOutOfBoundsException.
            bundle.putSerializable("user", textModel.getMatchUsers().get(screen.getCurrentUser()));
            NavigationHelper.findNavController(screen).navigate(R.id.MatchFragment, bundle);
        }
    }
}
