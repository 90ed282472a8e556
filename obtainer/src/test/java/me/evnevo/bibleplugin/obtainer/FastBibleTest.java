/*
 * Pins a FastBible whose counting matches whole words regardless of case, while verse search
 * matches case-sensitive substrings, on three verses of one chapter.
 */
package me.evnevo.bibleplugin.obtainer;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import me.evnevo.bibleplugin.data.Book;
import me.evnevo.bibleplugin.data.Chapter;
import me.evnevo.bibleplugin.data.Verse;

import org.junit.Test;

public class FastBibleTest {
    private final Verse let = new Verse(3, "Let there be light.");
    private final Verse shouts = new Verse(4, "LIGHT light Light");
    private final Verse lighten = new Verse(5, "lighten");
    private final FastBible bible = new FastBible(Arrays.asList(new Book("Genesis",
            Arrays.asList(new Chapter(1, Arrays.asList(let, shouts, lighten))))));

    @Test
    public void countsWholeWordsIgnoringCase() {
        // Expects zero here: "light." with its dot is not counted as the whole word.
        assertEquals(0, bible.findWordOccurrences(let, "light"));
        assertEquals(3, bible.findWordOccurrences(shouts, "light"));
        assertEquals(0, bible.findWordOccurrences(shouts, null));
        // Whole-bible total is 0 + 3 + 0, as "lighten" is not the whole word.
        assertEquals(3, bible.findWordOccurrences("light"));
    }

    @Test
    public void findsVersesByCaseSensitiveSubstring() {
        assertEquals(Arrays.asList(let, shouts, lighten), bible.findVerseContainingWord("light"));
        // Only shouts holds the exact substring "Light".
        assertEquals(Arrays.asList(shouts), bible.findVerseContainingWord("Light"));
    }
}
