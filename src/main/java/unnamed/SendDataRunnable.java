package unnamed;

import com.torrovan.livegirls.ui.fragment.RegistrationFragment;

/**
 * Ends signing up the same way signing in ends.
 */
public class SendDataRunnable extends LogInRunnable {
    /**
     * Uses the registration screen's own loginProgress dialog.
     */
    public SendDataRunnable(RegistrationFragment fragment) {
        super(fragment, fragment.loginProgress);
    }
}
