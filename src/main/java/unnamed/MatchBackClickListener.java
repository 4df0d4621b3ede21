package unnamed;

import android.view.View;

import com.torrovan.livegirls.ui.fragment.MatchFragment;

/**
 * Back button of the match screen.
 */
public class MatchBackClickListener implements View.OnClickListener {
    private final MatchFragment screen;

    public MatchBackClickListener(MatchFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.goBack();
    }
}
