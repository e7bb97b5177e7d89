/*
 * Runs a number-matching round: a target number is drawn with getRandom(1, 9), its voice prompt
 * plays, and three apple-count choices are shown in a horizontal RecyclerView through
 * NumRecyclerAdapter. Taps on a choice come back through clickSelector. A detail tap plays an
 * explanation clip, a correct answer scores on the CountStarView and loads a new round, and a
 * wrong answer records a miss and plays an error sound. After five correct rounds a ShowTipDialog
 * offers to continue or leave, and OnCenterItemClick handles that choice. One MediaPlayer is
 * created in init, reused by every play call and released in onDestroy.
 */
package com.evnelia.childdrawapp.activity;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnelia.childdrawapp.R;
import com.evnelia.childdrawapp.adapter.NumRecyclerAdapter;
import com.evnelia.childdrawapp.bean.NumPageBean;
import com.evnelia.childdrawapp.bean.NumStudyBean;
import com.evnelia.childdrawapp.customview.CountStarView;
import com.evnelia.childdrawapp.customview.ShowTipDialog;
import com.evnelia.childdrawapp.interfaces.NumClickInterface;
import com.evnelia.childdrawapp.utils.ImageToDataUtil;

import java.util.ArrayList;

public class NumActivity extends BaseActivity implements View.OnClickListener, NumClickInterface, ShowTipDialog.OnCenterItemClickListener {

    RecyclerView recycler;
    ImageView back, horn;
    CountStarView countStarView;

    NumRecyclerAdapter adapter;
    Context context;
    ArrayList<NumPageBean> numPageBeans = new ArrayList<>();
    private MediaPlayer mediaPlayer;
    /**
     * Target number of the current round; both the prompt sound and the match check in
     * clickSelector read it.
     */
    private int currentNum = 1;
    /**
     * Set once the right choice is tapped, so further taps are ignored until the next round loads;
     * it stays true while the five-round dialog is open.
     */
    Boolean click = false;
    /**
     * True until the first wrong tap of a round and reset by setData, so a round adds at most one
     * error and adds to the right count only if it had no miss.
     */
    Boolean isRight=true;

    @Override
    protected void init(Bundle savedInstanceState) {
        recycler = findViewById(R.id.recycler);
        back = findViewById(R.id.back);
        horn = findViewById(R.id.horn);
        countStarView = findViewById(R.id.countStar);
        initListener();
        context = this;
        currentNum = ImageToDataUtil.getRandom(1, 9);
        mediaPlayer = new MediaPlayer();
        adapter = new NumRecyclerAdapter(context, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recycler.setLayoutManager(layoutManager);
        // The list is still empty here; setData below fills it and hands it to the adapter again,
        // and also plays the first prompt.
        adapter.addData(numPageBeans);
        recycler.setAdapter(adapter);
        setData(currentNum);
        Log.i("NumActivity_currentNum",""+currentNum);
    }

    public void initListener() {
        back.setOnClickListener(this);
        horn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.horn:
                play(currentNum, false);
                break;
        }
    }

    @Override
    public void clickSelector(int viewId, int number, String type, NumPageBean numPageBean) {

        if (!click) {
            if (type.equals("detail")) {
                play(number, true);
            } else {
                if (number == currentNum) {
                    click = true;
                    countStarView.setCount(countStarView.getCount() + 1);
                    countStarView.updataImage();
                    if(isRight){
                        countStarView.setRightCount(countStarView.getRightCount()+1);
                    }
                    // Five correct rounds end the set; click is left true, so the choices stay
                    // locked while the dialog is shown.
                    if (countStarView.getCount() >= 5) {

                        final ShowTipDialog dialog = new ShowTipDialog(this, R.layout.layout_dialog_showtip
                                , new int[]{R.id.back_home, R.id.go_id});
                        dialog.setOnCenterItemClickListener(this);
                        dialog.show();
                        dialog.setCanceledOnTouchOutside(false);
                    } else {
                        currentNum = ImageToDataUtil.getRandom(1, 9);
                        numPageBeans.clear();
                        setData(currentNum);
                        click=false;
                    }
                } else {
                    if(isRight){
                        isRight=false;
                        countStarView.setErrorCount(countStarView.getErrorCount() + 1);
                    }
                    // The error sound goes through the non-detail branch of play, so
                    // ImageToDataUtil.getVideo resolves select_error to a clip.
                    play(ImageToDataUtil.select_error, false);
                }
            }
        }
    }

    @Override
    public void OnCenterItemClick(ShowTipDialog dialog, View view) {
        if (view.getId() == R.id.go_id) {
            currentNum = ImageToDataUtil.getRandom(1, 9);
            countStarView.initData();
            setData(currentNum);
            click=false;
        } else if (view.getId() == R.id.back_home) {
            finish();
        }
    }

