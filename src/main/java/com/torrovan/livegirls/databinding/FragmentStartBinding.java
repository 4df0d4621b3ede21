package com.torrovan.livegirls.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.torrovan.livegirls.R;

/**
 * Holds the start layout's one button. The root must be a FrameLayout.
 */
public final class FragmentStartBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final Button toBeginBtn;

    private FragmentStartBinding(@NonNull View root) {
        rootView = (FrameLayout) root;
        // Null when the layout has no to_begin_btn.
        toBeginBtn = root.findViewById(R.id.to_begin_btn);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStartBinding bind(@NonNull View root) {
        return new FragmentStartBinding(root);
    }
}
