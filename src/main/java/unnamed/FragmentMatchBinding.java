package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torrovan.livegirls.R;

/**
 * Holds the match layout's views. The cast below fails unless the root is a LinearLayout.
 */
public final class FragmentMatchBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button backButton;
    public final ImageView photoMatch;
    public final Button toSendBtn;

    private FragmentMatchBinding(@NonNull View root) {
        rootView = (LinearLayout) root;
        backButton = root.findViewById(R.id.back_button);
        photoMatch = root.findViewById(R.id.photo_match);
        toSendBtn = root.findViewById(R.id.to_send_btn);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only lends layout params.
        View root = inflater.inflate(R.layout.fragment_match, parent, false);
        // Needs a non-null parent when attachToParent is true.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentMatchBinding bind(@NonNull View root) {
        return new FragmentMatchBinding(root);
    }
}
