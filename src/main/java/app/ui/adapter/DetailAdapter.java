/*
 * Shows a numbered list of sentences, one per row. Each character that appears in highlightChars
 * is drawn in one color and every other character in a muted color. A row is built as one colored
 * span per character, and then the row number and a dot are put in front. The row count is the
 * size of the sentences list.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeno.tgpc.z25.R;

import java.util.List;

import app.util.RealmHelper;

public class DetailAdapter extends RecyclerView.Adapter {
    public List<String> sentences;
    public Context context;
    /**
     * A character is highlighted if it occurs anywhere in this string. The test is made one char
     * at a time, so the order of the characters here does not matter.
     */
    public String highlightChars;

    public DetailAdapter(Context context, List<String> sentences, String highlightChars) {
        this.sentences = sentences;
        this.context = context;
        this.highlightChars = highlightChars;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DetailViewHolder(RealmHelper.inflate(parent, R.layout.recycler_detail_example, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DetailViewHolder viewHolder = (DetailViewHolder) holder;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Each char becomes its own one-char SpannableString with a color span over [0, 1), so the
        // color stays with it when it is appended. For example, with highlightChars "ab" and the
        // sentence "cab", the c is muted and the a and b are highlighted.
        for (int i = 0; i < sentences.get(position).length(); i++) {
            String c = sentences.get(position).substring(i, i + 1);
            SpannableString spannableString = new SpannableString(c);
            int color;
            if (highlightChars.contains(c)) {
                color = R.color.color_FF9800_100;
            } else {
                color = R.color.color_7F7D74_100;
            }
            // 创建一个颜色跨度
            ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(color));
            // 将颜色应用到字符串中的指定范围
            spannableString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 将修改后的字符串追加到builder中
            builder.append(spannableString);
        }
        // The prefix is inserted after coloring, in front of the first char's exclusive span, so
        // it keeps the default text color. Position 0 gives "1.", position 1 gives "2." and so on.
        builder.insert(0, (position + 1) + ".");
        viewHolder.explainText.setText(builder);
    }

    @Override
    public int getItemCount() {
        return sentences.size();
    }

    public class DetailViewHolder extends RecyclerView.ViewHolder {

        public TextView explainText;

        public DetailViewHolder(@NonNull View itemView) {
            super(itemView);
            explainText = itemView.findViewById(R.id.tv_explain);
        }
    }
}
