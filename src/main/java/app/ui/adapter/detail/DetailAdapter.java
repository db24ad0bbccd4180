/*
 * Builds the word detail page as a fixed three-row list: row 0 shows the basic and detailed
 * explanations, row 1 shows the synonym and antonym grids, and row 2 shows example sentences. Each
 * row type has its own holder, whose static bind method reads the data held by the adapter and
 * reaches the adapter's context and RecyclerView through getOuter. The explanation row collapses
 * long text to seven lines, and its arrows toggle it to an expanded view and then scroll the page
 * back to row 0. The examples and their source are public fields that must be set before row 2 is
 * bound.
 */
package app.ui.adapter.detail;

import android.content.Context;
import android.os.Handler;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.bean.BasicWordDataBean;
import com.raldeno.tgpc.z25.bean.DetailWordDataBean;

import app.util.Analytics;

import app.ui.adapter.DetailWordAdapter;

import java.util.ArrayList;
import java.util.List;

public class DetailAdapter extends RecyclerView.Adapter {

    private static final int TYPE_EXPLANATION = 0; // 基本释义、详细释义
    private static final int TYPE_RELATED = 1; // 近义词、反义词
    private static final int TYPE_EXAMPLE = 2; // 例句
    public Context context;
    public RecyclerView recyclerView;
    public BasicWordDataBean basicData;
    public DetailWordDataBean detailData;
    /**
     * The constructor does not set this; while it is null or empty, row 2's nested list gets no
     * adapter.
     */
    public List<String> examples;
    public String exampleSource;

    public DetailAdapter(Context context, RecyclerView recyclerView, BasicWordDataBean basicWordDataBean, DetailWordDataBean detailWordDataBean) {
        this.context = context;
        // The page's own RecyclerView, kept so that the explanation toggles can scroll it.
        this.recyclerView = recyclerView;
        this.basicData = basicWordDataBean;
        this.detailData = detailWordDataBean;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position maps to one fixed row type. Positions past 2 would give -1, which never
        // happens because getItemCount is always 3.
        switch (position) {
            case 0:
                return TYPE_EXPLANATION;
            case 1:
                return TYPE_RELATED;
            case 2:
                return TYPE_EXAMPLE;
            default: return -1;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null only for an unknown view type, which the fixed three-row layout never
        // produces.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_EXPLANATION:
                View explanationView = inflater.inflate(R.layout.fragment_interpretation,
                        parent, false); //解释
                viewHolder = new ExplanationViewHolder(explanationView);
                break;
            case TYPE_RELATED:
                View relatedView = inflater.inflate(R.layout.fragment_sysnomy,
                        parent, false); //近义词、反义词
                viewHolder = new RelatedViewHolder(relatedView);
                break;
            case TYPE_EXAMPLE:
                View exampleView = inflater.inflate(R.layout.fragment_example,
                        parent, false); //例子
                viewHolder = new ExampleViewHolder(exampleView);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by the holder's view type, which equals its position here because each row
        // type appears once.
        switch (holder.getItemViewType()) {
            case TYPE_EXPLANATION:
                ExplanationViewHolder explanationViewHolder = (ExplanationViewHolder) holder;
                // The arrows are updated after a delay because a TextView's layout is usually
                // still null right after binding. updateArrowVisibility skips any field whose
                // layout is null, which leaves that arrow as bind set it. The Handler runs the
                // callback on the binding thread's looper.
                ExplanationViewHolder.bindExplanations(explanationViewHolder,
                        basicData, detailData);
                // 延迟 100ms 后更新展开箭头
                new Handler().postDelayed(() -> {
                    explanationViewHolder.updateArrowVisibility();
                }, 100L);
                break;
            case TYPE_RELATED:
                RelatedViewHolder relatedViewHolder = (RelatedViewHolder) holder;
                RelatedViewHolder.bindWordRelations(relatedViewHolder, basicData);
                break;
            case TYPE_EXAMPLE:
                ExampleViewHolder exampleViewHolder = (ExampleViewHolder) holder;
                ExampleViewHolder.bindExamples(exampleViewHolder, examples, exampleSource);
                break;
        }

    }

    @Override
    public int getItemCount() {
        // Always three rows, one per section, even when a section has no data.
        return 3;
    }

    public class ExampleViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView examplesList;

        /**
         * Gives the static bind method access to the enclosing adapter's context.
         */
        private DetailAdapter getOuter() {
            return DetailAdapter.this;
        }

        public ExampleViewHolder(@NonNull View itemView) {
            super(itemView);
            examplesList = itemView.findViewById(R.id.rlv_detail_example);

        }

        public static void bindExamples(ExampleViewHolder holder, List<String> examples, String exampleSource) {
            if(examples != null && examples.size() > 0 ) {
                holder.examplesList.setHasFixedSize(true);
                LinearLayoutManager layoutManager = new LinearLayoutManager(holder.getOuter().context);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                holder.examplesList.setLayoutManager(layoutManager);
                // A fresh nested adapter is built on every bind with the context, sentences and
                // source. It is the DetailAdapter class from the app.ui.adapter package, a
                // different class from this one.
                holder.examplesList.setAdapter(new app.ui.adapter.DetailAdapter(holder.getOuter().context, examples, exampleSource));

            }
        }

    }

