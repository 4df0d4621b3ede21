package unnamed;

import android.app.ProgressDialog;

import com.torrovan.livegirls.R;
import com.torrovan.livegirls.ui.fragment.LogInFragment;

/**
 * Ends signing in: closes the progress dialog, stores the user as registered and opens the feed.
 */
public class LogInRunnable implements Runnable {
    /**
     * Typed as BaseFragment so signing up can reuse this through SendDataRunnable.
     */
    private final BaseFragment fragment;
    private final ProgressDialog progress;

    public LogInRunnable(LogInFragment fragment) {
        this(fragment, fragment.loginProgress);
    }

    LogInRunnable(BaseFragment fragment, ProgressDialog progress) {
        this.fragment = fragment;
        this.progress = progress;
    }

    @Override
    public void run() {
        // The dialog is closed before the screen is left.
        progress.dismiss();
        // Written with apply, so the flag is readable at once but saved to disk later.
        NavigationHelper.setBoolean("isreg", true);
        NavigationHelper.findNavController(fragment).navigate(R.id.FeedFragment, null);
    }
}
