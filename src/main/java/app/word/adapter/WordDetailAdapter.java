/*
 * Builds a word's detail page as four fixed sections in one list: basic and detailed
 * interpretations, related words in a three-column grid, idioms loaded on a worker thread, and
 * idioms that have the word as a riddle answer. Each position is its own view type, which picks
 * the layout and holder, and binding reads the two beans given at construction, either of which
 * may be null. Each interpretation text toggles between a 7-line and a 99-line limit from its
 * arrow icon, after which the list held in recyclerView scrolls back to the first section.
 */
package app.word.adapter;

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

import app.fetch.IdiomSearchTask;
import app.ui.adapter.DetailWordAdapter;
import app.util.Analytics;

import java.util.ArrayList;
import java.util.List;

public class WordDetailAdapter extends RecyclerView.Adapter {

    /**
     * Nullable; every section checks it and shows a placeholder or skips its content.
     */
    private BasicWordDataBean wordData;
    /**
     * Nullable; only the detailed interpretation reads it.
     */
    private DetailWordDataBean detailData;
    /**
     * Must be a BFYBaseActivity, since the word and idiom sections cast it; it also builds the
     * riddle list's layout manager.
     */
    public Context context;
    /**
     * The list that expand clicks scroll to position 0.
     */
    private RecyclerView recyclerView;


    public WordDetailAdapter(Context context, BasicWordDataBean wordData, DetailWordDataBean detailData, RecyclerView recyclerView) {
        this.wordData = wordData;
        this.detailData = detailData;
        this.context = context;
        this.recyclerView = recyclerView;
    }

    /**
     * words detail items type sum
     */
    @Override
    public int getItemCount() {
        // Fixed at four, one per section, even when both beans are null, so every section is
        // always created and bound.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // The type equals the position for 0 to 3; the -1 default is never reached while
        // getItemCount returns 4.
        int type = -1;
        switch (position) {
            case 0:
                type = 0;
                break;
            case 1:
                type = 1;
                break;
            case 2:
                type = 2;
                break;
            case 3:
                type = 3;
                break;
        }

        return type;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        switch (viewType) {
            case 0:
                view = inflater.inflate(R.layout.fragment_interpretation, parent, false);
                holder = new InterpretationHolder(view);
                break;
            case 1:
                view = inflater.inflate(R.layout.fragment_word, parent, false);
                holder = new WordHolder(view);
                break;
            case 2:
                view = inflater.inflate(R.layout.fragment_idiom, parent, false);
                holder = new IdiomHolder(view);
                break;
            case 3:
                view = inflater.inflate(R.layout.fragment_riddle, parent, false);
                holder = new RiddleHolder(view);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 0:
                InterpretationHolder interHolder = (InterpretationHolder) holder;
                interHolder.bindInterpretation(wordData, detailData);
                // Runs 100 ms later on this thread's looper, giving the text views a chance to lay
                // out, because updatePopVisibility skips any view whose getLayout is still null.
                new Handler().postDelayed(interHolder::updatePopVisibility, 100);
                break;
            case 1:
                WordHolder wordHolder = (WordHolder) holder;
                wordHolder.bindWords(wordData);
                break;
            case 2:
                IdiomHolder idiomHolder = (IdiomHolder) holder;
                idiomHolder.bindIdiom(wordData);
                break;
            case 3:
                RiddleHolder riddleHolder = (RiddleHolder) holder;
                // With no word data the riddle section keeps its layout's defaults and gets no
                // adapter.
                if (wordData != null) {
                    // Shows the word's title in Chinese quotation marks, followed by the caption
                    // for idioms with that answer.
                    riddleHolder.titleView.setText(new StringBuilder("“").append(wordData.getTitle()).append("”为谜底的成语").toString());
                    LinearLayoutManager manager = new LinearLayoutManager(context);
                    manager.setOrientation(RecyclerView.VERTICAL);
                    riddleHolder.riddleList.setLayoutManager(manager);
                    // A new adapter on each bind; a null riddle list gives zero rows through
                    // RiddleAdapter's null check.
                    RiddleAdapter riddleAdapter = new RiddleAdapter(wordData.getRiddles());
                    riddleHolder.riddleList.setAdapter(riddleAdapter);
                }
                break;
        }
    }

