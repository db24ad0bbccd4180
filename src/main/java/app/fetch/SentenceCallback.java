/*
 * Receives SentenceFetcher's sentence texts on the UI thread.
 */
package app.fetch;

import java.util.List;

public interface SentenceCallback {
    void onSentencesLoaded(List<String> sentences);
}
