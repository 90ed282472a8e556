/*
 * Counts occurrences of a word and collects the verses containing it by walking the superclass's
 * books, then their chapters, then their verses. The whole-bible, book and chapter overloads each
 * delegate one level down and either sum counts or append lists, so only the verse-level methods
 * read verse text. Word matching is case-sensitive substring matching, while book lookup compares
 * names ignoring case.
 */
package me.evnevo.bibleplugin.obtainer;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import me.evnevo.bibleplugin.data.Bible;
import me.evnevo.bibleplugin.data.Book;
import me.evnevo.bibleplugin.data.Chapter;
import me.evnevo.bibleplugin.data.Verse;

import org.apache.commons.lang.StringUtils;

public final class FastBible extends Bible {

    public FastBible(List<Book> books) {
        super(books);
    }

    @Override
    public long findWordOccurrences(final String word) {
        long occorrencies = 0L;
        for (Book book : getBooks()) {
            occorrencies += findWordOccurrences(book, word);
        }
        return occorrencies;
    }

    @Override
    public long findWordOccurrences(final Book book, final String word) {
        long occorrencies = 0L;
        for (Chapter chapter : book.getChapters()) {
            occorrencies += findWordOccurrences(chapter, word);
        }
        return occorrencies;
    }

    @Override
    public long findWordOccurrences(final Chapter chapter, final String word) {
        long occorrencies = 0L;
        for (Verse verse : chapter.getVerses()) {
            occorrencies += findWordOccurrences(verse, word);
        }
        return occorrencies;
    }

    @Override
    public long findWordOccurrences(final Verse verse, final String word) {
        // countMatches counts non-overlapping matches, so "aa" in "aaa" counts 1, and it returns 0
        // for an empty word or empty verse text.
        return StringUtils.countMatches(verse.getVerse(), word);
    }

    @Override
    public List<Verse> findVerseContainingWord(final String word) {
        List<Verse> verses = new ArrayList<>();
        // Lists are appended in book, chapter, verse order, so the result follows text order.
        for (Book book : getBooks()) {
            verses.addAll(findVerseContainingWord(book, word));
        }
        return verses;
    }

    @Override
    public List<Verse> findVerseContainingWord(final Book book, final String word) {
        List<Verse> verses = new ArrayList<>();
        for (Chapter chapter : book.getChapters()) {
            verses.addAll(findVerseContainingWord(chapter, word));
        }
        return verses;
    }

    @Override
    public List<Verse> findVerseContainingWord(final Chapter chapter, final String word) {
        List<Verse> verses = new ArrayList<>();
        for (Verse verse : chapter.getVerses()) {
            // A verse is added once however many times the word appears; unlike the count, an
            // empty word matches every verse here.
            if (verse.getVerse().contains(word)) {
                verses.add(verse);
            }
        }
        return verses;
    }

    @Override
    public Optional<Book> findBook(final String name) {
        for (Book book: getBooks()) {
            // The first book whose name matches wins; a null name never matches, giving an empty
            // Optional.
            if (book.getName().equalsIgnoreCase(name)) {
                return Optional.of(book);
            }
        }
        return Optional.empty();
    }
}
