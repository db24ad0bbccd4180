/*
 * Fills a fixed grid of nine prize cells for a lucky-draw screen and marks at most one of them as
 * selected. Positions 1 and 7 show a VIP icon and a bold label. Every other cell shows a
 * query-count prize taken from LuckyDrawActivity's static values, with the cells paired by
 * position. The marked cell is the one whose position equals selectedPosition. Callers change that
 * field, and the change shows only once the affected cells are bound again.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.LuckyDrawActivity;

import app.ui.main.BaseSearchActivity;
import app.util.RealmHelper;

public class LuckyDrawAdapter extends RecyclerView.Adapter {
    public BaseSearchActivity activity;
    /**
     * -1 means no cell is selected. Any value outside 0..8 likewise marks nothing.
     */
    public int selectedPosition;

    public LuckyDrawAdapter(BaseSearchActivity activity) {
        this.activity = activity;
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LuckyDrawViewHolder(RealmHelper.inflate(parent, R.layout.item_lucky_draw, parent, false));
    }

    @Override
    public int getItemCount() {
        // There are always nine cells; no data list drives the count.
        return 9;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LuckyDrawViewHolder viewHolder = (LuckyDrawViewHolder) holder;
        // Reset to the default look first, because a recycled holder may still carry the VIP
        // styling from position 1 or 7.
        viewHolder.vipIcon.setVisibility(View.GONE);
        viewHolder.titleView.setVisibility(View.VISIBLE);
        viewHolder.descText.setText("查询次数");
        viewHolder.descText.setTextColor(ContextCompat.getColor(activity, R.color.color_9bc66e_80));
        viewHolder.descText.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
        switch (position) {
            case 0:
            case 4:
                // The prize value is cast to int before it becomes text. If the static field is a
                // floating type, its fraction is dropped, so 10.0 shows as "10".
                viewHolder.titleView.setText((int) LuckyDrawActivity.firstPrize + "");
                break;
            case 1:
            case 7:
                viewHolder.titleView.setVisibility(View.GONE);
                viewHolder.vipIcon.setVisibility(View.VISIBLE);
                viewHolder.descText.setText("VIP会员");
                viewHolder.descText.setTextColor(ContextCompat.getColor(activity, R.color.color_9bc66e_100));
                viewHolder.descText.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
                break;
            case 2:
            case 6:
                viewHolder.titleView.setText((int) LuckyDrawActivity.fourPrize + "");
                break;
            case 3:
            case 8:
                viewHolder.titleView.setText((int) LuckyDrawActivity.thirdPrize + "");
                break;
            // Only position 5 reaches here, since every other index in 0..8 has its own case.
            default:
                viewHolder.titleView.setText((int) LuckyDrawActivity.secondPrize + "");
                break;
        }
        // Set on every bind, so a recycled holder loses a stale selection mark.
        viewHolder.selectIcon.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
    }

    public static class LuckyDrawViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView, descText;
        public ImageView vipIcon, selectIcon;

        public LuckyDrawViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            vipIcon = itemView.findViewById(R.id.iv_vip);
            descText = itemView.findViewById(R.id.tv_desc);
            selectIcon = itemView.findViewById(R.id.iv_select);
        }
    }
}
