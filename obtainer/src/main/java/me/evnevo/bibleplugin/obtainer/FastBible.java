package me.evnevo.bibleplugin.obtainer;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import me.evnevo.bibleplugin.data.Bible;
import me.evnevo.bibleplugin.data.Book;
import me.evnevo.bibleplugin.data.Chapter;
import me.evnevo.bibleplugin.data.Verse;

public final class FastBible extends Bible {
    /**
     * Constructor for the Bible object. Other methods might throw NullPointerException if the
     * Books have not been initialized beforehand.
     *
     * @param books list of books to initialize on.
     */
    public FastBible(List<Book> books) {
        super(books);
    }

    /**
     * Find every value occurrence of this given word.
     *
     * @param word to search on.
     * @return a long representing how many times {@code word} occurs in the entire bible.
     */
    @Override
    public long findWordOccurrences(String word) {
        long count = 0;
        // The total is summed per book down to single verses, so it always equals the sum of the
        // per-verse counts.
        for (Book book : getBooks()) { // search in the entire bible.
            count += findWordOccurrences(book, word);
        }
        return count;
    }

    /**
     * Finds every occurrence of a given word in ONLY THE GIVEN {@link Book}.
     *
     * @param book book to search on.
     * @param word word to find.
     * @return a long representing how many times {@code word} occurs inside {@code book}.
     */
    @Override
    public long findWordOccurrences(Book book, String word) {
        long count = 0L;
        for (Chapter chapter : book.getChapters()) { // search in the entire book.
            count += findWordOccurrences(chapter, word);
        }
        return count;
    }

    /**
     * Finds every occurrence of a given word in ONLY THE GIVEN {@link Chapter}.
     *
     * @param chapter chapter to search on.
     * @param word    word to find.
     * @return a long representing how many times {@code word} occurs inside {@code chapter}.
     */
    @Override
    public long findWordOccurrences(Chapter chapter, String word) {
        long count = 0L;
        for (Verse verse : chapter.getVerses()) { // search in the entire chapter.
            count += findWordOccurrences(verse, word);
        }
        return count;
    }

    /**
     * Finds every occurrence of a given word in ONLY THE GIVEN {@link Verse}.
     *
     * @param verse verse to search on.
     * @param word  word to find.
     * @return a long representing how many times {@code word} occurs inside {@code verse}.
     */
    @Override
    public long findWordOccurrences(Verse verse, String word) {
        long k = 0L;
        // Tokens are runs of non-whitespace, so punctuation stays attached: in "Let there be
        // light." the last token is "light.", and "light" counts 0 there. Matching is
        // case-insensitive, and a null word counts 0.
        for (String s : verse.getVerse().split("\\s+")) {
            if (s.equalsIgnoreCase(word)) {
                ++k;
            }
        }
        return k;
    }

    /**
     * Finds all the {@link Verse} containing {@code word} in the entire bible.
     *
     * @param word word to search on.
     * @return a list of verses containing {@code word}
     */
    @Override
    public List<Verse> findVerseContainingWord(String word) {
        // Results keep book, chapter and verse order, because each level appends its lower level's
        // list in iteration order.
        List<Verse> verses = new ArrayList<>();
        for (Book book : getBooks()) {
            verses.addAll(findVerseContainingWord(book, word));
        }
        return verses;
    }

    /**
     * Finds all the {@link Verse} containing {@code word} amongst this {@link Book}.
     *
     * @param book book to search on.
     * @param word word to search for.
     * @return a List of {@link Verse} containing {@code word}.
     */
    @Override
    public List<Verse> findVerseContainingWord(Book book, String word) {
        List<Verse> verses = new ArrayList<>();
        for (Chapter chapter : book.getChapters()) {
            verses.addAll(findVerseContainingWord(chapter, word));
        }
        return verses;
    }

    /**
     * Finds all the {@link Verse} containing {@code word} in the {@link Chapter}.
     *
     * @param chapter chapter to search on.
     * @param word    word to search for.
     * @return a List of {@link Verse} containing {@code word} in this chapter.
     */
    @Override
    public List<Verse> findVerseContainingWord(Chapter chapter, String word) {
        List<Verse> verses = new ArrayList<>();
        for (Verse verse : chapter.getVerses()) {
            // This test is a case-sensitive substring match, unlike the whole-word,
            // case-insensitive count above: "light" matches "lighten" but not "Light", and a null
            // word throws NullPointerException.
            if (verse.getVerse().contains(word)) {
                // Each verse is added at most once, however often the word occurs in it.
                verses.add(verse);
            }
        }
        return verses;
    }

    /**
     * Returns the book having that name, ignoring case.
     *
     * @param name name of the book.
     * @return a {@link Book} if found, {@link Optional#empty()} otherwise.
     */
    @Override
    public Optional<Book> findBook(String name) {
        // The first book whose name matches wins, so of two names differing only in case, the
        // earlier one in the list is returned. A null name finds nothing.
        for (Book book : getBooks()) {
            if (book.getName().equalsIgnoreCase(name)) {
                return Optional.of(book);
            }
        }
        return Optional.empty();
    }
}
