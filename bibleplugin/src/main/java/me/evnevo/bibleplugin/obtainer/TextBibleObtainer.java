/*
 * Builds a FastBible from the bundled text resource, reading it line by line and grouping
 * consecutive lines. A new Book starts whenever the first field changes and a new Chapter whenever
 * the chapter number changes, so each book's and chapter's lines must lie together in the file;
 * everything keeps file order. Only the format "txt" is accepted.
 */
package me.evnevo.bibleplugin.obtainer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import me.evnevo.bibleplugin.data.Bible;
import me.evnevo.bibleplugin.data.Book;
import me.evnevo.bibleplugin.data.Chapter;
import me.evnevo.bibleplugin.data.Verse;
import me.evnevo.bibleplugin.exceptions.BibleException;

/**
 * Reads the bundled bible.txt, one verse a line as {@code Book|chapter|verse|text}.
 */
public final class TextBibleObtainer implements BibleObtainer {

    @Override
    public List<Book> getBooks(final Bible bible) {
        return bible.getBooks();
    }

    @Override
    public BibleSearch getBibleSearch(final String wishedFormat) throws BibleException {
        if (!"txt".equals(wishedFormat)) {
            throw new BibleException("Unsupported bible format: " + wishedFormat);
        }
        final List<Book> books = new ArrayList<>();
        // A missing resource gives null, and the reader constructor then throws
        // NullPointerException rather than BibleException.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                getClass().getResourceAsStream("/bible.txt"), StandardCharsets.UTF_8))) {
            Book book = null;
            Chapter chapter = null;
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                // Limit 4 keeps any | inside the text in fields[3], e.g. G|1|2|a|b gives text a|b;
                // a line with fewer than four fields throws ArrayIndexOutOfBoundsException.
                final String[] fields = line.split("\\|", 4);
                if (book == null || !book.getName().equals(fields[0])) {
                    book = new Book(fields[0], new ArrayList<>());
                    books.add(book);
                    // Reset so a new book whose first chapter number equals the previous book's
                    // last still gets its own chapter.
                    chapter = null;
                }
                // A non-numeric chapter or verse field throws NumberFormatException, which the
                // IOException catch does not cover.
                final int chapterNumber = Integer.parseInt(fields[1]);
                if (chapter == null || chapter.getNumber() != chapterNumber) {
                    chapter = new Chapter(chapterNumber, new ArrayList<>());
                    book.getChapters().add(chapter);
                }
                chapter.getVerses().add(new Verse(Integer.parseInt(fields[2]), fields[3]));
            }
        } catch (IOException ex) {
            // Only the message of the IOException is carried into the BibleException.
            throw new BibleException("Cannot read bible.txt: " + ex.getMessage());
        }
        return new FastBible(books);
    }
}
