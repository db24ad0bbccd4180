/*
 * Handles the search field's keyboard actions. A search action with non-empty text does not search
 * for the typed text; it searches for the first name in the first entry of the activity's current
 * searchResult. If that name contains at least one character in the tested range, only characters
 * from the CJK ideograph, punctuation and full-width blocks are kept. All other actions, and a
 * search with blank text, clear focus from the field and hide the keyboard.
 */
package app.search;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.raldeno.tgpc.z25.activity.search.SearchActivity;

import java.lang.Character.UnicodeBlock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final SearchActivity searchActivity;

    public SearchEditorActionListener(SearchActivity activity) {
        this.searchActivity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        // The hardware Enter key-down is consumed here, so only the IME action reaches the search
        // logic below.
        if (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode() && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            return true;
        }

        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String input = v.getText().toString().trim();
            // Trimming first means input made only of spaces counts as empty and goes to the
            // clear-focus path.
            if (input.length() > 0) {
                // With no result list, or an empty one, the method returns false without searching
                // and without hiding the keyboard.
                if (null != searchActivity.searchResult && searchActivity.searchResult.getRet_array().size() > 0) {
                    searchActivity.keyword = searchActivity.searchResult.getRet_array().get(0).getName().get(0);
                    //判断所选是否是中文诗词
                    Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
                    Matcher m = p.matcher(searchActivity.keyword);
                    // A name with no match keeps its original characters.
                    if (m.find()) {
                        //诗词
                        StringBuffer res = new StringBuffer();
                        char[] ch = searchActivity.keyword.toCharArray();
                        // Characters outside the listed blocks are removed; for "静夜思 - Li Bai",
                        // the ASCII space, hyphen and letters are dropped, leaving "静夜思".
                        for (int i = 0; i < ch.length; ++i) {
                            UnicodeBlock ub = UnicodeBlock.of(ch[i]);
                            if (ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                                    || ub == UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                                    || ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                                    || ub == UnicodeBlock.GENERAL_PUNCTUATION
                                    || ub == UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                                    || ub == UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS) {
                                res.append(ch[i]);
                            }
                        }
                        searchActivity.keyword = res.toString();
                    }
                    SearchActivity.doSearch(searchActivity, searchActivity.keyword);
                    InputMethodManager inputMethodManager = (InputMethodManager) searchActivity.et_input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(searchActivity.et_input.getWindowToken(), 0);
                }
                // Returning false tells the editor the action was not consumed.
                return false;
            }
        }
        searchActivity.et_input.clearFocus();

        InputMethodManager inputMethodManager = (InputMethodManager) searchActivity.et_input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(searchActivity.et_input.getWindowToken(), 0);
        // Returning true marks the action as handled once the field has lost focus and the
        // keyboard is hidden.
        return true;
    }
}
