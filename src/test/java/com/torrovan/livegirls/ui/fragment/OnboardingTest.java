package com.torrovan.livegirls.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.torrovan.livegirls.R;
import com.torrovan.livegirls.remote.MyCustomView;
import com.torrovan.livegirls.ui.MainActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.NavigationHelper;

/** Start, Privacy, Log in and Registration screens inside MainActivity's navigation graph. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    private Application app;
    private MainActivity main;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Each call builds a new MainActivity, which decides its first screen from the stored flags.
     */
    private void launch() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Finds the view in the screen currently shown by the navigation host. */
    private View view(int id) {
        // The nav host is found by id here, and the shown destination is its primary navigation
        // fragment.
        View root = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        return root.findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void text(int id, String s) {
        ((EditText) view(id)).setText(s);
    }

    private int destination() {
        return main.navController.getCurrentDestination().getId();
    }

    private void open(int id) {
        main.navController.navigate(id);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits out the progress dialog's delay and checks that it closed into the registered feed. */
    private void assertProgressEndsInFeed(String message) {
        // The latest dialog must be a ProgressDialog, or the cast below fails.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(message, shadowOf((ProgressDialog) dialog).getMessage().toString());
        // Still showing at 1,400 ms, closed by 3,000 ms in total.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertFalse(dialog.isShowing());
        // Finishing stores "isreg" as true before Feed opens.
        assertTrue(NavigationHelper.getBoolean("isreg", false));
        assertEquals(R.id.FeedFragment, destination());
    }

    @Test
    public void startOpensPrivacyOrFeedWhenRegistered() {
        launch();
        click(R.id.to_begin_btn);
        assertEquals(R.id.PrivacyFragment, destination());

        // Once registered, a new launch skips Privacy and goes straight to Feed.
        NavigationHelper.setBoolean("isreg", true);
        launch();
        assertEquals(R.id.FeedFragment, destination());
    }

    @Test
    public void privacyStoresAcceptanceOpensPagesAndProceedsOnlyWhenAccepted() {
        launch();
        click(R.id.to_begin_btn);
        // Proceeding without acceptance shows a toast and stays on Privacy.
        click(R.id.proceed_btn);
        assertEquals("You must Accept the Privacy Policy", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.PrivacyFragment, destination());

        // Each click flips the stored "privacy" flag. The two reads use opposite defaults, so each
        // one proves a stored value rather than a default.
        click(R.id.privacy_check_radio);
        assertTrue(NavigationHelper.getBoolean("privacy", false));
        assertEquals("You're Accept the Privacy Policy", ShadowToast.getTextOfLatestToast());
        click(R.id.privacy_check_radio);
        assertFalse(NavigationHelper.getBoolean("privacy", true));
        assertEquals("You're NOT Accept the Privacy Policy", ShadowToast.getTextOfLatestToast());

        int[] buttons = {R.id.user_btn, R.id.agreement_btn, R.id.privacy_btn};
        // User and agreement buttons both open the term-of-use page.
        String[] pages = {"term-of-use", "term-of-use", "privacy"};
        for (int i = 0; i < buttons.length; i++) {
            click(buttons[i]);
            // Each call consumes one intent, so every button's own intent is checked.
            Intent intent = shadowOf(app).getNextStartedActivity();
            assertEquals(MyCustomView.class.getName(), intent.getComponent().getClassName());
            assertEquals("https://policies.example/" + pages[i], intent.getStringExtra("data"));
        }

        // Two earlier clicks left "privacy" false; this third one sets it true again.
        click(R.id.privacy_check_radio);
        click(R.id.proceed_btn);
        assertEquals(R.id.LogInFragment, destination());

        // Accepted earlier: the privacy screen is skipped and back returns to the start screen.
        main.getOnBackPressedDispatcher().onBackPressed();
        // Idles so the back navigation commits before the destination is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.startFragment, destination());
        click(R.id.to_begin_btn);
        assertEquals(R.id.LogInFragment, destination());
    }

    @Test
    public void logInChecksFieldsThenSignsInToFeed() {
        launch();
        open(R.id.LogInFragment);
        // Reset so the count below includes only the sign-in toasts.
        ShadowToast.reset();
        click(R.id.sign_in_btn);
        assertEquals("Please enter your email", ShadowToast.getTextOfLatestToast());
        text(R.id.email_edit, "me@example.org");
        click(R.id.sign_in_btn);
        assertEquals("Please enter your password", ShadowToast.getTextOfLatestToast());
        // One toast per failed click: only the first empty field is reported.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(R.id.LogInFragment, destination());

        text(R.id.pass_edit, "secret");
        click(R.id.sign_in_btn);
        assertProgressEndsInFeed("Signing in ...");
    }

    @Test
    public void logInAndRegistrationNavigateBackAndForth() {
        launch();
        open(R.id.LogInFragment);
        click(R.id.create_acc_btn);
        assertEquals(R.id.RegistrationFragment, destination());
        click(R.id.back_button);
        assertEquals(R.id.LogInFragment, destination());
        click(R.id.back_button);
        assertEquals(R.id.startFragment, destination());
    }

    @Test
    public void registrationChecksFieldsInOrderThenSendsToFeed() {
        launch();
        open(R.id.RegistrationFragment);
        // Both social sign-up buttons show the same toast.
        for (int id : new int[] {R.id.fcbk_btn, R.id.ggl_btn}) {
            ShadowToast.reset();
            click(id);
            assertEquals("Not available yet", ShadowToast.getTextOfLatestToast());
        }

        ShadowToast.reset();
        click(R.id.sign_up_btn);
        assertEquals("Please enter your name", ShadowToast.getTextOfLatestToast());
        text(R.id.name_edit, "Me");
        click(R.id.sign_up_btn);
        assertEquals("Please enter your email", ShadowToast.getTextOfLatestToast());
        text(R.id.email_edit, "me@example.org");
        click(R.id.sign_up_btn);
        assertEquals("Please enter your password", ShadowToast.getTextOfLatestToast());
        // Name, email and password are checked in that order, one toast per click.
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals(R.id.RegistrationFragment, destination());

        text(R.id.pass_edit, "secret");
        click(R.id.sign_up_btn);
        assertProgressEndsInFeed("Sending data...");
    }
}
