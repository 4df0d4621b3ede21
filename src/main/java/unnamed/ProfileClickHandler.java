/*
 * Each instance acts on the fragment held by target, chosen by a fixed action code. Code 0 toggles
 * between the photo and question panels, using the fragment's scrollOffset as a 0/1 state. Codes 1
 * to 7 go back, open or close the menu, navigate to messages or feed, or finish the activity. Code
 * 8 shows a short toast.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.torrovan.livegirls.R;
import com.torrovan.livegirls.ui.fragment.ProfileFragment;
import com.torrovan.livegirls.ui.fragment.ProfileFragmentTarget;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener type serves several views. The action picks the behavior on the target's fragment.
 */
public final class ProfileClickHandler implements View.OnClickListener {
    /**
     * Fixed per instance. Values 0 to 8 are handled, with 3 and 4 doing the same thing, and any
     * other value makes onClick throw.
     */
    public final int action;
    public final ProfileFragmentTarget target;

    @Override
    public final void onClick(View v) {
        switch(this.action) {
            case 0: {
                ProfileFragment fragment = this.target.fragment;
                // Switches between the photo and the question panel
                int nextState = 0;
                ProfileBinding binding;
                // scrollOffset works as a two-state flag here: 0 shows the photo panel and stores
                // 1, and any other value shows the question panel and stores 0. For example,
                // starting at 0, three clicks leave it at 1, then 0, then 1.
                if (fragment.scrollOffset == 0) {
                    // binding is re-read and null-checked before each use. A null binding throws
                    // UninitializedPropertyAccessException, and on the first check this happens
                    // before any view has changed.
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindings");
                        throw null;
                    }

                    binding.image.setImageResource(R.drawable.photos_img);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindings");
                        throw null;
                    }

                    ImageView view = binding.questCont;
                    Intrinsics.checkNotNullExpressionValue(view, "bindings.questCont");
                    // Exactly one panel is visible after each click.
                    view.setVisibility(View.GONE);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindings");
                        throw null;
                    }

                    view = binding.photoCont;
                    Intrinsics.checkNotNullExpressionValue(view, "bindings.photoCont");
                    view.setVisibility(View.VISIBLE);
                    // Only this branch sets 1; the other branch leaves nextState at its initial 0.
                    nextState = 1;
                } else {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindings");
                        throw null;
                    }

                    binding.image.setImageResource(R.drawable.quest_img);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindings");
                        throw null;
                    }

                    ImageView view = binding.questCont;
                    Intrinsics.checkNotNullExpressionValue(view, "bindings.questCont");
                    view.setVisibility(View.VISIBLE);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindings");
                        throw null;
                    }

                    view = binding.photoCont;
                    Intrinsics.checkNotNullExpressionValue(view, "bindings.photoCont");
                    view.setVisibility(View.GONE);
                }
                // Written only after the views are updated, so a throw above leaves scrollOffset
                // unchanged.
                fragment.scrollOffset = nextState;
                break;
            }
            case 1:
                this.target.fragment.goBack();
                break;
            case 2:
                ProfileFragment.Companion.showMenu(this.target.fragment);
                break;
            case 3:
            // Codes 3 and 4 both close the menu.
            case 4:
                ProfileFragment.Companion.hideMenu(this.target.fragment);
                break;
            case 5:
                // Navigates by destination id with no arguments; case 6 does the same for the feed
                // destination.
                NavigationHelper.findNavController(this.target.fragment).navigate(R.id.MessagesFragment, null);
                break;
            case 6:
                NavigationHelper.findNavController(this.target.fragment).navigate(R.id.FeedFragment, null);
                break;
            case 7:
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                this.target.fragment.requireActivity().finish();
                break;
            case 8:
                Context context = this.target.fragment.getContext();
                CharSequence text = "You're like this user";
                // getContext may be null if the fragment is detached.
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                break;
            default:
                // throw null raises NullPointerException, so an action code outside 0 to 8 fails
                // on its first click instead of doing nothing.
                throw null;
        }

    }

    public ProfileClickHandler(int action, ProfileFragmentTarget target) {
        super();
        this.action = action;
        this.target = target;
    }
}
