package com.torrovan.livegirls.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.torrovan.livegirls.R;
import com.torrovan.livegirls.data.TextModel;
import com.torrovan.livegirls.data.UserModel;
import com.torrovan.livegirls.ui.MainActivity;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Feed, Match and Profile screens, reached through MainActivity's navigation graph. */
@RunWith(RobolectricTestRunner.class)
public class FeedMatchProfileTest {
    private MainActivity main;

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Resets Glide's singleton so its engine and pending loads do not leak into the next test.
        Glide.tearDown();
    }

    /** Navigates to a destination, with the user as its "user" argument if given. */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T open(int destination, UserModel user) {
        // Destinations opened without a user get no arguments bundle at all.
        Bundle args = null;
        if (user != null) {
            args = new Bundle();
            args.putSerializable("user", user);
        }
        main.navController.navigate(destination, args);
        // This cast is unchecked: T must match the destination's fragment class, or the caller's
        // assignment throws ClassCastException.
        return (T) current();
    }

    private Fragment current() {
        // Idling first lets pending navigation commit before the shown fragment is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The nav host is the activity's primary navigation fragment, and its own primary
        // navigation fragment is the destination on screen.
        return main.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private <V extends View> V view(int id) {
        return current().requireView().findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void back() {
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int destination() {
        return main.navController.getCurrentDestination().getId();
    }

    private void assertUserArgument(int destination, String name, int image) {
        assertEquals(destination, destination());
        UserModel user = (UserModel) current().requireArguments().getSerializable("user");
        assertEquals(name, user.getName());
        assertEquals(image, user.getImage());
    }

    private static int drawable(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** The model of the Glide request last started into the view (Glide keeps it in the view's tag). */
    private static Object glideModel(View view) throws Exception {
        // Reads Glide's private "model" field by reflection. getDeclaredField throws
        // NoSuchFieldException if the request class has no field of that name.
        Object request = view.getTag(R.id.glide_custom_view_target_tag);
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    private void assertMenu(int visibility) {
        assertEquals(visibility, view(R.id.my_menu).getVisibility());
    }

    @Test
    public void feedShowsUserInScreenAndMenuLikesAndNavigates() throws Exception {
        FeedFragment feed = open(R.id.FeedFragment, null);
        // This assumes a new TextModel lists the same users in the same order the fragment uses.
        int index = feed.getCurrentUser();
        UserModel shown = new TextModel().getFeedUsers().get(index);
        assertEquals(shown.getImage(), feed.getUser().getImage());
        assertEquals(shown.getImage(), glideModel(view(R.id.userImage)));
        assertEquals(shown.getImage(), glideModel(view(R.id.photo)));

        // The menu starts hidden. The close field hides it, and choosing Feed while on Feed hides
        // it without navigating.
        assertMenu(View.GONE);
        click(R.id.menu_btn);
        assertMenu(View.VISIBLE);
        click(R.id.close_menu_field);
        assertMenu(View.GONE);
        click(R.id.menu_btn);
        click(R.id.feed_item);
        assertMenu(View.GONE);
        assertEquals(R.id.FeedFragment, destination());

        click(R.id.like_btn);
        // Match gets the feed user's name but the match list's image at the same index, so the two
        // lists must stay index-aligned.
        assertUserArgument(R.id.MatchFragment, shown.getName(),
                new TextModel().getMatchUsers().get(index).getImage());
        back();

        // The user is read again after returning rather than reusing shown, so the check holds for
        // whichever user Feed shows now.
        UserModel now = feed.getUser();
        click(R.id.menu_btn);
        click(R.id.profile_item);
        assertUserArgument(R.id.ProfileFragment, now.getName(), now.getImage());
        back();
        click(R.id.chat_item);
        assertEquals(R.id.MessagesFragment, destination());
        back();
        click(R.id.back_button);
        assertEquals(R.id.startFragment, destination());

        // Reopened because back_button left Feed. go_out_item must finish the activity.
        open(R.id.FeedFragment, null);
        click(R.id.go_out_item);
        assertTrue(main.isFinishing());
    }

    @Test
    public void dislikeNeverShowsTheSameUserTwiceInARow() throws Exception {
        FeedFragment feed = open(R.id.FeedFragment, null);
        List<UserModel> users = new TextModel().getFeedUsers();
        Set<Integer> seen = new HashSet<>();
        int previous = feed.getCurrentUser();
        // Each dislike must change the user. The final coverage check relies on 200 taps being
        // enough to reach every feed user.
        for (int i = 0; i < 200; i++) {
            click(R.id.dislike_btn);
            assertNotEquals(previous, feed.getCurrentUser());
            int image = users.get(feed.getCurrentUser()).getImage();
            assertEquals(image, feed.getUser().getImage());
            assertEquals(image, glideModel(view(R.id.userImage)));
            previous = feed.getCurrentUser();
            seen.add(previous);
        }
        assertEquals(users.size(), seen.size());
    }

    @Test
    public void matchShowsPhotoAndSendsToChat() {
        open(R.id.MatchFragment, new UserModel("Irina, 23", R.drawable.match_usr_3));
        assertEquals(R.drawable.match_usr_3, drawable(view(R.id.photo_match)));

        click(R.id.to_send_btn);
        assertUserArgument(R.id.ChatFragment, "Irina, 23", R.drawable.match_usr_3);
        back();
        click(R.id.back_button);
        assertEquals(R.id.startFragment, destination());
    }

    @Test
    public void profileShowsUserLikesMessagesAndNavigates() {
        UserModel user = new UserModel("Katerina, 24", R.drawable.usr_2);
        // Feed is opened first so that back from Profile and Profile's back_button both land on
        // Feed.
        open(R.id.FeedFragment, null);
        open(R.id.ProfileFragment, user);
        assertEquals(R.drawable.usr_2, drawable(view(R.id.photo)));
        assertEquals("Katerina, 24", this.<TextView>view(R.id.usr_name).getText().toString());

        click(R.id.like_btn);
        assertEquals("You're like this user", ShadowToast.getTextOfLatestToast());
        click(R.id.message_btn);
        assertUserArgument(R.id.ChatFragment, "Katerina, 24", R.drawable.usr_2);
        back();

        click(R.id.menu_btn);
        assertMenu(View.VISIBLE);
        click(R.id.close_menu_field);
        assertMenu(View.GONE);
        click(R.id.menu_btn);
        // Choosing Profile while on Profile only hides the menu.
        click(R.id.profile_item);
        assertMenu(View.GONE);
        assertEquals(R.id.ProfileFragment, destination());
        click(R.id.chat_item);
        assertEquals(R.id.MessagesFragment, destination());
        back();
        click(R.id.feed_item);
        assertEquals(R.id.FeedFragment, destination());
        back();
        click(R.id.back_button);
        assertEquals(R.id.FeedFragment, destination());

        open(R.id.ProfileFragment, user);
        click(R.id.go_out_item);
        assertTrue(main.isFinishing());
    }

    @Test
    public void tabsButtonSwitchesPanelsOnEveryTap() {
        open(R.id.ProfileFragment, new UserModel("Irina, 23", R.drawable.usr_3));
        ImageView photos = view(R.id.photo_cont);
        ImageView questions = view(R.id.quest_cont);
        assertEquals(View.GONE, photos.getVisibility());
        assertEquals(View.VISIBLE, questions.getVisibility());
        // Taps alternate the panels: odd taps show photos with photos_img, even taps show
        // questions with quest_img. For example, tap 1 shows photos and tap 2 shows questions
        // again.
        for (int tap = 1; tap <= 4; tap++) {
            click(R.id.tabs_button);
            boolean photosShown = tap % 2 == 1;
            assertEquals(photosShown ? View.VISIBLE : View.GONE, photos.getVisibility());
            assertEquals(photosShown ? View.GONE : View.VISIBLE, questions.getVisibility());
            assertEquals(photosShown ? R.drawable.photos_img : R.drawable.quest_img,
                    drawable(view(R.id.image)));
        }
    }
}
