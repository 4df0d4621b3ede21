package com.torrovan.livegirls;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedDrawable;
import com.torrovan.livegirls.ui.LoadingActivity;
import com.torrovan.livegirls.ui.MainActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The README's start command: starts the app in Robolectric, its host, from App and LoadingActivity,
 * and prints each screen it reaches. Then reads commands from standard input, one a line:
 * click ID, type ID TEXT, wait SECONDS (advances the app's clock), back, offline, online,
 * relaunch (starts LoadingActivity again on the same device), quit.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private Activity activity;
    /**
     * Activities the current one started, newest on top. One is popped back when the current one
     * finishes.
     */
    private final Deque<Activity> behind = new ArrayDeque<>();
    /** The app's drawables are solid placeholders: a shown image is named by its colour. */
    private final Map<Integer, String> images = new HashMap<>();

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        // Exit code 0 only when the test passed. Failure traces go to standard error.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // the host stands in for a device, which has an ANDROID_ID
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, Long.toHexString(new Random().nextLong()));
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Kept so "online" can restore the network the host started with.
        NetworkInfo online = network.getActiveNetworkInfo();
        for (String file : new File("src/main/res/drawable").list()) {
            String image = file.replace(".png", "");
            Resources res = RuntimeEnvironment.getApplication().getResources();
            int id = res.getIdentifier(image, "drawable", RuntimeEnvironment.getApplication().getPackageName());
            // Each drawable is keyed by the colour of its top-left pixel. Two images of one colour
            // keep only the last name.
            images.put(BitmapFactory.decodeResource(res, id).getPixel(0, 0), image);
        }
        activity = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        settle(100);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            // At most three parts, so typed text may contain spaces.
            String[] words = line.trim().split(" ", 3);
            // Only click and type look up a view. A missing view is reported and the command does
            // nothing.
            View view = words.length > 1 && words[0].matches("click|type") ? find(words[1]) : null;
            switch (words[0]) {
                case "click":
                    if (view != null) {
                        view.performClick();
                    }
                    break;
                case "type":
                    if (view != null) {
                        ((EditText) view).setText(words.length > 2 ? words[2] : "");
                    }
                    break;
                case "wait":
                    // A missing or non-numeric seconds value throws and ends the run.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(words[1])));
                    break;
                case "back":
                    activity.onBackPressed();
                    break;
                case "offline":
                case "online":
                    // A null network makes AppHelper.isNetworkConnected report false.
                    shadowOf(network).setActiveNetworkInfo(words[0].equals("online") ? online : null);
                    break;
                case "relaunch":
                    // The old activities are dropped, not finished.
                    behind.clear();
                    activity = Robolectric.buildActivity(LoadingActivity.class).setup().get();
                    settle(100);
                    // Skips the short settle below, since a relaunch has already settled.
                    continue;
                default:
                    System.out.println("commands: click ID, type ID TEXT, wait SECONDS, back, offline, online, relaunch, quit");
                    // An unknown command changes nothing, so the screen is not printed again.
                    continue;
            }
            settle(10);
        }
    }

    /** Runs the app's pending work, follows started activities, then prints the screen. */
    private void settle(int rounds) throws Exception {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                print();
                behind.push(activity);
                activity = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                        .setup().get();
                // Leaves 9 more rounds for the new activity. With 100 rounds, a start at round 40
                // sets i to 90, and rounds 91 to 99 follow.
                i = rounds - 10;
            }
            // Returns to the previous activity only while that one is still alive.
            if (activity.isFinishing() && !behind.isEmpty() && !behind.peek().isFinishing()) {
                print();
                activity = behind.pop();
            }
            // Gives work on other threads, such as image loads, real time to post back. 100 rounds
            // take at least 5 seconds.
            Thread.sleep(50);
        }
        print();
    }

    private void print() {
        String screen = activity.getClass().getSimpleName();
        if (activity instanceof MainActivity) {
            // Inside MainActivity, the screen is also named by its navigation destination.
            screen += " / " + name(((MainActivity) activity).navController.getCurrentDestination().getId());
        }
        if (activity.isFinishing()) {
            screen += " (finished)";
        }
        System.out.println("screen: " + screen);
        List<String> shown = new ArrayList<>();
        collect(activity.findViewById(android.R.id.content), shown);
        System.out.println("  shows: " + shown);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof ProgressDialog && dialog.isShowing()) {
            System.out.println("  dialog: " + shadowOf((ProgressDialog) dialog).getMessage());
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
        // Cleared so each toast is printed only once.
        ShadowToast.reset();
    }

    private void collect(View view, List<String> shown) {
        // Hidden views and everything under them are left out.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof WebView) {
            shown.add("web page " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view.getParent() instanceof RecyclerView) {
            // a list row: named by its row layout
            int layout = ((RecyclerView) view.getParent()).getChildViewHolder(view).getItemViewType();
            // Rows must be TextViews, as ChatAdapter's rows are.
            shown.add(name(layout) + "=" + ((TextView) view).getText());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Views without an id (getId is -1) print their text alone.
            shown.add((view.getId() > 0 ? name(view.getId()) + "=" : "") + ((TextView) view).getText());
        } else if (view instanceof ImageView && view.getId() > 0) {
            Drawable image = ((ImageView) view).getDrawable();
            Bitmap bitmap = image instanceof BitmapDrawable ? ((BitmapDrawable) image).getBitmap()
                    : image instanceof RoundedDrawable ? ((RoundedDrawable) image).getSourceBitmap() : null;
            // A drawable with no bitmap prints as itself. An unknown colour prints null.
            shown.add(name(view.getId()) + "=" + (bitmap == null ? image : images.get(bitmap.getPixel(0, 0))));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }

    private View find(String id) {
        int res = activity.getResources().getIdentifier(id, "id", activity.getPackageName());
        // getIdentifier returns 0 for an unknown name.
        View view = res == 0 ? null : activity.findViewById(res);
        if (view == null) {
            System.out.println("no view " + id + " on this screen");
        }
        return view;
    }

    private String name(int res) {
        return activity.getResources().getResourceEntryName(res);
    }
}