    /**
     * Picks three choice numbers for the target and an apple picture for each, replaces the single
     * page in numPageBeans, then plays the prompt. Each of cases 1 to 9 contains the target among
     * its three numbers. For example, num 5 gives 5, 2 and 9 with images num5, num2 and num9. Any
     * other value falls to default.
     */
    public void setData(int num) {
        // These starting values are overwritten by every branch, default included.
        int num_a = 1, num_b = 7, num_c = 8;
        int image_id_a = R.mipmap.num2;
        int image_id_b = R.mipmap.num4;
        int image_id_c = R.mipmap.num1;
        isRight = true;
        Log.i("NumActivity_num",""+num);
        switch (num) {
            default:
                num_a = 1;
                num_b = 2;
                num_c = 3;
                image_id_a = R.mipmap.num4;
                image_id_b = R.mipmap.num3;
                image_id_c = R.mipmap.num1;
                break;
            case 1:
                num_a = 1;
                num_b = 3;
                num_c = 4;
                image_id_a = R.mipmap.num4;
                image_id_b = R.mipmap.num3;
                image_id_c = R.mipmap.num1;
                break;
            case 2:
                num_a = 6;
                num_b = 2;
                num_c = 8;
                image_id_a = R.mipmap.num8;
                image_id_b = R.mipmap.num2;
                image_id_c = R.mipmap.num6;
                break;
            case 3:
                num_a = 3;
                num_b = 5;
                num_c = 6;
                image_id_a = R.mipmap.num6;
                image_id_b = R.mipmap.num5;
                image_id_c = R.mipmap.num3;
                break;

            case 4:
                num_a = 2;
                num_b = 5;
                num_c = 4;
                image_id_a = R.mipmap.num4;
                image_id_b = R.mipmap.num5;
                image_id_c = R.mipmap.num2;
                break;
            case 5:
                num_a = 5;
                num_b = 2;
                num_c = 9;
                image_id_a = R.mipmap.num9;
                image_id_b = R.mipmap.num2;
                image_id_c = R.mipmap.num5;
                break;
            case 6:
                num_a = 1;
                num_b = 6;
                num_c = 9;
                image_id_a = R.mipmap.num9;
                image_id_b = R.mipmap.num6;
                image_id_c = R.mipmap.num1;
                break;
            case 7:
                num_a = 2;
                num_b = 7;
                num_c = 5;
                image_id_a = R.mipmap.num5;
                image_id_b = R.mipmap.num7;
                image_id_c = R.mipmap.num2;
                break;
            case 8:
                num_a = 4;
                num_b = 5;
                num_c = 8;
                image_id_a = R.mipmap.num8;
                image_id_b = R.mipmap.num5;
                image_id_c = R.mipmap.num4;
                break;
            case 9:
                num_a = 9;
                num_b = 6;
                num_c = 3;
                image_id_a = R.mipmap.num3;
                image_id_b = R.mipmap.num6;
                image_id_c = R.mipmap.num9;
                break;
        }


        numPageBeans.clear();
        // image_id_c goes with num_a and image_id_a with num_c, so in cases 1 to 9 each choice's
        // picture shows its own number.
        numPageBeans.add(new NumPageBean(new NumStudyBean(image_id_c, num_a, "个苹果"),
                new NumStudyBean(image_id_b, num_b, "个苹果"),
                new NumStudyBean(image_id_a, num_c, "个苹果")));

        adapter.addData(numPageBeans);
        // The prompt uses currentNum, and every caller passes currentNum as num, so the sound
        // matches the choices just built.
        play(currentNum, false);

    }


    /**
     * 播放声音
     */
    public void play(final int num, Boolean detail) {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
        }
        int media = R.raw.select1;
        try {
            if (detail) {

                switch (num) {
                    case 1:
                        media = R.raw.num1_detail;
                        break;
                    case 2:
                        media = R.raw.num2_detail;
                        break;
                    case 3:
                        media = R.raw.num3_detail;
                        break;
                    case 4:
                        media = R.raw.num4_detail;
                        break;
                    case 5:
                        media = R.raw.num5_detail;
                        break;
                    case 6:
                        media = R.raw.num6_detail;
                        break;
                    case 7:
                        media = R.raw.num7_detail;
                        break;
                    case 8:
                        media = R.raw.num8_detail;
                        break;
                    case 9:
                        media = R.raw.num9_detail;
                }

            } else {
                Log.i("NumActivity_getVideo",""+num);
                media = ImageToDataUtil.getVideo(num);
            }

            // reset returns the player to the idle state, which setDataSource needs after an
            // earlier clip has been loaded.
            mediaPlayer.reset();
            AssetFileDescriptor afd = getResources().openRawResourceFd(media);
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // setDataSource has already taken the descriptor, its offset and its length, so the
            // asset handle is closed right away.
            afd.close();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // prepare blocks until the clip is ready, so start can follow it directly.
            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    horn.setEnabled(true);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "播放失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected int getConentView() {
        return R.layout.activity_num;
    }

    @Override
    protected void onDestroy() {
        // The player is created in init, so it is not null here; playback is stopped before
        // release frees it.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.release();
        super.onDestroy();
    }
}
