package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torrovan.livegirls.R;

/**
 * Holds the profile layout's views under a FrameLayout root. Missing ids leave fields null.
 */
public final class ProfileBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final Button backButton;
    public final Button menuBtn;
    public final ImageView photo;
    public final TextView usrName;
    public final Button likeBtn;
    public final Button messageBtn;
    public final Button tabsButton;
    public final ImageView image;
    public final ImageView questCont;
    public final ImageView photoCont;

    private ProfileBinding(@NonNull View root) {
        rootView = (FrameLayout) root;
        backButton = root.findViewById(R.id.back_button);
        menuBtn = root.findViewById(R.id.menu_btn);
        photo = root.findViewById(R.id.photo);
        usrName = root.findViewById(R.id.usr_name);
        likeBtn = root.findViewById(R.id.like_btn);
        messageBtn = root.findViewById(R.id.message_btn);
        tabsButton = root.findViewById(R.id.tabs_button);
        image = root.findViewById(R.id.image);
        questCont = root.findViewById(R.id.quest_cont);
        photoCont = root.findViewById(R.id.photo_cont);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only lends layout params.
        View root = inflater.inflate(R.layout.profile, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ProfileBinding bind(@NonNull View root) {
        return new ProfileBinding(root);
    }
}