    public class RelatedViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView synonymsList;
        public RecyclerView antonymsList;
        /**
         * Null data leaves both lists unbound. Each non-empty list gets a vertical staggered grid,
         * with a column count picked from the length of its first word, and then a
         * DetailWordAdapter. The adapter's context must be a BFYBaseActivity, because it is cast
         * to one here.
         */
        public static void bindWordRelations(RelatedViewHolder holder,  BasicWordDataBean basicWordDataBean) {
            List<String> synonyms = new ArrayList<>();
            // These start as empty lists so the checks below are skipped when no bean is given.
            // The getters may still return null, and the checks cover that too.
            List<String> antonyms = new ArrayList<>();
            StaggeredGridLayoutManager antonymsLayoutManager;
            if(basicWordDataBean != null) {
                synonyms = basicWordDataBean.getSynonyms();
                antonyms = basicWordDataBean.getAntonyms();
            }
            if(synonyms != null && synonyms.size() > 0) {
                holder.synonymsList.setHasFixedSize(true);
                // 首个词较短时每行3个，否则每行2个
                if (synonyms.get(0).length() < 3) {
                    holder.synonymsList.setLayoutManager(new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL));
                } else {
                    holder.synonymsList.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
                }
                        holder.synonymsList.setAdapter(new DetailWordAdapter((BFYBaseActivity) holder.getOuter().context, synonyms));
            }
            if(antonyms != null && antonyms.size() > 0) {
                holder.antonymsList.setHasFixedSize(true);
                // Same rule as for synonyms: a first antonym of two characters gives 3 columns,
                // and one of three or more characters gives 2.
                if (antonyms.get(0).length() < 3) {
                    antonymsLayoutManager = new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL);
                } else {
                    antonymsLayoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
                }
                holder.antonymsList.setLayoutManager(antonymsLayoutManager);
                holder.antonymsList.setAdapter(new DetailWordAdapter((BFYBaseActivity) holder.getOuter().context, antonyms));
            }
            if (antonyms == null || antonyms.size() == 0) {
                if (synonyms == null || synonyms.size() == 0) {
                }
            }


        }

        private DetailAdapter getOuter() {
            return DetailAdapter.this;
        }

        public RelatedViewHolder(@NonNull View itemView) {
            super(itemView);
            synonymsList = itemView.findViewById(R.id.rlv_detail_synonym);
            antonymsList = itemView.findViewById(R.id.rlv_detail_antonym);
        }
    }

    public class ExplanationViewHolder extends RecyclerView.ViewHolder {
        public TextView interpretationView;
        public ImageView interpretationArrow;
        public TextView detailView;
        public ImageView detailArrow;
        /**
         * Holds the processed text so the click listener can set it again after changing the line
         * limit. It starts empty and keeps its old value when a bean is null.
         */
        public String interpretation = "";
        public String detailText = "";
        /**
         * Counts clicks on each arrow. An even count means the text is collapsed to 7 lines; an
         * odd count means it is expanded to 99.
         */
        public int interpretationToggleCount = 0;
        public int detailToggleCount = 0;



        public static void bindExplanations(ExplanationViewHolder holder, BasicWordDataBean basicWordDataBean, DetailWordDataBean detailWordDataBean) {

            if(basicWordDataBean != null) {
                // A sentence end followed by a space, and each full-width colon, become line
                // breaks, so "甲。 乙：丙" turns into three lines: "甲。", "乙" and "丙".
                holder.interpretation = basicWordDataBean.getInterpretation().replace("。 ", "。\n").replace("：", "\n");
            }
            if(detailWordDataBean!=null) {
                // A line break is appended after each space that follows a closing title mark, and
                // the space before it is kept.
                holder.detailText = detailWordDataBean.getDetailData().replace("》 ", "》 \n");
            }

            // Text of one character or less counts as missing: a placeholder is shown and the
            // arrow is hidden, so the text cannot be expanded.
            if (holder.interpretation != null && holder.interpretation.length() > 1) {
                Analytics.setText(holder.interpretationView, holder.interpretation);
            } else {
                holder.interpretationView.setText("暂无基本释义");
                holder.interpretationArrow.setVisibility(View.GONE);
            }
            if (holder.detailText != null && holder.detailText.length() > 1) {
                Analytics.setText(holder.detailView, holder.detailText);
            } else {
                holder.detailView.setText("暂无详细释义");
                holder.detailArrow.setVisibility(View.GONE);
            }
            if (holder.interpretation.length() > 0 || holder.detailText.length() > 0) {
            }
        }

        private DetailAdapter getOuter() {
            return DetailAdapter.this;
        }

        public ExplanationViewHolder(@NonNull View itemView) {
            super(itemView);
            interpretationView = itemView.findViewById(R.id.tv_interpretation);
            interpretationArrow = itemView.findViewById(R.id.img_interpretation_pop);
            detailView = itemView.findViewById(R.id.tv_explain);
            detailArrow = itemView.findViewById(R.id.img_explain_pop);

            // 统一设置点击监听器
            ToggleClickListener clickListener = new ToggleClickListener();
            interpretationArrow.setOnClickListener(clickListener);
            detailArrow.setOnClickListener(clickListener);
        }

        // 末行被省略时显示展开箭头，否则隐藏
        // An expanded text keeps its arrow, so that it can be collapsed again.
        public void updateArrowVisibility() {
            Layout interLayout = interpretationView.getLayout();
            Layout detailLayout = detailView.getLayout();

            // 处理基本释义箭头
            if (interLayout != null) {
                // Only the last line is checked, because a truncated TextView shows its ellipsis
                // there. A zero ellipsis count means everything fits, so only an expanded text
                // keeps its arrow.
                int lineCount = interLayout.getLineCount();
                if (lineCount > 0) {
                    int ellipsisCount = interLayout.getEllipsisCount(lineCount - 1);
                    // With toggle count 0 and a cut-off last line, the arrow shows. With count 1
                    // the text is expanded to 99 lines and has no ellipsis, yet the arrow stays
                    // visible because the count is odd. With count 2 and text that fits in 7
                    // lines, the arrow is hidden.
                    interpretationArrow.setVisibility(ellipsisCount > 0 || interpretationToggleCount % 2 == 1
                            ? View.VISIBLE : View.GONE);
                } else {
                    // An empty layout has nothing to expand.
                    interpretationArrow.setVisibility(View.GONE);
                }
            }

            // 处理详细释义箭头
            if (detailLayout != null) {
                int lineCount = detailLayout.getLineCount();
                if (lineCount > 0) {
                    int ellipsisCount = detailLayout.getEllipsisCount(lineCount - 1);
                    detailArrow.setVisibility(ellipsisCount > 0 || detailToggleCount % 2 == 1
                            ? View.VISIBLE : View.GONE);
                } else {
                    detailArrow.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Both arrows share this listener, which dispatches on the clicked view's id. Each branch
         * flips one text between 7 and 99 lines, sets its text again, turns the arrow to 180 or 0
         * degrees, bumps its counter, and then scrolls the page so that row 0 is at the top.
         */
        public class ToggleClickListener implements View.OnClickListener {
            @Override
            public void onClick(View v) {
                int viewId = v.getId();
                if (viewId == R.id.img_interpretation_pop) {
                    // The pivot sits at the arrow's centre so the 180-degree turn flips it in
                    // place.
                    v.setPivotX(v.getWidth() / 2);
                    v.setPivotY(v.getHeight() / 2);
                    if (interpretationToggleCount % 2 == 0) {
                        interpretationView.setMaxLines(99);
                        Analytics.setText(interpretationView, interpretation);
                        v.setRotation(180);
                    } else {
                        interpretationView.setMaxLines(7);
                        Analytics.setText(interpretationView, interpretation);
                        v.setRotation(0);
                    }
                    // The counter is bumped after the branch, so its new parity matches the new
                    // state and updateArrowVisibility keeps the arrow while the text is expanded.
                    interpretationToggleCount++;
                    // 自动滚动到顶部
                    DetailAdapter outer = ExplanationViewHolder.this.getOuter();
                    // Aligning row 0 with the top of the list brings the start of the explanations
                    // back into view after the row's height changes.
                    scrollItemIntoView(outer.recyclerView, 0);

                } else if (viewId == R.id.img_explain_pop) {
                    // 切换详细释义
                    if (detailToggleCount % 2 == 0) {
                        detailView.setMaxLines(99);
                        Analytics.setText(detailView, detailText);
                        v.setRotation(180);
                    } else {
                        detailView.setMaxLines(7);
                        Analytics.setText(detailView, detailText);
                        v.setRotation(0);
                    }
                    detailToggleCount++;

                    DetailAdapter outer = ExplanationViewHolder.this.getOuter();
                    scrollItemIntoView(outer.recyclerView, 0);
                }

            }
            /**
             * Finds the visible range from the first and last attached children. An off-screen
             * item is jumped to with scrollToPosition; a visible one is scrolled by its child's
             * top offset so it lands flush with the top of the list. For item 0 at top -120 px,
             * the list scrolls by -120, moving the content down 120 px.
             */
            public final void scrollItemIntoView(RecyclerView recyclerView, int itemPosition) {
                // 获取当前可见范围
                int firstVisible = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
                int lastVisible = recyclerView.getChildLayoutPosition(
                        recyclerView.getChildAt(recyclerView.getChildCount() - 1)
                );

                if (itemPosition < firstVisible || itemPosition > lastVisible) {
                    // 滚动到目标位置
                    recyclerView.scrollToPosition(itemPosition);
                } else {
                    // 计算目标项在可视区域中的偏移量
                    int childIndex = itemPosition - firstVisible;
                    // Guards against an index outside the attached children.
                    if (childIndex >= 0 && childIndex < recyclerView.getChildCount()) {
                        recyclerView.scrollBy(0, recyclerView.getChildAt(childIndex).getTop());
                    }
                }
            }
        }

    }
}
