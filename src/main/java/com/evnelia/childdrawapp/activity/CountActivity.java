/*
 * Runs a picture-counting quiz in which each question is a CountBean shown through CountAdapter in
 * a horizontal RecyclerView, and one shared MediaPlayer speaks the question's prompt. A child's
 * pick arrives in clickSelector, which compares the picked value with the current question's right
 * value and plays a right or wrong sound. It also updates the star view, and after a right pick it
 * either loads the next question through setData or, at five stars, opens a dialog. The count
 * field picks which question setData loads, and currentTip keeps the prompt that the horn button
 * replays. The player is created in init and released in onDestroy.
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
import com.evnelia.childdrawapp.adapter.CountAdapter;
import com.evnelia.childdrawapp.bean.CountBean;
import com.evnelia.childdrawapp.customview.CountStarView;
import com.evnelia.childdrawapp.customview.ShowTipDialog;
import com.evnelia.childdrawapp.interfaces.SelectorClickInterface;
import com.evnelia.childdrawapp.utils.ImageToDataUtil;

import java.util.ArrayList;
import java.util.List;

/***
 *
 * 看图数数
 */
public class CountActivity extends BaseActivity implements View.OnClickListener, SelectorClickInterface, ShowTipDialog.OnCenterItemClickListener {

    RecyclerView recyclerView;

    @Override
    public int getConentView() {
        return R.layout.activity_count;
    }

    CountAdapter adapter;
    /**
     * Holds at most one question at a time, because every load clears the list before adding to
     * it.
     */
    List<CountBean> countBeans = new ArrayList<>();
    private MediaPlayer mediaPlayer;
    ImageView back;
    CountStarView countStarView;
    /**
     * Counts selections and stays in 1..10 after each click; it advances on every pick, right or
     * wrong, so the next question depends on how many picks have been made in total.
     */
    private int count = 0;
    ImageView horn;

