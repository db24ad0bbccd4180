/*
 * Shows the liked idioms as swipeable rows and keeps the owning IdiomFragment's clear-all button
 * in step with the data. Both the constructor and updateItems set the fragment's hasData to false
 * and hide the button when the list is null or empty; nothing here shows the button again. Tapping
 * a row's text opens the detail page through OpenDetailClickListener, which reads this adapter's
 * context.
 */
package app.idiom.click;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.fragment.collect.IdiomFragment;

import common.adapter.BaseRecyclerAdapter;
import io.realm.Realm;

import java.util.ArrayList;

/*************************************************************************************
 * 成语收藏适配器
 *************************************************************************************/
public class LikeListAdapter extends BaseRecyclerAdapter {

    public Context context;
    /**
     * May be null; getItemCount then returns 0, so no row is bound.
     */
    public ArrayList<String> items; // 成语列表

    public IdiomFragment fragment;

    /**
     * Obtained when the adapter is constructed, on the thread that creates it.
     */
    public Realm realm = Realm.getDefaultInstance();

    public interface LikeListener {
    }

    public LikeListAdapter(Context context, IdiomFragment fragment, ArrayList<String> items, LikeListener listener) {
        this.context = context;
        this.items = items;

        this.fragment = fragment;

        // 根据最初的数据集合大小控制 “清空喜欢” 按钮的显示
        if (items == null){
            // A null list and an empty list are handled the same way: the fragment is marked as
            // having no data and the clear-all button is hidden.
            fragment.hasData = false;
            fragment.hideClearAllButton();
        }else if (items.size() == 0){
            fragment.hasData = false;
            this.fragment.hideClearAllButton();
        }
    }

    /*************************************************************************
     * 更新适配器中的数据
     *************************************************************************/
    public void updateItems(ArrayList<String> items){
        // Replaces the list by reference; the button rules from the constructor are then applied
        // again to the new list.
        this.items = items;
        // 根据最新数据集合大小控制 “清空喜欢” 按钮的显示
        if (items == null){
            fragment.hasData = false;
            fragment.hideClearAllButton();
        }else if (items.size() == 0){
            fragment.hasData = false;
            fragment.hideClearAllButton();
        }
        // Redraws every row, because the whole list may have changed.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context passed to the constructor rather than the parent's context.
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.idiom_like_list_item,parent,false);
        return new LikeItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LikeItemHolder itemHolder = (LikeItemHolder) holder;
        // PullOut makes the hidden rear view slide in alongside the row as it is swiped.
        itemHolder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut); // 设置成语滑动显示功能的显示模式
        itemHolder.idiomText.setText(items.get(position));
        // OpenDetailClickListener reads the tapped TextView's own text, so the position is not
        // needed.
        itemHolder.idiomText.setOnClickListener(new OpenDetailClickListener(this));
    }

    @Override
    public int getItemCount() {
        if (items == null){
            return 0;
        }
        return items.size();
    }

    /*************************************************************
     * 列表项数据管理类
     ************************************************************/
    public static class LikeItemHolder extends RecyclerView.ViewHolder {
        public SwipeLayout swipeLayout; // 滑动背景
        public TextView idiomText; // 成语文本

        public LikeItemHolder(@NonNull View itemView) {
            super(itemView);
            swipeLayout = itemView.findViewById(R.id.swipe);
            idiomText = itemView.findViewById(R.id.tv_like_idiom);
        }
    }
}
