/*
 * Opens IdiomDetailActivity for a tapped idiom, sending the TextView's text as the "idiom" extra.
 * It does nothing when the top activity is already a detail page.
 */
package app.idiom.click;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.raldeno.tgpc.z25.activity.detail.idiom.IdiomDetailActivity;

import com.blankj.utilcode.util.ActivityUtils;

/**********************************************************
 * 打开成语详情页面事件监听器
 **********************************************************/
public class OpenDetailClickListener implements View.OnClickListener{

    public final LikeListAdapter adapter;

    public OpenDetailClickListener(LikeListAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (ActivityUtils.getTopActivity() instanceof IdiomDetailActivity){ // 当前是不是在成语详情页面
            return; // 如果是，则直接return，不做处理
        }
        // The view is cast to TextView because LikeListAdapter attaches this listener to its
        // idiomText view.
        TextView textView = (TextView) v;
        Intent intent = new Intent(adapter.context,IdiomDetailActivity.class);
        intent.putExtra("idiom",textView.getText());
        // Starts the activity from the adapter's stored context.
        adapter.context.startActivity(intent);
    }
}
