package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's screens: one "go back" for every back button.
 */
public class BaseFragment extends Fragment {
    public void goBack() {
        // navigateUp does nothing and returns false on the start destination, so back stays put
        // there.
        NavigationHelper.findNavController(this).navigateUp();
    }
}
