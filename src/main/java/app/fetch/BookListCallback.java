/*
 * Marker with no methods; SikuBookListFetcher casts it to BookDetailCallback.
 */
package app.fetch;

public interface BookListCallback {
}
