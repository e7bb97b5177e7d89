/*
 * Covers MainActivity's first-launch agreement, exit dialog, lesson tiles and analytics calls
 * under Robolectric. The agreement depends on the sp_first_open preference. start() launches with
 * whatever is stored, so a fresh test sees the ServiceDialog, while startAccepted stores 1 first
 * to skip it. Dialogs are found through ShadowDialog's latest dialog, and started screens through
 * the shadow's queue of started Intents, read in order.
 */
package com.evnelia.childdrawapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnelia.childdrawapp.R;
import com.evnelia.childdrawapp.Screens;
import com.evnelia.childdrawapp.customview.CommonDialog;
import com.evnelia.childdrawapp.customview.ServiceDialog;
import com.evnelia.childdrawapp.utils.PreferencesLoader;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private MainActivity startAccepted() {
        // Saving 1 before the activity exists is what keeps the agreement from showing.
        new PreferencesLoader(RuntimeEnvironment.getApplication()).saveInt("sp_first_open", 1);
        return start();
    }

    @Test
    public void acceptingTheAgreementSavesItAndItIsNotShownAgain() {
        MainActivity main = start();
        Dialog agreement = Screens.latestDialog();
        assertTrue(agreement instanceof ServiceDialog);
        assertTrue(agreement.isShowing());

        // Accepting closes the dialog, stores 1 and keeps the home screen open.
        agreement.findViewById(R.id.dialog_next_tv).performClick();

        assertFalse(agreement.isShowing());
        assertEquals(1, new PreferencesLoader(main).getInt("sp_first_open"));
        assertFalse(main.isFinishing());
        // Clearing the latest dialog lets the null check show that the second launch, which reads
        // the stored 1, opened no dialog.
        ShadowDialog.reset();
        start();
        assertNull(Screens.latestDialog());
    }

    @Test
    public void decliningTheAgreementClosesTheHomeScreen() {
        MainActivity main = start();
        // Declining finishes the screen and leaves the stored value at 0.
        Screens.latestDialog().findViewById(R.id.dialog_cancel_tv).performClick();

        assertTrue(main.isFinishing());
        assertEquals(0, new PreferencesLoader(main).getInt("sp_first_open"));
    }

    @Test
    public void policyLinksOpenTheirPagesAndKeepTheAgreementOpen() {
        MainActivity main = start();
        Dialog agreement = Screens.latestDialog();

        // Each policy link starts WebActivity with title and url extras while the agreement stays
        // showing.
        agreement.findViewById(R.id.policy_info1).performClick();
        Intent page = Screens.nextStarted(main);
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("用户协议", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("url").endsWith("/zdxy.html"));
        agreement.findViewById(R.id.policy_info2).performClick();
        assertEquals("隐私政策", Screens.nextStarted(main).getStringExtra("title"));
        assertTrue(agreement.isShowing());
    }

    @Test
    public void exitDialogFinishesOnlyOnExit() {
        MainActivity main = startAccepted();
        // Both the close button and the back key open the exit CommonDialog.
        main.findViewById(R.id.close).performClick();
        Dialog exit = Screens.latestDialog();
        assertTrue(exit instanceof CommonDialog);
        assertEquals("确定要退出吗", ((TextView) exit.findViewById(R.id.message)).getText().toString());

        // The negative button closes the dialog without finishing the activity.
        exit.findViewById(R.id.negtive).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        Dialog again = Screens.latestDialog();
        assertTrue(again.isShowing());
        assertEquals("退出", ((TextView) again.findViewById(R.id.positive)).getText().toString());
        again.findViewById(R.id.positive).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void eachTileOpensItsLesson() {
        MainActivity main = startAccepted();
        // A width of 2000 lets the list create a child view for all twelve tiles; getChildAt only
        // returns views that were laid out.
        Screens.layout(main.getWindow().getDecorView(), 2000, 720);
        RecyclerView tiles = main.findViewById(R.id.recycler_id);
        // Each entry holds the activity started, its flag extra read with a default of 0, and its
        // type extra, or null when absent.
        Object[][] lessons = {
                {NumActivity.class, 0, null}, {AddActivity.class, 10, "add"}, {ShapeActivity.class, 0, null},
                {CountActivity.class, 0, null}, {NumTrainActivity.class, 0, null}, {CompareActivity.class, 0, null},
                {AddActivity.class, 10, "minus"}, {AddActivity.class, 20, "add"}, {AddActivity.class, 20, "minus"},
                {AddActivity.class, 100, "add"}, {AddActivity.class, 100, "minus"}, {AddActivity.class, 10, "muti"}};
        for (int i = 0; i < lessons.length; i++) {
            tiles.getChildAt(i).performClick();
            // nextStarted takes the oldest Intent not yet read, so each tap is checked against its
            // own Intent.
            Intent lesson = Screens.nextStarted(main);
            String tile = "tile " + i;
            assertEquals(tile, ((Class<?>) lessons[i][0]).getName(), lesson.getComponent().getClassName());
            assertEquals(tile, lessons[i][1], lesson.getIntExtra("flag", 0));
            assertEquals(tile, lessons[i][2], lesson.getStringExtra("type"));
        }
        main.findViewById(R.id.setting).performClick();
        assertEquals(SettingActivity.class.getName(), Screens.nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void resumeAndPauseReachUmengAnalytics() throws InterruptedException {
        // Manual page mode with the SDK's log on, so its session handling shows in the log.
        UMConfigure.setLogEnabled(true);
        // The analytics settings are static, so the finally block restores AUTO mode and turns
        // logging off for later tests.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
        try {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            // Resume should produce one MobclickAgent log line, and pause a second one.
            awaitUmengLogs(1);
            main.pause();
            awaitUmengLogs(2);
        } finally {
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            UMConfigure.setLogEnabled(false);
        }
    }

    /**
     * The SDK does its work on a thread of its own: waits up to five seconds for its log lines.
     */
    private static void awaitUmengLogs(int count) throws InterruptedException {
        // Polls every 50 ms, at most 100 times, and stops early once enough lines are in; the
        // exact count asserted means an extra line fails as well.
        for (int i = 0; i < 100 && ShadowLog.getLogsForTag("MobclickAgent").size() < count; i++) {
            Thread.sleep(50);
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("MobclickAgent");
        assertEquals(logs.toString(), count, logs.size());
    }
}
