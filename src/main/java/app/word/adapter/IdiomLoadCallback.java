/*
 * Carries the idiom section's holder to an idiom search, stored under its base ViewHolder type.
 */
package app.word.adapter;

import app.fetch.IdiomCallback;

public class IdiomLoadCallback implements IdiomCallback {

    public final WordDetailAdapter.ViewHolder viewHolder;

    public IdiomLoadCallback(WordDetailAdapter.IdiomHolder idiomHolder) {
        this.viewHolder = idiomHolder;
    }

}
