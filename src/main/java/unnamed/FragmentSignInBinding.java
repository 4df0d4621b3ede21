package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torrovan.livegirls.R;

/**
 * Holds the sign-in layout's fields and buttons. The root must be a LinearLayout.
 */
public final class FragmentSignInBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button backButton;
    public final EditText emailEdit;
    public final EditText passEdit;
    public final Button signInBtn;
    public final Button createAccBtn;

    private FragmentSignInBinding(@NonNull View root) {
        rootView = (LinearLayout) root;
        backButton = root.findViewById(R.id.back_button);
        emailEdit = root.findViewById(R.id.email_edit);
        passEdit = root.findViewById(R.id.pass_edit);
        // findViewById gives null for any id the layout lacks.
        signInBtn = root.findViewById(R.id.sign_in_btn);
        createAccBtn = root.findViewById(R.id.create_acc_btn);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params; attaching happens on the next line.
        View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentSignInBinding bind(@NonNull View root) {
        return new FragmentSignInBinding(root);
    }
}
