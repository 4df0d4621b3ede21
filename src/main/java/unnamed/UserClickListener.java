package unnamed;

import android.os.Bundle;
import android.view.View;

import com.torrovan.livegirls.R;
import com.torrovan.livegirls.data.UserModel;
import com.torrovan.livegirls.ui.fragment.ProfileFragmentTarget;

/**
 * Opens the chat with the profile's user.
 */
public class UserClickListener implements View.OnClickListener {
    private final ProfileFragmentTarget target;
    private final UserModel user;

    public UserClickListener(ProfileFragmentTarget target, UserModel user) {
        this.target = target;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", user);
        // Navigates from the fragment the target carries. The chat reads the "user" key.
        NavigationHelper.findNavController(target.fragment).navigate(R.id.ChatFragment, bundle);
    }
}
