package app.word.adapter;

import app.fetch.IdiomCallback;

/**
 * Ties an IdiomSearchTask to the IdiomHolder that started it.
 */
public class IdiomLoadCallback implements IdiomCallback {

    private final WordDetailAdapter.IdiomHolder idiomHolder;

    public IdiomLoadCallback(WordDetailAdapter.IdiomHolder idiomHolder) {
        this.idiomHolder = idiomHolder;
    }

}