    @Override
    public void init(Bundle savedInstanceState) {
        recyclerView = findViewById(R.id.recycler_id);
        back = findViewById(R.id.back);
        horn = findViewById(R.id.horn);
        recyclerView = findViewById(R.id.recycler_id);
        countStarView = findViewById(R.id.countStar);
        mediaPlayer = new MediaPlayer();
        adapter = new CountAdapter(context, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // initData calls adapter.addData and play, so the adapter and the MediaPlayer must already
        // exist at this point.
        initData();
        initListener();
        recyclerView.setAdapter(adapter);
    }

    public void initListener() {
        back.setOnClickListener(this);
        horn.setOnClickListener(this);
    }

    public void initData() {
        countBeans.clear();
        CountBean countBean = new CountBean(7, R.mipmap.count_image1, R.raw.count_tip1, 6, 7, 8);
        countBeans.add(countBean);
        adapter.addData(countBeans);
        currentTip = countBeans.get(0).getRawTip();
        play(countBeans.get(0).getRawTip());
    }

    /**
     * Stays true until the current question gets its first wrong pick; it decides whether a right
     * pick counts as a first-try answer and keeps the error count to one rise per question.
     */
    Boolean isRight = true;

    @Override
    public void clickSelector(int viewId, int value, String flag) {
        // Wraps the counter: a count of 10 becomes 0 and then 1, so the next pick after ten loads
        // question 1 again; the starting value 0 also passes this check and becomes 1.
        if (count % 10 == 0) {
            count = 0;
        }
        count++;
        if (countBeans.size() > 0) {
            //如果选择是对的
            if (countBeans.get(0).getRightValue() == (value)) {
                play(ImageToDataUtil.select_right);
                //选对时星数加一
                countStarView.setCount(countStarView.getCount() + 1);
                countStarView.updataImage();
                if (isRight) {
                    countStarView.setRightCount(countStarView.getRightCount() + 1);
                }
                // At five stars the round ends with a dialog instead of a new question; the dialog
                // cannot be closed by touching outside it, so one of its two buttons must be
                // chosen.
                if (countStarView.getCount() >= 5) {
                    ShowTipDialog dialog = new ShowTipDialog(this, R.layout.layout_dialog_showtip, new int[]{R.id.back_home, R.id.go_id});
                    dialog.setOnCenterItemClickListener(this);
                    dialog.show();
                    dialog.setCanceledOnTouchOutside(false);
                } else {
                    setData();
                }
            } else {
                //每道题只记一次错误
                if (isRight) {
                    isRight = false;
                    countStarView.setErrorCount(countStarView.getErrorCount() + 1);
                }
                play(ImageToDataUtil.select_error);
            }
        }
    }

    //根据当前题号给数据

    public void setData() {
        // Clears the wrong-pick mark so that a first-try right answer can count again for the new
        // question.
        isRight = true;
        countBeans.clear();
        // Maps the counter to one of ten fixed questions, and count 3 repeats the question that
        // initData loads first; any other count leaves the list empty, so nothing plays and
        // currentTip keeps its old prompt.
        if (count == 1) {
            countBeans.add(new CountBean(8, R.mipmap.count_image2, R.raw.count_tip2, 6, 7, 8));
        } else if (count == 2) {
            countBeans.add(new CountBean(3, R.mipmap.count_image3, R.raw.count_tip3, 3, 4, 2));
        } else if (count == 3) {
            countBeans.add(new CountBean(7, R.mipmap.count_image1, R.raw.count_tip1, 6, 7, 8));
        } else if (count == 4) {
            countBeans.add(new CountBean(6, R.mipmap.count_image4, R.raw.count_tip4, 6, 7, 8));
        } else if (count == 5) {
            countBeans.add(new CountBean(5, R.mipmap.count_image5, R.raw.count_tip5, 3, 4, 5));
        } else if (count == 6) {
            countBeans.add(new CountBean(1, R.mipmap.count_image6, R.raw.count_tip6, 1, 2, 3));
        } else if (count == 7) {
            countBeans.add(new CountBean(3, R.mipmap.count_image7, R.raw.count_tip7, 3, 4, 5));
        } else if (count == 8) {
            countBeans.add(new CountBean(2, R.mipmap.count_image3, R.raw.count_tip8, 2, 3, 4));
        } else if (count == 9) {
            countBeans.add(new CountBean(3, R.mipmap.count_image6, R.raw.count_tip9, 3, 4, 5));
        } else if (count == 10) {
            countBeans.add(new CountBean(1, R.mipmap.count_image7, R.raw.count_tip10, 1, 2, 3));
        }
        adapter.addData(countBeans);
        if (countBeans.size() > 0) {
            currentTip = countBeans.get(0).getRawTip();
            play(countBeans.get(0).getRawTip());
        }
    }


    @Override
    public void onClick(View v) {
        // Back closes the quiz, and the horn replays the current question's prompt rather than the
        // last right or wrong sound.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.horn:
                play(currentTip);
                break;
        }
    }

    @Override
    public void OnCenterItemClick(ShowTipDialog dialog, View view) {
        switch (view.getId()) {
            //单击返回主页
            case R.id.back_home:
                finish();

                break;
            case R.id.go_id:
                // Go starts a new round: it clears the wrong mark, resets the star view and
                // reloads the first question, but count is kept, so the following questions
                // continue from wherever the counter stood.
                isRight = true;
                countStarView.initData();
                initData();
                break;
        }
    }

    //当前题目的语音
    private int currentTip;

    /**
     * 播放语音，包括选对和选错的提示音
     */
    public void play(int rawTip) {
        // Stops any prompt or sound still playing, so a new pick cuts it off.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }

        try {
            // Two sentinel values from ImageToDataUtil stand for the right and wrong sounds; any
            // other value is used directly as a raw resource id.
            if (rawTip == ImageToDataUtil.select_right) {
                rawTip = R.raw.select_right;
            } else if (rawTip == ImageToDataUtil.select_error) {
                rawTip = R.raw.select_error;
            }

            // reset returns the player to idle so that a new data source can be set after a stop
            // or an earlier playback.
            mediaPlayer.reset();

            AssetFileDescriptor file = getResources().openRawResourceFd(rawTip);
            mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(),
                    file.getLength());
            file.close();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // prepare blocks until the short clip is ready, so start can follow at once.
            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    horn.setEnabled(true);
                }
            });

        } catch (Exception e) {
            // Any failure here, such as a missing resource or a player error, is logged and shown
            // as a short playback-failed toast, and the quiz keeps running.
            e.printStackTrace();
            Toast.makeText(this, "播放失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops and releases the player before super.onDestroy, so its native resources are freed
        // along with the screen.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.release();
        super.onDestroy();
    }
}
