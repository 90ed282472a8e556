package me.evnevo.bibleplugin.obtainer;

import java.util.ArrayList;
import java.util.List;

import me.evnevo.bibleplugin.data.Bible;
import me.evnevo.bibleplugin.data.Book;
import me.evnevo.bibleplugin.data.Chapter;
import me.evnevo.bibleplugin.data.Verse;
import me.evnevo.bibleplugin.exceptions.BibleException;

@Deprecated
public interface BibleObtainer {


    /**
     * Creates a list of Book.
     *
     * @param bible Source bible format.
     * @return A list of all books found.
     */
    List<Book> getBooks(final Bible bible);

    /**
     * Filters all chapters of every book
     * and creates a list with all chapters.
     *
     * @param bible Source bible format.
     * @return A list of all chapters found.
     */
    default List<Chapter> getChapters(final Bible bible) {
        // A new mutable list is built on every call, with chapters in book order and then in each
        // book's own order.
        final List<Chapter> chapters = new ArrayList<>();
        getBooks(bible).forEach(book -> chapters.addAll(book.getChapters()));
        return chapters;
    }

    /**
     * Filters all verses of every chapter
     * and creates a list with all verses.
     *
     * @param bible Source bible format.
     * @return A list of all verses found.
     */
    default List<Verse> getVerses(final Bible bible) {
        final List<Verse> verses = new ArrayList<>();
        // getBooks runs once per call through getChapters, so verses stay in book, chapter and
        // verse order.
        getChapters(bible).forEach(chapter -> verses.addAll(chapter.getVerses()));
        return verses;
    }

    BibleSearch getBibleSearch(final String wishedFormat) throws BibleException;
}