    class InterpretationHolder extends RecyclerView.ViewHolder {
        private TextView interpretationView, explainView;
        private ImageView interpretationPopIcon, explainPopIcon;
        /**
         * Starts empty so that, with a null bean, the length checks below show the placeholder.
         */
        String interpretation = "";
        String detailText = "";
        /**
         * An odd count means the text is currently expanded to 99 lines; ExpandClickListener
         * increments the counts and updatePopVisibility reads them.
         */
        int interpretationClicks = 0;
        int detailClicks = 0;

        public InterpretationHolder(@NonNull View itemView) {
            super(itemView);
            interpretationView = itemView.findViewById(R.id.tv_interpretation);
            interpretationPopIcon = itemView.findViewById(R.id.img_interpretation_pop);
            explainView = itemView.findViewById(R.id.tv_explain);
            explainPopIcon = itemView.findViewById(R.id.img_explain_pop);
            // One listener serves both icons, telling them apart by view id.
            ExpandClickListener listener = new ExpandClickListener();
            interpretationPopIcon.setOnClickListener(listener);
            explainPopIcon.setOnClickListener(listener);
        }

        private void bindInterpretation(BasicWordDataBean wordData, DetailWordDataBean detailData) {
            if (wordData != null) {
                // Breaks lines after a full stop followed by a space and at each full-width colon,
                // e.g. "甲。 乙：丙" becomes three lines.
                interpretation = wordData.getInterpretation().replace("。 ", "。\n").replace("：", "\n");
            }
            if (detailData != null) {
                // Adds a line break after each closing book-title mark followed by a space,
                // keeping the space.
                detailText = detailData.getDetailData().replace("》 ", "》 \n");
            }

            // Text of one character or less counts as missing, so the placeholder shows and the
            // expand icon is hidden.
            if (interpretation != null && interpretation.length() > 1) {
                Analytics.setText(interpretationView, interpretation);
            } else {
                interpretationView.setText("暂无基本释义");
                interpretationPopIcon.setVisibility(View.GONE);
            }
            if (detailText != null && detailText.length() > 1) {
                Analytics.setText(explainView, detailText);
            } else {
                explainView.setText("暂无详细释义");
                explainPopIcon.setVisibility(View.GONE);
            }
            if (interpretation.length() > 0 || detailText.length() > 0) {
            }
        }

        /**
         * Shows an icon when its text is cut short, that is, the last laid-out line has
         * ellipsized characters, or when it is expanded, so that it can be collapsed again.
         */
        public void updatePopVisibility() {
            Layout interLayout = interpretationView.getLayout();
            Layout explainLayout = explainView.getLayout();
            // set visibility
            if (interLayout != null) {
                int count = interLayout.getLineCount();
                if (count > 0) {
                    // count - 1 is the last line's index, e.g. 7 lines gives index 6; a layout
                    // with no lines takes the else branch instead.
                    int ellipsisCount = interLayout.getEllipsisCount(count - 1);
                    if (ellipsisCount > 0 || interpretationClicks % 2 == 1) {
                        interpretationPopIcon.setVisibility(View.VISIBLE);
                    } else {
                        interpretationPopIcon.setVisibility(View.GONE);
                    }
                } else {
                    interpretationPopIcon.setVisibility(View.GONE);
                }
            }
            if (explainLayout != null) {
                int count = explainLayout.getLineCount();
                if (count > 0) {
                    int ellipsisCount = explainLayout.getEllipsisCount(count - 1);
                    if (ellipsisCount > 0 || detailClicks % 2 == 1) {
                        explainPopIcon.setVisibility(View.VISIBLE);

                    } else {
                        explainPopIcon.setVisibility(View.GONE);
                    }
                } else {
                    explainPopIcon.setVisibility(View.GONE);

                }

            }

        }

        /**
         * Toggles one text per click; the click count, not the view's current line limit, decides
         * which way it goes.
         */
        class ExpandClickListener implements View.OnClickListener {
            public ExpandClickListener() {
            }

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.img_interpretation_pop:
                        // The pivot sits at the icon's centre, so the 180-degree turn flips the
                        // arrow in place.
                        v.setPivotX(v.getWidth() / 2);
                        v.setPivotY(v.getHeight() / 2);
                        // An even count means collapsed: with 0 clicks the text expands to 99
                        // lines and the arrow turns, making the count 1; the next click returns to
                        // 7 lines and 0 degrees, making it 2.
                        if (interpretationClicks % 2 == 0) {
                            interpretationView.setMaxLines(99);
                            Analytics.setText(interpretationView, interpretation);
                            v.setRotation(180);
                        } else {
                            interpretationView.setMaxLines(7);
                            Analytics.setText(interpretationView, interpretation);
                            v.setRotation(0);
                        }
                        interpretationClicks++;
                        break;
                    case R.id.img_explain_pop:
                        if (detailClicks % 2 == 0) {
                            explainView.setMaxLines(99);
                            Analytics.setText(explainView, detailText);
                            v.setRotation(180);
                        } else {
                            explainView.setMaxLines(7);
                            Analytics.setText(explainView, detailText);
                            v.setRotation(0);
                        }
                        detailClicks++;
                        break;
                    default:
                        // Unknown ids return before the scroll, so only the two icons move the
                        // list.
                        return;
                }
                // Brings the interpretation section, at position 0, back to the list's top after
                // its height changes.
                scrollToPosition(recyclerView, 0);
            }


