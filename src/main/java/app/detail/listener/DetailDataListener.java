/*
 * Fills the detail screen once word data arrives, writing everything into the DetailActivity's
 * public fields. It dismisses the loading dialog and keeps any non-null basic and detail beans; a
 * null bean leaves the earlier one in place. It then hides the play control when there is no
 * usable audio, rebuilds the row of pinyin readings and fills or hides the radical, stroke and
 * wubi fields. Finally it replaces the MediaPlayer with a freshly configured one and refreshes or
 * creates the RecyclerView adapter, which the playback and tab listeners then rely on.
 */
package app.detail.listener;

import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.detail.DetailActivity;
import com.raldeno.tgpc.z25.bean.BasicWordDataBean;
import com.raldeno.tgpc.z25.bean.DetailWordDataBean;

import app.fetch.WordCallback;
import app.word.adapter.WordDetailAdapter;

/**
 * 详情界面赋值数据
 */
public class DetailDataListener implements WordCallback {
    public final DetailActivity activity;

    public DetailDataListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWordsLoaded(BasicWordDataBean basic, DetailWordDataBean detail) {
        // The dialog is closed through its inner dialog field, and only when it exists and is
        // still showing.
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dialog.dismiss();
        }
        // When basic is null, the previous basicWordData is kept. The lines below read it without
        // a check, so one must already be set by then.
        if (basic != null) {
            activity.basicWordData = basic;
        }
        activity.pinyinList = activity.basicWordData.getPinyin();
        activity.audioUrls = activity.basicWordData.getPronunciation();
        // 若音频不可用，则隐藏播放按钮
        if (activity.audioUrls == null || activity.audioUrls.size() <= 0 || activity.audioUrls.get(0).length() <= 1) {
            // A list whose first entry is empty or one character long counts as no audio, the same
            // as a null or empty list; INVISIBLE hides the button but keeps its space in the
            // layout.
            activity.ll_detail_pay.setVisibility(View.INVISIBLE);
        }
        if (detail != null) {
            activity.detailWordData = detail;
        }
        // 为每个拼音添加一个TextView
        Drawable line = activity.getDrawable(R.mipmap.pinyin_line);
        // setCompoundDrawables draws only drawables whose bounds are already set, so the divider
        // gets bounds from its minimum size first.
        line.setBounds(0, 0, line.getMinimumWidth(), line.getMinimumHeight());
        // Adds one bold 24sp TextView per reading, each 33dp tall with weight 1, so the readings
        // share the row's spare width equally.
        // A later answer for the same screen replaces the readings an earlier one added.
        activity.pinyin_layout.removeAllViews();
        for (int i = 0; i < activity.pinyinList.size(); i++) {
            TextView view = new TextView(activity);
            if (i != activity.pinyinList.size() - 1) {//最后一个item不添加分隔线
                view.setCompoundDrawables(null, null, line, null);//给textView在右侧添加分隔线
            }
            view.setTextColor(activity.getResources().getColor(R.color.color_332B10_100));//字体颜色
            view.setTextSize(24); //字体大小
            view.getPaint().setFakeBoldText(true);
            view.setText(activity.pinyinList.get(i)); //拼音作为文本内容
            view.setGravity(Gravity.CENTER);
            activity.pinyin_layout.addView(view);
            // getLayoutParams returns non-null only after addView, which is why the view is added
            // before it is read; the cast holds only while pinyin_layout is a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            // 33dp is converted to pixels with the screen density, for example 99 px at density
            // 3.0, and the cast to int drops any fraction.
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 33, activity.getResources().getDisplayMetrics());
            layoutParams.weight = 1;
            view.setLayoutParams(layoutParams);
        }
        // Below, each field is shown only when its string is non-empty; otherwise both the value
        // and its title are hidden with GONE. getBushou, getBihua and getWubi must not return
        // null, since length() is called on them.
        if (activity.basicWordData != null) {
            //拼接拼音，结果未被使用
            if (activity.basicWordData.getPinyin() != null) {
                String pinyins = "";
                for (int i = 0; i < activity.basicWordData.getPinyin().size(); i++) {
                    // Each reading is padded with two spaces on both sides, so ["ma", "mā"] gives
                    // "  ma    mā  ".
                    pinyins = new StringBuilder().append(pinyins).append("  ").append(activity.basicWordData.getPinyin().get(i)).append("  ").toString();
                }
            }
            //设置部首
            if (activity.basicWordData.getBushou().length() > 0) {
                activity.tv_detail_bushou.setText(activity.basicWordData.getBushou());
            } else {
                activity.tv_detail_bushou.setVisibility(View.GONE);
                activity.tv_detail_bushou_title.setVisibility(View.GONE);
            }
            //设置笔画
            if (activity.basicWordData.getBihua().length() > 0) {
                activity.tv_detail_bihua.setText(activity.basicWordData.getBihua());
            } else {
                activity.tv_detail_bihua.setVisibility(View.GONE);
                activity.tv_detail_bihua_title.setVisibility(View.GONE);
            }
            //设置五笔
            if (activity.basicWordData.getWubi().length() > 0) {
                activity.tv_detail_wubi.setText(activity.basicWordData.getWubi());
            } else {
                activity.tv_detail_wubi.setVisibility(View.GONE);
                activity.tv_detail_wubi_title.setVisibility(View.GONE);
            }
        }
        // This sets the wubi text even outside the null check; a view already hidden above stays
        // GONE.
        activity.tv_detail_wubi.setText(activity.basicWordData.getWubi());

        //创建mediaPlayer
        // The player of an earlier answer is released, and play starts idle on the new one.
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer.release();
            activity.audioIdle = true;
        }
        // The new player gets its listeners before any data source is set; once it is prepared,
        // DetailPreparedListener starts it.
        activity.mediaPlayer = new MediaPlayer();
        activity.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        activity.mediaPlayer.setOnCompletionListener(new DetailAudioIdleListener(activity));
        activity.mediaPlayer.setOnPreparedListener(new DetailPreparedListener(activity));
        // A MediaPlayer holds one completion listener, so this call replaces the
        // DetailAudioIdleListener set two lines up; DetailCompletionListener also sets audioIdle
        // and then moves on to the next clip.
        activity.mediaPlayer.setOnCompletionListener(new DetailCompletionListener(activity));
        RecyclerView.Adapter adapter = activity.wordDetailAdapter;
        // An existing adapter is only told that its data changed. A new one is built only when
        // this answer carries a basic bean and detail data is present, and it is then attached to
        // rvDetail.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            if (basic != null && activity.detailWordData != null) {
                activity.wordDetailAdapter = new WordDetailAdapter(activity, activity.basicWordData, activity.detailWordData, activity.rvDetail);
                activity.rvDetail.setAdapter(activity.wordDetailAdapter);
            }
        }
    }
}
