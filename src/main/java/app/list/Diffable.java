/*
 * Comparison contract that DiffItemCallback relies on to match list items and to compare their
 * contents.
 */
package app.list;

public interface Diffable<T> {
    boolean isSameContent(T t);

    boolean isSameItem(T t);
}
