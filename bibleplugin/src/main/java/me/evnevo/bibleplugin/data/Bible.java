/*
 * Abstract base for searchable bibles; holds the books it was built from and returns that list
 * itself.
 */
package me.evnevo.bibleplugin.data;

import java.util.List;

import me.evnevo.bibleplugin.obtainer.BibleSearch;

public abstract class Bible implements BibleSearch {
    private final List<Book> books;

    public Bible(final List<Book> books) {
        this.books = books;
    }

    public List<Book> getBooks() {
        return books;
    }
}