            /**
             * Lines the item's top up with the list's top: a plain scrollToPosition when the item
             * is off screen, otherwise a scrollBy of that child's top offset.
             */
            private void scrollToPosition(RecyclerView recyclerView, int position) {
                // Get the first visible item position
                int firstVisibleItemPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));

                // Get the last visible item position
                int lastVisibleItemPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));

                // E.g. first visible 0, last 2 and position 0: the position is in range, so
                // targetIndex is 0, and a child top of -120 gives scrollBy(0, -120), moving the
                // content down 120 px.
                if (position < firstVisibleItemPosition || position > lastVisibleItemPosition) {
                    // If the target position is not visible, directly scroll to it
                    recyclerView.scrollToPosition(position);
                } else {
                    // If the target position is visible, calculate the position to scroll to
                    int targetIndex = position - firstVisibleItemPosition;
                    if (targetIndex >= 0 && targetIndex < recyclerView.getChildCount()) {
                        int top = recyclerView.getChildAt(targetIndex).getTop();
                        recyclerView.scrollBy(0, top);
                    }
                }
            }
        }
    }

    class WordHolder extends RecyclerView.ViewHolder {
        private RecyclerView detailWords;

        public WordHolder(@NonNull View itemView) {
            super(itemView);
            detailWords = itemView.findViewById(R.id.rlv_detail_words);
        }


        private void bindWords(BasicWordDataBean wordData) {
            List<String> words = new ArrayList<>();
            if (wordData != null) {
                words = wordData.getWord();
            }
            // A null bean or a null or empty word list leaves the grid without a layout manager or
            // adapter, so it shows nothing.
            if (words != null && words.size() > 0) {
                detailWords.setHasFixedSize(true);
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                detailWords.setLayoutManager(layoutManager);
                DetailWordAdapter wordsAdapter = new DetailWordAdapter((BFYBaseActivity) context, words);
                detailWords.setAdapter(wordsAdapter);
            }

        }
    }

    /**
     * Extends this adapter's ViewHolder rather than RecyclerView's, so the holder it hands to
     * IdiomLoadCallback carries a list and this adapter.
     */
    class IdiomHolder extends ViewHolder {
        private RecyclerView detailIdioms;

        public IdiomHolder(@NonNull View itemView) {
            super(itemView);
            detailIdioms = itemView.findViewById(R.id.rlv_detail_idiom);
            // Resolves to the recyclerView field inherited from ViewHolder, because inherited
            // members shadow the enclosing adapter's field; the adapter's own field is untouched.
            recyclerView = detailIdioms;
        }


        private void bindIdiom(BasicWordDataBean wordData) {
            if (wordData == null) {
                // No word data means no search, so the idiom list stays empty.
                return;
            }
            String title = wordData.getTitle();
            BFYBaseActivity activity = (BFYBaseActivity) context;
            // Searches by the word's title; each bind starts a fresh thread, so rebinding this
            // holder runs another search.
            IdiomSearchTask searchTask = new IdiomSearchTask(title, activity, new IdiomLoadCallback(this));
            new Thread(searchTask).start();
        }
    }

    /**
     * A section whose list IdiomSearchTask fills from its worker: the list, and this adapter for
     * its context.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set by subclasses to the list they fill; IdiomHolder points it at the idiom list, and it
         * stays null until a subclass sets it.
         */
        public RecyclerView recyclerView;
        public WordDetailAdapter adapter = WordDetailAdapter.this;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Filled only in onBindViewHolder's type-3 branch, which sets the title and a fresh riddle
     * adapter.
     */
    class RiddleHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        RecyclerView riddleList;

        public RiddleHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            riddleList = itemView.findViewById(R.id.rv_riddle);
        }
    }

}
