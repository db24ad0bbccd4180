/*
 * Fills a fixed five-page RecyclerView with the details of one idiom, taken from a basic data bean
 * and a detail data bean. getItemViewType maps positions 0 to 4 onto five type constants,
 * onCreateViewHolder inflates a layout and holder for each type, and onBindViewHolder fills that
 * holder from the beans. It shows placeholder text when a field is missing or is one character or
 * shorter. The derivation, story and basic pages keep a click count in each holder that switches
 * the text between 5 and 200 lines and turns an arrow, and a delayed check shows each arrow only
 * when the shown text contains "...". The synonym page fills two grids with at most six words
 * each.
 */
package app.idiom.click;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.bean.idiom.BasicDataBean;
import com.raldeno.tgpc.z25.bean.idiom.DetailDataBean;

import app.util.Analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*****************************************************************
 * 成语视图页面adapter，总共五个页面，根据提供的数据进行填充
 *****************************************************************/
public class IdiomDetailAdapter extends RecyclerView.Adapter {

    /**
     * Used only on the synonym page, to build the SimpleAdapters for the two grids.
     */
    public Context context;

    /**
     * Either bean may be null; each page checks it before reading a field and otherwise keeps the
     * holder's current value or a local default.
     */
    public BasicDataBean basicData;
    public DetailDataBean detailData;

    public IdiomDetailAdapter(Context context, BasicDataBean basicData, DetailDataBean detailData){
        this.context = context;
        this.basicData = basicData;
        this.detailData = detailData;
    }

