package com.torrovan.livegirls.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.torrovan.livegirls.R;

/**
 * Holds the sign-up layout's views. Only bind is offered, so the caller inflates the layout
 * itself.
 */
public final class FragmentSignUpBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button backButton;
    public final EditText nameEdit;
    public final EditText emailEdit;
    public final EditText passEdit;
    public final Button fcbkBtn;
    public final Button gglBtn;
    public final Button signUpBtn;

    private FragmentSignUpBinding(@NonNull View root) {
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        rootView = (LinearLayout) root;
        // findViewById returns null for an id the layout lacks, so any of these fields can be
        // null.
        backButton = root.findViewById(R.id.back_button);
        nameEdit = root.findViewById(R.id.name_edit);
        emailEdit = root.findViewById(R.id.email_edit);
        passEdit = root.findViewById(R.id.pass_edit);
        fcbkBtn = root.findViewById(R.id.fcbk_btn);
        gglBtn = root.findViewById(R.id.ggl_btn);
        signUpBtn = root.findViewById(R.id.sign_up_btn);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignUpBinding bind(@NonNull View root) {
        return new FragmentSignUpBinding(root);
    }
}
