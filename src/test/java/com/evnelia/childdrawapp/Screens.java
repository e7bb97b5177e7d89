package com.evnelia.childdrawapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnelia.childdrawapp.customview.CountStarView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part in the tests: the media the screens play, laying a screen out, taps on the
 * views the child would tap.
 */
public final class Screens {

    /**
     * Every clip a MediaPlayer was given since hostMedia(), in order.
     */
    public static final List<DataSource> played = new ArrayList<>();

    /**
     * Lets MediaPlayer play the app's raw clips, each known by its offset in the package.
     */
    public static void hostMedia() {
        // The list is static, so it is cleared to let lastPlayed and contains see only this test's
        // clips.
        played.clear();
        // A clip is keyed by its offset, so two plays of the same raw resource compare equal and
        // different clips differ.
        DataSource.setFileDescriptorTransform((fd, offset) -> "clip@" + offset);
        // Every source gets media info, 1000 ms long with no preparation delay, so prepare and
        // start succeed and play shows no failure toast.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
    }

    /**
     * Builds the same key the transform gives, so the result equals what play recorded for this
     * resource.
     */
    public static DataSource clip(Context context, int raw) {
        try (AssetFileDescriptor file = context.getResources().openRawResourceFd(raw)) {
            return DataSource.toDataSource("clip@" + file.getStartOffset());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static DataSource lastPlayed() {
        // Throws IndexOutOfBoundsException when nothing has been played.
        return played.get(played.size() - 1);
    }

    /**
     * Measures and lays out a window's views at the given size, so lists bind their rows.
     */
    public static void layout(View root, int width, int height) {
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
    }

    /**
     * The first row of a screen's list, after laying the screen out.
     */
    public static View firstRow(Activity activity, int listId) {
        // A list that has not been laid out has no child rows.
        layout(activity.getWindow().getDecorView(), 1280, 720);
        // Null when the list is empty.
        return ((RecyclerView) activity.findViewById(listId)).getChildAt(0);
    }

    /**
     * Taps the choice (ids in the order of the values) whose value is, or is not, the given one.
     */
    public static void tapChoice(View row, int[] ids, int[] values, int value, boolean equal) {
        // ids and values must be the same length, in the same order. With equal false, the first
        // wrong choice is tapped.
        for (int i = 0; i < ids.length; i++) {
            if ((values[i] == value) == equal) {
                row.findViewById(ids[i]).performClick();
                return;
            }
        }
        throw new AssertionError("no such choice");
    }

    /**
     * The three answer choices, in the order A, B, C.
     */
    public static final int[] SELECT_IDS = {R.id.rela_a, R.id.rela_b, R.id.rela_c};

    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Stars, right and error counts as the child sees them.
     */
    public static String score(Activity activity) {
        CountStarView stars = activity.findViewById(R.id.countStar);
        // Right and error counts are read from the TextViews, so the test sees what the child
        // sees.
        return stars.getCount() + " stars, right " + ((TextView) stars.findViewById(R.id.right_text)).getText()
                + ", errors " + ((TextView) stars.findViewById(R.id.error_text)).getText();
    }
}
