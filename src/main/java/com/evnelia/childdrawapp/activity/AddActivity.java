/*
 * Runs an arithmetic drill in a one-row list. initAdapter reads the intent extras once and fixes
 * the operand range, then setData asks DataUtil for a fresh question list and hands it to the
 * adapter. The adapter calls clickSelector with the tapped value. answer checks it against the
 * current question, plays a clip and updates the CountStarView counters, then either deals the
 * next question or, at five stars, shows ShowTipDialog, whose buttons restart the round or close
 * the screen. setData and answer share isRight: setData resets it for each question and answer
 * clears it at the first miss. One MediaPlayer is reused for every clip and released in onDestroy.
 */
package com.evnelia.childdrawapp.activity;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnelia.childdrawapp.R;
import com.evnelia.childdrawapp.adapter.NumOPeratorAdapter;
import com.evnelia.childdrawapp.bean.CaluBean;
import com.evnelia.childdrawapp.customview.CountStarView;
import com.evnelia.childdrawapp.customview.ShowTipDialog;
import com.evnelia.childdrawapp.interfaces.SelectorClickInterface;
import com.evnelia.childdrawapp.utils.DataUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Arithmetic quiz: one question at a time from DataUtil. The "type" extra is "add", "minus" or
 * "muti", the "flag" extra the range 10, 20 or 100; five right answers open the dialog.
 */
public class AddActivity extends BaseActivity implements View.OnClickListener, SelectorClickInterface, ShowTipDialog.OnCenterItemClickListener {

    ImageView back;
    RecyclerView recyclerView;
    CountStarView countStarView;
    NumOPeratorAdapter adapter;
    /**
     * Each setData call replaces this list; when a pick is scored, only element 0, the current
     * question, is read.
     */
    List<CaluBean> caluBeans = new ArrayList<>();
    /**
     * Null when the extra is missing; setData's string checks then fall through to the
     * multiplication branch.
     */
    String type;
    int down, up;
    private MediaPlayer mediaPlayer;
    /**
     * True until the first wrong pick of the current question.
     */
    Boolean isRight = true;

    @Override
    protected int getConentView() {
        return R.layout.activity_add;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        back = findViewById(R.id.back);
        recyclerView = findViewById(R.id.recycler_id);
        countStarView = findViewById(R.id.countStar);
        mediaPlayer = new MediaPlayer();
        back.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // initAdapter must run before setData, which needs type, down, up and the adapter set
        // here; CompareActivity overrides both to use its own adapter.
        initAdapter();
        setData();
    }

    public void initAdapter() {
        type = getIntent().getStringExtra("type");
        // A missing flag reads as 10, giving operands from 0 to 10; any flag other than 10 or 20
        // gets down 20, so 100 gives 20 to 100.
        up = getIntent().getIntExtra("flag", 10);
        // DataUtil's up == 20 branches only cover first operands from 10 to 20.
        down = up == 10 ? 0 : up == 20 ? 10 : 20;
        adapter = new NumOPeratorAdapter(context, this, type);
        recyclerView.setAdapter(adapter);
    }

    public void setData() {
        // Each new question starts with no miss, so its first right pick can count as right.
        isRight = true;
        if ("add".equals(type)) {
            caluBeans = DataUtil.getInstance().getAddData(down, up);
        } else if ("minus".equals(type)) {
            caluBeans = DataUtil.getInstance().getMinusData(down, up);
        } else {
            // The 9 x 9 table.
            caluBeans = DataUtil.getInstance().getMultiData(1, 9);
        }
        adapter.addData(caluBeans);
    }

    @Override
    public void clickSelector(int viewId, int value, String flag) {
        // Only the value is compared. For a question whose right value is 7, tapping 7 scores and
        // any other value counts as a miss.
        answer(value == caluBeans.get(0).getRightValue());
    }

    /**
     * Scores a pick: a star for a right one, at most one error a question for a wrong one.
     */
    public void answer(boolean right) {
        if (right) {
            play(R.raw.select_right);
            countStarView.setCount(countStarView.getCount() + 1);
            countStarView.updataImage();
            // A right pick after a miss still earns a star but no right count: miss, miss, right
            // leaves 1 star, right 0, errors 1.
            if (isRight) {
                countStarView.setRightCount(countStarView.getRightCount() + 1);
            }
            // The fifth star opens the dialog instead of dealing a question, so the round waits
            // for one of its two buttons.
            if (countStarView.getCount() >= 5) {
                ShowTipDialog dialog = new ShowTipDialog(this, R.layout.layout_dialog_showtip, new int[]{R.id.back_home, R.id.go_id});
                dialog.setOnCenterItemClickListener(this);
                dialog.show();
                // Taps outside the dialog do not close it, so only back_home or go_id leave it.
                dialog.setCanceledOnTouchOutside(false);
            } else {
                setData();
            }
        } else {
            // Errors count once per question; a second miss on the same question only replays the
            // error clip.
            if (isRight) {
                isRight = false;
                countStarView.setErrorCount(countStarView.getErrorCount() + 1);
            }
            play(R.raw.select_error);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public void OnCenterItemClick(ShowTipDialog dialog, View view) {
        if (view.getId() == R.id.go_id) {
            // Clears the star, right and error counts and deals a fresh question for a new round.
            countStarView.initData();
            setData();
        } else if (view.getId() == R.id.back_home) {
            finish();
        }
    }

    public void play(int raw) {
        // Stopping and resetting returns the one shared player to its idle state, so a tap during
        // a clip cuts that clip off and the new one can be loaded.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        try {
            mediaPlayer.reset();
            // Raw resources sit inside the package file, so the player gets the package's
            // descriptor with this clip's offset and length; MediaPlayer allows the descriptor to
            // be closed once setDataSource returns.
            AssetFileDescriptor file = getResources().openRawResourceFd(raw);
            mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            file.close();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // The synchronous prepare blocks the UI thread until the short clip is ready, then
            // start plays it.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            // A failed clip only logs and shows a toast; scoring in answer goes on regardless.
            e.printStackTrace();
            Toast.makeText(this, "播放失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the player as the activity is torn down; play must not be called after this.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.release();
        super.onDestroy();
    }
}
