package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torrovan.livegirls.R;

/**
 * Holds the messages layout: five fixed dialog rows, dialog1 to dialog5, under a FrameLayout root.
 */
public final class FragmentMessagesBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final Button backButton;
    public final Button menuBtn;
    public final TextView dialog1;
    public final TextView dialog2;
    public final TextView dialog3;
    public final TextView dialog4;
    public final TextView dialog5;

    private FragmentMessagesBinding(@NonNull View root) {
        rootView = (FrameLayout) root;
        backButton = root.findViewById(R.id.back_button);
        menuBtn = root.findViewById(R.id.menu_btn);
        // Each dialog field is null when its id is missing from the layout.
        dialog1 = root.findViewById(R.id.dialog_1);
        dialog2 = root.findViewById(R.id.dialog_2);
        dialog3 = root.findViewById(R.id.dialog_3);
        dialog4 = root.findViewById(R.id.dialog_4);
        dialog5 = root.findViewById(R.id.dialog_5);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the parent only lends layout params.
        View root = inflater.inflate(R.layout.fragment_messages, parent, false);
        // A null parent here throws NullPointerException.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentMessagesBinding bind(@NonNull View root) {
        return new FragmentMessagesBinding(root);
    }
}
