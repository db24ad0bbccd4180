/*
 * Marker with no methods; IdiomSearchTask casts it to IdiomLoadCallback.
 */
package app.fetch;

public interface IdiomCallback {
}
