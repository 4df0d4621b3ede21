package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.torrovan.livegirls.R;

/**
 * Holds the privacy layout's checkbox and buttons. The root must be a LinearLayout.
 */
public final class PrivacyBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final CheckBox privacyCheckRadio;
    public final Button userBtn;
    public final Button agreementBtn;
    public final Button privacyBtn;
    public final Button proceedBtn;

    private PrivacyBinding(@NonNull View root) {
        rootView = (LinearLayout) root;
        privacyCheckRadio = root.findViewById(R.id.privacy_check_radio);
        userBtn = root.findViewById(R.id.user_btn);
        agreementBtn = root.findViewById(R.id.agreement_btn);
        privacyBtn = root.findViewById(R.id.privacy_btn);
        proceedBtn = root.findViewById(R.id.proceed_btn);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the root's layout_ attributes are dropped.
        return bind(inflater.inflate(R.layout.privacy, null, false));
    }

    @NonNull
    public static PrivacyBinding bind(@NonNull View root) {
        return new PrivacyBinding(root);
    }
}
