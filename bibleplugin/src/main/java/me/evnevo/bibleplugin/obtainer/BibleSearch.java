/*
 * Search operations over a loaded bible: counting a word's occurrences across the bible, a book, a
 * chapter or a verse, listing the verses that contain it, and looking a book up by name, with an
 * empty Optional when none matches.
 */
package me.evnevo.bibleplugin.obtainer;

import java.util.List;
import java.util.Optional;

import me.evnevo.bibleplugin.data.Book;
import me.evnevo.bibleplugin.data.Chapter;
import me.evnevo.bibleplugin.data.Verse;

public interface BibleSearch {
    long findWordOccurrences(final String word);

    long findWordOccurrences(final Book book, final String word);

    long findWordOccurrences(final Chapter chapter, final String word);

    long findWordOccurrences(final Verse verse, final String word);

    List<Verse> findVerseContainingWord(final String word);

    List<Verse> findVerseContainingWord(final Book book, final String word);

    List<Verse> findVerseContainingWord(final Chapter chapter, final String word);

    Optional<Book> findBook(final String name);
}