    // 页面创建
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        // Only the five type constants produce a holder. getItemViewType returns one of them for
        // positions 0 to 4, which covers every position while getItemCount returns 5.
        RecyclerView.ViewHolder holder = null;
        switch (viewType){
            case BASIC:
                view = inflater.inflate(R.layout.fragment_idiom_basic, parent, false);
                holder = new BasicHolder(view);
                break;
            case DERIVATION:
                view = inflater.inflate(R.layout.fragment_idiom_derivation, parent, false);
                holder = new DerivationHolder(view);
                break;
            case STORY:
                view = inflater.inflate(R.layout.fragment_idiom_story, parent, false);
                holder = new StoryHolder(view);
                break;
            case SYNONYM:
                view = inflater.inflate(R.layout.fragment_idiom_synonym, parent, false);
                holder = new SynonymHolder(view);
                break;
            case EXAMPLE:
                view = inflater.inflate(R.layout.fragment_idiom_example, parent, false);
                holder = new ExampleHolder(view);
                break;
        }
        return holder;
    }

    // 渲染数据
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Switches on the holder's view type rather than on the position; here the two always
        // agree because each position has its own type.
        switch (holder.getItemViewType()){
            // 基础解释
            case BASIC:
                BasicHolder basicHolder = (BasicHolder)holder;
                // Every "。 " becomes "。\n", so each sentence after a full stop starts a new line;
                // for example "甲。 乙" becomes "甲。\n乙". Without basicData the holder keeps its
                // previous string, which is "" for a new holder.
                if (basicData != null) basicHolder.interpretation = basicData.getInterpretation().replace("。 ","。\n"); // 基础解释
                if (detailData != null) basicHolder.explain = detailData.getExplain().replace("。 ", "。\n");             // 详细解释
                // A length of more than 1 is required, so empty or one-character text counts as
                // missing: the placeholder is shown and the expand arrow is hidden.
                if (basicHolder.interpretation != null && basicHolder.interpretation.length() > 1){
                    Analytics.setText(basicHolder.interpretationText,basicHolder.interpretation);  // 基础解释
                }else{
                    basicHolder.interpretationText.setText("暂无该成语的基本释义");                    // 没有数据
                    basicHolder.interpretationPop.setVisibility(View.GONE);                         // 隐藏箭头
                }
                if (basicHolder.explain != null && basicHolder.explain.length() > 1){
                    Analytics.setText(basicHolder.explainText,basicHolder.explain);                // 详细解释
                }else{
                    basicHolder.explainText.setText("暂无该成语的解释");
                    basicHolder.explainPop.setVisibility(View.GONE);
                }
                if (basicHolder.interpretation.length() <= 0)
                    basicHolder.explain.length();
                // new Handler() uses the looper of the current thread, which is the main thread
                // during binding. After 30 ms it reads the text then on screen and shows or hides
                // both arrows. The lambda holds this holder, so if the holder is rebound before
                // the delay ends, the check reads the newer text.
                new Handler().postDelayed(() -> basicHolder.refreshPopVisibilities(),30);
                break;
            // 成语出处
            case DERIVATION:
                DerivationHolder derivationHolder = (DerivationHolder)holder;
                // The source gets the same sentence-break rewrite as the basic page, and the same
                // more-than-one-character test follows.
                if (basicData != null) derivationHolder.source = basicData.getSource().replace("。 ","。\n"); // 出处
                if (derivationHolder.source != null && derivationHolder.source.length() > 1){
                    Analytics.setText(derivationHolder.sourceText,derivationHolder.source);
                }else{
                    derivationHolder.sourceText.setText("暂无该成语的出处");
                    derivationHolder.popButton.setVisibility(View.GONE);
                }
                derivationHolder.source.length();
                // This is the same delayed arrow check as on the basic page, for the single source
                // arrow.
                new Handler().postDelayed(() -> derivationHolder.refreshPopVisibility(),30);
                break;
            // 成语典故
            case STORY:
                StoryHolder storyHolder = (StoryHolder)holder;
                // The story gets the same rewrite and placeholder rules; its arrow is checked
                // again after 30 ms below.
                if (basicData != null) storyHolder.story = basicData.getStory().replace("。 ","。\n");// 典故
                if (storyHolder.story != null && storyHolder.story.length() > 1){
                    Analytics.setText(storyHolder.storyText,storyHolder.story);
                }else{
                    storyHolder.storyText.setText("暂无该成语的典故");
                    storyHolder.popButton.setVisibility(View.GONE);
                }
                storyHolder.story.length();
                new Handler().postDelayed(() -> storyHolder.refreshPopVisibility(),30);
                break;
            // 近义词，反义词
            case SYNONYM:
                SynonymHolder synonymHolder = (SynonymHolder) holder;
                // Both lists start empty so that size() can be called when basicData is null; with
                // a bean present they are replaced by the bean's own lists.
                List<String> synonyms = new ArrayList<>(); // 近义词
                List<String> antonyms = new ArrayList<>(); // 反义词
                if (basicData != null){
                    synonyms = basicData.getSynonyms();
                    antonyms = basicData.getAntonyms();
                }

                // SimpleAdapter expects one map per row. The key given in its from-array selects
                // the value placed in R.id.tv_idiom_item.
                List<HashMap<String,String>> sitems = new ArrayList<>();
                List<HashMap<String,String>> aitems = new ArrayList<>();
                // 近义词
                if (synonyms.size() > 0){
                    // 填充数据，设置适配器
                    for(int i=0;i<synonyms.size() && i < 6;i++){
                        // The loop stops after index 5, so a list of 9 synonyms fills the grid
                        // with the first 6 only.
                        HashMap<String,String> row = new HashMap<>();
                        row.put("近义词",synonyms.get(i));
                        sitems.add(row);
                    }
                    SimpleAdapter sAdapter = new SimpleAdapter(context,
                            sitems, R.layout.detail_gv_synonym_item,
                            new String[]{"近义词"}, new int[]{R.id.tv_idiom_item});
                    synonymHolder.synonymGrid.setAdapter(sAdapter);
                    // Each grid gets its own IdiomItemClickListener built with this adapter.
                    synonymHolder.synonymGrid.setOnItemClickListener(new IdiomItemClickListener(this));
                }else{
                    // 没有数据，隐藏网格，显示暂无近义词的提示
                    synonymHolder.synonymGrid.setVisibility(View.GONE);
                    // With no synonyms, the grid is hidden and the "no synonyms" hint is made
                    // visible.
                    synonymHolder.noSynonymText.setVisibility(View.VISIBLE);
                }
                // 反义词
                if (antonyms.size() > 0){
                    // 填充数据，设置适配器
                    for(int i=0;i<antonyms.size() && i < 6;i++){
                        // Antonyms follow the same six-item cap and one-key-per-row layout as
                        // synonyms, under the key "反义词".
                        HashMap<String,String> row = new HashMap<>();
                        row.put("反义词",antonyms.get(i));
                        aitems.add(row);
                    }
                    SimpleAdapter aAdapter = new SimpleAdapter(context,
                            aitems, R.layout.detail_gv_synonym_item,
                            new String[]{"反义词"}, new int[]{R.id.tv_idiom_item});
                    synonymHolder.antonymGrid.setAdapter(aAdapter);
                    synonymHolder.antonymGrid.setOnItemClickListener(new IdiomItemClickListener(this));
                }else{
                    // 没有数据，隐藏网格，显示暂无反义词的提示
                    synonymHolder.antonymGrid.setVisibility(View.GONE);
                    // With no antonyms, the antonym grid is hidden and its own hint is shown.
                    synonymHolder.noAntonymText.setVisibility(View.VISIBLE);
                }

                if (synonyms.size() <= 0){
                    antonyms.size();
                }
                break;
            // 例句
            case EXAMPLE:
                ExampleHolder exampleHolder = (ExampleHolder)holder;
                // Both default to "" so the length checks below work when either bean is null.
                String example = "", grammar = "";
                // This page sets text directly with setText and has no expand arrow or delayed
                // check, unlike the pages above.
                if (basicData != null) example = basicData.getExample();    // 例句
                if (detailData != null) grammar = detailData.getGrammar();  // 语法
                if (example.length() > 1)
                    exampleHolder.exampleText.setText(example);             // 例句
                else
                    exampleHolder.exampleText.setText("该成语暂无例句");    // 没有数据
                if (grammar.length() > 1)
                    exampleHolder.grammarText.setText(grammar);             // 语法
                else
                    exampleHolder.grammarText.setText("该成语暂无用法介绍");// 没有数据
                if (grammar.length() <= 0){
                    example.length();
                }
                break;
        }

    }

    // 获取 item 数量
    @Override
    public int getItemCount() {
        // Always five pages, whatever the data; missing data shows up as placeholder text, not as
        // fewer pages.
        return 5; // 页面总数 5 页
    }

    // 获取 item 类型
    @Override
    public int getItemViewType(int position) {
        // Stays -1 for any position outside 0 to 4.
        int type = -1;
        switch (position){
            case 0:
                type = BASIC;
                break;
            case 1:
                type = DERIVATION;
                break;
            case 2:
                type = STORY;
                break;
            case 3:
                type = SYNONYM;
                break;
            case 4:
                type = EXAMPLE;
                break;
        }
        return type;
    }

    // 页面类型
    private static final int BASIC = 0; // 基本信息（解释）
    /**
     * The values 0 to 4 match the positions that getItemViewType assigns to them.
     */
    private static final int DERIVATION = 1;// 出处
    private static final int STORY = 2; // 典故
    private static final int SYNONYM = 3; // 近义词，反义词
    private static final int EXAMPLE = 4;// 例句

    /*****************************************************************
     * 基本信息页面
     *****************************************************************/
    public class BasicHolder extends RecyclerView.ViewHolder{

        public TextView interpretationText; // 基本解释
        public TextView explainText; // 详细解释
        public ImageView interpretationPop; // 伸展箭头
        public ImageView explainPop;
        public ScrollView scrollView;

        public TextView noDataText; // 没有数据字样

        /**
         * Hold the full text from the latest bind; the click handlers set the view text again from
         * these fields on each toggle.
         */
        public String interpretation=""; // 保存解释内容
        public String explain="";

        /**
         * Parity decides the action. An even count expands the text to 200 lines and turns the
         * arrow 180 degrees; an odd count collapses it to 5 lines and turns the arrow back to 0.
         * For example, click 1 (count 0) expands and click 2 (count 1) collapses. The counts live
         * as long as the holder and are not reset on bind.
         */
        public int interpretationClicks = 0; // 箭头点击次数
        public int explainClicks = 0;

        public BasicHolder(@NonNull View itemView) {
            super(itemView);

            interpretationText = itemView.findViewById(R.id.tv_interpretation);
            explainText = itemView.findViewById(R.id.tv_explain);
            interpretationPop = itemView.findViewById(R.id.img_interpretation_pop);
            explainPop = itemView.findViewById(R.id.img_explain_pop);
            noDataText = itemView.findViewById(R.id.tv_none_data);
            scrollView = itemView.findViewById(R.id.scroll_basic);

            // Set once per holder; the listener reads interpretation at click time, so it always
            // uses the text from the most recent bind.
            interpretationPop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    float rotate = 0;
                    // Puts the pivot at the centre so that the rotation turns the arrow in place;
                    // with integer division a width of 25 gives a pivot of 12.
                    v.setPivotX(v.getWidth() / 2);
                    v.setPivotY(v.getHeight() / 2);
                    if (interpretationClicks % 2 == 0) {
                        // 200 lines serves as the expanded state; 5 lines below is the collapsed
                        // height.
                        interpretationText.setMaxLines(200);
                        Analytics.setText(interpretationText,interpretation); // 展开描述
                        rotate = 180;
                    } else {
                        interpretationText.setMaxLines(5);
                        Analytics.setText(interpretationText,interpretation); // 折叠描述
                    }
                    v.setRotation(rotate); // 翻转箭头
                    scrollView.scrollTo(v.getScrollX(),v.getScrollY());
                    interpretationClicks++;
                }
            });

            // This handler toggles the detailed explanation in the same way, with its own
            // explainClicks count.
            explainPop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    float rotate = 0;
                    v.setPivotX(v.getWidth() / 2);
                    v.setPivotY(v.getHeight() / 2);
                    if (explainClicks % 2 == 0) {
                        explainText.setMaxLines(200);
                        Analytics.setText(explainText,explain);
                        rotate = 180;
                    } else {
                        explainText.setMaxLines(5);
                        Analytics.setText(explainText,explain);
                    }
                    v.setRotation(rotate);
                    scrollView.scrollTo(v.getScrollX(),v.getScrollY());
                    explainClicks++;
                }
            });
        }

        /**
         * Judges from the text shown in each TextView, not from the stored strings. An arrow
         * becomes visible only if its view's text contains "...", and is hidden otherwise.
         */
        public void refreshPopVisibilities(){
            String interpretationShown = interpretationText.getText().toString();
            String explainShown = explainText.getText().toString();
            if (interpretationShown.contains("...")){
                interpretationPop.setVisibility(View.VISIBLE);
            }else{
                interpretationPop.setVisibility(View.GONE);
            }
            if (explainShown.contains("...")){
                explainPop.setVisibility(View.VISIBLE);
            }else{
                explainPop.setVisibility(View.GONE);
            }
        }
    }

    /*****************************************************************
     * 成语出处
     *****************************************************************/
    public class DerivationHolder extends RecyclerView.ViewHolder{

        public TextView sourceText; // 出处
        public ImageView popButton;

        public String source = "";

        /**
         * Same parity rule as BasicHolder: an even count expands to 200 lines and turns the arrow,
         * an odd count collapses to 5 lines.
         */
        public int clickCount = 0;

        public DerivationHolder(@NonNull View itemView) {
            super(itemView);

            sourceText = itemView.findViewById(R.id.tv_source);
            popButton = itemView.findViewById(R.id.img_source_pop);

            // Reads source when clicked, so the toggle always uses the latest bound text.
            popButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    float rotate = 0;
                    v.setPivotX(v.getWidth() / 2);
                    v.setPivotY(v.getHeight() / 2);
                    if (clickCount % 2 == 0) {
                        sourceText.setMaxLines(200);
                        Analytics.setText(sourceText,source);
                        rotate = 180;
                    } else {
                        sourceText.setMaxLines(5);
                        Analytics.setText(sourceText,source);
                    }
                    v.setRotation(rotate);
                    clickCount++;
                }
            });
        }

        /**
         * Shows the arrow only while the shown source text contains "...".
         */
        public void refreshPopVisibility(){
            String text = sourceText.getText().toString();
            if (text.contains("...")){
                popButton.setVisibility(View.VISIBLE);
            }else{
                popButton.setVisibility(View.GONE);
            }
        }

    }

    /*****************************************************************
     * 成语典故
     *****************************************************************/
    public class StoryHolder extends RecyclerView.ViewHolder{

        public TextView storyText;
        public ImageView popButton;

        public String story = "";

        /**
         * Uses the same even-expands, odd-collapses parity as the other text pages.
         */
        public int clickCount = 0;

        public StoryHolder(@NonNull View itemView) {
            super(itemView);

            storyText = itemView.findViewById(R.id.tv_story);
            popButton = itemView.findViewById(R.id.img_story_pop);

            // Toggles between 200 and 5 lines, using story as it stands at click time.
            popButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    float rotate = 0;
                    v.setPivotX(v.getWidth() / 2);
                    v.setPivotY(v.getHeight() / 2);
                    if (clickCount % 2 == 0) {
                        storyText.setMaxLines(200);
                        Analytics.setText(storyText,story);
                        rotate = 180;
                    } else {
                        storyText.setMaxLines(5);
                        Analytics.setText(storyText,story);
                    }
                    v.setRotation(rotate);
                    clickCount++;
                }
            });
        }

        /**
         * Shows the arrow only while the shown story text contains "...".
         */
        public void refreshPopVisibility(){
            String text = storyText.getText().toString();
            if (text.contains("...")){
                popButton.setVisibility(View.VISIBLE);
            }else{
                popButton.setVisibility(View.GONE);
            }
        }

    }

    /*****************************************************************
     * 近义词&&反义词
     *****************************************************************/
    public class SynonymHolder extends RecyclerView.ViewHolder{

        public GridView synonymGrid; // 近义词网格
        public GridView antonymGrid; // 反义词网格
        /**
         * Made visible by onBindViewHolder only when the matching word list is empty.
         */
        public TextView noSynonymText; // 近义词为空时显示
        public TextView noAntonymText; // 反义词为空时显示
        public TextView noDataText; // 没有数据字样
        public ScrollView scrollView;

        public SynonymHolder(@NonNull View itemView) {
            super(itemView);

            synonymGrid = itemView.findViewById(R.id.gv_synonym);
            antonymGrid = itemView.findViewById(R.id.gv_antonym);
            noSynonymText = itemView.findViewById(R.id.tv_none_synonym);
            noAntonymText = itemView.findViewById(R.id.tv_none_antonym);
            noDataText = itemView.findViewById(R.id.tv_none_data);
            scrollView = itemView.findViewById(R.id.scroll_basic);

        }

    }

    /*****************************************************************
     * 例句
     *****************************************************************/
    public class ExampleHolder extends RecyclerView.ViewHolder{

        public TextView grammarText;
        public TextView exampleText;
        public ScrollView scrollView;

        public ExampleHolder(@NonNull View itemView) {
            super(itemView);

            // Filled directly by onBindViewHolder, with a placeholder when the text is one
            // character or shorter.
            grammarText = itemView.findViewById(R.id.tv_grammar);
            exampleText = itemView.findViewById(R.id.tv_example);
            scrollView = itemView.findViewById(R.id.scroll_basic);

        }

    }
}
