package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torrovan.livegirls.R;

/**
 * Holds the feed layout's views under a FrameLayout root. Missing ids leave fields null.
 */
public final class FragmentFeedBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final Button backButton;
    public final Button menuBtn;
    public final ImageView userImage;
    public final Button likeBtn;
    public final Button dislikeBtn;

    private FragmentFeedBinding(@NonNull View root) {
        rootView = (FrameLayout) root;
        backButton = root.findViewById(R.id.back_button);
        menuBtn = root.findViewById(R.id.menu_btn);
        userImage = root.findViewById(R.id.userImage);
        likeBtn = root.findViewById(R.id.like_btn);
        dislikeBtn = root.findViewById(R.id.dislike_btn);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The view is attached below when asked.
        View root = inflater.inflate(R.layout.fragment_feed, parent, false);
        // A null parent with attachToParent true throws NullPointerException.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentFeedBinding bind(@NonNull View root) {
        return new FragmentFeedBinding(root);
    }
}
